/*
 * Opens the home page activity's dress background dialog, but only after a repeat-click check.
 * onClick builds a join point for itself from the static part prepared when the class loads. It
 * fetches the shared SingleClickAspect instance and the SingleClick annotation on onClick, and
 * passes them all to onSingleClick. That method compares a tag and a time with the last accepted
 * click stored on the aspect. It then either drops the click, or records it, plays the click sound
 * and calls openDressBg.
 */
package com.peldeno.diandian.ui.activity.social.home;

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

public class DressBgClickListener implements View.OnClickListener {

    /**
     * Kept so openDressBg can reach the activity's dialog, which is reused across clicks.
     */
    private final HomePageMeActivity activity;

    public DressBgClickListener(HomePageMeActivity activity) {
        this.activity = activity;
    }

    // 创建 onClick 执行连接点的静态部分
    public static void initStaticPart() {
        // The declaring type and the method name in this signature are what onSingleClick later
        // writes into its tag.
        Factory factory = new Factory("HomePageMeActivity.java", DressBgClickListener.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity$c", "android.view.View", "v", "", "void"), 97);
    }

    @Override
    @SingleClick
    public void onClick(android.view.View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPointStatic, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            // 首次点击时通过反射获取 onClick 上的 SingleClick 注解并缓存
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // getDeclaredMethod can throw a checked NoSuchMethodException; the catch below
                // passes it on unchanged through rethrow.
                annotation = DressBgClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            onSingleClick(this, view, point, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        initStaticPart();
    }

    /**
     * Neither static field has an initializer, so the values set by the static block above
     * survive; adding one, even = null, would run after that block and wipe joinPointStatic.
     */
    public static JoinPoint.StaticPart joinPointStatic;
    public static Annotation cachedAnnotation;

    public static final void openDressBg(DressBgClickListener outerInstance, android.view.View view, JoinPoint joinPoint) {
        outerInstance.activity.openDressBgDialog();
    }

    public static final void onSingleClick(DressBgClickListener outerInstance, android.view.View view, JoinPoint joinPoint, SingleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        // 获取 onClick 方法的签名
        Signature methodSignature = proceedingJoinPoint.getSignature();
        // 拼接方法名，格式为 类名.方法名
        StringBuilder builder = new StringBuilder(methodSignature.getDeclaringType().getName())
                .append('.')
                .append(methodSignature.getName());
        // The tag reads like the declared type name, then .onClick(, then the clicked View's
        // toString, then ).
        builder.append('(');
        // 获取方法的参数数组
        Object[] parameterValues = proceedingJoinPoint.getArgs();
        for (int i = 0; i < parameterValues.length; i++) {
            if (i == 0) {
                builder.append(parameterValues[i]);
            } else {
                builder.append(", ").append(parameterValues[i]);
            }
        }
        builder.append(')');
        // 拼接后的字符串作为标签，用于判断是否重复点击
        String tag = builder.toString();

        // 获取当前时间，用于防重复点击判断
        long nowTime = System.currentTimeMillis();
        // Example with value() 500: the last accepted click with the same tag was at 1000 ms, so a
        // click at 1300 gives 300 < 500 and is dropped, while one at 1600 passes. A different tag
        // passes at any time. A dropped click does not update the stored time, so the window
        // counts from the last accepted click.
        if (nowTime - SingleClickAspect.getLastTime(aspectInstance) < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspectInstance))) {
            // 如果点击时间间隔过短，并且标签相同，认为是快速点击，不执行方法（消耗事件）
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // 更新最后一次点击的时间和标签，为下一次点击判断提供依据
        SingleClickAspect.setLastTime(aspectInstance, nowTime);
        SingleClickAspect.setLastTag(aspectInstance, tag);

        // 播放点击音效
        ClickSoundPlayer.getInstance().playClick();
        // 执行实际的点击逻辑
        openDressBg(outerInstance, view, joinPoint);
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns. The cast to the inferred T lets a checked Throwable leave onClick
        // undeclared, and the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
