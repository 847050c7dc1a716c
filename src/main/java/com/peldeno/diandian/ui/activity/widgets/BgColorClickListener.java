/*
 * Handles taps on the background color list. It switches the editor to a solid color background,
 * moves the highlight to the tapped swatch and draws the color into the template preview.
 * onItemClick wraps each tap in an AspectJ join point and sends it through the shared single-click
 * filter. Only taps that pass reach handleBgColorClick, which works directly on the activity's
 * public fields.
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

import model.BackgroundType;

/**
 * 背景颜色点击监听器
 */
public class BgColorClickListener implements OnItemClickListener {

    /**
     * The editor whose fields this listener changes.
     */
    public final BaseImportantWidgetActivity activity;

    public BgColorClickListener(BaseImportantWidgetActivity activity) {
        this.activity = activity;
    }

    /**
     * Static description of onItemClick(adapter, view, position) for SingleClickAspect, built once
     * when the class loads.
     */
    public static JoinPoint.StaticPart joinPoint;
    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory jpf = new Factory("BaseImportantWidgetActivity.java", BgColorClickListener.class);
        joinPoint = jpf.makeSJP("method-execution",
                jpf.makeMethodSig("1", "onItemClick", "com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity$k", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 735);
    }
    /**
     * The SingleClick annotation, looked up on the first tap and cached for later ones.
     */
    public static Annotation clickAnnotation;

    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            // The position goes into the argument array, so it is part of the click tag and taps
            // on different rows are not filtered against each other.
            JoinPoint b = Factory.makeJP(joinPoint, this, this, new Object[]{adapter, view, position});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) b;
            Annotation a = clickAnnotation;
            if (a == null) {
                a = BgColorClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class).getAnnotation(SingleClick.class);
                clickAnnotation = a;
            }
            handleBgColorClickWithAspect(this, adapter, view, position, b, aspect, proceedingJoinPoint, (SingleClick) a);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * position is a data index, and the adapter rows are one higher because of the header view
     * added in setupBgColorList.
     */
    public static final void handleBgColorClick(BgColorClickListener bgColorClickListener, BaseQuickAdapter<?, ?> adapter, View view, int position, JoinPoint joinPoint) {
        //切换为颜色背景
        bgColorClickListener.activity.bgType = BackgroundType.COLOR;
        //取消其他颜色选中
        if (bgColorClickListener.activity.selectedBgIndex != -1) {
            // Clears the old highlight at data index selectedBgIndex and refreshes row
            // selectedBgIndex + 1. Going from index 2 to position 0 refreshes row 3, then row 1.
            bgColorClickListener.activity.bgColorAdapter.getData().get(bgColorClickListener.activity.selectedBgIndex).setSelected(false);
            bgColorClickListener.activity.bgColorAdapter.notifyItemChanged(bgColorClickListener.activity.selectedBgIndex + 1);
        }
        //更新背景颜色
        bgColorClickListener.activity.bgColor = bgColorClickListener.activity.bgColorAdapter.getData().get(position).getColor();
        // bgColor is stored before drawing, so the save path and later template changes see the
        // new color.
        bgColorClickListener.activity.applyBgColor(bgColorClickListener.activity.bgColor);
        //设置选中
        bgColorClickListener.activity.bgColorAdapter.getData().get(position).setSelected(true);
        bgColorClickListener.activity.bgColorAdapter.notifyItemChanged(position + 1);
        // Recorded so the next tap, showTempImage or a picked local photo can clear this
        // highlight.
        bgColorClickListener.activity.selectedBgIndex = position;

        //清空顶部背景图
        bgColorClickListener.activity.tempBgChooseView.setVisibility(View.INVISIBLE);
        // Hides the template tick and the local photo preview in the header, since neither is the
        // background any more.
        bgColorClickListener.activity.chooseLocalPhotoView.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies the same time-and-tag filter as BaseImportantWidgetActivity.handleClickWithAspect
     * and shares its last time and tag.
     */
    public static final void handleBgColorClickWithAspect(BgColorClickListener bgColorClickListener, BaseQuickAdapter<?, ?> adapter, View view, int position, JoinPoint joinPoint,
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
        handleBgColorClick(bgColorClickListener, adapter, view, position, proceedingJoinPoint);
    }

    /**
     * Rethrows the Throwable without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
