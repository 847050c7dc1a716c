/*
 * Builds the weekday option lists and date strings used by cycle pickers. Weekdays are
 * WeekCycleBean entries tagged 1 to 6 for Monday to Saturday and 0 for Sunday, and two of the
 * lists add a -1 entry for the unlimited option. Selection comes either from fixed defaults or
 * from finding each tag's digit in a comma-separated cycle string. formatWeekDays turns such a
 * string back into joined labels. buildDateList is separate and yields the days of a year,
 * stopping at today.
 */
package app.util;

import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.bean.WeekCycleBean;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;

import java.util.ArrayList;
import java.util.List;

public class WeekCycleUtils {
    /**
     * @param type 2不限周期
     */
    public static List<WeekCycleBean> buildWeekCycleList(int type, String week_cycle) {
        // Type 2 ignores week_cycle entirely: every weekday starts unselected and only the -1
        // entry is selected.
        if (type == 2) {
            //不限周期
            WeekCycleBean week1 = new WeekCycleBean("周一", 1, false);
            WeekCycleBean week2 = new WeekCycleBean("周二", 2, false);
            WeekCycleBean week3 = new WeekCycleBean("周三", 3, false);
            WeekCycleBean week4 = new WeekCycleBean("周四", 4, false);
            WeekCycleBean week5 = new WeekCycleBean("周五", 5, false);
            WeekCycleBean week6 = new WeekCycleBean("周六", 6, false);
            // Sunday carries tag 0 yet is listed seventh, so list position and tag differ for it.
            // The -1 option always sits last, at index 7.
            WeekCycleBean week7 = new WeekCycleBean("周天", 0, false);
            WeekCycleBean week8 = new WeekCycleBean("不限制", -1, true);

            ArrayList<WeekCycleBean> list = new ArrayList<>();
            list.add(week1);
            list.add(week2);
            list.add(week3);
            list.add(week4);
            list.add(week5);
            list.add(week6);
            list.add(week7);
            list.add(week8);
            return list;
        } else {
            // Any other type requires a non-null week_cycle. A day is selected when its digit
            // appears anywhere in the string, so "1,3,0" selects Monday, Wednesday and Sunday.
            // Matching is by substring, so "12" selects both Monday and Tuesday.
            WeekCycleBean week1 = new WeekCycleBean("周一", 1, week_cycle.contains("1"));
            WeekCycleBean week2 = new WeekCycleBean("周二", 2, week_cycle.contains("2"));
            WeekCycleBean week3 = new WeekCycleBean("周三", 3, week_cycle.contains("3"));
            WeekCycleBean week4 = new WeekCycleBean("周四", 4, week_cycle.contains("4"));
            WeekCycleBean week5 = new WeekCycleBean("周五", 5, week_cycle.contains("5"));
            WeekCycleBean week6 = new WeekCycleBean("周六", 6, week_cycle.contains("6"));
            WeekCycleBean week7 = new WeekCycleBean("周天", 0, week_cycle.contains("0"));
            WeekCycleBean week8 = new WeekCycleBean("不限制", -1, false);

            ArrayList<WeekCycleBean> list = new ArrayList<>();
            list.add(week1);
            list.add(week2);
            list.add(week3);
            list.add(week4);
            list.add(week5);
            list.add(week6);
            list.add(week7);
            list.add(week8);
            return list;
        }

    }

    /**
     * Builds zero-padded "year-MM-dd" strings from 1 January onward; month 3, day 5 gives
     * "<year>-03-05". The list stops after, and includes, the first string equal to
     * TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")). If no string matches, all 365 or 366 days are returned.
     */
    public static List<String> buildDateList(int year,boolean isLeay) {// 基于指定年份构建日期列表
        ArrayList<String> dates = new ArrayList<>();
        // Each month block repeats the same build, append and check step, differing only in the
        // month number and the day count.
        int month = 1;
        for (int day = 1; day <= 31; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            // Today's date is read afresh for every candidate. For the current year on 10 March,
            // the list has 31 + 28 + 10 = 69 entries, or 70 when isLeay is true. For any other
            // year no candidate can match, because the year prefix differs.
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 2;
        // Only isLeay decides between 29 and 28 February days; year is not examined, so the caller
        // must pass a flag that matches the year.
        if (isLeay) { // 闰年判断
            for (int day = 1; day <= 29; day++) {
                String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
                dates.add(dateStr);
                if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                    return dates;
                }
            }
        } else {
            for (int day = 1; day <= 28; day++) {
                String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
                dates.add(dateStr);
                if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                    return dates;
                }
            }
        }

