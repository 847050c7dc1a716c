/*
 * Applies a template thumbnail when it is tapped, with an unlock step first for locked items. A
 * locked item opens the activity's unlock dialog, which is created on first use and given the new
 * item afterwards. Its result marks the item unlocked when it is "1" and applies the template
 * either way. An unlocked item is applied at once. Both paths keep the user's colors and show the
 * template image in the background header, and every tap passes the shared single-click filter
 * first.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.http.api.widget.WidgetPreviewApi;
import com.peldeno.diandian.ui.dialog.unlock.UnlockWidgetTempDialog;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import app.util.ClickSoundPlayer;
import app.util.ImageLoader;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class TempPreviewClickListener implements OnItemClickListener {
    /**
     * The activity whose preview and unlock dialog this listener drives.
     */
    public final BaseImportantWidgetActivity activity;

    public TempPreviewClickListener(BaseImportantWidgetActivity activity) {
        this.activity = activity;
    }

    /**
     * Static description of onItemClick for SingleClickAspect, and its annotation cache, set up
     * when the class loads.
     */
    public static JoinPoint.StaticPart joinPoint;
    public static Annotation clickAnnotation;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory jpf = new Factory("BaseImportantWidgetActivity.java", TempPreviewClickListener.class);
        joinPoint = jpf.makeSJP("method-execution",
                jpf.makeMethodSig("1", "onItemClick", "com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity$f", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 523);
    }

    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            // The adapter, the view and the position make up the click tag, so taps on different
            // thumbnails are not filtered against each other.
            JoinPoint b = Factory.makeJP(joinPoint, this, this, new Object[]{adapter, view, position});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) b;
            Annotation a = clickAnnotation;
            if (a == null) {
                a = TempPreviewClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class).getAnnotation(SingleClick.class);
                clickAnnotation = a;
            }
            handleItemClickWithAspect(this, adapter, view, position, b, aspect, proceedingJoinPoint, (SingleClick) a);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    //更新解锁的模板
    private void onUnlockResult(WidgetPreviewApi.Bean bean, int position, String result) {
        // Only "1" marks the item unlocked and refreshes its thumbnail; any other result still
        // applies the template preview below.
        if (result.equals("1")) {
            bean.setIsUnlock(1);
            BaseImportantWidgetActivity.getTempPreviewAdapter(activity).notifyItemChanged(position);
        }
        //更新预览
        BaseImportantWidgetActivity.updatePreviewOf(activity, bean, true);
        // headerBgImage is null until setupBgColorList has run.
        if (activity.headerBgImage != null)
            ImageLoader.loadPlain(activity, bean.getBgImage(), activity.headerBgImage);
    }

    public static final void handleItemClick(TempPreviewClickListener tempPreviewClickListener, BaseQuickAdapter<?, ?> adapter, View view, int position, JoinPoint joinPoint) {
        // position is used as an index into the adapter's data.
        WidgetPreviewApi.Bean item = BaseImportantWidgetActivity.getTempPreviewAdapter(tempPreviewClickListener.activity).getItem(position);
        if (item.canUnlock()) { //是否需要解锁模板
            UnlockWidgetTempDialog dialog = tempPreviewClickListener.activity.unlockDialog;
            // There is one dialog per activity: it is created on first need and otherwise given
            // the new item.
            if (dialog == null) {
                tempPreviewClickListener.activity.unlockDialog = new UnlockWidgetTempDialog(tempPreviewClickListener.activity, item); //解锁模板
            } else {
                dialog.refreshData(item);
            }
            tempPreviewClickListener.activity.unlockDialog.showPopupWindow();
            // The listener is set after the dialog is shown. It captures this item and position
            // and replaces any listener left from an earlier tap.
            tempPreviewClickListener.activity.unlockDialog.setListener(result -> tempPreviewClickListener.onUnlockResult(item, position, result));
        } else {
            // true keeps the user's text and background colors rather than the template's.
            tempPreviewClickListener.activity.applyPreviewTemplate(item, true);
            if (tempPreviewClickListener.activity.headerBgImage != null)
                ImageLoader.loadPlain(tempPreviewClickListener.activity, item.getBgImage(), tempPreviewClickListener.activity.headerBgImage);
        }
    }

    /**
     * Applies the shared time-and-tag filter; only an accepted tap plays the click sound and
     * reaches handleItemClick.
     */
    public static final void handleItemClickWithAspect(TempPreviewClickListener tempPreviewClickListener, BaseQuickAdapter<?, ?> adapter, View view, int position, JoinPoint joinPoint,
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
        handleItemClick(tempPreviewClickListener, adapter, view, position, proceedingJoinPoint);
    }

    /**
     * Rethrows the Throwable without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
