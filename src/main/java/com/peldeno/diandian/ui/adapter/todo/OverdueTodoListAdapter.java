package com.peldeno.diandian.ui.adapter.todo;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.todo.TodoBean;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import importance.ImportanceHelper;

public class OverdueTodoListAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> implements LoadMoreModule {
    public OverdueTodoListAdapter(@Nullable List<TodoBean> data) {
        super(R.layout.item_overdue_todo_list, data);
        // Registers both icons, so the host's child-click listener gets edit and delete taps and
        // must tell them apart by view id.
        addChildClickViewIds(R.id.imgEdit, R.id.imgDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TodoBean item) {
        ImageView imgPriority = holder.getView(R.id.imgPriority);
        imgPriority.setImageResource(ImportanceHelper.getPriorityIcon(item.getPriority()));
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvTime = holder.getView(R.id.tvTime);
        tvTitle.setText(item.getTitle());
        // Seconds are widened to milliseconds in long arithmetic before formatting, because
        // millis2String expects epoch milliseconds.
        tvTime.setText(TimeUtils.millis2String(item.getTodoTime() * 1000L));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        // Builds the load-more module the library attaches to this adapter.
        return new BaseLoadMoreModule(adapter);
    }
}
