/*
 * Handles taps on views inside a seat row. Each tap becomes an AspectJ join point that
 * guardSingleClick checks against the last click time and tag held by SingleClickAspect. A tap
 * that passes plays the click sound and reaches handleChildClick, which forwards taps on the like
 * icon to the activity's togglePraise; other child views are ignored.
 */
package com.peldeno.diandian.ui.activity.study;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.SingleClickAspect;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class SeatChildClickListener implements OnItemChildClickListener {

    /**
     * The activity that sends the praise request; taps reach it through this field.
     */
    public final LibraryRoomActivity activity;

    public SeatChildClickListener(LibraryRoomActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemChildClick(
            @NonNull
            BaseQuickAdapter<?, ?> adapter,
            @NonNull
            View view,
            int position) {
        // Wraps the tap with adapter, view and position as arguments. It caches the @SingleClick
        // annotation in childClickAnnotation on first use and rethrows any throwable unchanged.
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(childClickStaticPart, this, this, new Object[]{adapter, view, position});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = childClickAnnotation;
            if (annotation == null) {
                annotation = SeatChildClickListener.class.getDeclaredMethod("onItemChildClick", BaseQuickAdapter.class, View.class, int.class)
                        .getAnnotation(SingleClick.class);
                childClickAnnotation = annotation;
            }
            guardSingleClick(this, adapter, view, position, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Set by initJoinPoints when the class loads. The annotation field below stays null until the
     * first tap.
     */
    public static JoinPoint.StaticPart childClickStaticPart;
    public static Annotation childClickAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Builds the method-execution description for onItemChildClick with its three parameters. The
     * static initializer runs this, so childClickStaticPart exists before any tap.
     */
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LibraryRoomActivity.java", SeatChildClickListener.class);
        Signature signature = factory.makeMethodSig("1", "onItemChildClick",
                "com.peldeno.diandian.ui.activity.study.LibraryRoomActivity$b",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                "adapter:view:position", "", "void");
        childClickStaticPart = factory.makeSJP("method-execution", signature, 181);
    }

    public static final void handleChildClick(SeatChildClickListener self, BaseQuickAdapter adapter,
                                        View view, int position, JoinPoint joinPoint) {
        // Only the like icon has an action, and position is passed on unchanged as the adapter
        // row.
        int id = view.getId();
        if (id == R.id.iv_studying_like) {
            self.activity.togglePraise(position);
        }

    }

    /**
     * Uses the same throttle as the other click paths. The tag includes the position, so two taps
     * on like in row 3 within the window drop the second, while a tap in row 4 still goes through.
     */
    public static final void guardSingleClick(SeatChildClickListener self, BaseQuickAdapter adapter,
                                      View view, int position, JoinPoint joinPoint, SingleClickAspect aspect,
                                      ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature methodPoint = proceedingJoinPoint.getSignature();

        Class<?> aClass = methodPoint.getDeclaringType();
        String className = aClass.getName();

        String methodName = methodPoint.getName();

        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append(className);
        tagBuilder.append(".");
        tagBuilder.append(methodName);
        tagBuilder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();

        for (int i = 0, length = args.length; i < length; i++) {
            Object arg = args[i];
            if (i == 0) {
                tagBuilder.append(arg);
            } else {
                tagBuilder.append(", ").append(arg);
            }
        }
        tagBuilder.append(")");
        String tag = tagBuilder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - SingleClickAspect.getLastTime(aspect) < singleClick.value() &&
                tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
        } else {
            SingleClickAspect.setLastTime(aspect, currentTimeMillis);
            SingleClickAspect.setLastTag(aspect, tag);
            ClickSoundPlayer.getInstance().playClick();
            handleChildClick(self, adapter, view, position, proceedingJoinPoint);
        }
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave this method without being declared or
        // wrapped.
        throw (T) thrown;
    }


}
