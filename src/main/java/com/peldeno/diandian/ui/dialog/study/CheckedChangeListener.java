/*
 * Toggles the preview track of MusicPreviewDialog from its play CheckBox: checked starts the
 * player and the seek-bar progress ticks, unchecked stops the ticks and pauses. onCheckedChanged
 * wraps the call in an AspectJ join point and passes it to onCheckedChangedAdvice. That advice
 * applies the repeat filter and, for accepted calls only, plays the click sound and runs
 * onCheckedChangedBody. The last accepted time and key are kept in the instance from
 * SingleClickAspect.aspectOf(), so the listeners built this way share one filter state.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.widget.CompoundButton;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.AudioPlayer;
import app.util.ClickSoundPlayer;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MusicPreviewDialog dialog;
    public final Context context;

    public CheckedChangeListener(MusicPreviewDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @SingleClick
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 经 SingleClickAspect 过滤快速重复点击后再执行
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, buttonView, isChecked);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = singleClickAnnotation;
            // The annotation is read by reflection on the first call only and cached in a static
            // field for later calls.
            if (annotation == null) {
                annotation = CheckedChangeListener.class
                        .getDeclaredMethod("onCheckedChanged", CompoundButton.class, boolean.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            onCheckedChangedAdvice(this, buttonView, isChecked, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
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
        Factory factory = new Factory("MusicPreviewDialog.java", CheckedChangeListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckedChanged", "com.peldeno.diandian.ui.dialog.study.MusicPreviewDialog$b", "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 111);
    }

    public static final void onCheckedChangedBody(CheckedChangeListener listener, CompoundButton compoundButton, boolean isChecked, JoinPoint joinPoint) {
        if (isChecked) {
            listener.dialog.startProgressLoop(listener.context);
            AudioPlayer.getInstance(listener.context).play();
        } else {
            listener.dialog.cancelProgressLoop();
            AudioPlayer.getInstance(listener.context).pause();
        }
    }

    public static final void onCheckedChangedAdvice(CheckedChangeListener listener, CompoundButton compoundButton, boolean isChecked, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint p, SingleClick singleClick) {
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
        // The key is the declaring type name, '.', the method name and the arguments' toString
        // joined by ", " in parentheses, e.g. "<type>.onCheckedChanged(<button>, true)". Because
        // isChecked is part of it, a check and an immediate uncheck give different keys and both
        // run.
        String key = stringBuilder.append(')').toString();
        long curTime = System.currentTimeMillis();
        //判断两次点击时间间隔是否小于过滤间隔并且过滤标记相同
        if (curTime - SingleClickAspect.getLastTime(singleClickAspect) < singleClick.value() && key.equals(SingleClickAspect.getLastTag(singleClickAspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), key);
            //这里不执行该方法
            return;
        }
        // Only accepted calls move time and tag, so dropped calls don't extend the window.
        SingleClickAspect.setLastTime(singleClickAspect, curTime);
        SingleClickAspect.setLastTag(singleClickAspect, key);
        //执行该方法，即 onCheckedChanged 方法
        ClickSoundPlayer.getInstance().playClick();
        onCheckedChangedBody(listener, compoundButton, isChecked, p);
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, through an unchecked cast. It never
     * returns, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
