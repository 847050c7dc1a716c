/*
 * Handles taps on the bill type list. A tap first passes a duplicate-click check that drops a
 * repeat of the same call within the SingleClick interval, plays a click sound, and then either
 * opens the type settings screen for the settings row or moves the single selection to the tapped
 * row. onItemClick builds an AspectJ join point from the static part prepared in the static
 * initializer and hands it to onItemClickAround, which runs onItemClickBody. The last accepted
 * click time and key live in the SingleClickAspect instance, and the selection index is shared
 * with the fragment's loadBillTypes.
 */
package com.peldeno.diandian.ui.fragment.book;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.ui.activity.book.BillTypeSetActivity;

import org.aspectj.runtime.reflect.Factory;

import log.Logger;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ItemClickListener implements OnItemClickListener {

    public ItemClickListener(BillTypeFragment fragment) {
        this.fragment = fragment;
    }

    public final BillTypeFragment fragment;

    public static void initStaticPart() {
        Factory factory = new Factory("BillTypeFragment.java", ItemClickListener.class);
        // Describes the onItemClick execution signature that every click's join point is built
        // from; the static initializer runs this before any click can arrive.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.peldeno.diandian.ui.fragment.book.BillTypeFragment$a", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 69);
    }

    public static final void onItemClickBody(ItemClickListener this_, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint_) {
        // The settings entry has id 0 and opens the type settings screen
        if (BillTypeFragment.getAdapter(this_.fragment).getItem(position).getId() == 0) {
            Intent intent = new Intent(this_.fragment.getContext(), BillTypeSetActivity.class);
            // The settings screen receives this page's node status.
            intent.putExtra("node_status", this_.fragment.nodeStatus);
            this_.fragment.startActivity(intent);
            return;
        }
        // Re-tapping the selected row does nothing, so onTypeSelected fires only when the
        // selection actually changes.
        if (this_.fragment.selectedPosition == position) {
            return;
        }
        // The old row is cleared and redrawn before the index moves, so only one row stays marked;
        // for example, with row 0 selected, tapping row 2 unmarks 0, marks 2 and sets
        // selectedPosition to 2.
        this_.fragment.adapter.getItem(this_.fragment.selectedPosition).setSelected(false);
        this_.fragment.adapter.notifyItemChanged(this_.fragment.selectedPosition);

        this_.fragment.selectedPosition = position;

        this_.fragment.adapter.getItem(this_.fragment.selectedPosition).setSelected(true);
        this_.fragment.adapter.notifyItemChanged(this_.fragment.selectedPosition);

        if (this_.fragment.onTypeSelected != null) {
            this_.fragment.onTypeSelected.accept(this_.fragment.adapter.getItem(this_.fragment.selectedPosition));
        }
    }

    public static final void onItemClickAround(ItemClickListener this_, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint_, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint, SingleClick singleClick) {
        Signature methodSignature = joinPoint.getSignature();
        String className = methodSignature.getDeclaringType().getName();
        String methodName = methodSignature.getName();
        // The key is the class and method name followed by the argument values, so a tap at
        // another position gives a different key and is never treated as a repeat.
        StringBuilder builder = new StringBuilder();
        builder.append(className).append(".").append(methodName);
        builder.append("(");
        // 获取执行方法的参数值
        Object[] args = joinPoint.getArgs();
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
        long curTime = System.currentTimeMillis();
        long lastTime = SingleClickAspect.getLastTime(singleClickAspect);
        String lastTag = SingleClickAspect.getLastTag(singleClickAspect);
        // Time is measured from the last accepted click; with a value of 500, same-key clicks at
        // 1000 and 1300 ms keep only the first, while one at 1600 ms passes.
        if (curTime - lastTime < singleClick.value() && key.equals(lastTag)) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), key);
            return;
        }
        // Only accepted clicks update the stored time and key.
        SingleClickAspect.setLastTime(singleClickAspect, curTime);
        SingleClickAspect.setLastTag(singleClickAspect, key);
        ClickSoundPlayer.getInstance().playClick();
        onItemClickBody(this_, adapter, view, position, joinPoint);
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            JoinPoint joinPoint_ = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{adapter, view, position});
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) joinPoint_;
            // The annotation is looked up by reflection on the first click and cached in a static
            // field for later ones.
            if (singleClickAnnotation == null) {
                singleClickAnnotation = ItemClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, Integer.TYPE).getAnnotation(SingleClick.class);
            }
            onItemClickAround(this, adapter, view, position, joinPoint_, singleClickAspect, joinPoint, (SingleClick) singleClickAnnotation);
        } catch (Throwable throwable) {
            // Any throwable, including a checked one, is rethrown unchanged without being
            // declared, which keeps the interface's method signature.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static fields are shared by every listener instance.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;
    public static Annotation singleClickAnnotation;

    static {
        initStaticPart();
    }
}
