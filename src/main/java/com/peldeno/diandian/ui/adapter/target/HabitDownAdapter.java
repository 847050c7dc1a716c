/*
 * Binds habits in the done list: title, sign-in count, icon and a deadline label. A habit past its
 * end date shows the end marker in place of the reuse button. Rows with an end of "-1" never count
 * as expired.
 */
package com.peldeno.diandian.ui.adapter.target;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import app.util.DateUtils2;
import app.util.ImageLoader;

public class HabitDownAdapter extends BaseQuickAdapter<TargetBean, BaseViewHolder> {
    public static final String DATE_PATTERN = "yyyyMMdd";

    /**
     * Set once at construction and used for the expired flag, so the flag uses the creation day
     * while the label computes today on each bind.
     */
    public final String todayDate;

    public HabitDownAdapter() {
        super(R.layout.item_target_list_done);
        todayDate = DateUtils2.formatToday(DateUtils2.getFormat(DATE_PATTERN));
        // Reuse, delete and container taps arrive through the child-click listener.
        addChildClickViewIds(R.id.reuse, R.id.delete, R.id.container);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TargetBean item) {
        holder.setText(R.id.tv_target_name, item.getTitle())
                .setText(R.id.tv_days, String.format(Locale.getDefault(), "已打卡:%d", item.getTargetStat().getSignNum()));

        ImageLoader.loadPlain(getContext(), item.getIcon(), holder.getView(R.id.img_target));
        if ("-1".equals(item.getEndYmd())) {
            holder.setText(R.id.tv_deadline, "习惯期限：长期有效");
        } else {
            // This label compares today's date to the end. Like the flag below, it counts the end
            // day itself as not expired.
            if (DateUtils2.formatToday(DateUtils2.getFormat(DATE_PATTERN)).compareTo(item.getEndYmd()) > 0) {
                holder.setText(R.id.tv_deadline, "习惯期限：已过期");
            } else {
                long start = DateUtils2.parseMillis(item.getStartYmd(), DateUtils2.getFormat("yyyyMMdd"));
                // The span from start to end in days, not the days remaining.
                long days = DateUtils2.millisToDays(DateUtils2.parseMillis(item.getEndYmd(), DateUtils2.getFormat("yyyyMMdd")) - start);
                holder.setText(R.id.tv_deadline, String.format(Locale.getDefault(), "习惯期限：%d天", days));
            }
        }
        // Compares parsed milliseconds, not strings. For the same date both parse to the same
        // value, so > keeps the end day not expired.
        boolean expired;
        if ("-1".equals(item.getEndYmd())) {
            expired = false;
        } else {
            long endTime = DateUtils2.parseMillis(item.getEndYmd(), DateUtils2.getFormat(DATE_PATTERN));
            long currentTime = DateUtils2.parseMillis(todayDate, DateUtils2.getFormat(DATE_PATTERN));
            expired = currentTime > endTime;
        }
        // The reuse button and the end marker are exclusive: exactly one of them is visible.
        holder.setVisible(R.id.reuse, !expired);
        holder.setVisible(R.id.ivTargetEnd, expired);
    }
}
