/*
 * Binds the dialog_set_habit_rule layout: its ConstraintLayout root plus twenty-four child views,
 * among them three nested ConstraintLayout sections, a SegmentedGroup with three RadioButtons
 * declared alongside it, two RecyclerViews and the add and delete image buttons with their count
 * text views. Both inflate overloads end in bind, which looks up all twenty-four ids in a fixed
 * order and throws on the first one it cannot find. The constructor takes its views in that lookup
 * order, not in field order, so bind and the constructor must be changed together.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class DialogSetHabitRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.imgAddCount; the other add and delete images follow the same imgXxx id
   * pattern.
   */
  @NonNull
  public final ImageView addCountImage;

  @NonNull
  public final ImageView addDayCountImage;

  @NonNull
  public final ImageView addReminderImage;

  /**
   * Bound from R.id.clInspire. The lookup searches descendants at any depth, so views inside this
   * and the other nested sections are still found through the root.
   */
  @NonNull
  public final ConstraintLayout clInspire;

  @NonNull
  public final ConstraintLayout clReminder;

  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final ImageView deleteCountImage;

  @NonNull
  public final ImageView deleteDayCountImage;

  /**
   * Bound from R.id.et_inspire.
   */
  @NonNull
  public final EditText inspireInput;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDayCount;

  /**
   * Bound from R.id.habitType; a SegmentedGroup from the info.hoang8f segmented library, found
   * like any other view.
   */
  @NonNull
  public final SegmentedGroup rgFrequency;

  /**
   * Located only; the caller supplies the adapter and layout manager, as for rvWeekCycle.
   */
  @NonNull
  public final RecyclerView rvReminder;

  @NonNull
  public final RecyclerView rvWeekCycle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvInspire;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvShowDayCount;

  /**
   * Bound from R.id.type_fixed; typeMonth and typeWeek come from type_month and type_week.
   */
  @NonNull
  public final RadioButton typeFixed;

  @NonNull
  public final RadioButton typeMonth;

  @NonNull
  public final RadioButton typeWeek;

  /**
   * Arguments run in bind's lookup order: the three sections, the EditText, the SegmentedGroup,
   * then images, linear layouts, lists, texts and radio buttons. With seven TextViews and five
   * ImageViews in a row, swapping two of the same type compiles but binds the wrong views.
   */
  public DialogSetHabitRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInspire, @NonNull ConstraintLayout clReminder,
      @NonNull ConstraintLayout clRules, @NonNull EditText inspireInput,
      @NonNull SegmentedGroup rgFrequency, @NonNull ImageView addCountImage,
      @NonNull ImageView addDayCountImage, @NonNull ImageView addReminderImage,
      @NonNull ImageView deleteCountImage, @NonNull ImageView deleteDayCountImage,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llDayCount,
      @NonNull RecyclerView rvReminder, @NonNull RecyclerView rvWeekCycle, @NonNull TextView tvCount,
      @NonNull TextView tvFinish, @NonNull TextView tvFrequency, @NonNull TextView tvInspire,
      @NonNull TextView tvReminder, @NonNull TextView tvShowCount,
      @NonNull TextView tvShowDayCount, @NonNull RadioButton typeFixed,
      @NonNull RadioButton typeMonth, @NonNull RadioButton typeWeek) {
    this.rootView = rootView;
    this.addCountImage = addCountImage;
    this.addDayCountImage = addDayCountImage;
    this.addReminderImage = addReminderImage;
    this.clInspire = clInspire;
    this.clReminder = clReminder;
    this.clRules = clRules;
    this.deleteCountImage = deleteCountImage;
    this.deleteDayCountImage = deleteDayCountImage;
    this.inspireInput = inspireInput;
    this.llCount = llCount;
    this.llDayCount = llDayCount;
    this.rgFrequency = rgFrequency;
    this.rvReminder = rvReminder;
    this.rvWeekCycle = rvWeekCycle;
    this.tvCount = tvCount;
    this.tvFinish = tvFinish;
    this.tvFrequency = tvFrequency;
    this.tvInspire = tvInspire;
    this.tvReminder = tvReminder;
    this.tvShowCount = tvShowCount;
    this.tvShowDayCount = tvShowDayCount;
    this.typeFixed = typeFixed;
    this.typeMonth = typeMonth;
    this.typeWeek = typeWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetHabitRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater, so the caller's container
    // must provide them when it attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetHabitRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_habit_rule, parent, false);
    // The parent was only used for layout params during inflation; attaching happens here, and a
    // null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetHabitRuleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // Twenty-four lookups run in sequence. Example: if only type_week is missing, the first
    // twenty-three succeed, the last one breaks out, and no binding is built.
    missingId: {
      id = R.id.clInspire;
      ConstraintLayout clInspire = ViewBindings.findChildViewById(rootView, id);
      if (clInspire == null) {
        break missingId;
      }

      id = R.id.clReminder;
      ConstraintLayout clReminder = ViewBindings.findChildViewById(rootView, id);
      if (clReminder == null) {
        break missingId;
      }

      id = R.id.clRules;
      ConstraintLayout clRules = ViewBindings.findChildViewById(rootView, id);
      if (clRules == null) {
        break missingId;
      }

      id = R.id.et_inspire;
      EditText inspireInput = ViewBindings.findChildViewById(rootView, id);
      if (inspireInput == null) {
        break missingId;
      }

      id = R.id.habitType;
      SegmentedGroup rgFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rgFrequency == null) {
        break missingId;
      }

      id = R.id.imgAddCount;
      ImageView addCountImage = ViewBindings.findChildViewById(rootView, id);
      if (addCountImage == null) {
        break missingId;
      }

      id = R.id.imgAddDayCount;
      ImageView addDayCountImage = ViewBindings.findChildViewById(rootView, id);
      if (addDayCountImage == null) {
        break missingId;
      }

      id = R.id.imgAddReminder;
      ImageView addReminderImage = ViewBindings.findChildViewById(rootView, id);
      if (addReminderImage == null) {
        break missingId;
      }

      id = R.id.imgDeleteCount;
      ImageView deleteCountImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteCountImage == null) {
        break missingId;
      }

      id = R.id.imgDeleteDayCount;
      ImageView deleteDayCountImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteDayCountImage == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llDayCount;
      LinearLayout llDayCount = ViewBindings.findChildViewById(rootView, id);
      if (llDayCount == null) {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvInspire;
      TextView tvInspire = ViewBindings.findChildViewById(rootView, id);
      if (tvInspire == null) {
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

      // The cast requires a ConstraintLayout root, and argument order must match the constructor's
      // parameter order.
      return new DialogSetHabitRuleBinding((ConstraintLayout) rootView, clInspire, clReminder,
          clRules, inspireInput, rgFrequency, addCountImage, addDayCountImage, addReminderImage,
          deleteCountImage, deleteDayCountImage, llCount, llDayCount, rvReminder, rvWeekCycle,
          tvCount, tvFinish, tvFrequency, tvInspire, tvReminder, tvShowCount, tvShowDayCount,
          typeFixed, typeMonth, typeWeek);
    }
    // The resource name of the first missing id is added to the message, such as the form
    // package:id/tvFinish when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
