/*
 * Handles the install button of the widget popup: an accepted click closes the popup and then
 * calls the listener's onInstall. The static block builds staticPart once per class load. Each
 * click then passes through three steps: onClick wraps it in a join point with a lazily cached
 * SingleClick annotation, onClickAdvice applies the throttle against the time and tag held by the
 * SingleClickAspect instance, and onClickBody does the work.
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

/**
 * Install button handler. After the SingleClick check it runs dismiss(), then calls onInstall if a
 * listener is set.
 */
public class DismissClickListener implements View.OnClickListener {
    /**
     * The popup whose dismiss() and listener field onClickBody uses. It is set once in the
     * constructor.
     */
    public final WidgetUpdateDialog dialog;

    public DismissClickListener(WidgetUpdateDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Null until the first click, when onClick reads the annotation off its own onClick method by
     * reflection. It is shared by every instance of this class.
     */
    public static Annotation cachedAnnotation;

    public static void initStaticPart() {
        // The signature built here supplies the type and method names that start every throttle
        // tag for this button.
        Factory factory = new Factory("WidgetUpdateDialog.java", DismissClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.widget.WidgetUpdateDialog$c", "android.view.View", "view", "", "void"), 112);
    }

    static {
        initStaticPart();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // This listener serves as both the join point's this and its target. v is its single
            // argument, so it is the only value inside the tag's parentheses.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = DismissClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow passes any Throwable on unchanged, checked ones included. The throw keyword
            // only tells the type checker that this path ends.
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(DismissClickListener dismissClickListener, View v, JoinPoint joinPoint) {
        // dismiss() runs before the listener check, so the view timers are cancelled even when no
        // listener is set.
        dismissClickListener.dialog.dismiss();
        // A missing listener ends the click quietly after dismiss().
        if (dismissClickListener.dialog.listener == null) return;
        dismissClickListener.dialog.listener.onInstall();
    }

    // Drops a repeated click on the same target within the annotated interval.
    public static final void onClickAdvice(DismissClickListener dismissClickListener, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint linkClosureAndJoinPoint, SingleClick annotation) {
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
        long nowMills = System.currentTimeMillis();
        String tag = builder.toString();
        boolean isFastClick = true;
        // Example: if value() is 500, a click accepted at 1000 stores 1000. A repeat at 1300 gives
        // 300 < 500 with an equal tag, so it is logged and dropped. A click at 1600 gives 600,
        // which is not below 500, so it passes.
        if ((nowMills - SingleClickAspect.getLastTime(aspect) < annotation.value())
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", annotation.value(), tag);
        } else {
            isFastClick = false;
            // Only accepted clicks update the stored time and tag, so a burst of rapid clicks is
            // timed from the last accepted one.
            SingleClickAspect.setLastTime(aspect, nowMills);
            SingleClickAspect.setLastTag(aspect, tag);
        }
        if (isFastClick) return;
        // The sound plays before the body, so it is heard even when no listener is set.
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(dismissClickListener, v, linkClosureAndJoinPoint);
    }

    /**
     * It has no initializer, so the value the static block assigns earlier in textual order is
     * kept. Adding an initializer would overwrite that value after initStaticPart ran.
     */
    public static JoinPoint.StaticPart staticPart;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
