/*
 * Handles the select area of MusicPreviewDialog. After the repeat filter it closes the preview,
 * then either opens BuyVipDialog for a VIP track when no VIP session is active or passes the
 * dialog's LocalBgmBean to its selectCallback. onClick wraps the click in a join point and calls
 * onClickAdvice, which filters, plays the click sound and runs onClickBody. Filter time and key
 * live in the instance from SingleClickAspect.aspectOf().
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.bean.BgmBean;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.common.Analytics;
import app.util.ClickSoundPlayer;
import session.UserSession;

public class PlayClickListener implements View.OnClickListener {
    public final MusicPreviewDialog dialog;
    public final BgmBean bean;
    /**
     * Picks the argument for BuyVipDialog.show on the locked path.
     */
    public final int source;
    public final Context context;

    public PlayClickListener(MusicPreviewDialog dialog, BgmBean bean, int source, Context context) {
        this.dialog = dialog;
        this.bean = bean;
        this.source = source;
        this.context = context;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 经 SingleClickAspect 过滤快速重复点击后再执行
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = PlayClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                // Read by reflection on the first click only, then reused from the static field.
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
        Factory factory = new Factory("MusicPreviewDialog.java", PlayClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.study.MusicPreviewDialog$a", "android.view.View", "v", "", "void"), 75);
    }

    public static final void onClickBody(PlayClickListener listener, View view, JoinPoint joinPoint) {
        // Runs MusicPreviewDialog.dismiss() first, which stops the preview audio and progress ticks on
        // both the locked and the select path.
        listener.dialog.dismiss();
        // Same lock test that chose the label in MusicPreviewDialog's constructor.
        if (listener.bean.isVip() && !UserSession.isVipActive()) {
            // Source 1 passes 7; any other value passes 12.
            if (listener.source == 1) {
                BuyVipDialog.show(listener.context, 7);
            } else {
                BuyVipDialog.show(listener.context, 12);
            }
            // Tracked only on the locked path; the select path records no event here.
            Analytics.trackEventWithLabel("home_study_library_studying_music_choose", "false");
            return;
        }
        // selectCallback is optional. Without one, selecting only runs dismiss().
        if (listener.dialog.selectCallback != null) {
            listener.dialog.selectCallback.accept(listener.dialog.localBgm);
        }
    }

    public static final void onClickAdvice(PlayClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint p, SingleClick singleClick) {
        Signature signature = p.getSignature();
        String methodName = signature.getDeclaringType().getName() + '.' + signature.getName();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(methodName).append('(');
        Object[] args = p.getArgs();
        for (int i = 0, n = args.length; i < n; i++) {
            Object arg = args[i];
            if (i == 0) {
                stringBuilder.append(arg);
            } else {
                stringBuilder.append(", ").append(arg);
            }
        }
        // The key is "<type>.onClick(<view>)"; with one argument, no ", " appears.
        String key = stringBuilder.append(')').toString();
        long curTime = System.currentTimeMillis();
        //判断两次点击时间间隔是否小于过滤间隔并且过滤标记相同
        if (curTime - SingleClickAspect.getLastTime(singleClickAspect) < singleClick.value() && key.equals(SingleClickAspect.getLastTag(singleClickAspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), key);
            //这里不执行该方法
            return;
        }
        // Dropped clicks leave time and tag unchanged, so the window counts from the last accepted
        // click.
        SingleClickAspect.setLastTime(singleClickAspect, curTime);
        SingleClickAspect.setLastTag(singleClickAspect, key);
        //执行该方法，即 onClick 方法
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(listener, view, p);
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
