/*
 * Gives typed access to the dialog_habit_statistics_time_chart_pie layout. It has the same
 * WheelViews, timepicker, SegmentedGroup, ShapeTextViews and ImageView as the line-chart dialog
 * binding. It has three RadioButtons, from type_fixed, type_month and type_week, where that
 * binding has type_month and type_year. inflate hands the tree to bind, which resolves fourteen
 * children by id and builds the binding only if every lookup succeeds. Nothing here configures the
 * widgets; callers do that through the final fields.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.contrarywind.view.WheelView;
import com.peldeno.diandian.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class DialogHabitStatisticsTimeChartPieBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot and getRootLayout both return it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final SegmentedGroup timeType;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final ShapeTextView tvAllPie;

  @NonNull
  public final ShapeTextView tvChooseTime;

  /**
   * Bound from the type_fixed id; like the other two radio fields, its Java name is the camelCase
   * form of a snake_case id.
   */
  @NonNull
  public final RadioButton typeFixed;

  @NonNull
  public final RadioButton typeMonth;

  @NonNull
  public final RadioButton typeWeek;

  @NonNull
  public final WheelView year;

  public DialogHabitStatisticsTimeChartPieBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull ImageView ivUnlock,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull SegmentedGroup timeType, @NonNull LinearLayout timepicker,
      @NonNull ShapeTextView tvAllPie, @NonNull ShapeTextView tvChooseTime,
      @NonNull RadioButton typeFixed, @NonNull RadioButton typeMonth, @NonNull RadioButton typeWeek,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivUnlock = ivUnlock;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timeType = timeType;
    this.timepicker = timepicker;
    this.tvAllPie = tvAllPie;
    this.tvChooseTime = tvChooseTime;
    this.typeFixed = typeFixed;
    this.typeMonth = typeMonth;
    this.typeWeek = typeWeek;
    this.year = year;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same instance as getRoot, with the type narrowed to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogHabitStatisticsTimeChartPieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitStatisticsTimeChartPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below does so only when asked, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_habit_statistics_time_chart_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitStatisticsTimeChartPieBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so breaking out leaves id on the first missing view.
    // If typeWeek is absent while the twelve views checked before it are present, the message
    // names type_week.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timeType;
      // Because the type is inferred, a view with this id but another class throws
      // ClassCastException here instead of reaching the missing-view message.
      SegmentedGroup timeType = ViewBindings.findChildViewById(rootView, id);
      if (timeType == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvAllPie;
      ShapeTextView tvAllPie = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPie == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      ShapeTextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.type_fixed;
      RadioButton typeFixed = ViewBindings.findChildViewById(rootView, id);
      if (typeFixed == null) {
        break missingId;
      }

      id = R.id.type_month;
      RadioButton typeMonth = ViewBindings.findChildViewById(rootView, id);
      if (typeMonth == null) {
        break missingId;
      }

      id = R.id.type_week;
      RadioButton typeWeek = ViewBindings.findChildViewById(rootView, id);
      if (typeWeek == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Only a complete set of fourteen views reaches the constructor, and the root cast throws
      // ClassCastException unless the top view is a ConstraintLayout.
      return new DialogHabitStatisticsTimeChartPieBinding((ConstraintLayout) rootView, day, hour,
          ivUnlock, min, month, second, timeType, timepicker, tvAllPie, tvChooseTime, typeFixed,
          typeMonth, typeWeek, year);
    }
    // getResourceName gives the id's package:type/name string, so the error names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
