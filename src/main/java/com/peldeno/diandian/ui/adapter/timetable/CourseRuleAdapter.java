/*
 * Lists courses by name for the course rule screen. The two sync views in each row are registered
 * as child click targets, so taps on them reach the adapter's child click listener instead of the
 * row click listener.
 */
package com.peldeno.diandian.ui.adapter.timetable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.timetable.CourseInfo;

public class CourseRuleAdapter extends BaseQuickAdapter<CourseInfo, BaseViewHolder> {

    public CourseRuleAdapter() {
        super(R.layout.item_course_rule);
        addChildClickViewIds(R.id.tvSyncAll, R.id.tvSyncSingle);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CourseInfo item) {
        holder.setText(R.id.tvCourseName, item.getName());
    }

    /**
     * 课程规则列表的操作回调。
     */
    public interface RuleActionListener {
        void onSyncAction();
        void onSyncChanged(boolean enabled, CourseInfo method);
    }


}
