/*
 * Opens the privacy settings screen when the home page's right text is tapped, with repeat taps
 * inside the annotation's window suppressed. The class initializer creates the join point static
 * part. onClick builds the join point, gets the shared aspect and the cached SingleClick
 * annotation, and hands everything to onSingleClick. That method builds a tag from the signature
 * and arguments, checks it with the current time against the aspect's last accepted click, and
 * either logs and returns or records the click and calls startPrivacySetting.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.ui.activity.setting.PrivacySettingActivity;

import java.lang.annotation.Annotation;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;

public class PrivacySettingClickListener implements View.OnClickListener {

    /**
     * The activity that startPrivacySetting uses to launch PrivacySettingActivity.
     */
    private final HomePageMeActivity activity;

    public PrivacySettingClickListener(HomePageMeActivity activity) {
        this.activity = activity;
    }

    // 创建 onClick 执行连接点的静态部分
    public static void initStaticPart() {
        Factory factory = new Factory("HomePageMeActivity.java", PrivacySettingClickListener.class);
        // Prepared once when the class loads, because the static block below calls this method.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity$b", "android.view.View", "view", "", "void"), 87);
    }

    @Override
    @SingleClick
    public void onClick(android.view.View view) {
        try {
            // Each click gets a new join point; only the static part and the annotation are shared
            // between clicks.
            JoinPoint point = Factory.makeJP(joinPointStatic, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            // 首次点击时通过反射获取 onClick 上的 SingleClick 注解并缓存
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // The annotation is read from this class's own onClick, so its value() sets the
                // repeat window for this listener.
                annotation = PrivacySettingClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
     * Without initializers, these fields keep what the earlier static block assigned; an
     * initializer here would run afterwards and overwrite joinPointStatic.
     */
    public static JoinPoint.StaticPart joinPointStatic;
    public static Annotation cachedAnnotation;

    /**
     * Runs only when onSingleClick accepts the click.
     */
    public static final void startPrivacySetting(PrivacySettingClickListener outerInstance, android.view.View view, JoinPoint joinPoint) {
        outerInstance.activity.startActivity(PrivacySettingActivity.class);
    }

    public static final void onSingleClick(PrivacySettingClickListener outerInstance, android.view.View view, JoinPoint joinPoint, SingleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        // 获取 onClick 方法的签名
        Signature methodSignature = proceedingJoinPoint.getSignature();
        // 拼接方法名，格式为 类名.方法名
        StringBuilder builder = new StringBuilder(methodSignature.getDeclaringType().getName())
                .append('.')
                .append(methodSignature.getName());
        builder.append('(');
        // 获取方法的参数数组
        Object[] parameterValues = proceedingJoinPoint.getArgs();
        // Example: one View argument gives a tag like <type>.onClick(<view toString>); no
        // arguments give <type>.onClick().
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
        // A click is dropped only if both hold: less than value() ms since the last accepted
        // click, and the same tag. Example: with value() 500 and the last accepted click at 2000,
        // a click at 2400 with the same tag is dropped.
        if (nowTime - SingleClickAspect.getLastTime(aspectInstance) < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspectInstance))) {
            // 如果点击时间间隔过短，并且标签相同，认为是快速点击，不执行方法（消耗事件）
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // 更新最后一次点击的时间和标签，为下一次点击判断提供依据
        SingleClickAspect.setLastTime(aspectInstance, nowTime);
        // The time and tag are recorded before the sound and the action, so a tap that arrives
        // while the new screen is starting is measured against this click.
        SingleClickAspect.setLastTag(aspectInstance, tag);

        // 播放点击音效
        ClickSoundPlayer.getInstance().playClick();
        // 执行实际的点击逻辑
        startPrivacySetting(outerInstance, view, joinPoint);
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Always throws and never returns, which is why the call site can use throw rethrow(...).
        throw (T) thrown;
    }
}
