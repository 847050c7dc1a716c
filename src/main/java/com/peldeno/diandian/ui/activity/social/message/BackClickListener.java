/*
 * Closes the message list screen when its back button is tapped, dropping repeat taps that come
 * inside the SingleClick interval. onClick builds a join point from the static part made in
 * initJoinPoints. It reads the SingleClick annotation by reflection once and caches it in a static
 * field, then passes both to singleClickAround. That method builds a tag from the signature and
 * arguments and compares it, with the current time, against the last tag and time held on the
 * SingleClickAspect instance. Only a new tap plays the click sound and reaches handleAround, which
 * finishes the activity.
 */
package com.peldeno.diandian.ui.activity.social.message;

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

public class BackClickListener implements View.OnClickListener {
    /**
     * The activity that handleAround finishes; set once by the constructor.
     */
    public final MessageListActivity activity;

    public BackClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    // ==================== 静态初始化 ====================

    static {
        // Runs before any instance exists, so joinPoint is filled before the first onClick reads
        // it. The fields declared below have no initializers, so the value set here is kept.
        initJoinPoints();
    }

    public static JoinPoint.StaticPart joinPoint;
    public static Annotation annotation;

    public static void initJoinPoints() {
        Factory factory = new Factory("MessageListActivity.java", BackClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.peldeno.diandian.ui.activity.social.message.MessageListActivity$a",
                        "android.view.View", "view", "", "void"), 57);
    }

    // ==================== 点击事件处理 ====================

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(BackClickListener.joinPoint, (Object)this,
                    this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = BackClickListener.annotation;
            // Null only until the first click looks the annotation up; later clicks reuse the
            // cached value instead of calling getDeclaredMethod again.
            if (annotation == null) {
                annotation = BackClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                BackClickListener.annotation = annotation;
            }
            singleClickAround(this, v, joinPoint, singleClickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever was caught without wrapping it, including a checked exception from
            // the reflective lookup.
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleAround(BackClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    // 防止快速重复点击：同一方法在间隔时间内的重复调用被忽略
    public static final void singleClickAround(BackClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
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
        // With the single view argument, the tag is the signature's type and method name followed
        // by the view's string form in parentheses.
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // A tap is dropped only when both hold: fewer than value() milliseconds since the last
        // accepted tap, and the same tag. With a value of 500, a second tap 300 ms later is logged
        // and ignored, while one 600 ms later goes through.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.info("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        // Time and tag are stored on the aspect instance, so the last accepted tap is shared with
        // any other caller that uses the same instance.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        handleAround(listener, view, proceedingJoinPoint);
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T does not change the object, so the original exception leaves unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
