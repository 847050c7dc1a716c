/*
 * Handles taps on the reply control of a sub-remark row by opening a `SendTextDialog` titled with
 * "回复 " and the author's nickname. When text is sent, it stores the text on the remark and calls
 * the adapter's `submitRemark`. The reply the server accepts is inserted at the top of this
 * adapter. Before any of this, `onClick` creates a join point, caches the `SingleClick` annotation
 * and runs `aroundOnClick`. That method drops repeated taps using the shared `SingleClickAspect`
 * state and plays a click sound before `showReplyDialog0`.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.http.api.circle.RemarkListApi;
import com.peldeno.diandian.ui.dialog.social.SendTextDialog;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

public class RemarkSubAdapter$c implements View.OnClickListener {

    public final RemarkSubAdapter adapter;
    public final RemarkListApi.RemarkBean.RemarkData data;
    public static JoinPoint.StaticPart staticPart;
    public static Annotation annotation;

    // Builds the static join point describing onClick
    public static void initStaticPart() {
        Factory factory = new Factory("RemarkSubAdapter.java", RemarkSubAdapter$c.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick"
                , "com.peldeno.diandian.ui.adapter.social.RemarkSubAdapter$c"
                , "android.view.View"
                , "view", "", "void"), 78);
    }

    static {
        initStaticPart();
    }

    public RemarkSubAdapter$c(RemarkSubAdapter adapter, RemarkListApi.RemarkBean.RemarkData data) {
        this.adapter = adapter;
        this.data = data;
    }

    /**
     * Each accepted tap builds a new dialog. The third constructor argument is passed as false.
     */
    public static final void showReplyDialog0(RemarkSubAdapter$c listener, View view, JoinPoint joinPoint) {
        SendTextDialog dialog = new SendTextDialog(listener.adapter.activity, "回复 " + listener.data.getNickname(), false);
        // The callback is set before `show` and captures the dialog, so `submitRemark` can dismiss
        // that same dialog when the request finishes.
        dialog.callback = content -> listener.submitReply(listener.data, dialog, content);
        dialog.show();
    }

    // Single-click advice: ignores a repeated click on the same target within the annotated interval
    public static final void aroundOnClick(RemarkSubAdapter$c listener, View view, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // The tag is class.method(args), where the argument is the clicked View. A repeat is
        // detected only when a tap on the same view falls within the interval.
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
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Dropping quick repeats here keeps a double tap from stacking two reply dialogs.
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // The accepted tap's time and tag replace the stored ones before the dialog opens.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        showReplyDialog0(listener, view, proceedingJoinPoint);
    }

    @Override  // android.view.View.OnClickListener
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint shadowClassName = Factory.makeJP(RemarkSubAdapter$c.staticPart, this, this, view);
            SingleClickAspect singleClickAspectAspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) shadowClassName;
            Annotation annotation2 = RemarkSubAdapter$c.annotation;
            if (annotation2 == null) {
                // Looked up once by reflection on `onClick(View)` and kept in the static field.
                annotation2 = RemarkSubAdapter$c.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                RemarkSubAdapter$c.annotation = annotation2;
            }
            aroundOnClick(this, view, shadowClassName, singleClickAspectAspectOf, proceedingJoinPoint, (SingleClick) annotation2);
        } catch (Throwable throwable) {
            // Any failure is rethrown unchanged, whether from building the join point, the
            // reflective lookup or the advice.
            throw rethrow(throwable);
        }
    }

    /**
     * `submitRemark` reads the text from `remarkContent`, so the content is written into the
     * parent model first. It stays there after the request.
     */
    private void submitReply(RemarkListApi.RemarkBean.RemarkData data, SendTextDialog sendTextDialog, String content) {
        data.setRemarkContent(content);
        adapter.submitRemark(sendTextDialog, data, this::insertReply);
    }

    /**
     * The new reply goes to position 0 of this adapter's data, at the top of the list, whatever
     * its time.
     */
    private void insertReply(RemarkListApi.RemarkBean.RemarkData remark) {
        adapter.addData(0, remark);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
