/*
 * Handles the confirm button of BindPhoneDialog. A click goes through the same debounce check as
 * the other two dialog listeners. The call is tagged by type name, method name and argument, then
 * compared with the last time and tag kept on SingleClickAspect, and dropped if it repeats too
 * soon. Otherwise the click sound plays and the dialog's submitBind runs, which reads both inputs
 * and starts code verification.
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
 * Confirm button listener; its click is routed through SingleClickAspect so fast repeated clicks are ignored.
 */
public class ConfirmClickListener implements View.OnClickListener {
    /**
     * Built by initJoinPoints in the static block; makeJP in onClick relies on it already being
     * set.
     */
    public static JoinPoint.StaticPart joinPoint;

    public final BindPhoneDialog dialog;
    /**
     * Per-class cache of onClick's SingleClick annotation, shared by every ConfirmClickListener
     * instance.
     */
    public static Annotation annotation;

    static {
        initJoinPoints();
    }

    public ConfirmClickListener(BindPhoneDialog dialog) {
        this.dialog = dialog;

    }

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("BindPhoneDialog.java", ConfirmClickListener.class);
        joinPoint = joinPointFactory.makeSJP(
                "method-execution",
                joinPointFactory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.peldeno.diandian.ui.dialog.user.BindPhoneDialog$b",
                        "android.view.View",
                        "view",
                        "",
                        "void"),
                79);
    }

    public static final void handleClick(ConfirmClickListener listener, View view, JoinPoint thisJoinPoint) {
        // Starts submitBind through the static bridge; neither the view nor the join point is
        // needed for it.
        BindPhoneDialog.callSubmitBind(listener.dialog);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint aroundClickJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            Annotation annotation = ConfirmClickListener.annotation;
            if (annotation == null) {
                annotation = ConfirmClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ConfirmClickListener.annotation = annotation;
            }
            checkSingleClick(this, view, thisJoinPoint,
                    aspectOf, aroundClickJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void checkSingleClick(ConfirmClickListener listener, View view, JoinPoint thisJoinPoint,
                                              SingleClickAspect aspect, ProceedingJoinPoint aroundClickJoinPoint,
                                              SingleClick singleClick) {
        MethodSignature methodSignature = (MethodSignature) aroundClickJoinPoint.getSignature();
        // The tag has the form type.method(args): the declaring type string from the signature,
        // then each argument's toString joined by ", ". With the single view argument it becomes
        // onClick(<the view's toString>), so two different views give two different tags.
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
        // The time window comes from the SingleClick value on onClick; a click is ignored only if
        // it falls inside that window and its tag equals the stored one.
        boolean fastClick =
                (currentTimeMillis - SingleClickAspect.getLastTime(aspect) < singleClick.value())
                        && methodInfo.equals(SingleClickAspect.getLastTag(aspect));
        if (fastClick) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), methodInfo);
            return;
        }
        // The record is stored before the work runs, so a second tap that lands inside the window
        // is dropped even while the first verifySmsCode request is still pending.
        SingleClickAspect.setLastTime(aspect,currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,methodInfo);
        // The sound plays only for clicks that pass the check, right before submitBind runs.
        ClickSoundPlayer.getInstance().playClick();
        handleClick(listener, view, aroundClickJoinPoint);
    }

    // Rethrows checked exceptions (e.g. from getDeclaredMethod) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
