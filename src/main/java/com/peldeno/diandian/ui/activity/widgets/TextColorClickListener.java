/*
 * Handles taps on the text color list. It moves the highlight to the tapped swatch, stores the
 * color in the activity's textColor and recolors the template's text through applyTextColor. Each
 * tap is first checked by the shared single-click filter.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.aop.SingleClickAspect;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import app.util.ClickSoundPlayer;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 字体颜色点击监听器
 */
public class TextColorClickListener implements OnItemClickListener {
    /**
     * The activity whose text color state this listener changes.
     */
    public final BaseImportantWidgetActivity activity;

    public TextColorClickListener(BaseImportantWidgetActivity activity) {
        this.activity = activity;
    }

    /**
     * Static description of onItemClick for SingleClickAspect, built once when the class loads.
     */
    public static JoinPoint.StaticPart joinPoint;
    static{
        initJoinPoint();
    }

    public static void initJoinPoint(){
        Factory jpf = new Factory("BaseImportantWidgetActivity.java", TextColorClickListener.class);
        joinPoint = jpf.makeSJP("method-execution",
                jpf.makeMethodSig("1", "onItemClick", "com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity$h", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 619);
    }
    /**
     * The SingleClick annotation, looked up on the first tap and cached.
     */
    public static Annotation clickAnnotation;

    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            // The adapter, the view and the position become the join point's arguments and so make
            // up the click tag.
            JoinPoint b = Factory.makeJP(joinPoint, this, this, new Object[]{adapter, view, position});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) b;
            Annotation a = clickAnnotation;
            if (a == null) {
                a = TextColorClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class).getAnnotation(SingleClick.class);
                clickAnnotation = a;
            }
            handleTextColorClickWithAspect(this, adapter, view, position, b, aspect, proceedingJoinPoint, (SingleClick) a);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This list has no header, so position is both the data index and the row to refresh, unlike
     * the background list's offset of one row.
     */
    public static final void handleTextColorClick(TextColorClickListener textColorClickListener, BaseQuickAdapter<?, ?> adapter, View view, int position, JoinPoint joinPoint) {
        // -1 means nothing is highlighted yet, as when no color matched textColor.
        if (BaseImportantWidgetActivity.getSelectedTextColorIndex(textColorClickListener.activity) != -1) {
            //当前选中的取消选中
            textColorClickListener.activity.textColorAdapter.getData().get(textColorClickListener.activity.selectedTextColorIndex).setSelected(false);
            textColorClickListener.activity.textColorAdapter.notifyItemChanged(textColorClickListener.activity.selectedTextColorIndex);
        }
        //更新颜色
        textColorClickListener.activity.textColor = textColorClickListener.activity.textColorAdapter.getData().get(position).getColor();
        // Stored before applying, so later template changes, which call applyTextColor(textColor),
        // keep this choice.
        textColorClickListener.activity.applyTextColor(textColorClickListener.activity.textColor);
        //设置选中
        textColorClickListener.activity.textColorAdapter.getData().get(position).setSelected(true);
        textColorClickListener.activity.textColorAdapter.notifyItemChanged(position);
        // Remembered so the next tap can clear this highlight; going from 1 to 4 clears row 1 and
        // sets row 4.
        textColorClickListener.activity.selectedTextColorIndex = position;
    }

    /**
     * Applies the same shared time-and-tag filter as the other listeners; a tap that passes plays
     * the click sound and then changes the color.
     */
    public static final void handleTextColorClickWithAspect(TextColorClickListener textColorClickListener, BaseQuickAdapter<?, ?> adapter, View view, int position, JoinPoint joinPoint,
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
        handleTextColorClick(textColorClickListener, adapter, view, position, proceedingJoinPoint);
    }

    /**
     * Rethrows the Throwable as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
