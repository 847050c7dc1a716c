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

public class FinishedTodoListAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> implements LoadMoreModule {
    public FinishedTodoListAdapter(@Nullable List<TodoBean> data) {
        super(R.layout.item_finished_todo_list, data);
        // Only imgDelete is registered, so finished rows report delete taps as child clicks and
        // nothing else in the row is a child-click target.
        addChildClickViewIds(R.id.imgDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TodoBean item) {
        ImageView imgPriority = holder.getView(R.id.imgPriority);
        imgPriority.setImageResource(ImportanceHelper.getPriorityIcon(item.getPriority()));
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvTime = holder.getView(R.id.tvTime);
        tvTitle.setText(item.getTitle());
        tvTime.setText(TimeUtils.millis2String(item.getTodoTime() * 1000L));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        // The library calls this to build the load-more module that serves this adapter's paging.
        return new BaseLoadMoreModule(adapter);
    }
}
