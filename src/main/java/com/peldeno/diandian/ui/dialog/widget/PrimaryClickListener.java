/*
 * Handles the delete button of the widget popup: an accepted click forwards to the listener's
 * onDelete and leaves the popup open. The static block builds the class-wide staticPart. onClick
 * builds a join point from it and the cached SingleClick annotation. onClickAdvice compares the
 * click against the time and tag stored in the SingleClickAspect instance and returns early on a
 * repeat; otherwise it plays the click sound and runs onClickBody.
 */
package com.peldeno.diandian.ui.dialog.widget;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

public class PrimaryClickListener implements View.OnClickListener {

    /**
     * Read through WidgetUpdateDialog.getListener, which returns this dialog's listener field.
     */
    public final WidgetUpdateDialog dialog;

    public PrimaryClickListener(WidgetUpdateDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Null until the first click fills it, after which reflection on onClick is skipped.
     */
    public static Annotation cachedAnnotation;

    public static void initStaticPart() {
        Factory factory = new Factory("WidgetUpdateDialog.java", PrimaryClickListener.class);
        // Runs from the static block. staticPart must be set before the first onClick, since every
        // join point is built from it.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.widget.WidgetUpdateDialog$a", "android.view.View", "view", "", "void"), 90);
    }

    static {
        initStaticPart();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // A missing annotation would leave this null, and the advice would then fail on
                // annotation.value().
                annotation = PrimaryClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(PrimaryClickListener primaryClickListener, View v, JoinPoint joinPoint) {
        // With no listener set, the click does nothing. Unlike edit and install, delete never
        // calls dismiss(), so the popup stays open.
        if (WidgetUpdateDialog.getListener(primaryClickListener.dialog) == null) return;
        // What deleting means is decided by the listener given to setListener. This class only
        // forwards the click.
        primaryClickListener.dialog.listener.onDelete();
    }

    // Drops a repeated click on the same target within the annotated interval.
    public static final void onClickAdvice(PrimaryClickListener primaryClickListener, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint linkClosureAndJoinPoint, SingleClick annotation) {
        // The signature comes from staticPart, so the tag names the type and method given in
        // initStaticPart.
        Signature signature = linkClosureAndJoinPoint.getSignature();
        String clazzName = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        StringBuilder builder = new StringBuilder(clazzName + "." + methodName + "(");
        Object[] args = linkClosureAndJoinPoint.getArgs();
        for (int i = 0, count = args.length; i < count; i++) {
            Object obj = args[i];
            if (i == 0) {
                builder.append(obj);
            } else {
                builder.append(", ").append(obj);
            }
        }
        builder.append(")");
        // This is wall-clock time. If the clock moves back, the difference can be negative and
        // thus below value(), so a same-tag click is dropped until the clock passes the stored
        // time plus value().
        long nowMills = System.currentTimeMillis();
        String tag = builder.toString();
        boolean isFastClick = true;
        if ((nowMills - SingleClickAspect.getLastTime(aspect) < annotation.value())
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", annotation.value(), tag);
        } else {
            isFastClick = false;
            SingleClickAspect.setLastTime(aspect, nowMills);
            SingleClickAspect.setLastTag(aspect, tag);
        }
        // A dropped click skips both the sound and onDelete.
        if (isFastClick) return;
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(primaryClickListener, v, linkClosureAndJoinPoint);
    }

    /**
     * It has no initializer, so the static block's assignment stays.
     */
    public static JoinPoint.StaticPart staticPart;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The exception is thrown as it is; nothing is wrapped.
        throw (T) thrown;
    }
}
