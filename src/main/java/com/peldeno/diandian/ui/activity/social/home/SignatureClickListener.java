/*
 * Lets the user edit the home page signature through a text dialog, with rapid repeat taps
 * filtered out. The class initializer creates the join point static part, and each onClick wraps
 * the tap and calls onSingleClick with the shared aspect and the cached annotation. A click that
 * passes the time-and-tag check opens the activity's SendTextDialog, creating it once and reusing
 * it after that. The dialog's callback sends the entered text to updateSignature and on to the
 * activity's saveSignature, which saves the signature and dismisses the dialog.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.ui.dialog.social.SendTextDialog;

import java.lang.annotation.Annotation;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;

public class SignatureClickListener implements View.OnClickListener {

    /**
     * Owns the signature dialog field and the socialUserInfo that the dialog reads and writes.
     */
    private final HomePageMeActivity activity;

    public SignatureClickListener(HomePageMeActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback target for the dialog. saveSignature sends the text, and on success or failure it
     * dismisses the activity's signatureDialog.
     */
    private void updateSignature(String signature) {
        activity.saveSignature(signature);
    }

    // 创建 onClick 执行连接点的静态部分
    public static void initStaticPart() {
        Factory factory = new Factory("HomePageMeActivity.java", SignatureClickListener.class);
        // onSingleClick takes the declaring type and the method name for its tag from this
        // signature.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity$d", "android.view.View", "view", "", "void"), 185);
    }

    @Override
    @SingleClick
    public void onClick(android.view.View view) {
        try {
            // The clicked view becomes the only join point argument and so ends up inside the tag.
            JoinPoint point = Factory.makeJP(joinPointStatic, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            // 首次点击时通过反射获取 onClick 上的 SingleClick 注解并缓存
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // Looked up at most once per successful lookup; later clicks read the static
                // cache.
                annotation = SignatureClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
     * These static fields have no initializers, so they keep what the static block above assigned
     * instead of being reset when the class loads.
     */
    public static JoinPoint.StaticPart joinPointStatic;
    public static Annotation cachedAnnotation;

    public static final void showSignatureDialog(SignatureClickListener outerInstance, android.view.View view, JoinPoint joinPoint) {
        // The dialog is created on first use with the current signature. Later opens reuse it and
        // reset its text or hint from socialUserInfo, so it shows the latest saved value.
        if (outerInstance.activity.signatureDialog == null) {
            outerInstance.activity.signatureDialog = new SendTextDialog(outerInstance.activity, outerInstance.activity.socialUserInfo.getSignature(), true);
        } else {
            outerInstance.activity.signatureDialog.setTextOrHint(outerInstance.activity.socialUserInfo.getSignature(), true);
        }

        // The callback is set on every open, so the text always reaches updateSignature and then
        // saveSignature.
        outerInstance.activity.signatureDialog.setCallback(t -> outerInstance.updateSignature(t));
        outerInstance.activity.signatureDialog.show();
    }

    public static final void onSingleClick(SignatureClickListener outerInstance, android.view.View view, JoinPoint joinPoint, SingleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        // 获取 onClick 方法的签名
        Signature methodSignature = proceedingJoinPoint.getSignature();
        // 拼接方法名，格式为 类名.方法名
        StringBuilder builder = new StringBuilder(methodSignature.getDeclaringType().getName())
                .append('.')
                .append(methodSignature.getName());
        builder.append('(');
        // 获取方法的参数数组
        Object[] parameterValues = proceedingJoinPoint.getArgs();
        // Arguments are joined with ", ": a single view gives (<view toString>), and two values a
        // and b give (a, b).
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
        // Example: value() 500, last accepted click at 5000 with the same tag. A click at 5200 is
        // logged and dropped; a click at 5600 passes and becomes the new last click.
        if (nowTime - SingleClickAspect.getLastTime(aspectInstance) < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspectInstance))) {
            // 如果点击时间间隔过短，并且标签相同，认为是快速点击，不执行方法（消耗事件）
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // 更新最后一次点击的时间和标签，为下一次点击判断提供依据
        SingleClickAspect.setLastTime(aspectInstance, nowTime);
        // This shares state with the other listeners through the one aspect instance; different
        // tags keep them from blocking each other.
        SingleClickAspect.setLastTag(aspectInstance, tag);

        // 播放点击音效
        ClickSoundPlayer.getInstance().playClick();
        // 执行实际的点击逻辑
        showSignatureDialog(outerInstance, view, joinPoint);
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows any Throwable without wrapping it, checked or not; the method never completes
        // normally.
        throw (T) thrown;
    }
}
