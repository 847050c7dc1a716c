/*
 * Gives typed access to the dialog_habit_statistics_time_chart_line layout: six WheelViews named
 * year, month, day, hour, min and second, a LinearLayout timepicker, a SegmentedGroup, two
 * RadioButtons, two ShapeTextViews and an ImageView, all under one ConstraintLayout root. Both
 * inflate overloads end in bind, which checks thirteen children by id and builds the binding only
 * when every one is found. The class sets no values, ranges or listeners on these widgets; that is
 * left to whoever holds the binding.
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

public final class DialogHabitStatisticsTimeChartLineBinding implements ViewBinding {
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
   * Bound from the type_month id, so the Java name is the camelCase form of a snake_case resource
   * name, unlike most fields here, whose ids match their names.
   */
  @NonNull
  public final RadioButton typeMonth;

  @NonNull
  public final RadioButton typeYear;

  @NonNull
  public final WheelView year;

  public DialogHabitStatisticsTimeChartLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull ImageView ivUnlock,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull SegmentedGroup timeType, @NonNull LinearLayout timepicker,
      @NonNull ShapeTextView tvAllPie, @NonNull ShapeTextView tvChooseTime,
      @NonNull RadioButton typeMonth, @NonNull RadioButton typeYear, @NonNull WheelView year) {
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
    this.typeMonth = typeMonth;
    this.typeYear = typeYear;
    this.year = year;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogHabitStatisticsTimeChartLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitStatisticsTimeChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; when attachToParent is true, the parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_habit_statistics_time_chart_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitStatisticsTimeChartLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fields' declaration order, and the first null stops the search. id then
    // holds that view's id, so a layout missing both hour and year reports hour.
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
      // SegmentedGroup comes from a library; if the view with this id has another class, the
      // inferred cast throws ClassCastException rather than taking the missing-view path.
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

      // The RadioButtons are searched for under the root, not under timeType, so they are found
      // wherever they sit in the tree.
      id = R.id.type_month;
      RadioButton typeMonth = ViewBindings.findChildViewById(rootView, id);
      if (typeMonth == null) {
        break missingId;
      }

      id = R.id.type_year;
      RadioButton typeYear = ViewBindings.findChildViewById(rootView, id);
      if (typeYear == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new DialogHabitStatisticsTimeChartLineBinding((ConstraintLayout) rootView, day, hour,
          ivUnlock, min, month, second, timeType, timepicker, tvAllPie, tvChooseTime, typeMonth,
          typeYear, year);
    }
    // Builds the message from the resource name of the first missing id, and throws a
    // NullPointerException rather than an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
