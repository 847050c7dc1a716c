/*
 * Gives the add-habit screen one object that holds its layout's root and each named child view,
 * typed the way the screen uses them. Both inflate overloads inflate R.layout.activity_add_habit
 * and pass the result to bind. bind finds every child by resource id and builds the object through
 * the constructor, which only stores what it is given. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from. bind builds nothing when any id is
 * absent, so a caller gets either a complete binding or an exception.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

/**
 * Typed references to the views of R.layout.activity_add_habit: the habit name, icon and colour,
 * the cycle type and counts, start and end dates, reminders and the show options.
 */
public final class ActivityAddHabitBinding implements ViewBinding {
  /**
   * This is the inflated root itself, not a child found by id; bind fills it by casting the view
   * it was handed.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under R.id.cb_show_log, while its two sibling check boxes use camel-case ids
   * (cbShowPostcard, cbShowRemind), so the field name does not always match the id spelling.
   */
  @NonNull
  public final CheckBox cbShowLog;

  @NonNull
  public final CheckBox cbShowPostcard;

  @NonNull
  public final CheckBox cbShowRemind;

  /**
   * ShapeEditText extends EditText through the shape library, so the typed name is read and set as
   * on any EditText.
   */
  @NonNull
  public final ShapeEditText etHabitName;

  @NonNull
  public final ShapeRadioGroup habitType;

  @NonNull
  public final ImageView imgAddCount;

  @NonNull
  public final ImageView imgAddDayCount;

  @NonNull
  public final ImageView imgAddReminder;

  @NonNull
  public final ImageView imgDeleteCount;

  @NonNull
  public final ImageView imgDeleteDayCount;

  /**
   * Despite the img prefix this is a ShapeTextView, a TextView subclass, so it takes text calls
   * and not ImageView calls such as setImageResource.
   */
  @NonNull
  public final ShapeTextView imgHabitBox;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivHabitIcon;

  /**
   * Unlike the other iv fields, which are plain ImageViews, this one is a ShapeImageView from the
   * shape library.
   */
  @NonNull
  public final ShapeImageView ivIconEdit;

  /**
   * llCount and llDayCount are ConstraintLayouts while llStartTime is a LinearLayout, so the ll
   * prefix does not tell the type.
   */
  @NonNull
  public final ConstraintLayout llCount;

  @NonNull
  public final ConstraintLayout llDayCount;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * bind only finds these two RecyclerViews; their adapters and layout managers have to be set by
   * the screen before they show anything.
   */
  @NonNull
  public final RecyclerView rvReminder;

  @NonNull
  public final RecyclerView rvWeekCycle;

  /**
   * Bound under the id textView21 exactly as the layout names it.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvShowDayCount;

  @NonNull
  public final TextView tvShowStreak;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeContinued;

  /**
   * typeFixed, typeMonth and typeWeek come from the snake-case ids type_fixed, type_month and
   * type_week.
   */
  @NonNull
  public final ShapeRadioButton typeFixed;

  @NonNull
  public final ShapeRadioButton typeMonth;

  @NonNull
  public final ShapeRadioButton typeWeek;

