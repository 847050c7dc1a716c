package util;

import com.peldeno.diandian.bean.HabitWeek;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The day strip of the home screen: the day before yesterday, yesterday and today (selected),
 * each with its weekday name, day of month and "yyyyMMdd" date.
 */
public final class WeekUtils {

    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static final int DAYS = 3;

    private WeekUtils() {
    }

    public static List<HabitWeek> getWeekList() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1 - DAYS);
        List<HabitWeek> list = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            HabitWeek week = new HabitWeek();
            week.setWeekName(WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            week.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            week.setDate(format.format(calendar.getTime()));
            week.setSelected(i == DAYS - 1);
            list.add(week);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
