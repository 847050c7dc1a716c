/*
 * Handles the cancel button of BindPhoneDialog. Each click builds a join point and passes it
 * through a click-debounce check shared with SingleClickAspect. Only a click that is not a fast
 * repeat plays the click sound and dismisses the dialog. The static join-point part and the
 * SingleClick annotation are each built once per class and reused by every click. Any exception
 * along the way, checked or not, is rethrown unchanged through sneakyThrow.
 */
package com.peldeno.diandian.ui.dialog.user;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import app.util.ClickSoundPlayer;

/**
 * Cancel button listener; its click is routed through SingleClickAspect so fast repeated clicks are ignored.
 */
public class CancelClickListener implements View.OnClickListener {
    /**
     * Static join-point description, built once in the static initializer before any instance
     * exists; every onClick call builds its runtime join point from it.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    public final BindPhoneDialog dialog;
    /**
     * Cached SingleClick annotation of onClick; it is filled by reflection on the first click and
     * reused after that.
     */
    public static Annotation annotation;

    public CancelClickListener(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("BindPhoneDialog.java", CancelClickListener.class);
        joinPoint = joinPointFactory.makeSJP(
                "method-execution",
                joinPointFactory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.peldeno.diandian.ui.dialog.user.BindPhoneDialog$a",
                        "android.view.View",
                        "view",
                        "",
                        "void"),
                71);
    }

    public static final void handleClick(CancelClickListener listener, View view, JoinPoint thisJoinPoint) {
        // Closes the dialog through dismiss(). The join point argument is not used.
        listener.dialog.dismiss();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // The join point carries this listener as both this and target, and the clicked view
            // as its only argument; checkSingleClick turns that argument into part of the tag.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint aroundClickJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            Annotation annotation = CancelClickListener.annotation;
            // Reflection runs only while the cache is empty; getDeclaredMethod can throw a checked
            // NoSuchMethodException, which the catch below rethrows.
            if (annotation == null) {
                annotation = CancelClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                CancelClickListener.annotation = annotation;
            }
            checkSingleClick(this, view, thisJoinPoint,
                    aspectOf, aroundClickJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void checkSingleClick(CancelClickListener listener, View view, JoinPoint thisJoinPoint,
                                              SingleClickAspect aspect, ProceedingJoinPoint aroundClickJoinPoint,
                                              SingleClick singleClick) {
        MethodSignature methodSignature = (MethodSignature) aroundClickJoinPoint.getSignature();
        // The tag is the type, method and argument strings. For example:
        // "com.peldeno.diandian.ui.dialog.user.BindPhoneDialog$a.onClick(<view>)".
        String methodInfo = methodSignature.getDeclaringType().getName() + "." + methodSignature.getName() + "(";
        Object[] args = aroundClickJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                methodInfo += arg;
            } else {
                methodInfo += ", " + arg;
            }
        }
        methodInfo += ")";
        long currentTimeMillis = System.currentTimeMillis();
        // A click is dropped only when both conditions hold: fewer than singleClick.value() ms
        // have passed since the last recorded click, and the tag is the same. With value 500 and a
        // matching tag recorded at 1000 ms, a click at 1300 ms is dropped (300 < 500) and a click
        // at 1600 ms runs.
        boolean fastClick =
                (currentTimeMillis - SingleClickAspect.getLastTime(aspect) < singleClick.value())
                        && methodInfo.equals(SingleClickAspect.getLastTag(aspect));
        if (fastClick) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), methodInfo);
            return;
        }
        // Time and tag are stored on the aspect that all three listeners share. Their tags differ,
        // so a click on another button replaces the record and is not counted as a repeat of this
        // one.
        SingleClickAspect.setLastTime(aspect,currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,methodInfo);
        ClickSoundPlayer.getInstance().playClick();
        handleClick(listener, view, aroundClickJoinPoint);
    }

    // Rethrows checked exceptions (e.g. from getDeclaredMethod) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
