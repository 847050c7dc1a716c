/*
 * Bottom popup that lets the user pick one habit from a four-column grid. The constructor builds
 * the grid over the fixed list in AppConstants.targetBeans and attaches the item-click listener
 * class. That class reads the public adapter and listener fields to report the chosen TargetBean,
 * then dismisses the dialog. setListener returns the dialog so it can be chained before showing.
 * The dialog advances its own LifecycleRegistry through create, resume and destroy.
 */
package com.peldeno.diandian.ui.dialog.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.ui.adapter.widget.ChooseHabitListAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.common.AppConstants;

public class ChooseHabitForWidgetDialog extends BasePopupWindow implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Shared with the item-click listener, which reads the tapped bean from it by position.
     */
    public final ChooseHabitListAdapter adapter;
    /**
     * May stay null; a tap then only dismisses the dialog.
     */
    public OnHabitChosenListener listener;

    public ChooseHabitForWidgetDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_choose_habit_for_widget);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        setPopupGravity(Gravity.BOTTOM);
        RecyclerView rvHabit = this.findViewById(R.id.rvHabit);
        adapter = new ChooseHabitListAdapter();
        // Four cells per row. The 20 dp spacing in both directions is converted to pixels for the
        // current screen.
        rvHabit.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvHabit.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(20.0F), SizeUtils.dp2px(20.0F)));
        rvHabit.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseHabitForWidgetDialog$a(this));
        populateAdapter();
    }

    public final void populateAdapter() {
        // Shows the shared constant list; no request is made.
        adapter.setList(AppConstants.targetBeans);
    }

    public ChooseHabitForWidgetDialog setListener(OnHabitChosenListener listener) {
        this.listener = listener;
        // Returns this so setup calls can be chained.
        return this;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public void onShowing() {
        // Sent on every show; a repeat while already resumed changes nothing.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent after the popup's own teardown.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Receives the TargetBean at the tapped position, before the dialog dismisses.
     */
    public interface OnHabitChosenListener {
        void onHabitChosen(TargetBean bean);
    }
}
