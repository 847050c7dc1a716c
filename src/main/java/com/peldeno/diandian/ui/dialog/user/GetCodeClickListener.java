/*
 * Handles the get-code button of BindPhoneDialog. After the shared debounce check, a click reads
 * and trims the phone field, rejects any entry that is not exactly 11 characters long with a
 * toast, and otherwise asks the dialog's ApiRepository to send an SMS code. The request's
 * callback, showCodeResult, decides what happens next. On success it enables the confirm button,
 * shows a toast and starts the countdown on the get-code button; on failure it only shows a toast.
 * The countdown is stopped again when the dialog is dismissed.
 */
package com.peldeno.diandian.ui.dialog.user;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.lang.reflect.MethodSignature;

import com.hjq.toast.ToastUtils;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import app.util.ClickSoundPlayer;

/**
 * "Get code" button listener; its click is routed through SingleClickAspect so fast repeated clicks are ignored.
 */
 public class GetCodeClickListener implements View.OnClickListener {
    /**
     * Set once by initJoinPoints when the class loads; onClick builds each runtime join point from
     * it.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }
    public final BindPhoneDialog dialog;
    /**
     * onClick's SingleClick annotation, read by reflection on the first click and then cached for
     * all instances.
     */
    public static Annotation annotation;

    public GetCodeClickListener(BindPhoneDialog dialog) {
        this.dialog = dialog;

    }

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("BindPhoneDialog.java", GetCodeClickListener.class);
        joinPoint = joinPointFactory.makeSJP(
                "method-execution",
                joinPointFactory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.peldeno.diandian.ui.dialog.user.BindPhoneDialog$c",
                        "android.view.View",
                        "view",
                        "",
                        "void"),
                87);
    }
     /**
      * Callback for sendSmsCode. Enabling confirm here is what lets the user submit; without a
      * successful send, the button stays disabled as the dialog constructor left it.
      */
     private void showCodeResult(Boolean aBoolean) {
         if (aBoolean) {
             BindPhoneDialog.getConfirmButton(dialog).setEnabled(true);
             ToastUtils.show(dialog.getContext().getString(R.string.code_send_success));
             // Starts the countdown on the get-code button; BindPhoneDialog.dismiss stops it.
             dialog.getCodeButton.start();
         } else {
             ToastUtils.show(dialog.getContext().getString(R.string.code_send_failed));
         }
     }

    public static final void handleClick(GetCodeClickListener listener, View view, JoinPoint thisJoinPoint) {
        String phone = BindPhoneDialog.getPhoneInput(listener.dialog).getText().toString().trim();
        // Only the length is tested, so a 10- or 12-character entry shows the error toast and
        // sends no request.
        if (phone.length() != 11) {
            ToastUtils.show(R.string.common_phone_input_error);
            return;
        }
        BindPhoneDialog dialog = listener.dialog;
        // The dialog goes in as the LifecycleOwner for the request; showCodeResult is bound to
        // this listener, so it updates this same dialog.
        dialog.presenter.sendSmsCode(dialog, phone, listener::showCodeResult);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint aroundClickJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            Annotation annotation = GetCodeClickListener.annotation;
            if (annotation == null) {
                annotation = GetCodeClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                GetCodeClickListener.annotation = annotation;
            }
            checkSingleClick(this,view,thisJoinPoint,
                    aspectOf,aroundClickJoinPoint,(SingleClick) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void checkSingleClick(GetCodeClickListener listener,View view, JoinPoint thisJoinPoint,
                                              SingleClickAspect aspect,ProceedingJoinPoint aroundClickJoinPoint,
                                              SingleClick singleClick){
        MethodSignature methodSignature = (MethodSignature) aroundClickJoinPoint.getSignature();
        // Tag for this click: the type and method name from the signature plus the view argument's
        // toString, so every click on this button shares one tag.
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
        // A click is dropped when fewer than singleClick.value() ms have passed and the tag
        // matches. With value 1000 and this button's tag recorded at 5000 ms, a tap at 5800 ms is
        // logged and dropped; a tap at 6200 ms passes and sends another code request.
        boolean fastClick =
                (currentTimeMillis - SingleClickAspect.getLastTime(aspect) < singleClick.value())
                        && methodInfo.equals(SingleClickAspect.getLastTag(aspect));
        if (fastClick) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), methodInfo);
            return;
        }
        // The record lives on the aspect shared with the cancel and confirm listeners, so the last
        // click on any of the three replaces it.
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
