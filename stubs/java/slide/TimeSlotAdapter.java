// Vendored TimetableView module (source missing), stand-in for its OnSlideBuildAdapter: the section column (number and times) left of the grid.
package slide;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class TimeSlotAdapter {

    private String[] times = new String[0];
    private int timeTextColor = 0xFF888888;

    public TimeSlotAdapter setTimes(String[] times) {
        this.times = times == null ? new String[0] : times;
        return this;
    }

    public TimeSlotAdapter setTimeTextColor(int color) {
        timeTextColor = color;
        return this;
    }

    /** The cell of section (from 1): its number over its times when there are any. */
    public TextView buildSection(Context context, int section) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(11);
        cell.setTextColor(timeTextColor);
        cell.setText(section <= times.length ? section + "\n" + times[section - 1] : String.valueOf(section));
        return cell;
    }
}
