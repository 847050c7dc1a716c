/*
 * Handles the edit button of the widget popup: an accepted click closes the popup and opens the
 * settings screen that matches the bound bean's type. The static block prepares staticPart once.
 * onClick then wraps each click in a join point and hands it to onClickAdvice, which applies the
 * SingleClick throttle and only then calls onClickBody. The bean is fixed per listener, and
 * bindWidget creates a new instance each time the popup is bound.
 */
package com.peldeno.diandian.ui.dialog.widget;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.ui.activity.widgets.BaseHabitWidgetActivity;
import com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

/**
 * Edit button handler. After the SingleClick check it runs dismiss() and opens the settings screen for
 * the bound bean.
 */
public class EditClickListener implements View.OnClickListener {
    /**
     * The widget whose settings screen this listener opens. Its getType() picks which screen
     * starts.
     */
    public final WidgetMineApi.Bean bean;
    public final WidgetUpdateDialog dialog;
    
    public EditClickListener(WidgetUpdateDialog dialog, WidgetMineApi.Bean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    /**
     * Held per class, so this listener and the other two each read and keep their own copy of the
     * annotation.
     */
    public static Annotation cachedAnnotation;

    public static void initStaticPart() {
        Factory factory = new Factory("WidgetUpdateDialog.java", EditClickListener.class);
        // The signature built here names onClick with one View parameter. Its type and method
        // names begin every throttle tag for the edit button.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.dialog.widget.WidgetUpdateDialog$b", "android.view.View", "view", "", "void"), 99);
    }

    static {
        initStaticPart();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The flow matches the other two listeners. Only staticPart, the cached annotation and the
        // body in onClickBody belong to this class.
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // getDeclaredMethod needs the exact parameter list. If onClick's parameters
                // changed, this would throw NoSuchMethodException, which the catch rethrows
                // unchanged.
                annotation = EditClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(EditClickListener editClickListener, View v, JoinPoint joinPoint) {
        // dismiss() runs before the new activity starts, so the preview timers are cancelled first.
        editClickListener.dialog.dismiss();

        // A type of 1 selects BaseHabitWidgetActivity. Any other value, 0 included, selects
        // BaseImportantWidgetActivity.
        if (editClickListener.bean.getType() == 1) {
            // The screen is started from the dialog's activity rather than from the clicked view,
            // and it starts only after dismiss() has run.
            BaseHabitWidgetActivity.startSetActivity(editClickListener.dialog.activity, editClickListener.bean);
        } else {
            BaseImportantWidgetActivity.startSetActivity(editClickListener.dialog.activity, editClickListener.bean);
        }
    }

    // Drops a repeated click on the same target within the annotated interval.
    public static final void onClickAdvice(EditClickListener editClickListener, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint linkClosureAndJoinPoint, SingleClick annotation) {
        Signature signature = linkClosureAndJoinPoint.getSignature();
        String clazzName = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // The tag lists the arguments separated by ", ". With none it would end in "()". Here
        // onClick always passes one view, so the tag reads as type name, ".onClick(", the view's
        // toString() and ")".
        StringBuilder builder = new StringBuilder(clazzName + "." + methodName + "(");
        Object[] args = linkClosureAndJoinPoint.getArgs();
        for (int i = 0, count = args.length; i < count; i++) {
            Object obj = args[i];
            if (i == 0) {
                builder.append(obj);
            } else {
                builder.append(", ").append(obj);
            }
        }
        builder.append(")");
        long nowMills = System.currentTimeMillis();
        String tag = builder.toString();
        boolean isFastClick = true;
        // Both conditions must hold. A click on another button has a different tag, so it passes
        // even inside the interval and replaces the stored tag.
        if ((nowMills - SingleClickAspect.getLastTime(aspect) < annotation.value())
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", annotation.value(), tag);
        } else {
            isFastClick = false;
            SingleClickAspect.setLastTime(aspect, nowMills);
            SingleClickAspect.setLastTag(aspect, tag);
        }
        if (isFastClick) return;
        // Reached only by accepted clicks, so a dropped repeat is silent.
        ClickSoundPlayer.getInstance().playClick();
        onClickBody(editClickListener, v, linkClosureAndJoinPoint);
    }

    /**
     * It has no initializer, so the value set by the static block above stays in place.
     */
    public static JoinPoint.StaticPart staticPart;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable leave onClick without being wrapped. The
        // declared return value is never produced.
        throw (T) thrown;
    }

}
