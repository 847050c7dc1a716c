/*
 * Binds each migration sub-task to a row showing its name, a progress bar filled from its rate,
 * and a state label whose text and colour depend on its status.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.ScheduleSub;

import java.util.Locale;

public class MigrateDataAdapter extends BaseQuickAdapter<ScheduleSub, BaseViewHolder> {


    public MigrateDataAdapter() {
        super(R.layout.item_migrate_progress);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ScheduleSub scheduleSub) {
        baseViewHolder.setText(R.id.tvTaskName, scheduleSub.getTaskName());
        ProgressBar pbMigrateProgress = (ProgressBar) baseViewHolder.getView(R.id.circleProgressBar);
        TextView tvTaskState = (TextView) baseViewHolder.getView(R.id.tvTaskState);

        // The default colour is reset on every bind so that a recycled row does not keep the
        // colour set for an earlier task's status.
        tvTaskState.setTextColor(Color.parseColor("#FF16191E"));
        pbMigrateProgress.setProgress(scheduleSub.getRate());
        // Status 0 shows the queued text, and status 1 shows the rate as a percentage, so a rate
        // of 45 gives "45%". Any other status value shows the finished text.
        if (scheduleSub.getStatus() == 0){
            tvTaskState.setText("排队中");
        }else if (scheduleSub.getStatus() == 1){
            tvTaskState.setTextColor(Color.parseColor("#FFFFACB3"));
            tvTaskState.setText(String.format(Locale.getDefault(),"%d%%", scheduleSub.getRate()));
        }else {
            tvTaskState.setTextColor(Color.parseColor("#FF93B7FB"));
            tvTaskState.setText("已完成");
        }
    }
}
