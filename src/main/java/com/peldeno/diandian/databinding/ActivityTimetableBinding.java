/*
 * Binds the activity_timetable layout. inflate builds the views, optionally under a parent, and
 * passes the root to bind. bind resolves each id in turn, stops at the first one missing and
 * reports it by resource name. The finished instance only holds final references, and getRoot
 * returns the ConstraintLayout it was bound from.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.timetable.TimetableView;
import com.peldeno.timetable.view.WeekView;

/**
 * Holds references to the six views with ids in activity_timetable. TimetableView and WeekView
 * come from com.peldeno.timetable, and the layout must keep those exact types for the assignments in
 * bind to succeed.
 */
public final class ActivityTimetableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TimetableView timetableView;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final WeekView weekView;

  /**
   * Assigns the references unchecked; a null reference is only ruled out when the instance comes
   * from bind.
   */
  public ActivityTimetableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView ivBack, @NonNull ImageView ivSetting,
      @NonNull TimetableView timetableView, @NonNull TextView tvWeekTitle,
      @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.timetableView = timetableView;
    this.tvWeekTitle = tvWeekTitle;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; passing true
    // here would return parent instead.
    View root = inflater.inflate(R.layout.activity_timetable, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimetableBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and id always holds the one in progress. If imageView4, ivBack
    // and ivSetting are found but timetableView is absent, id holds R.id.timetableView at the
    // break, and tvWeekTitle and weekView are never looked up.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.timetableView;
      TimetableView timetableView = ViewBindings.findChildViewById(rootView, id);
      if (timetableView == null) {
        break missingId;
      }

      id = R.id.tvWeekTitle;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // any other type.
      return new ActivityTimetableBinding((ConstraintLayout) rootView, imageView4, ivBack,
          ivSetting, timetableView, tvWeekTitle, weekView);
    }
    // Only reached via a break; the numeric id is turned into its resource name, and an unknown id
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
