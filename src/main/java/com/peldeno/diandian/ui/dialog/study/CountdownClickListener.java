/*
 * Handles a click on the countdown option of the start-study dialog by switching that dialog to
 * type 1. onClick wraps the click in a join point built from the static staticPart, reads and
 * caches the @SingleClick annotation, then hands both to onClickAdvice. The advice builds a tag
 * from the join point and compares it, with the current time, against the last accepted click
 * stored in SingleClickAspect. Only a click that is not a quick repeat plays the click sound and
 * reaches onClickBody. Because the last-click state lives in the aspect rather than here, clicks
 * handled by other listeners using the same aspect change what counts as a repeat.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;

import java.lang.annotation.Annotation;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;

public class CountdownClickListener implements android.view.View.OnClickListener {

    /**
     * Dialog whose mode this listener switches; assigned once in the constructor.
     */
    public final StartStudyDialog dialog;

    /**
     * Built once by the static initializer before any instance exists; every join point onClick
     * makes shares it.
     */
    public static JoinPoint.StaticPart staticPart;
    /**
     * Static, so one lookup serves all instances; null until the first click reads it.
     */
    public static Annotation cachedAnnotation;

    static {
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory factory = new Factory("StartStudyDialog.java", CountdownClickListener.class);
        // The declaring type name given here, not this class's name, becomes the class part of the
        // tag compared in onClickAdvice.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.study.StartStudyDialog$d", "android.view.View", "v", "", "void"), 177);
    }

    public CountdownClickListener(StartStudyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(android.view.View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // A checked exception from this reflective lookup lands in the catch below.
                annotation = CountdownClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            onClickAdvice(this, v, point, aspect, proceedingPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only satisfies the compiler's flow check.
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(CountdownClickListener listener, View v, JoinPoint joinPoint) {
        // Type 1 makes updateType show the study and rest seek bars and hide the positive-time
        // image.
        StartStudyDialog.setType(listener.dialog, 1);
    }

    // Drops a repeated click on the same method within the annotated interval.
    public static final void onClickAdvice(CountdownClickListener listener, View v, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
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
        // The tag is the declaring type name, a dot, the method name, then the arguments in
        // parentheses joined by ", "; with the single View argument no separator appears.
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Both tests must hold: with value() 1000 and the last accepted click on this same tag 400
        // ms ago, 400 < 1000 drops the click, while at 1200 ms it passes; a different last tag
        // lets it pass at once.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        // Only accepted clicks are recorded, so the window is measured from the last accepted
        // click, not from any dropped one.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(listener, v, proceedingJoinPoint);
    }

    /**
     * Throws the throwable unchanged, checked ones included, through an unchecked generic cast;
     * the RuntimeException return type exists only so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
