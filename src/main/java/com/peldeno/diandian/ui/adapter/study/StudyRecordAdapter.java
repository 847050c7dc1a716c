/*
 * Binds study session records: a note button label, a place line, the duration in minutes and the
 * creation time.
 */
package com.peldeno.diandian.ui.adapter.study;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.study.RecordDataDTO;

public class StudyRecordAdapter extends BaseQuickAdapter<RecordDataDTO, BaseViewHolder> {

    public StudyRecordAdapter() {
        super(R.layout.item_study_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RecordDataDTO item) {
        // A log_id of 0 gets the add label and any other value the edit label.
        if (item.getLog_id() == 0) {
            holder.setText(R.id.tvDiary, "添加自习笔记");
        } else {
            holder.setText(R.id.tvDiary, "编辑自习笔记");

        }
        // total_duration is divided by 60 with integer division, so 150 shows "2分钟"; create_time
        // is scaled by 1000L to milliseconds before formatting.
        holder.setText(R.id.tvContent, "在" + item.getArea_title() + item.getRoom_type_title() + "自习")
                .setText(R.id.tvTime, ((item.getTotal_duration() / 60)) + "分钟")
                .setText(R.id.tvCreateTime, TimeUtils.millis2String(item.getCreate_time() * 1000L, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
    }
}
