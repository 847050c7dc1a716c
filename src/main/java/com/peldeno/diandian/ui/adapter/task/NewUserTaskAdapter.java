/*
 * Lists new-user tasks in the same item layout as the daily list, filling in title, description
 * and the award text prefixed with a plus sign. tv_status is registered as a clickable child view,
 * and its label, text colour and background come from progress alone.
 */
package com.peldeno.diandian.ui.adapter.task;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.user.TaskCenterApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewUserTaskAdapter extends BaseQuickAdapter<TaskCenterApi.TaskBean, BaseViewHolder> {

    public NewUserTaskAdapter(@Nullable List<TaskCenterApi.TaskBean> data) {
        super(R.layout.item_new_user_task, data);
        addChildClickViewIds(R.id.tv_status);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TaskCenterApi.TaskBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_des, item.getDescribe())
                .setText(R.id.tv_des1, "+" + item.getAward() + "小鱼干");
        TextView tvStatus = helper.getView(R.id.tv_status);
        // While yetNum is below maxNum the row shows the action label on bg_finish_task; equal or
        // higher counts show the finished label in grey with no background.
        if (item.getYetNum() < item.getMaxNum()) {
            tvStatus.setText("去完成");
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
            tvStatus.setBackground(getContext().getDrawable(R.drawable.bg_finish_task));
        } else {
            tvStatus.setText("已完成");
            tvStatus.setTextColor(Color.parseColor("#989898"));
            tvStatus.setBackground(null);
        }
    }
}
