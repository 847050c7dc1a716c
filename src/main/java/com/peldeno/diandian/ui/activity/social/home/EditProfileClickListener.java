/*
 * Opens the profile editing screen when the home page's edit text is tapped, with rapid repeat
 * taps filtered out. The static initializer prepares a join point static part once. Each onClick
 * wraps the tap in a join point, looks up the SingleClick annotation once and caches it, then
 * calls onSingleClick. There a tag and a time are checked against the last accepted click held by
 * the shared aspect, and only a click that passes reaches startEditProfile.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.ui.activity.user.EditUserInfoActivity;

import java.lang.annotation.Annotation;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;

public class EditProfileClickListener implements View.OnClickListener {

    /**
     * Used only to start EditUserInfoActivity from startEditProfile.
     */
    private final HomePageMeActivity activity;

    public EditProfileClickListener(HomePageMeActivity activity) {
        this.activity = activity;
    }

    // 创建 onClick 执行连接点的静态部分
    public static void initStaticPart() {
        Factory factory = new Factory("HomePageMeActivity.java", EditProfileClickListener.class);
        // Built once by the static block; every onClick reuses this static part and adds only the
        // per-call target and argument.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity$a", "android.view.View", "view", "", "void"), 77);
    }

    @Override
    @SingleClick
    public void onClick(android.view.View view) {
        try {
            // This is passed as both this and target, and the view is the only argument, so
            // getArgs in onSingleClick yields just that view.
            JoinPoint point = Factory.makeJP(joinPointStatic, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            // 首次点击时通过反射获取 onClick 上的 SingleClick 注解并缓存
            Annotation annotation = cachedAnnotation;
            // Reflection runs only while the cache is empty; once a lookup stores a result, later
            // clicks skip it.
            if (annotation == null) {
                annotation = EditProfileClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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

    public static JoinPoint.StaticPart joinPointStatic;
    public static Annotation cachedAnnotation;

    /**
     * Reached only from onSingleClick after a click passes the check; the view and join point are
     * not used.
     */
    public static final void startEditProfile(EditProfileClickListener outerInstance, android.view.View view, JoinPoint joinPoint) {
        outerInstance.activity.startActivity(EditUserInfoActivity.class);
    }

    public static final void onSingleClick(EditProfileClickListener outerInstance, android.view.View view, JoinPoint joinPoint, SingleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        // 获取 onClick 方法的签名
        Signature methodSignature = proceedingJoinPoint.getSignature();
        // 拼接方法名，格式为 类名.方法名
        StringBuilder builder = new StringBuilder(methodSignature.getDeclaringType().getName())
                .append('.')
                .append(methodSignature.getName());
        builder.append('(');
        // 获取方法的参数数组
        Object[] parameterValues = proceedingJoinPoint.getArgs();
        // The first argument is appended bare and later ones after a comma: arguments a and b give
        // (a, b), and an empty array gives ().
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
        startEditProfile(outerInstance, view, joinPoint);
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Always throws; the generic cast lets checked exceptions from onClick escape without a
        // throws clause.
        throw (T) thrown;
    }
}
