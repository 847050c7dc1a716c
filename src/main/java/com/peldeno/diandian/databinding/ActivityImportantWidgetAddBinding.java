/*
 * Gives typed access to the views of the activity_important_widget_add layout, including a title
 * bar, an edit field, a radio group with two buttons and three RecyclerViews. Control runs
 * inflate, then bind, then the constructor. inflate builds the tree, bind finds all nineteen
 * required descendants by id in a fixed order and casts the root, and the constructor stores them
 * unchanged. If any id is absent, bind throws a NullPointerException naming the first one it
 * missed, so a constructed instance never carries a null field.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeEditText;
import com.peldeno.diandian.R;

public final class ActivityImportantWidgetAddBinding implements ViewBinding {
  /**
   * The top-level inflated view that getRoot returns; the nineteen fields below are all
   * descendants found under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ShapeEditText etCopywriter;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RadioButton rbCommemorateDay;

  @NonNull
  public final RadioButton rbCountdownDay;

  @NonNull
  public final ShapeRadioGroup rgTimeType;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvHabitTemp;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChooseBackground;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvCopywriter;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHabitTemp;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final TextView tvTimeType;

  public ActivityImportantWidgetAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ShapeEditText etCopywriter,
      @NonNull FrameLayout flContainer, @NonNull ImageView imgTop,
      @NonNull RadioButton rbCommemorateDay, @NonNull RadioButton rbCountdownDay,
      @NonNull ShapeRadioGroup rgTimeType, @NonNull RecyclerView rvBgColor,
      @NonNull RecyclerView rvHabitTemp, @NonNull RecyclerView rvTextColor,
      @NonNull TitleBar titleBar, @NonNull TextView tvChooseBackground,
      @NonNull TextView tvChooseDate, @NonNull TextView tvCopywriter, @NonNull TextView tvDate,
      @NonNull TextView tvHabitTemp, @NonNull TextView tvSelectedDate, @NonNull TextView tvTextColor,
      @NonNull TextView tvTimeType) {
    // Stores the references as given, with no checks of its own; the non-null guarantee comes from
    // bind, which calls this only after every lookup has succeeded.
    this.rootView = rootView;
    this.constraint = constraint;
    this.etCopywriter = etCopywriter;
    this.flContainer = flContainer;
    this.imgTop = imgTop;
    this.rbCommemorateDay = rbCommemorateDay;
    this.rbCountdownDay = rbCountdownDay;
    this.rgTimeType = rgTimeType;
    this.rvBgColor = rvBgColor;
    this.rvHabitTemp = rvHabitTemp;
    this.rvTextColor = rvTextColor;
    this.titleBar = titleBar;
    this.tvChooseBackground = tvChooseBackground;
    this.tvChooseDate = tvChooseDate;
    this.tvCopywriter = tvCopywriter;
    this.tvDate = tvDate;
    this.tvHabitTemp = tvHabitTemp;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTextColor = tvTextColor;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantWidgetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the resulting root carries no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantWidgetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the inflated root, not the parent, which gives bind
    // the view it expects; the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_important_widget_add, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantWidgetAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so at any break id still holds exactly the id that
    // failed, and one throw below serves all nineteen checks.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.etCopywriter;
      // The generic lookup is cast to the declared local type on assignment, so a view of another
      // class under this id fails here with a ClassCastException rather than through the null
      // check.
      ShapeEditText etCopywriter = ViewBindings.findChildViewById(rootView, id);
      if (etCopywriter == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // This id is snake_case in the layout while the field is camelCase; renaming either one does
      // not rename the other, and a mismatch shows up as a missing-view error.
      id = R.id.rb_commemorate_day;
      RadioButton rbCommemorateDay = ViewBindings.findChildViewById(rootView, id);
      if (rbCommemorateDay == null) {
        break missingId;
      }

      // Because rb_commemorate_day is checked first, it is the one named in the exception when
      // both radio buttons are missing.
      id = R.id.rb_countdown_day;
      RadioButton rbCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (rbCountdownDay == null) {
        break missingId;
      }

      id = R.id.rgTimeType;
      ShapeRadioGroup rgTimeType = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeType == null) {
        break missingId;
      }

      id = R.id.rvBgColor;
      RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.rvHabitTemp;
      RecyclerView rvHabitTemp = ViewBindings.findChildViewById(rootView, id);
      if (rvHabitTemp == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChooseBackground;
      TextView tvChooseBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBackground == null) {
        break missingId;
      }

      id = R.id.tvChooseDate;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tvCopywriter;
      TextView tvCopywriter = ViewBindings.findChildViewById(rootView, id);
      if (tvCopywriter == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHabitTemp;
      TextView tvHabitTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitTemp == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException even after every child was found.
      return new ActivityImportantWidgetAddBinding((ConstraintLayout) rootView, constraint,
          etCopywriter, flContainer, imgTop, rbCommemorateDay, rbCountdownDay, rgTimeType, rvBgColor,
          rvHabitTemp, rvTextColor, titleBar, tvChooseBackground, tvChooseDate, tvCopywriter, tvDate,
          tvHabitTemp, tvSelectedDate, tvTextColor, tvTimeType);
    }
    // getResourceName gives the package:type/entry form, so if the last check fails, the name ends
    // in :id/tvTimeType.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown as a NullPointerException, callers that catch that type also catch a
    // layout with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
