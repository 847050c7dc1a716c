/*
 * Handles the reminder dialog's confirm control behind the same single-click guard as the cancel
 * listener. onClick builds a join point from the static part made at class load, caches the
 * SingleClick annotation and calls onClickAspect. A click whose tag matches the last accepted tag
 * and comes within the annotation's value in milliseconds is dropped. Otherwise time and tag are
 * recorded in the aspect, the click sound plays and onClickBody reports the time picked on the
 * hour and minute wheels to the dialog's listener. The dialog stays open.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.view.View;

import annotation.SingleClick;

import com.hjq.widget.contrarywind.view.WheelView;
import com.peldeno.diandian.aop.SingleClickAspect;

import java.lang.annotation.Annotation;
import java.util.List;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;

public class ReminderConfirmClickListener implements View.OnClickListener {

    /**
     * Set once by the static initializer before any onClick uses it.
     */
    public static JoinPoint.StaticPart staticPart;

    /**
     * Lazily filled cache of onClick's SingleClick annotation, null until the first click.
     */
    public static Annotation annotation;

    /**
     * The list shown by the hour wheel, so index i on hv gives the text displayed at that
     * position.
     */
    public final List hours;
    public final WheelView hv;
    /**
     * The list shown by the minute wheel, read by mv's current index.
     */
    public final List minutes;
    public final WheelView mv;

    static {
        // Must run at class load so staticPart exists before the first makeJP.
        initJoinPoint();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ReminderConfirmClickListener.annotation;
            if (annotation == null) {
                annotation = ReminderConfirmClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ReminderConfirmClickListener.annotation = annotation;
            }
            onClickAspect(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked failures such as NoSuchMethodException from getDeclaredMethod leave onClick
            // as they are, not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown. The return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final void onClickAspect(ReminderConfirmClickListener listener, View view, JoinPoint joinPoint , SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint ,
                                           SingleClick singleClick) {
        // 获取当前被点击的 View 对象
        View viewObject = view;

        // 获取类名 + 方法名 + 参数
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        StringBuilder builder = new StringBuilder(className + "." + methodName + "(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                builder.append(arg);
            } else {
                builder.append(", ").append(arg);
            }
        }
        // Example tag: "...ReminderDialog$b.onClick(<view>)". The declaring type comes from
        // initJoinPoint, so it differs from the cancel listener's tag.
        String tag = builder.append(")").toString();

        // With value() of 500, a second confirm 200 ms after the last accepted one with the same
        // tag is dropped: no sound, no callback. A click at 700 ms passes.
        long curTime = System.currentTimeMillis();
        // 如果两次点击时间差小于指定时间，并且上次点击事件和本次点击事件一样，则不执行 View 原本的点击事件方法
        if (curTime - SingleClickAspect.getLastTime(aspect) < singleClick.value() &&
                tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }

        // Stored through the aspect instance from aspectOf, shared with the cancel listener. The
        // time only moves on accepted clicks.
        SingleClickAspect.setLastTime(aspect, curTime);
        SingleClickAspect.setLastTag(aspect, tag);

        // Played here, after the guard, so dropped clicks stay silent.
        ClickSoundPlayer.getInstance().playClick();

        // 执行原方法
        onClickBody(listener, viewObject, proceedingJoinPoint);
    }

    /**
     * The listener is read at click time, so one set through setListener after construction is
     * used. With none set, nothing happens.
     */
    public static final void onClickBody(ReminderConfirmClickListener listener, View view, JoinPoint joinPoint) {

        ReminderDialog.ReminderListener reminderListener = listener.dialog.listener;
        if (reminderListener != null) {
            // hv.getCurrentItem() and mv.getCurrentItem() are used as indexes into hours and minutes. Values outside 0–23 or
            // 0–59 make get throw IndexOutOfBoundsException. Indexes 7 and 5 give "07:05".
            reminderListener.onTimeSelected(listener.hours.get(listener.hv.getCurrentItem()) + ":" + listener.minutes.get(listener.mv.getCurrentItem()));
        }
    }

    // Builds the static join point describing onClick for the click aspect
    public static void initJoinPoint() {
        // The signature names declaring type ReminderDialog$b, a View parameter v and a void
        // return.
        Factory factory = new Factory("ReminderDialog.java", ReminderConfirmClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.peldeno.diandian.ui.dialog.target.ReminderDialog$b",
                        "android.view.View", "v",
                        "",
                        "void"), 70);
    }
    /**
     * Dialog whose listener gets the selected time.
     */
    public final ReminderDialog dialog;
    public ReminderConfirmClickListener(ReminderDialog dialog, List hours, WheelView hv, List minutes, WheelView mv) {
        this.dialog = dialog;
        this.hours = hours;
        this.hv = hv;
        this.minutes = minutes;
        this.mv = mv;
    }
}