  public ActivityAddHabitBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox cbShowLog,
      @NonNull CheckBox cbShowPostcard, @NonNull CheckBox cbShowRemind,
      @NonNull ShapeEditText etHabitName, @NonNull ShapeRadioGroup habitType,
      @NonNull ImageView imgAddCount, @NonNull ImageView imgAddDayCount,
      @NonNull ImageView imgAddReminder, @NonNull ImageView imgDeleteCount,
      @NonNull ImageView imgDeleteDayCount, @NonNull ShapeTextView imgHabitBox,
      @NonNull ImageView ivEndTime, @NonNull ImageView ivHabitIcon,
      @NonNull ShapeImageView ivIconEdit, @NonNull ConstraintLayout llCount,
      @NonNull ConstraintLayout llDayCount, @NonNull LinearLayout llStartTime,
      @NonNull RecyclerView rvReminder, @NonNull RecyclerView rvWeekCycle,
      @NonNull TextView textView21, @NonNull TitleBar titleBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvReminder, @NonNull TextView tvShowCount, @NonNull TextView tvShowDayCount,
      @NonNull TextView tvShowStreak, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeContinued, @NonNull ShapeRadioButton typeFixed,
      @NonNull ShapeRadioButton typeMonth, @NonNull ShapeRadioButton typeWeek) {
    this.rootLayout = rootLayout;
    this.cbShowLog = cbShowLog;
    this.cbShowPostcard = cbShowPostcard;
    this.cbShowRemind = cbShowRemind;
    this.etHabitName = etHabitName;
    this.habitType = habitType;
    this.imgAddCount = imgAddCount;
    this.imgAddDayCount = imgAddDayCount;
    this.imgAddReminder = imgAddReminder;
    this.imgDeleteCount = imgDeleteCount;
    this.imgDeleteDayCount = imgDeleteDayCount;
    this.imgHabitBox = imgHabitBox;
    this.ivEndTime = ivEndTime;
    this.ivHabitIcon = ivHabitIcon;
    this.ivIconEdit = ivIconEdit;
    this.llCount = llCount;
    this.llDayCount = llDayCount;
    this.llStartTime = llStartTime;
    this.rvReminder = rvReminder;
    this.rvWeekCycle = rvWeekCycle;
    this.textView21 = textView21;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvReminder = tvReminder;
    this.tvShowCount = tvShowCount;
    this.tvShowDayCount = tvShowDayCount;
    this.tvShowStreak = tvShowStreak;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeContinued = tvStartTimeContinued;
    this.typeFixed = typeFixed;
    this.typeMonth = typeMonth;
    this.typeWeek = typeWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so a caller that sets it as its content view
    // shows exactly the tree these fields point into.
    return rootLayout;
  }

  @NonNull
  public static ActivityAddHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand afterwards, so the result is
    // the layout's own root, never the parent. That keeps bind and the cast to ConstraintLayout
    // working. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHabitBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block lets each failed lookup jump to the error path with a single break.
    // Lookups run in field order, so the exception names only the first absent view, even when
    // several are absent.
    missingId: {
      id = R.id.cb_show_log;
      // findChildViewById searches the children of rootView for this id and yields null when none
      // matches. The null is what triggers the break.
      CheckBox cbShowLog = ViewBindings.findChildViewById(rootView, id);
      if (cbShowLog == null) {
        break missingId;
      }

      id = R.id.cbShowPostcard;
      CheckBox cbShowPostcard = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPostcard == null) {
        break missingId;
      }

      id = R.id.cbShowRemind;
      CheckBox cbShowRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbShowRemind == null) {
        break missingId;
      }

      id = R.id.etHabitName;
      ShapeEditText etHabitName = ViewBindings.findChildViewById(rootView, id);
      if (etHabitName == null) {
        break missingId;
      }

      id = R.id.habitType;
      ShapeRadioGroup habitType = ViewBindings.findChildViewById(rootView, id);
      if (habitType == null) {
        break missingId;
      }

      id = R.id.imgAddCount;
      ImageView imgAddCount = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCount == null) {
        break missingId;
      }

      id = R.id.imgAddDayCount;
      ImageView imgAddDayCount = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDayCount == null) {
        break missingId;
      }

      id = R.id.imgAddReminder;
      ImageView imgAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgAddReminder == null) {
        break missingId;
      }

      id = R.id.imgDeleteCount;
      ImageView imgDeleteCount = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteCount == null) {
        break missingId;
      }

      id = R.id.imgDeleteDayCount;
      ImageView imgDeleteDayCount = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteDayCount == null) {
        break missingId;
      }

      id = R.id.imgHabitBox;
      ShapeTextView imgHabitBox = ViewBindings.findChildViewById(rootView, id);
      if (imgHabitBox == null) {
        break missingId;
      }

      id = R.id.ivEndTime;
      ImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.ivHabitIcon;
      ImageView ivHabitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHabitIcon == null) {
        break missingId;
      }

      id = R.id.ivIconEdit;
      ShapeImageView ivIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEdit == null) {
        break missingId;
      }

      id = R.id.llCount;
      ConstraintLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llDayCount;
      ConstraintLayout llDayCount = ViewBindings.findChildViewById(rootView, id);
      if (llDayCount == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rvReminder;
      RecyclerView rvReminder = ViewBindings.findChildViewById(rootView, id);
      if (rvReminder == null) {
        break missingId;
      }

      id = R.id.rvWeekCycle;
      RecyclerView rvWeekCycle = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekCycle == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvShowCount;
      TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCount == null) {
        break missingId;
      }

      id = R.id.tvShowDayCount;
      TextView tvShowDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDayCount == null) {
        break missingId;
      }

      id = R.id.tvShowStreak;
      TextView tvShowStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStreak == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeContinued;
      TextView tvStartTimeContinued = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeContinued == null) {
        break missingId;
      }

      id = R.id.type_fixed;
      ShapeRadioButton typeFixed = ViewBindings.findChildViewById(rootView, id);
      if (typeFixed == null) {
        break missingId;
      }

      id = R.id.type_month;
      ShapeRadioButton typeMonth = ViewBindings.findChildViewById(rootView, id);
      if (typeMonth == null) {
        break missingId;
      }

      id = R.id.type_week;
      ShapeRadioButton typeWeek = ViewBindings.findChildViewById(rootView, id);
      if (typeWeek == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast throws ClassCastException if the root
      // of the bound view is not a ConstraintLayout.
      return new ActivityAddHabitBinding((ConstraintLayout) rootView, cbShowLog, cbShowPostcard,
          cbShowRemind, etHabitName, habitType, imgAddCount, imgAddDayCount, imgAddReminder,
          imgDeleteCount, imgDeleteDayCount, imgHabitBox, ivEndTime, ivHabitIcon, ivIconEdit,
          llCount, llDayCount, llStartTime, rvReminder, rvWeekCycle, textView21, titleBar,
          tvEndTime, tvReminder, tvShowCount, tvShowDayCount, tvShowStreak, tvStartTime,
          tvStartTimeContinued, typeFixed, typeMonth, typeWeek);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
