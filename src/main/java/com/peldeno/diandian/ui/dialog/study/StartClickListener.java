/*
 * Handles the start button of the start-study dialog, reporting the chosen mode, tag and durations
 * to the dialog's OnStartListener. onClick builds a join point from staticPart, reads the
 * @SingleClick annotation once, and calls onClickAdvice. The advice filters out a repeat of the
 * same tag within the annotated interval, recording the tag and time in SingleClickAspect for
 * accepted clicks. Accepted clicks play the click sound and run onClickBody, which reads the
 * dialog's current fields at that moment. Nothing reaches the caller unless setStartListener was
 * called on the dialog first.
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

public class StartClickListener implements android.view.View.OnClickListener {

    /**
     * Dialog whose current state onClickBody reads; set once by the constructor.
     */
    public final StartStudyDialog dialog;

    /**
     * Assigned in the static block before any instance can be built.
     */
    public static JoinPoint.StaticPart staticPart;
    /**
     * Null until the first onClick on any instance reads it.
     */
    public static Annotation cachedAnnotation;

    static {
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory factory = new Factory("StartStudyDialog.java", StartClickListener.class);
        // This type name string, not this class, is what the tag in onClickAdvice carries.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.study.StartStudyDialog$a", "android.view.View", "v", "", "void"), 93);
    }

    public StartClickListener(StartStudyDialog dialog) {
        this.dialog = dialog;
    }

    public static final void onClickBody(StartClickListener listener, View v, JoinPoint joinPoint) {
        StartStudyDialog dialog = listener.dialog;
        StartStudyDialog.OnStartListener startListener = dialog.startListener;
        // Without a start listener an accepted click still plays the sound but reports nothing.
        if (startListener != null) {
            int type = dialog.type;
            if (type == 1) {
                // Type 1 reports the seek-bar values in seconds, as last set by the dialog's
                // listeners; each stays 0 until its listener has fired.
                startListener.onStart(dialog, dialog.selectedTag, type, dialog.studyTime, dialog.restTime);
            } else {
                // Any other type ignores the seek bars and reports the study room's configured
                // maximum study duration and rest time instead.
                startListener.onStart(dialog, dialog.selectedTag, type, dialog.studyRoom.getStudyDurationMax(), listener.dialog.studyRoom.getRestTime());
            }
        }
    }

    // Drops a repeated click on the same method within the annotated interval.
    public static final void onClickAdvice(StartClickListener listener, View v, JoinPoint joinPoint, SingleClickAspect aspect,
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
        // The tag is the type name, ".", the method name and the comma-separated arguments in
        // parentheses; here one View argument, so no comma.
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Repeat only when both hold: with value() 800, a click 300 ms after the last accepted one
        // on the same tag is dropped, one 900 ms after passes.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        // Written only on acceptance, so the interval always starts from the last click that got
        // through.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        // The proceeding join point is handed on but onClickBody never reads it.
        onClickBody(listener, v, proceedingJoinPoint);
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    public void onClick(android.view.View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = StartClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            onClickAdvice(this, v, point, aspect, proceedingPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Reached when reflection or the advice throws; the outer throw never executes because
            // rethrow does not return.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the argument itself through an unchecked cast, so checked exceptions leave without
     * wrapping or a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
