/*
 * Opens the local photo picker when the background header's photo button is tapped. onClick builds
 * a join point and sends it through the shared single-click filter. Only an accepted tap reaches
 * handleChoosePhotoClick, which calls the activity's pickLocalImage, and the cropped result then
 * becomes the LOCAL_IMAGE background.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import app.util.ClickSoundPlayer;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

/**
 * 选择照片点击监听器
 */
public class LocalPhotoClickListener  implements View.OnClickListener {

    /**
     * The activity whose pickLocalImage runs.
     */
    public final BaseImportantWidgetActivity activity;

    public LocalPhotoClickListener(BaseImportantWidgetActivity activity) {
        this.activity = activity;
    }
    /**
     * Static join point description of onClick(View), made once when the class loads.
     */
    public static JoinPoint.StaticPart joinPoint;
    static {
        initJoinPoint();
    }
    public static void initJoinPoint() {
        Factory jpf = new Factory("BaseImportantWidgetActivity.java", LocalPhotoClickListener.class);
        joinPoint = jpf.makeSJP("method-execution",
                jpf.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity$j", "android.view.View", "v", "", "void"), 726);
    }
    /**
     * The SingleClick annotation, cached after the first tap.
     */
    public static Annotation clickAnnotation;

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The tapped view is the only argument, so the tag is the method name plus that view's
            // string form.
            JoinPoint b = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) b;
            Annotation a = clickAnnotation;
            if (a == null) {
                a = LocalPhotoClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = a;
            }
            handleChoosePhotoClickWithAspect(this, v, b, aspect, proceedingJoinPoint, (SingleClick) a);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final void handleChoosePhotoClick(LocalPhotoClickListener localPhotoClickListener, View view, JoinPoint joinPoint) {
        // The crop size follows the activity's widget size through sizeByType.
        BaseImportantWidgetActivity.pickLocalImageOf(localPhotoClickListener.activity);
    }

    /**
     * Drops a repeat tap with the same tag within singleClick.value() ms. An accepted tap updates
     * the shared record and plays the click sound before the picker opens.
     */
    public static final void handleChoosePhotoClickWithAspect(LocalPhotoClickListener localPhotoClickListener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (index == 0) {
                builder.append(arg);
            } else {
                builder.append(", ");
                builder.append(arg);
            }
        }
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // 间隔时间内重复点击同一方法则忽略
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        ClickSoundPlayer.getInstance().playClick();
        handleChoosePhotoClick(localPhotoClickListener, view, proceedingJoinPoint);
    }

    /**
     * Rethrows the Throwable without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
