/*
 * Opens the tapped library from the all-library list, dropping repeat taps on the same row that
 * come too quickly. onItemClick packs the adapter, view and position into a join point made from
 * the static part of initJoinPoints. It reads the SingleClick annotation once, caches it, and
 * calls singleClickAround. That method checks a tag and the current time against the last ones
 * stored on the SingleClickAspect instance. An accepted tap updates both, plays the click sound
 * and reaches handleItemClick, which logs an analytics event and starts LibraryActivity with the
 * item at that position.
 */
package com.peldeno.diandian.ui.activity.study;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.aop.SingleClickAspect;

import app.common.Analytics;

import java.lang.annotation.Annotation;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;

public class LibraryItemClickListener implements OnItemClickListener {
    /**
     * The item that gets opened is read from this activity's adapter, not from the adapter passed
     * to onItemClick.
     */
    public final AllLibraryActivity activity;

    public LibraryItemClickListener(AllLibraryActivity activity) {
        this.activity = activity;
    }

    // ==================== 静态初始化 ====================

    static {
        // The static block comes before the field declarations, but those fields have no
        // initializers, so the value set here is kept.
        initJoinPoints();
    }

    public static JoinPoint.StaticPart joinPoint;
    public static Annotation annotation;

    public static void initJoinPoints() {
        Factory factory = new Factory("AllLibraryActivity.java", LibraryItemClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick",
                        "com.peldeno.diandian.ui.activity.study.AllLibraryActivity$a",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                        "adapter:view:position", "", "void"), 52);
    }

    // ==================== 点击事件处理 ====================

    // 方法名需与下方反射查找的名称一致
    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(LibraryItemClickListener.joinPoint, (Object)this,
                    (Object)this, (Object[])new Object[]{adapter, view, position});
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = LibraryItemClickListener.annotation;
            // Filled on the first tap. The lookup names all three parameter types so that it finds
            // this method.
            if (annotation == null) {
                annotation = LibraryItemClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, Integer.TYPE).getAnnotation(SingleClick.class);
                LibraryItemClickListener.annotation = annotation;
            }
            singleClickAround(this, adapter, view, position, joinPoint, singleClickAspect, proceedingJoinPoint,
                    (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions, such as one from getDeclaredMethod, leave unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleItemClick(LibraryItemClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint joinPoint) {
        Analytics.trackEvent("home_study_library");
        AllLibraryActivity activity = listener.activity;
        // getItem uses the tapped position exactly as it was passed in.
        LibraryActivity.start(activity, activity.adapter.getItem(position));
    }

    // 防止快速重复点击：同一方法在间隔时间内的重复调用被忽略
    public static final void singleClickAround(LibraryItemClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint,
            SingleClick singleClick) {
        // The method name in the tag comes from the static part ("onItemClick").
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (index == 0) {
                builder.append(arg);
            } else {
                builder.append(", ");
                builder.append(arg);
            }
        }
        // The tag holds all three arguments, in the form Type.onItemClick(adapter, view, 2).
        // Tapping row 2 and then row 3 within the interval gives different tags, so both rows
        // open.
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // A tap is dropped only when it comes within value() milliseconds of the last accepted tap
        // and its tag equals the last one.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.info("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        // Updating only after the check means a rejected tap does not extend the window. With a
        // value of 500, taps on one row at 0, 300 and 600 ms: the first and third are accepted and
        // the second is dropped.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        handleItemClick(listener, adapter, view, position, proceedingJoinPoint);
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast leaves the object unchanged, so the caught throwable propagates as it was.
        throw (T) thrown;
    }
}
