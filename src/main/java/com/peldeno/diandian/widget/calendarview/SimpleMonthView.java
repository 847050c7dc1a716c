/*
 * Custom month grid for a calendar library. Each day cell gets a bitmap background for today, a
 * signed-in day or a make-up sign-in day, with its day number drawn on top. Before drawing, the
 * library calls onPreviewHook to prepare the paints. For each cell it then calls onDrawSelected or
 * onDrawScheme to draw the background, and onDrawText to draw the number. The isClickCalendar flag
 * is set by the selected-day pass and changes how the scheme pass handles later cells.
 */
package com.peldeno.diandian.widget.calendarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.peldeno.diandian.R;

import log.Logger;

import app.util.ClickSoundPlayer;


/**
 * 自定义月视图，用图片背景标记今日、签到和补签的日期
 */
public class SimpleMonthView extends MonthView {

    public static final String IsSigned = "";
    public static final String Missing = "";

    /**
     * Decoded once per view instance in field initialisers. These run after the super constructor,
     * so getResources() is already usable here.
     */
    Bitmap todayBg =  BitmapFactory.decodeResource(getResources(), R.drawable.ic_tody_bg);
    Bitmap signedDayBg =  BitmapFactory.decodeResource(getResources(), R.drawable.ic_date_signed);
    Bitmap resignBg = BitmapFactory.decodeResource(getResources(), R.drawable.ic_date_resign);

    /**
     * Set to true the first time a selected cell is drawn, and never cleared in this class. Once
     * it is true, onDrawScheme no longer draws the today background for scheme cells that match
     * neither marker.
     */
    private  boolean isClickCalendar;

    private int mRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        //不适用背景色，保留文字颜色
        mSchemePaint.setStyle(Paint.Style.STROKE);

        // Overwrites the text colours of the library's shared paints, so every cell drawn
        // afterwards uses these colours unless a draw method changes them again.
        mCurDayTextPaint.setColor(Color.parseColor(""));
        mSelectTextPaint.setColor(Color.parseColor(""));
        mSchemeTextPaint.setColor(Color.parseColor(""));
        mCurMonthTextPaint.setColor(Color.parseColor(""));
        // createFromAsset throws if the font asset cannot be loaded. The error is logged and the
        // paints keep their previous typeface.
        try {
            Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/KoseFontP-SC.ttf");
            mSchemeTextPaint.setTypeface(typeface);
            mCurMonthTextPaint.setTypeface(typeface);
            mCurDayTextPaint.setTypeface(typeface);
            mOtherMonthTextPaint.setTypeface(typeface);
            mSelectTextPaint.setTypeface(typeface);
        }catch (Exception e){
            Logger.d("onPreviewHook", "err:" + e.getLocalizedMessage());
        }
    }

    /**
     * 绘制选中的日子
     * @param canvas  canvas
     * @param calendar 日历calendar
     * @param x 日历Card x起点坐标
     * @param y 日历Card y起点坐标
     * @param hasScheme 是否有标记
     * @return 始终返回false
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        Logger.tag("onDrawSelected").d("onDrawSelected");
        isClickCalendar=true;
        // The bitmap's top-left corner is inset from the cell origin by a sixth of the width and
        // an eighth of the height. For a 120x96 cell that is 20 px right and 12 px down.
        int cx = x+mItemWidth/6;
        int cy = y+mItemHeight/8;
        mSelectTextPaint.setColor(Color.parseColor(""));
        // For today, a scheme matching a marker selects that sign-in bitmap, and anything else
        // falls back to the today bitmap. The early return skips the handling for other days
        // below.
        if (calendar.isCurrentDay()){
            if ("".equals(calendar.getScheme())){
                canvas.drawBitmap(signedDayBg,cx,cy,mSchemePaint);
            }else if ("".equals(calendar.getScheme())){
                canvas.drawBitmap(resignBg,cx,cy,mSchemePaint);
            }else {
                canvas.drawBitmap(todayBg,cx,cy,mSchemePaint);
            }
            return false;
        }
        // For other days the marker checks repeat, each guarded by an emptiness test. The first
        // match draws its bitmap and returns.
        if (!StringUtils.isEmpty(calendar.getScheme())&&"".equals(calendar.getScheme())){
            canvas.drawBitmap(signedDayBg,cx,cy,mSchemePaint);
            return false;
        }
        if (!StringUtils.isEmpty(calendar.getScheme())&&"".equals(calendar.getScheme())){
            canvas.drawBitmap(resignBg,cx,cy,mSchemePaint);
            return false;
        }

        // A selected day whose scheme matches no marker reuses the today bitmap as its selection
        // background.
        canvas.drawBitmap(todayBg,cx,cy,mSchemePaint);
        mSelectTextPaint.setColor(Color.parseColor(""));
        return false;
    }

    /**
     * 绘制标记的事件日子
     * @param canvas  canvas
     * @param calendar 日历calendar
     * @param x 日历Card x起点坐标
     * @param y 日历Card y起点坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        Logger.tag("onDrawScheme").d(calendar.getScheme());
        // Same inset as onDrawSelected, so scheme and selected backgrounds line up within a cell.
        final int cx =x+mItemWidth/6;
        final int cy =y+mItemHeight/8;
        mCurDayTextPaint.setColor(Color.parseColor(""));
        // After a selection pass, only marker matches get a bitmap. Today additionally gets its
        // text colour changed when it carries the make-up marker.
        if (isClickCalendar){
            if ("".equals(calendar.getScheme())){
                canvas.drawBitmap(signedDayBg,cx,cy,mSchemePaint);
            }else if ("".equals(calendar.getScheme())){
                if (calendar.isCurrentDay()){
                    mCurDayTextPaint.setColor(Color.parseColor(""));
                }
                canvas.drawBitmap(resignBg,cx,cy,mSchemePaint);
            }
        }else {
            if ("".equals(calendar.getScheme())){
                canvas.drawBitmap(signedDayBg,cx,cy,mSchemePaint);
            }else if ("".equals(calendar.getScheme())){
                canvas.drawBitmap(resignBg,cx,cy,mSchemePaint);
            }else {
                // Without a prior selection pass, today still gets its background even when its
                // scheme matches no marker.
                if (calendar.isCurrentDay()){
                    mCurDayTextPaint.setColor(Color.parseColor(""));
                    canvas.drawBitmap(todayBg,cx,cy,mSchemePaint);
                }
            }
        }
    }

    /**
     * 绘制文本
     * @param canvas  canvas
     * @param calendar 日历calendar
     * @param x       日历Card x起点坐标
     * @param y       日历Card y起点坐标
     * @param hasScheme 是否有标记
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The number is centred on the cell's horizontal middle. mTextBaseLine is added to the
        // cell's top y to reach the baseline.
        float baselineY = y+mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Paint priority is: selected, then scheme, then today, then current month, and otherwise
        // the other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,  mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint :
                                    mOtherMonthTextPaint);
        }
    }

    @Override
    public void onLoopStart(int x, int y) {

    }

    @Override
    public void onClick(View v) {
        // The click sound plays before super.onClick passes the click on to the library's own
        // handling.
        ClickSoundPlayer.getInstance().playClick();
        super.onClick(v);
   }
}
