/*
 * Binds the list of active habits: title, sign-in count, a deadline label, a missed-count label
 * and sign icon, and the habit icon. Rows can be reordered by dragging through the draggable
 * module. Today's date is fixed once as a yyyyMMdd string at construction and used to find today's
 * snapshot for each habit.
 */
package com.peldeno.diandian.ui.adapter.target;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

import app.util.DateUtils2;
import app.util.ImageLoader;

public class HabitDoingAdapter extends BaseQuickAdapter<TargetBean, BaseViewHolder> implements DraggableModule {

    /**
     * Fixed-width digit strings in this pattern put the year first, so String.compareTo orders
     * them the same way as the dates.
     */
    public static final String DATE_PATTERN = "yyyyMMdd";

    /**
     * Captured once in the constructor and used only for the snapshot lookup. The deadline check
     * in convert formats today again on each bind.
     */
    public final String todayDate;

    public HabitDoingAdapter() {
        super(R.layout.item_target_list);
        this.todayDate = DateUtils2.formatToday(DateUtils2.getFormat(DATE_PATTERN));
        // Edit, done, container and sign-icon taps all arrive through the child-click listener.
        addChildClickViewIds(R.id.edit, R.id.done, R.id.container, R.id.ivSign);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TargetBean item) {
        holder.setText(R.id.tv_target_name, item.getTitle())
                .setText(R.id.tv_days, String.format(Locale.getDefault(), "已打卡:%d", item.getTargetStat().getSignNum()));
        // An end of "-1" marks a habit without an end date.
        if ("-1".equals(item.getEndYmd())) {
            holder.setText(R.id.tv_deadline, "习惯期限：长期有效");
        } else {
            // Expired only when today sorts strictly after the end, so on the end day itself the
            // day count is shown.
            if (DateUtils2.formatToday(DateUtils2.getFormat(DATE_PATTERN)).compareTo(item.getEndYmd()) > 0) {
                holder.setText(R.id.tv_deadline, "习惯期限：已过期");
            } else {
                long start = DateUtils2.parseMillis(item.getStartYmd(), DateUtils2.getFormat("yyyyMMdd"));
                // The count is the span from start to end, not the days remaining.
                long days = DateUtils2.millisToDays(DateUtils2.parseMillis(item.getEndYmd(), DateUtils2.getFormat("yyyyMMdd")) - start);
                holder.setText(R.id.tv_deadline, String.format(Locale.getDefault(), "习惯期限：%d天", days));
            }
        }

        // For example, a total of 10 and 7 sign-ins gives 3.
        int unSignCount = item.targetStat.getTotalCount() - item.targetStat.getSignNum();

        //计算今日签到状态
        TargetSnapshot snapshotById = item.getSnapshotById(todayDate);
        // When today's snapshot has clock status 2, one is taken off. The count > 0 guard keeps
        // the result from going negative: 3 becomes 2, and 0 stays 0.
        if (snapshotById != null
                && snapshotById.getClockStatus() == 2
                && unSignCount > 0) {
            unSignCount--;
        }
        holder.setText(R.id.tvUnSignCount, String.format(Locale.getDefault(), "缺卡%d次", unSignCount));

        ImageLoader.loadPlain(getContext(), item.getIcon(), holder.getView(R.id.img_target));

        // At zero, both the label and the sign icon are hidden.
        holder.setVisible(R.id.tvUnSignCount, unSignCount > 0);

        holder.setVisible(R.id.ivSign, unSignCount > 0);
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The parameter is ignored, and the module is always bound to this adapter.
        return new BaseDraggableModule(this);
    }
}
