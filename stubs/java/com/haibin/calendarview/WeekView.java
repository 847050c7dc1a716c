// Stand-in for haibin CalendarView's WeekView: draws one week row through the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws at most seven days in one row, each a seventh of the width, then their text.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare(1);
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar c = mItems.get(i);
            int x = i * mItemWidth;
            boolean scheme = hasScheme(c), selected = isSelected(c);
            if (selected) {
                if (onDrawSelected(canvas, c, x, scheme) && scheme) onDrawScheme(canvas, c, x);
            } else if (scheme) {
                onDrawScheme(canvas, c, x);
            }
            onDrawText(canvas, c, x, scheme, selected);
        }
    }

    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
