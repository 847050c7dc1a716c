/*
 * Custom single-row week strip for the same calendar library. A filled circle marks the selected
 * day, an outlined circle marks days with a scheme, and the day number is drawn over them.
 * onPreviewHook computes the circle radius once, and both circle methods reuse it.
 */
package com.peldeno.diandian.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 自定义周视图
 */
public class SimpleWeekView extends WeekView {

    private int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // Integer maths divides before multiplying. A 100x80 cell gives 80 / 5 = 16, then 16 * 2 =
        // 32 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        //不适用背景色，保留文字颜色
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The centre y is mItemHeight / 2 with no row offset, because a week view draws a single
        // row. It uses the same centre as onDrawScheme, so both circles coincide.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }


    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        // Stroke style was set in onPreviewHook, so this draws a ring rather than a filled disc.
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float mTextBaseLine = this.mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Scheme days use the scheme paint unless they are today. Days without a scheme use the
        // current-month paint whether or not they fall in the current month.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,  mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
        }
    }
}
