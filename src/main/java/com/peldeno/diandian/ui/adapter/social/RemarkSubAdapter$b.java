/*
 * Handles taps on the like counter in a sub-remark row by calling the adapter's `praiseRemark`
 * with the row's remark and counter view. `onClick` creates a join point and reads the
 * `SingleClick` annotation once, keeping it in a static field. `aroundOnClick` then filters
 * repeated taps through the shared `SingleClickAspect` state, plays the click sound and calls
 * `praise0`. Debouncing matters here because each accepted tap sends one praise request that
 * changes the count.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;
import android.widget.TextView;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.http.api.circle.RemarkListApi;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

public class RemarkSubAdapter$b implements View.OnClickListener {

    public final RemarkSubAdapter adapter;
    public final RemarkListApi.RemarkBean.RemarkData data;

    public static JoinPoint.StaticPart staticPart;
    public static Annotation annotation;
    /**
     * The counter view kept so that `praiseRemark` can rewrite its number and icon when the
     * response arrives.
     */
    public final TextView likeView;

    // Builds the static join point describing onClick
    public static void initStaticPart() {
        Factory factory = new Factory("RemarkSubAdapter.java", RemarkSubAdapter$b.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick"
                , "com.peldeno.diandian.ui.adapter.social.RemarkSubAdapter$b"
                , "android.view.View"
                , "view", "", "void"), 69);
    }

    static {
        initStaticPart();
    }

    public RemarkSubAdapter$b(RemarkSubAdapter adapter, RemarkListApi.RemarkBean.RemarkData data, TextView likeView) {
        this.adapter = adapter;
        this.data = data;
        this.likeView = likeView;
    }

    /**
     * Passes the model and the view of this row only. The join point is unused here.
     */
    public static final void praise0(RemarkSubAdapter$b listener, View view, JoinPoint joinPoint) {
        listener.adapter.praiseRemark(listener.data, listener.likeView);
    }

    // Single-click advice: ignores a repeated click on the same target within the annotated interval
    public static final void aroundOnClick(RemarkSubAdapter$b listener, View view, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // The tag names the declaring class, the method and the clicked View. It must match the
        // last accepted tag for a tap to be treated as a repeat.
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                builder.append(arg);
            } else {
                builder.append(", ");
                builder.append(arg);
            }
        }
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Within the interval and with the same tag, the tap is logged and ignored, so a double
        // tap sends a single praise request instead of two.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // The timestamp and tag are stored before the praise call, so a tap arriving while that
        // request is still running is measured from this one.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        praise0(listener, view, proceedingJoinPoint);
    }

    @Override  // android.view.View.OnClickListener
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint shadowClassName = Factory.makeJP(RemarkSubAdapter$b.staticPart, this, this, view);
            SingleClickAspect singleClickAspectAspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) shadowClassName;
            Annotation annotation2 = RemarkSubAdapter$b.annotation;
            if (annotation2 == null) {
                // The annotation is read reflectively on the first tap and cached in the static
                // field for later taps.
                annotation2 = RemarkSubAdapter$b.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                RemarkSubAdapter$b.annotation = annotation2;
            }
            aroundOnClick(this, view, shadowClassName, singleClickAspectAspectOf, proceedingJoinPoint, (SingleClick) annotation2);
        } catch (Throwable throwable) {
            // The original throwable is thrown again as is, without being wrapped in a
            // RuntimeException.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
