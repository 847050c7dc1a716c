// Stand-in for haibin CalendarView's BaseView: the paints and item size the app's month and week views draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View implements View.OnClickListener {

    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111), mOtherMonthTextPaint = textPaint(0xFFCCCCCC),
            mCurDayTextPaint = textPaint(0xFFE53935), mSelectTextPaint = textPaint(0xFFFFFFFF),
            mSchemeTextPaint = textPaint(0xFF111111), mSchemePaint = fillPaint(0xFF8BC34A),
            mSelectedPaint = fillPaint(0xFF1E88E5);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    /** The days shown, row by row, and the calendar view that owns them. */
    protected List<Calendar> mItems = new ArrayList<>();
    protected CalendarView mCalendarView;
    private float touchX, touchY;

    public BaseView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(15 * getContext().getResources().getDisplayMetrics().density);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    /** Called before each draw, once the item size is known. */
    public void onPreviewHook() {
    }

    /** Sizes the items for the given columns and rows, then lets the subclass prepare its paints. */
    protected void prepare(int rows) {
        mItemWidth = getWidth() / 7;
        mItemHeight = rows == 0 ? 0 : getHeight() / rows;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
    }

    protected boolean hasScheme(Calendar c) {
        return c.getScheme() != null && !c.getScheme().isEmpty();
    }

    protected boolean isSelected(Calendar c) {
        return c.sameDay(mCalendarView.getSelectedCalendar());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return super.onTouchEvent(event);
    }

    /** Selects the day under the last touch. */
    @Override
    public void onClick(View v) {
        if (mItemWidth == 0 || mItemHeight == 0) return;
        int index = (int) (touchY / mItemHeight) * 7 + (int) (touchX / mItemWidth);
        if (index >= 0 && index < mItems.size()) mCalendarView.select(mItems.get(index), true);
    }
}
