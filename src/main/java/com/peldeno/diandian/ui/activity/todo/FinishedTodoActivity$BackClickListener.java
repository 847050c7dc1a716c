package com.peldeno.diandian.ui.activity.todo;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

public class FinishedTodoActivity$BackClickListener implements View.OnClickListener {
    /**
     * Built once by initStaticPart in the static block. onClick passes it to Factory.makeJP on
     * every click, so it must be set before the first click.
     */
    public static JoinPoint.StaticPart staticPart;
    /**
     * Filled by reflection on the first onClick, so later clicks skip the lookup.
     */
    public static Annotation cachedAnnotation;
    public final FinishedTodoActivity activity;

    static {
        initStaticPart();
    }

    public FinishedTodoActivity$BackClickListener(FinishedTodoActivity activity) {
        this.activity = activity;
    }

    public static void initStaticPart() {
        Factory factory;
        factory = new Factory("FinishedTodoActivity.java", FinishedTodoActivity$BackClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.todo.FinishedTodoActivity$a", "android.view.View", "v", "", "void"), 57);
    }

    public static final void finishOwner(FinishedTodoActivity$BackClickListener listener, View view, JoinPoint joinPoint) {
        // Only closes the owning activity. The view and join point are not used.
        listener.activity.finish();
    }

    // Skips the click when the same method with the same arguments was clicked within the annotation's interval
    public static final void actuallyClick(FinishedTodoActivity$BackClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick annotation) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // The tag has the form Type.method(arg0, arg1). Here the one argument is the clicked View,
        // written with its toString.
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        int argsSize = args.length;
        for (int i = 0; i < argsSize; i++) {
            Object arg = args[i];
            if (i == 0) {
                builder.append(arg);
            } else {
                builder.append(", ").append(arg);
            }
        }
        builder.append(")");
        String tag = builder.toString();
        long time = System.currentTimeMillis();
        // A click is dropped only when the gap is under value() and the tag matches. Example with
        // value() 500: a click 300 ms after the last accepted one with an equal tag is logged and
        // ignored, and the stored time stays as it was. A click 600 ms after that first one then
        // passes.
        if (time - SingleClickAspect.getLastTime(aspect) < annotation.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", annotation.value(), tag);
            return;
        }
        // Only accepted clicks reach this point, so the window is measured from the last accepted
        // click, not the last tap.
        SingleClickAspect.setLastTime(aspect, time);
        SingleClickAspect.setLastTag(aspect, tag);

        ClickSoundPlayer.getInstance().playClick();
        finishOwner(listener, view, proceedingJoinPoint);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // onClick must keep @SingleClick, because actuallyClick reads value() from the
                // result.
                annotation = FinishedTodoActivity$BackClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            actuallyClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked ones included, without wrapping it, because onClick
            // cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
