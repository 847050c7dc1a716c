/*
 * Turns a TargetBean and its snapshot for one date into a TargetShow with colors, a status line
 * and display flags. The constructor fixes the snapshot for that date and the bean's last rule,
 * and toTargetShow reads them through the getters. isIdle (no snapshot, or clock status 0 or 1)
 * selects the grey styling.
 */
package app.util;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetRule;
import com.peldeno.diandian.http.api.habit.bean.TargetShow;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;

public class TargetShowBuilder {

    public final TargetBean bean;
    public final TargetSnapshot snapshot;
    public final TargetRule rule;

    public TargetShowBuilder(TargetBean bean, String mDate) {
        this.bean = bean;
        // Can be null when the bean has no snapshot for the date; the getters here check isIdle or
        // snapshot before reading it.
        this.snapshot = bean.getSnapshotById(mDate);
        this.rule = bean.getLastTargetRule();
    }

    public final String getAccentColor() {
        return isIdle() ? "#FFAEB5B9" :
                (!StringUtils.isEmpty(bean.getBgBorderColor()) ? bean.getBgBorderColor() : "#FFAEB5B9");
    }

    public final String getBackgroundColor() {
        if (isIdle()) {
            return "#FFF5F7FA";
        }
        // Statuses 6, 2 and 4 replace the bean's color with white; any other non-idle status uses
        // the bean color or the grey default.
        if (snapshot.getClockStatus() == 6
                || snapshot.getClockStatus() == 2
                || snapshot.getClockStatus() == 4) {
            return "#ffffff";
        }
        return StringUtils.isEmpty(bean.getBgColor()) ? "#FFF5F7FA" : bean.getBgColor();
    }

    public final String getSecondaryColor() {
        return isIdle() ? "#FFAEB5B9" : "#FFA8B5BC";
    }

    @NonNull
    public final String getStatusText() {
        if (snapshot != null && (snapshot.getClockStatus() != 0
                && snapshot.getClockStatus() != 1)) {
            if (snapshot.getClockStatus() == 3
                    || snapshot.getClockStatus() == 5) {
                // Rule types 2 and 3 report week or month completion once periodSignNum reaches
                // onPeriodSignNum, for example 3 of 3. Otherwise, and for other rule types, the
                // checked-in-today text is returned.
                if (rule.getRuleType() == 2 && snapshot.getPeriodSignNum() >= snapshot.getOnPeriodSignNum()) {
                    return "本周已完成";
                }
                if (rule.getRuleType() == 3 && snapshot.getPeriodSignNum() >= snapshot.getOnPeriodSignNum()) {
                    return "本月已完成";
                }
                return "今日已打卡";
            }
            // Statuses other than 0, 1, 3 and 5, such as 2, show progress text.
            return buildProgressText(snapshot, rule);
        }

        return "今日休息哦";
    }

    public final String getTitleColor() {
        return isIdle() ? "#FFAEB5B9" : "#FF16191E";
    }

    public final String buildProgressText(TargetSnapshot snapshot, TargetRule rule) {
        // A rule day number of 1 shows the running sign count; anything else shows clock count
        // over expected count, such as "2/3".
        if (rule.getRuleDayNum() == 1) {
            return "已坚持" + snapshot.getSignNum() + "天";
        }

        return "今日进度" + snapshot.getClockNum() + "/" + snapshot.getOnClockNum();
    }

    public TargetShow toTargetShow() {
        TargetShow show = new TargetShow();
        show.setBgColor(getBackgroundColor());
        show.setBgBorderColor(getAccentColor());
        show.setReset(isIdle());
        show.setNameColor(getTitleColor());
        show.setDataColor(getSecondaryColor());
        show.setTitle(getStatusText());
        // The flags are applied last and only add to what the setters above wrote.
        applyStateFlags(show);
        return show;
    }

    public final boolean isIdle() {
        return snapshot == null || snapshot.getClockStatus() == 0
                || snapshot.getClockStatus() == 1;
    }

    public final void applyStateFlags(TargetShow show) {
        if (snapshot == null) {
            return;
        }

        // Status 6 hides the title, and status 4 sets the resign and miss flags without touching
        // the title. Every other status, including 0, 1 and 2, shows the title.
        switch (snapshot.getClockStatus()) {
            case 3:
            case 5:
                show.setShowSignSuccess(true);
                show.setShowTitle(true);
                break;
            case 6:
                show.setShowTitle(false);
                break;
            case 4:
                show.setShowResign(true);
                show.setShowSignMiss(true);
                break;
            default:
                show.setShowTitle(true);
                break;
        }
    }

}
