/*
 * Switches the editor back to the template's own background image when the header image is tapped.
 * It clears the chosen color, resets imageUrl to the subclass's default URL and shows that image
 * through showTempImage. Each tap passes the shared single-click filter first.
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

import model.BackgroundType;

/**
 * 点击模板图头布局
 */
public class TempImageClickListener implements View.OnClickListener {

    /**
     * The activity whose background state this listener resets.
     */
    public final BaseImportantWidgetActivity activity;

    public TempImageClickListener(BaseImportantWidgetActivity activity) {
        this.activity = activity;
    }

    /**
     * Static description of onClick(View) for SingleClickAspect, built when the class loads.
     */
    public static JoinPoint.StaticPart joinPoint;
    static{
        initJoinPoint();
    }

    public static void initJoinPoint(){
        Factory jpf = new Factory("BaseImportantWidgetActivity.java", TempImageClickListener.class);
        joinPoint = jpf.makeSJP("method-execution",
                jpf.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity$i", "android.view.View", "v", "", "void"), 714);
    }
    /**
     * The SingleClick annotation, looked up once by reflection.
     */
    public static Annotation clickAnnotation;

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The tapped view becomes the join point's only argument and so forms the click tag.
            JoinPoint b = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) b;
            Annotation a = clickAnnotation;
            if (a == null) {
                a = TempImageClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = a;
            }
            handleTempImageClickWithAspect(this, v, b, aspect, proceedingJoinPoint, (SingleClick) a);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final void handleTempImageClick(TempImageClickListener tempImageClickListener, View view, JoinPoint joinPoint) {
        // TEMP_IMAGE makes save use imageUrl instead of a color or a local photo.
        tempImageClickListener.activity.bgType = BackgroundType.TEMP_IMAGE;//切回模板背景图
        // With an empty bgColor no swatch matches in selectBgColor when the colors reload.
        tempImageClickListener.activity.bgColor = "";//清空颜色
        // Uses the subclass default, not the image of the template bean.
        tempImageClickListener.activity.imageUrl = tempImageClickListener.activity.getDefaultImageUrl();
        // showTempImage also removes the color highlight and shows the template tick in the
        // header.
        tempImageClickListener.activity.showTempImage(tempImageClickListener.activity.imageUrl);
        tempImageClickListener.activity.tempBgChooseView.setVisibility(View.VISIBLE);
        tempImageClickListener.activity.chooseLocalPhotoView.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies the same shared time-and-tag filter as the activity's onClick; only an accepted tap
     * plays the sound and switches the background.
     */
    public static final void handleTempImageClickWithAspect(TempImageClickListener tempImageClickListener, View view, JoinPoint joinPoint,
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
        handleTempImageClick(tempImageClickListener, view, proceedingJoinPoint);
    }

    /**
     * Rethrows the Throwable as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
