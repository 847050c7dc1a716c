/*
 * Closes LibraryDetailInfoDialog from its close image, behind the same repeat filter the other
 * study-dialog listeners use. onClick turns the click into a join point, fetches the SingleClick
 * annotation once and caches it, and calls onClickAdvice. An accepted click records its time and
 * key in the instance from SingleClickAspect.aspectOf(), plays the click sound and then runs
 * onClickBody.
 */
package com.peldeno.diandian.ui.dialog.study;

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
 * Close-button listener for LibraryDetailInfoDialog. It calls dialog.dismiss() only for clicks that
 * SingleClickAspect's repeat filter lets through.
 */
public class CloseClickListener implements View.OnClickListener {
    public final LibraryDetailInfoDialog dialog;

    public CloseClickListener(LibraryDetailInfoDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 经 SingleClickAspect 过滤快速重复点击后再执行
        try {
            // staticPart is set by the static initializer before any instance exists. The View
            // becomes the only entry in p.getArgs() and so the only argument in the key.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Reflection runs on the first click only; later clicks reuse the cached
                // annotation.
                annotation = CloseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static JoinPoint.StaticPart staticPart;
    public static Annotation singleClickAnnotation;

    static {
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory factory = new Factory("LibraryDetailInfoDialog.java", CloseClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.study.LibraryDetailInfoDialog$a", "android.view.View", "v", "", "void"), 26);
    }

    public static final void onClickBody(CloseClickListener self, View v, JoinPoint joinPoint) {
        self.dialog.dismiss();
    }

    /**
     * Key is "<declaring type>.<method>(<args>)", for example
     * "com.peldeno.diandian.ui.dialog.study.LibraryDetailInfoDialog$a.onClick(<view>)". A click is
     * dropped only when it lands within singleClick.value() ms of the last accepted one and has
     * the same key.
     */
    public static final void onClickAdvice(CloseClickListener self, View v, JoinPoint pjp, SingleClickAspect singleClickAspect, ProceedingJoinPoint p, SingleClick singleClick) {

        Signature signature = p.getSignature();
        String methodName = signature.getDeclaringType().getName() + '.' + signature.getName();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(methodName).append('(');
        Object[] args = p.getArgs();
        // No separator goes before the first argument, so with one argument the parentheses hold
        // just the View's toString.
        for (int i = 0, n = args.length; i < n; i++) {
            Object arg = args[i];
            if (i == 0) {
                stringBuilder.append(arg);
            } else {
                stringBuilder.append(", ").append(arg);
            }
        }
        String key = stringBuilder.append(')').toString();
        long curTime = System.currentTimeMillis();
        //判断两次点击时间间隔是否小于过滤间隔并且过滤标记相同
        if (curTime - SingleClickAspect.getLastTime(singleClickAspect) < singleClick.value() && key.equals(SingleClickAspect.getLastTag(singleClickAspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), key);
            //这里不执行该方法
            return;
        }
        // Dropped clicks leave time and tag untouched, so the window counts from the last accepted
        // click.
        SingleClickAspect.setLastTime(singleClickAspect, curTime);
        SingleClickAspect.setLastTag(singleClickAspect, key);
        //执行该方法，即 onClick 方法
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(self, v, p);
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
