package com.peldeno.diandian.ui.activity.todo;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class FinishedTodoActivity$DeleteItemClickListener implements OnItemChildClickListener {
    public static JoinPoint.StaticPart staticPart;
    public static Annotation cachedAnnotation;
    public final FinishedTodoActivity activity;

    static {
        initStaticPart();
    }

    public FinishedTodoActivity$DeleteItemClickListener(FinishedTodoActivity activity) {
        this.activity = activity;
    }

    public static void initStaticPart() {
        Factory factory;
        factory = new Factory("FinishedTodoActivity.java", FinishedTodoActivity$DeleteItemClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemChildClick", "com.peldeno.diandian.ui.activity.todo.FinishedTodoActivity$b", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 65);
    }

    public static final void deleteItemBody(FinishedTodoActivity$DeleteItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // Taps on any other child view registered with the adapter also reach this listener. Any
        // id other than imgDelete is ignored here, but that tap has already played the sound and
        // updated the repeat filter.
        if (view.getId() == R.id.imgDelete) {
            FinishedTodoActivity activity = listener.activity;
            // Takes the item from the activity's adapter, not from the adapter argument.
            // deleteTodo then sends the delete request asynchronously.
            activity.deleteTodo(activity.adapter.getItem(position));
        }
    }

    // Skips the click when the same method with the same arguments was clicked within the annotation's interval
    public static final void actuallyClick(FinishedTodoActivity$DeleteItemClickListener listener, BaseQuickAdapter adapter, View view, int position,
            JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick annotation) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // The arguments are the adapter, the view and the boxed position, so taps on different
        // rows give different tags. For example, taps at positions 2 and then 3 both pass, however
        // close together they are.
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
        // A tap is dropped only if the tag matches and the gap is under value() milliseconds. A
        // dropped tap leaves the stored time and tag unchanged.
        if (time - SingleClickAspect.getLastTime(aspect) < annotation.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", annotation.value(), tag);
            return;
        }
        SingleClickAspect.setLastTime(aspect, time);
        SingleClickAspect.setLastTag(aspect, tag);

        // The sound plays only for accepted taps, before the delete body runs.
        ClickSoundPlayer.getInstance().playClick();
        deleteItemBody(listener, adapter, view, position, proceedingJoinPoint);
    }

    @Override
    @SingleClick
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            // position is boxed into the argument array, so it becomes part of the tag that
            // actuallyClick builds.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{adapter, view, position});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            // Looked up once by the name "onItemChildClick" with (BaseQuickAdapter, View, int). Renaming the
            // method or changing its parameters makes this throw.
            if (annotation == null) {
                // The lookup must name the exact method, and @SingleClick must stay on it, because
                // actuallyClick reads value() from the result.
                annotation = FinishedTodoActivity$DeleteItemClickListener.class.getDeclaredMethod("onItemChildClick", BaseQuickAdapter.class, View.class, int.class)
                        .getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            actuallyClick(this, adapter, view, position, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any throwable through unchanged, including checked ones that this method
            // cannot declare.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
