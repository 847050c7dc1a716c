/*
 * Opens the comment input for a post when its send button is clicked, guarded by the same
 * single-click throttle as the exit listener. onClick makes a join point, finds the aspect and
 * cached annotation, and calls onClickAdvice, which checks the key and time kept on the aspect
 * before running onClickBody. The body reuses or creates the owner's SendTextDialog, sets its text
 * or hint to a prompt naming the post's author, and installs a callback that posts the typed
 * content through CommendListPwn.postRemarkFrom. The dialog lives on the owner, so later clicks
 * and the owner's post callbacks share it.
 */
package com.peldeno.diandian.ui.dialog.social;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.http.api.circle.bean.LogListData;

import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

import log.Logger;

public class CommendListPwn$b implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart;
    public static Annotation cachedAnnotation;
    /**
     * The post whose send button this listener serves; its nickname goes into both the prompt and
     * the posted remark.
     */
    public final LogListData logData;
    public final CommendListPwn owner;

    static {
        initStaticPart();
    }

    public CommendListPwn$b(CommendListPwn owner, final LogListData logData) {
        this.owner = owner;
        this.logData = logData;
    }

    public static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("CommendListPwn.java", CommendListPwn$b.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.social.CommendListPwn$b", "android.view.View",
                "view", "", "void"), 122);
    }

    /**
     * Sends the typed text as a remark on the owner's current post, passing the author's nickname
     * as the addressee.
     */
    private void submitRemarkText(final LogListData logData, final String s) {
        CommendListPwn.postRemarkFrom(owner, s, logData.getNickname());
    }

    public static final void onClickBody(CommendListPwn$b listener, View view, JoinPoint joinPoint) {
        // The dialog is created only on the first click; later clicks keep the same instance and
        // just change its text or hint, so its state carries over between openings.
        if (CommendListPwn.getLoadingDialog(listener.owner) == null) {
            CommendListPwn pwn = listener.owner;
            pwn.loadingDialog = new SendTextDialog(pwn.activity, "评论 " + listener.logData.getNickname(), false);
        } else {
            listener.owner.loadingDialog.setTextOrHint("评论 " + listener.logData.getNickname(), false);
        }
        SendTextDialog dialog = listener.owner.loadingDialog;
        LogListData data = listener.logData;
        // The callback is set again on every click so it always refers to this listener's post
        // data; logData is final, so each click here installs the same post.
        dialog.setCallback(content -> listener.submitRemarkText(data, content));
        listener.owner.loadingDialog.show();
    }

    // Skips the click when the same method was clicked within the annotated interval
    public static final void onClickAdvice(CommendListPwn$b listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick annotation) {
        Signature sig = proceedingJoinPoint.getSignature();
        // The key ends with the clicked View's toString(), so only repeat clicks on the same view
        // within the interval are treated as duplicates.
        StringBuilder name = new StringBuilder(sig.getDeclaringType().getName()).append(".").append(sig.getName());
        name.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                name.append(arg);
            } else {
                name.append(", ").append(arg);
            }
        }
        name.append(")");
        String key = name.toString();
        long nowTime = System.currentTimeMillis();
        // With an annotation value of 500, a previous accepted click with this key at 2000 ms and
        // a new one at 2200 ms, 200 < 500 so the click is logged and nothing opens; at 2600 ms it
        // passes.
        if (nowTime
                - SingleClickAspect.getLastTime(aspect)
                < annotation.value()
                && key.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", annotation.value(), key);
            return;
        }
        // Stored only for accepted clicks, so a burst of dropped clicks doesn't extend the
        // blocking window.
        SingleClickAspect.setLastTime(aspect,
                nowTime);
        SingleClickAspect.setLastTag(aspect,
                key);
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(listener, view, proceedingJoinPoint);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is looked up by reflection only while the static cache is empty.
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = CommendListPwn$b.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the lookup or the advice is rethrown as is, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
