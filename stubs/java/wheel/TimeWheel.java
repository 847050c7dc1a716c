// Stand-in for Android-PickerView's WheelTime: year/month/day/hour/minute/second wheels (ids year, month, day, hour, min, second in the given view) kept within a date range.
package wheel;

import android.view.View;

import com.hjq.widget.contrarywind.adapter.WheelAdapter;
import com.hjq.widget.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import listener.OnTimeChangeListener;

public class TimeWheel {

    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] wheels = new WheelView[6];
    /** year, month 1 to 12, day, hour, minute, second */
    private final int[] value = new int[6];
    private int startYear = 1900, endYear = 2100, startMonth = 1, endMonth = 12, startDay = 1, endDay = 31;
    private OnTimeChangeListener listener;

    /** type: which of the six wheels show; gravity is not used, the stand-in wheels centre their text. */
    public TimeWheel(View view, boolean[] type, int gravity, int textSize) {
        for (int i = 0; i < 6; i++) {
            int id = view.getResources().getIdentifier(IDS[i], "id", view.getContext().getPackageName());
            WheelView wheel = id == 0 ? null : view.findViewById(id);
            if (wheel == null) continue;
            wheels[i] = wheel;
            wheel.setTextSize(textSize);
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> onPicked(field, index));
        }
        // Unlike Android-PickerView's WheelTime, whose constructor only stores its arguments and
        // finds and fills the wheels later when setPicker is called, this stub finds the wheels in
        // the constructor and starts them at the current time.
        Calendar now = Calendar.getInstance();
        setSelectedTime(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    public void setStartYear(int year) {
        startYear = year;
        refresh();
    }

    public void setEndYear(int year) {
        endYear = year;
        refresh();
    }

    /** setStartMonth, 1 to 12 */
    public void setStartMonth(int month) {
        startMonth = month;
        refresh();
    }

    /** setStartDay */
    public void setStartDay(int day) {
        startDay = day;
        refresh();
    }

    public void setEndMonth(int month) {
        endMonth = month;
        refresh();
    }

    public void setEndDay(int day) {
        endDay = day;
        refresh();
    }

    /** setPicker: month is 0 to 11, as in java.util.Calendar. */
    public void setSelectedTime(int year, int month, int day, int hour, int minute, int second) {
        int[] v = {year, month + 1, day, hour, minute, second};
        System.arraycopy(v, 0, value, 0, 6);
        refresh();
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) if (wheel != null) wheel.setCyclic(cyclic);
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        this.listener = listener;
    }

    /** The picked time as DATE_FORMAT text. */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", value[0], value[1], value[2], value[3], value[4], value[5]);
    }

    private void onPicked(int field, int index) {
        Integer picked = wheels[field].getAdapter() == null ? null : (Integer) wheels[field].getAdapter().getItem(index);
        if (picked == null) return;
        value[field] = picked;
        refresh();
        if (listener != null) listener.onTimeChanged();
    }

    /** Clamps the values into the range and gives each wheel its allowed values. */
    private void refresh() {
        value[0] = clamp(value[0], startYear, endYear);
        int monthFrom = value[0] == startYear ? startMonth : 1, monthTo = value[0] == endYear ? endMonth : 12;
        value[1] = clamp(value[1], monthFrom, monthTo);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayFrom = value[0] == startYear && value[1] == startMonth ? startDay : 1;
        int dayTo = value[0] == endYear && value[1] == endMonth ? Math.min(endDay, days) : days;
        value[2] = clamp(value[2], dayFrom, dayTo);
        int[][] ranges = {{startYear, endYear}, {monthFrom, monthTo}, {dayFrom, dayTo}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            value[i] = clamp(value[i], ranges[i][0], ranges[i][1]);
            if (wheels[i] == null) continue;
            wheels[i].setAdapter(new RangeAdapter(ranges[i][0], ranges[i][1]));
            wheels[i].setCurrentItem(value[i] - ranges[i][0]);
        }
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /** The whole numbers from min to max. */
    private static final class RangeAdapter implements WheelAdapter<Integer> {

        private final int min, max;

        RangeAdapter(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index <= max - min ? min + index : null;
        }

        @Override
        public int indexOf(Integer o) {
            return o == null ? -1 : o - min;
        }
    }
}
