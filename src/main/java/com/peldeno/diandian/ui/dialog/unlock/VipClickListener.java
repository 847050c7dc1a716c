/*
 * Handles taps on the dialog's VIP button by dismissing the dialog and opening VipActivity, behind
 * a repeat-click guard. onClick builds a join point, looks up its SingleClick annotation once and
 * caches it, then hands both to aroundOnClick with the shared SingleClickAspect instance.
 * aroundOnClick builds a tag from the declaring type, method name and arguments, and compares it
 * and the current time with the aspect's last recorded tag and time. A matching tag within the
 * annotation's interval is only logged; otherwise the aspect's state is updated, a click sound
 * plays and startVipActivity runs.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.ui.activity.vip.VipActivity;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

public class VipClickListener implements View.OnClickListener {
    /**
     * The dialog this listener closes before launching the VIP screen.
     */
    public final UnlockWidgetTempDialog dialog;

    public VipClickListener(UnlockWidgetTempDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Built once in the static initializer and reused by every onClick to create its join point.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    static {initPointcuts();}
    public static void initPointcuts() {
        Factory factory = new Factory("UnlockWidgetTempDialog.java", VipClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.unlock.UnlockWidgetTempDialog$c", "android.view.View", "v", "", "void"), 138);
    }
    /**
     * The guarded action: the dialog is dismissed, then VipActivity starts from the dialog's
     * context.
     */
    public static final void startVipActivity(VipClickListener viewOnClickListener, View view, JoinPoint joinPoint) {
            viewOnClickListener.dialog.dismiss();
            viewOnClickListener.dialog.getContext().startActivity(new Intent(viewOnClickListener.dialog.getContext(), VipActivity.class));
    }
    // Ignores a repeated click on the same method within the annotated interval
    public static final void aroundOnClick(VipClickListener viewOnClickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        // Because the arguments include the clicked View, a tap on another view produces a
        // different tag and is not suppressed.
        String qualifiedMethodName = signature.getDeclaringType().getName() + "." + signature.getName();
        StringBuilder stringBuilder = new StringBuilder(qualifiedMethodName);
        stringBuilder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg=args[i];
            if (i == 0) {
                stringBuilder.append(arg);
            } else {
                stringBuilder.append(", ").append(arg);
            }
        }
        stringBuilder.append(")");
        qualifiedMethodName = stringBuilder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // With a value of 1000 ms, a second tap 400 ms later with the same tag is dropped, while
        // one 1200 ms later passes and resets the stored time.
        if (currentTimeMillis - SingleClickAspect.getLastTime(singleClickAspect) < singleClick.value() && qualifiedMethodName.equals(SingleClickAspect.getLastTag(singleClickAspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), qualifiedMethodName);
        } else {
            // Time and tag are recorded before the action runs, so a tap during the launch is
            // measured from this click.
            SingleClickAspect.setLastTime(singleClickAspect, currentTimeMillis);
            SingleClickAspect.setLastTag(singleClickAspect, qualifiedMethodName);
            ClickSoundPlayer.getInstance().playClick();
        startVipActivity(viewOnClickListener, view, proceedingJoinPoint);
        }
    }

    /**
     * Filled on the first onClick by reflection and reused afterwards, so the lookup happens once.
     */
    public static Annotation clickAnnotation;
    @SingleClick
    @Override
    public void onClick(final View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = VipClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aroundOnClick(this, view, joinPoint, singleClickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any checked exception from the join point or reflection leaves onClick unwrapped.
            throw sneakyThrow(throwable);
        }
    }
    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
