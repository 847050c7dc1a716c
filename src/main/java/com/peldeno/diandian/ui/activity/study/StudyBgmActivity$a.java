/*
 * Handles taps on the back button and drops repeats that come too fast. onClick wraps the call in
 * an AspectJ join point, looks up the method's SingleClick annotation once and caches it, then
 * hands both to checkSingleClick. checkSingleClick builds a tag from the method and its arguments
 * and compares it with the time and tag stored on the shared SingleClickAspect. If the same tag
 * was accepted less than the annotation's value in milliseconds ago, the tap is only logged.
 * Otherwise the new time and tag are stored, the click sound plays, and handleClick sets RESULT_OK
 * and finishes the activity.
 */
package com.peldeno.diandian.ui.activity.study;

import android.app.Activity;
import android.view.View;

import app.util.ClickSoundPlayer;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

/**
 * 返回按钮点击监听，带防快速重复点击检查
 */
public class StudyBgmActivity$a implements View.OnClickListener {

    public final StudyBgmActivity activity;
    /**
     * Filled by reflection on the first click and reused for every later one.
     */
    public static Annotation cachedAnnotation;

    public static JoinPoint.StaticPart staticPart;

    /**
     * Builds the static join point part that onClick passes to Factory.makeJP; the static block
     * runs it before any click can arrive.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("StudyBgmActivity.java", StudyBgmActivity$a.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.study.StudyBgmActivity$a", "android.view.View", "v", "", "void"), 52);
    }

    static {
        initStaticPart();
    }


    public StudyBgmActivity$a(StudyBgmActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            // The clicked view is the only argument, so it becomes the only item inside the
            // parentheses of the tag.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = StudyBgmActivity$a.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            checkSingleClick(this, v, joinPoint, singleClickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked exceptions included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleClick(StudyBgmActivity$a backClickListener, View view, JoinPoint joinPoint) {
        backClickListener.activity.setResult(Activity.RESULT_OK);
        backClickListener.activity.finish();
    }

    public static final void checkSingleClick(StudyBgmActivity$a backClickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        // The tag is the declaring class, the method name and the argument strings, e.g.
        // "...StudyBgmActivity$a.onClick(<view>)". A second tap on the same view therefore matches
        // it.
        String methodName = signature.getDeclaringType().getName() + "." + signature.getName();
        StringBuilder builder = new StringBuilder(methodName);
        builder.append("(");
        Object[] objArray = proceedingJoinPoint.getArgs();
        for (int i = 0, n = objArray.length; i < n; ++i) {
            Object obj = objArray[i];
            if (i == 0) builder.append(obj);
            else builder.append(", ").append(obj);
        }
        builder.append(")");
        String SIGNATURE_SEPARATOR = builder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Example with value 500: last accepted tap at 1000 and now 1300 gives 300 < 500 with the
        // same tag, so the tap is dropped; at 1600 the gap is 600 and it proceeds.
        if (currentTimeMillis - SingleClickAspect.getLastTime(singleClickAspect) < singleClick.value()
                && SIGNATURE_SEPARATOR.equals(SingleClickAspect.getLastTag(singleClickAspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), SIGNATURE_SEPARATOR);
            return;
        }
        // The time and tag are updated only when a tap proceeds, so a burst of rapid taps is
        // measured from the last accepted one.
        SingleClickAspect.setLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.setLastTag(singleClickAspect, SIGNATURE_SEPARATOR);
        ClickSoundPlayer.getInstance().playClick();
        handleClick(backClickListener, view, proceedingJoinPoint);
    }

    /**
     * The unchecked cast lets checked throwables escape without being declared. The
     * RuntimeException return type only lets callers write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
