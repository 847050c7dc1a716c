/*
 * Handles item taps in the habit grid of ChooseHabitForWidgetDialog. onItemClick packs the
 * adapter, view and position into a join point and fetches the aspect instance and cached
 * annotation. It passes them to onItemClickAdvice, which drops a repeat tap or plays the click
 * sound and calls onItemClickBody. The body reads the tapped TargetBean from the dialog's adapter,
 * hands it to the dialog's listener, then dismisses the dialog.
 */
package com.peldeno.diandian.ui.dialog.widget;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Item-click listener for the habit grid. It throttles taps through SingleClickAspect, notifies
 * the dialog's listener, then calls dismiss().
 */
public class ChooseHabitForWidgetDialog$a implements OnItemClickListener {
    /**
     * Static description of onItemClick, including its three parameter types and names, built once
     * in the static block.
     */
    public static JoinPoint.StaticPart staticPart;
    /**
     * Null until the first tap reads the annotation; it is then shared by all instances.
     */
    public static Annotation cachedAnnotation;
    public final ChooseHabitForWidgetDialog dialog;

    static {
        initStaticPart();
    }

    public ChooseHabitForWidgetDialog$a(ChooseHabitForWidgetDialog dialog) {
        this.dialog = dialog;
    }

    public static void initStaticPart() {
        Factory factory = new Factory("ChooseHabitForWidgetDialog.java", ChooseHabitForWidgetDialog$a.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.peldeno.diandian.ui.dialog.widget.ChooseHabitForWidgetDialog$a", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 55);
    }

    /**
     * The bean comes from dialog.adapter rather than the adapter argument. The constructor
     * attaches this listener to that same adapter, so both refer to one object.
     */
    public static final void onItemClickBody(ChooseHabitForWidgetDialog$a listener, BaseQuickAdapter<?, ?> adapter, View view, int position, JoinPoint joinPoint) {
        // With no listener set, the tap only reaches dismiss().
        if (listener.dialog.listener != null) {
            // The listener runs while the dialog is still showing, because dismiss() comes after
            // it.
            listener.dialog.listener.onHabitChosen(listener.dialog.adapter.getItem(position));
        }
        listener.dialog.dismiss();
    }

    public static final void onItemClickAdvice(ChooseHabitForWidgetDialog$a listener, BaseQuickAdapter<?, ?> adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint j, SingleClick singleClick) {
        Signature signature = j.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // Here the key holds the adapter, the view and the position, such as
        // ...onItemClick(adapter, view, 3). A fast tap on another item therefore has a different
        // key and is not dropped.
        StringBuilder builder = new StringBuilder(className + "." + methodName + "(");
        Object[] args = j.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                builder.append(arg);
            } else {
                builder.append(", ").append(arg);
            }
        }
        builder.append(")");
        String key = builder.toString();
        long t = System.currentTimeMillis();
        // Ignore a repeated click on the same method within the annotated interval
        if (t - com.peldeno.diandian.aop.SingleClickAspect.getLastTime(aspect) < singleClick.value() && key.equals(com.peldeno.diandian.aop.SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), key);
            return;
        }
        // Time and key are saved only for a tap that passes, so a dropped tap never extends the
        // interval.
        com.peldeno.diandian.aop.SingleClickAspect.setLastTime(aspect, t);
        com.peldeno.diandian.aop.SingleClickAspect.setLastTag(aspect, key);
        ClickSoundPlayer.getInstance().playClick();
        onItemClickBody(listener, adapter, view, position, j);
    }

    // Named onItemClick because the annotation lookup below finds it by that name
    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            // The int position is boxed into the argument array, which getArgs() later returns for
            // the key.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{adapter, view, position});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation cached = cachedAnnotation;
            // The lookup needs the exact parameter types, with int.class for the position, to find
            // this method.
            if (cached == null) {
                cached = ChooseHabitForWidgetDialog$a.class
                        .getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class).getAnnotation(SingleClick.class);
                cachedAnnotation = cached;
            }
            onItemClickAdvice(this, adapter, view, position, joinPoint, aspect, proceedingJoinPoint, (SingleClick) cached);
        } catch (Throwable thrown) {
            // Lets a checked exception from the reflective lookup escape onItemClick unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
