package com.peldeno.diandian.ui.adapter.todo;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.todo.TodoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayTodoListAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> {

    /**
     * Paint.setFlags replaces the whole flag set, so keeping ANTI_ALIAS in both values clears only
     * the strike-through when a row goes back to normal.
     */
    public static final int PAINT_STRIKE_FLAGS = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
    public static final int PAINT_NORMAL_FLAGS = Paint.ANTI_ALIAS_FLAG;

    public static final int COLOR_TITLE = Color.parseColor("#16191E");
    public static final int COLOR_TIME = Color.parseColor("#535A65");
    public static final int COLOR_FINISHED = Color.parseColor("#9BA3B2");

    /**
     * Read by convert on each bind. Change it through setEditMode, because setting the field alone
     * does not redraw the rows already on screen.
     */
    public boolean editMode;

    public TodayTodoListAdapter(@Nullable List<TodoBean> data) {
        super(R.layout.item_today_todo_list, data);
        // The container is registered as well, so a tap on the row body also reaches the
        // child-click listener, next to edit and delete.
        addChildClickViewIds(R.id.imgEdit, R.id.imgDelete, R.id.container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TodoBean item) {
        ImageView imgPriority = holder.getView(R.id.imgPriority);
        // A priority with no key in the map, such as 0 or 5, gives null, and then no icon is set
        // on this bind.
        Integer iconRes = priorityIcons.get(item.getPriority());
        if(iconRes != null) imgPriority.setImageResource(iconRes);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvTime = holder.getView(R.id.tvTime);
        // Status 2 counts as finished: both texts get strike-through and the grey colour.
        updateTextStyle(tvTitle, item.getStatus() == 2);
        updateTextStyle(tvTime, item.getStatus() == 2);
        tvTitle.setText(item.getTitle());
        tvTime.setText(TimeUtils.millis2String(item.getTodoTime() * 1000L));
        LinearLayout llEdit = holder.getView(R.id.llEdit);
        ImageView imgBox = holder.getView(R.id.imgBox);
        LottieAnimationView imgCheck = holder.getView(R.id.imgCheck);
        //编辑模式：显示编辑栏，隐藏勾选框和打勾动画，并抖动条目
        if(editMode){
            llEdit.setVisibility(View.VISIBLE);
            imgBox.setVisibility(View.GONE);
            imgCheck.setVisibility(View.GONE);
            // translationX runs from 0 to 8 px, and CycleInterpolator(4) turns it into four
            // back-and-forth swings over 500 ms, about 125 ms each. Each row bound in edit mode
            // starts its own shake and a 300 ms vibration.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.getView(R.id.container), View.TRANSLATION_X.getName(), 0f, 8f);
            animator.setDuration(500L);
            animator.setInterpolator(new CycleInterpolator(4f));
            animator.start();
            VibrateUtils.vibrate(300L);
        }else {
            //非编辑模式：隐藏编辑栏，显示勾选框
            llEdit.setVisibility(View.GONE);
            imgBox.setVisibility(View.VISIBLE);
            //判断状态显示
            if(item.getStatus() == 1){
                imgCheck.setVisibility(View.GONE);
            }else {
                imgCheck.setVisibility(View.VISIBLE);
                imgCheck.playAnimation();
            }
        }
    }

    public void setEditMode(boolean editMode){
        this.editMode = editMode;
        // Rebinds every row so that all rows switch mode and the shake and vibration run.
        notifyDataSetChanged();
    }

    public final void updateTextStyle(TextView textView, boolean isFinished){
        textView.getPaint().setFlags(isFinished ? PAINT_STRIKE_FLAGS : PAINT_NORMAL_FLAGS);
        // When a row is not finished, the view id decides the colour: the title view gets the
        // title colour and any other view gets the time colour.
        textView.setTextColor(isFinished ? COLOR_FINISHED : (textView.getId() == R.id.tvTitle ? COLOR_TITLE : COLOR_TIME));
    }

    /**
     * Priority 1 to 4 map to their drawables. The double-brace initialiser fills the map when the
     * adapter is built, before any convert call.
     */
    public final Map<Integer, Integer> priorityIcons = new HashMap<Integer, Integer>() {{
        put(1, R.drawable.ic_important_urgent);
        put(2, R.drawable.ic_urgent);
        put(3, R.drawable.ic_important);
        put(4, R.drawable.ic_no_important_urgent);
    }};
}