        month = 3;
        for (int day = 1; day <= 31; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 4;
        for (int day = 1; day <= 30; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 5;
        for (int day = 1; day <= 31; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 6;
        for (int day = 1; day <= 30; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 7;
        for (int day = 1; day <= 31; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 8;
        for (int day = 1; day <= 31; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 9;
        for (int day = 1; day <= 30; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 10;
        for (int day = 1; day <= 31; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 11;
        for (int day = 1; day <= 30; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        month = 12;
        for (int day = 1; day <= 31; day++) {
            String dateStr = year + "-" + (month < 10 ? "0" + month : month) + (day < 10 ? "-0" + day : "-" + day);
            dates.add(dateStr);
            if(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")).equals(dateStr)){
                return dates;
            }
        }

        return dates;
    }

    /**
     * Requires a non-null string. Each comma-separated piece maps to the first digit found,
     * checked in the order 1 to 6 and then 0, so "10" becomes Monday alone. A piece such as "7" or
     * an empty piece adds nothing. Labels are joined with a full-width comma.
     */
    public static String formatWeekDays(String week_cycle) {
        StringBuilder builder = new StringBuilder();
        String[] split = week_cycle.split(",");
        for (int i = 0; i < split.length; i++) {
            if (split[i].contains("1")) {
                builder.append("周一，");
            } else if (split[i].contains("2")) {
                builder.append("周二，");
            } else if (split[i].contains("3")) {
                builder.append("周三，");
            } else if (split[i].contains("4")) {
                builder.append("周四，");
            } else if (split[i].contains("5")) {
                builder.append("周五，");
            } else if (split[i].contains("6")) {
                builder.append("周六，");
            } else if (split[i].contains("0")) {
                builder.append("周天，");
            }
        }
        // Drops the trailing full-width comma, so "1,3,0" ends as three labels with two
        // separators. Input with no matching piece returns an empty string.
        if (builder.length() > 0) {
            return builder.toString().substring(0, builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Returns seven entries, all selected, with single-character labels and no -1 entry.
     */
    public static List<WeekCycleBean> getAllWeekDays() {
        WeekCycleBean week1 = new WeekCycleBean("一", 1, true);
        WeekCycleBean week2 = new WeekCycleBean("二", 2, true);
        WeekCycleBean week3 = new WeekCycleBean("三", 3, true);
        WeekCycleBean week4 = new WeekCycleBean("四", 4, true);
        WeekCycleBean week5 = new WeekCycleBean("五", 5, true);
        WeekCycleBean week6 = new WeekCycleBean("六", 6, true);
        WeekCycleBean week7 = new WeekCycleBean("天", 0, true);
        ArrayList<WeekCycleBean> list = new ArrayList<>();
        list.add(week1);
        list.add(week2);
        list.add(week3);
        list.add(week4);
        list.add(week5);
        list.add(week6);
        list.add(week7);
        return list;
    }

    /**
     * 目标计划发布周期
     */
    public static List<WeekCycleBean> getWeekCyclesForTarget(TargetBean targetBean) {
        // Uses the two-argument constructor, so each entry starts with that constructor's default
        // selection, and the loop below only ever turns selection on.
        WeekCycleBean week1 = new WeekCycleBean("周一", 1);
        WeekCycleBean week2 = new WeekCycleBean("周二", 2);
        WeekCycleBean week3 = new WeekCycleBean("周三", 3);
        WeekCycleBean week4 = new WeekCycleBean("周四", 4);
        WeekCycleBean week5 = new WeekCycleBean("周五", 5);
        WeekCycleBean week6 = new WeekCycleBean("周六", 6);
        // Sunday again uses tag 0 and sits last, so index 6 holds tag 0.
        WeekCycleBean week7 = new WeekCycleBean("周七", 0);
        ArrayList<WeekCycleBean> list = new ArrayList<>();
        list.add(week1);
        list.add(week2);
        list.add(week3);
        list.add(week4);
        list.add(week5);
        list.add(week6);
        list.add(week7);
        for (WeekCycleBean bean : list) {
            // Requires targetBean, its last rule and the rule date to be non-null; the rule date
            // is re-read on each pass. A day is selected when its tag digit appears anywhere in
            // that string.
            if (targetBean.getLastTargetRule().getRuleDate().contains(String.valueOf(bean.getTag()))) {
                bean.setSelect(true);
            }
        }
        return list;
    }

    /**
     * Every weekday is selected and the -1 entry is unselected, the reverse of the type-2 defaults
     * in buildWeekCycleList.
     */
    public static List<WeekCycleBean> getAllWeekOptions() {
        WeekCycleBean week1 = new WeekCycleBean("周一", 1, true);
        WeekCycleBean week2 = new WeekCycleBean("周二", 2, true);
        WeekCycleBean week3 = new WeekCycleBean("周三", 3, true);
        WeekCycleBean week4 = new WeekCycleBean("周四", 4, true);
        WeekCycleBean week5 = new WeekCycleBean("周五", 5, true);
        WeekCycleBean week6 = new WeekCycleBean("周六", 6, true);
        WeekCycleBean week7 = new WeekCycleBean("周天", 0, true);
        WeekCycleBean week8 = new WeekCycleBean("不限制", -1, false);
        ArrayList<WeekCycleBean> list = new ArrayList<>();
        list.add(week1);
        list.add(week2);
        list.add(week3);
        list.add(week4);
        list.add(week5);
        list.add(week6);
        list.add(week7);
        list.add(week8);
        return list;
    }
}
