// Vendored TimetableView module (source missing), stand-in for its week-date helper.
package schedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class WeekDateUtils {

    private WeekDateUtils() {
    }

    /** For the Monday-first week holding the date: the Monday's month ("3"), then Monday to Sunday as "MM/dd". */
    public static List<String> getWeekDates(Calendar date) {
        Calendar c = (Calendar) date.clone();
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        List<String> dates = new ArrayList<>();
        dates.add(String.valueOf(c.get(Calendar.MONTH) + 1));
        for (int i = 0; i < 7; i++) {
            dates.add(String.format(Locale.US, "%02d/%02d", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
