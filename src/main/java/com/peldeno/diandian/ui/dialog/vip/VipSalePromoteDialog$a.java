/*
 * Handles taps on the promote button of the VIP sale dialog. onClick builds a join point for
 * itself and fetches the SingleClickAspect instance and its cached @SingleClick annotation. It
 * passes them to onClickAdvice, which drops a repeated tap or plays the click sound and calls
 * onClickBody. onClickBody dismisses the dialog and runs its promote callback. The last accepted
 * time and key live on the aspect instance, so the close listener, which also goes through
 * aspectOf(), reads and writes the same record.
 */
package com.peldeno.diandian.ui.dialog.vip;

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
 * Click listener for ivSalePromote. It passes each click through SingleClickAspect's throttle
 * before running dismiss() and then promoteCallback.
 */
public class VipSalePromoteDialog$a implements View.OnClickListener {
    /**
     * Describes this onClick execution. It is built once in the static initializer and reused for
     * every join point the listener creates.
     */
    public static JoinPoint.StaticPart staticPart;
    public static Annotation cachedAnnotation;
    public final VipSalePromoteDialog dialog;

    static {
        initStaticPart();
    }

    public VipSalePromoteDialog$a(VipSalePromoteDialog dialog) {
        this.dialog = dialog;
    }

    public static void initStaticPart() {
        Factory factory = new Factory("VipSalePromoteDialog.java", VipSalePromoteDialog$a.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.vip.VipSalePromoteDialog$a", "android.view.View", "v", "", "void"), 52);
    }

    public static final void onClickBody(VipSalePromoteDialog$a listener, View v, JoinPoint joinPoint) {
        // Dismissing first also stores the close time in MMKV before the callback runs.
        listener.dialog.dismiss();
        // promoteCallback is optional. With none set, only dismiss() runs.
        if (listener.dialog.promoteCallback != null) {
            listener.dialog.promoteCallback.run();
        }
    }

    public static final void onClickAdvice(VipSalePromoteDialog$a listener, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint j, SingleClick singleClick) {
        Signature signature = j.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // The key is Class.method( followed by each argument's toString(). Here it is $a.onClick
        // plus the clicked view's string, so repeat taps on the same view share one key.
        StringBuilder builder = new StringBuilder(className + "." + methodName + "(");
        Object[] args = j.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                builder.append(arg);
            } else {
                builder.append(", ").append(arg);
            }
        }
        builder.append(")");
        String key = builder.toString();
        long t = System.currentTimeMillis();
        // Ignore a repeated click on the same method within the annotated interval
        if (t - com.peldeno.diandian.aop.SingleClickAspect.getLastTime(aspect) < singleClick.value() && key.equals(com.peldeno.diandian.aop.SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), key);
            return;
        }
        // Only an accepted click updates the record. With value() of 500 and taps at 0, 300 and
        // 600 ms, the 300 ms tap is dropped, and the 600 ms tap passes because 600 - 0 is not
        // below 500.
        com.peldeno.diandian.aop.SingleClickAspect.setLastTime(aspect, t);
        com.peldeno.diandian.aop.SingleClickAspect.setLastTag(aspect, key);
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(listener, v, j);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation cached = cachedAnnotation;
            // Only the first click pays for the reflective lookup; later clicks reuse the static
            // field.
            if (cached == null) {
                cached = VipSalePromoteDialog$a.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = cached;
            }
            onClickAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (SingleClick) cached);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged and unwrapped, including the checked exception
            // getDeclaredMethod can raise, which onClick cannot declare.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
