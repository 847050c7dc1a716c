/*
 * Handles clicks on the reminder dialog's cancel control behind a single-click guard. onClick
 * builds an AspectJ join point from the static part prepared at class load, looks up the
 * SingleClick annotation once, and passes both to onClickAspect. onClickAspect builds a tag from
 * the signature and arguments and drops a repeat of the same tag that comes too soon. Otherwise it
 * records the time and tag in the aspect and runs onClickBody, which plays the click sound and
 * calls the dialog listener's cancel.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;

import java.lang.annotation.Annotation;

import log.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;

public class CancelClickListener implements View.OnClickListener {

    /**
     * Set once by the static initializer, and every join point that onClick makes is built from
     * it.
     */
    public static JoinPoint.StaticPart staticPart;

    /**
     * Cache of onClick's SingleClick annotation. It starts null, is filled by reflection on the
     * first click and is reused after that.
     */
    public static Annotation annotation;

    static {
        // Must run at class load, so staticPart is set before any onClick passes it to makeJP.
        initJoinPoint();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = CancelClickListener.annotation;
            if (annotation == null) {
                annotation = CancelClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                CancelClickListener.annotation = annotation;
            }
            onClickAspect(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any failure, including the checked NoSuchMethodException from getDeclaredMethod,
            // leaves onClick unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final void onClickAspect(CancelClickListener listener, View view, JoinPoint joinPoint , SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint ,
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
        // The tag is the declaring type name, method name and each argument's toString inside
        // parentheses, such as "...ReminderDialog$a.onClick(<view>)" for the single View argument.
        String tag = builder.append(")").toString();

        // Example with value() of 500: a click 300 ms after the last accepted click with the same
        // tag is dropped, and one at 600 ms passes. The last time only moves on accepted clicks.
        long curTime = System.currentTimeMillis();
        // 如果两次点击时间差小于指定时间，并且上次点击事件和本次点击事件一样，则不执行 View 原本的点击事件方法
        if (curTime - SingleClickAspect.getLastTime(aspect) < singleClick.value() &&
                tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }

        // Time and tag are stored through the aspect instance that aspectOf returns, which
        // ReminderConfirmClickListener also writes.
        SingleClickAspect.setLastTime(aspect, curTime);
        SingleClickAspect.setLastTag(aspect, tag);

        // 执行原方法
        onClickBody(listener, viewObject, proceedingJoinPoint);
    }

    public static final void onClickBody(CancelClickListener listener, View view, JoinPoint joinPoint) {

        ClickSoundPlayer.getInstance().playClick();

        // The listener is read at click time, so one set later through setListener is used. With
        // none set, only the sound plays.
        ReminderDialog.ReminderListener reminderListener = listener.dialog.listener;
        if (reminderListener != null) {
            reminderListener.cancel();
        }
    }

    // Builds the static join point describing onClick for the click aspect
    public static void initJoinPoint() {
        // The signature names declaring type ReminderDialog$a, a View parameter v and a void
        // return. That declaring type starts the tag in onClickAspect.
        Factory factory = new Factory("ReminderDialog.java", CancelClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.peldeno.diandian.ui.dialog.target.ReminderDialog$a",
                        "android.view.View", "v",
                        "",
                        "void"), 61);
    }
    /**
     * Dialog whose listener gets cancel, fixed at construction.
     */
    public final ReminderDialog dialog;
    public CancelClickListener(ReminderDialog dialog) {
        this.dialog = dialog;
    }
}
