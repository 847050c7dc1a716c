/*
 * Inflates the R.layout.activity_edit_habit layout and gives callers a typed, final reference to
 * each view it looks up by resource ID. Either inflate overload leads into bind. bind can also be
 * called directly on a root view inflated elsewhere. bind resolves every child view and passes the
 * results to the constructor in a single call. If a lookup finds nothing, bind throws a
 * NullPointerException naming that ID, so it never returns a binding with a missing view. The root
 * view is stored twice, as rootLayout and as containerLayout, and getRoot returns it.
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
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;

/**
 * All fields are public and final, and the constructor sets each one exactly once. The binding
 * keeps no other state and does no work after construction, so it does not follow later changes to
 * the view tree, such as a view removed after bind.
 */
public final class ActivityEditHabitBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from rootView in bind. It is the same object as containerLayout
   * and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from R.id.cb_show_log. Field names differ from resource IDs throughout this class, so
   * find the ID in bind before matching a field against the layout.
   */
  @NonNull
  public final CheckBox showLogCheckBox;

  @NonNull
  public final CheckBox showPostcardCheckBox;

  @NonNull
  public final CheckBox showRemindCheckBox;

  @NonNull
  public final ConstraintLayout reminderLayout;

  @NonNull
  public final ConstraintLayout rulesLayout;

  /**
   * Not looked up by ID. bind stores the root view here, so this field always refers to the same
   * view as rootLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bound from R.id.etHabitName and typed as ShapeEditText rather than a plain EditText.
   */
  @NonNull
  public final ShapeEditText habitNameEdit;

  @NonNull
  public final ShapeRadioGroup habitTypeGroup;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView28;

  /**
   * Bound from R.id.imageView31. It and the three fields after it are typed as ShapeView even
   * though their IDs say imageView.
   */
  @NonNull
  public final ShapeView imageView31;

  @NonNull
  public final ShapeView imageView32;

  @NonNull
  public final ShapeView imageView33;

  @NonNull
  public final ShapeView imageView34;

  @NonNull
  public final ImageView addCountImage;

  @NonNull
  public final ImageView addDayCountImage;

  @NonNull
  public final ImageView addReminderImage;

  @NonNull
  public final ImageView deleteCountImage;

  @NonNull
  public final ImageView deleteDayCountImage;

  /**
   * Bound from R.id.imgHabitBox but typed as ShapeTextView. The declared type, not the ID prefix,
   * decides which methods the field offers.
   */
  @NonNull
  public final ShapeTextView habitBoxText;

  @NonNull
  public final ImageView endTimeIcon;

  @NonNull
  public final ImageView habitIcon;

  /**
   * Bound from R.id.ivIconEdit and typed as ShapeImageView.
   */
  @NonNull
  public final ShapeImageView iconEditImage;

  @NonNull
  public final ImageView startTimeIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Bound from R.id.llCount but typed as ConstraintLayout, as is dayCountLayout from
   * R.id.llDayCount.
   */
  @NonNull
  public final ConstraintLayout countLayout;

  @NonNull
  public final ConstraintLayout dayCountLayout;

  /**
   * Bound from R.id.rvReminder. The binding sets no adapter or layout manager on this list or on
   * weekCycleList, so callers must do both.
   */
  @NonNull
  public final RecyclerView reminderList;

  @NonNull
  public final RecyclerView weekCycleList;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ShapeTextView deleteHabitText;

  @NonNull
  public final TextView endTimeText;

  /**
   * Bound from R.id.tv_end_time_continued, one of the few underscore IDs in this layout.
   */
  @NonNull
  public final TextView endTimeContinuedText;

  @NonNull
  public final TextView endTimeTitleText;

  @NonNull
  public final ShapeTextView finishHabitText;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView showCountText;

  @NonNull
  public final TextView showDayCountText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView startTimeTipText;

  @NonNull
  public final TextView startTimeTitleText;

  /**
   * Bound from R.id.type_fixed. It and the next two radio buttons get their own fields besides
   * habitTypeGroup, so callers can reach each button without searching the group.
   */
  @NonNull
  public final ShapeRadioButton fixedTypeRadio;

  @NonNull
  public final ShapeRadioButton monthTypeRadio;

  @NonNull
  public final ShapeRadioButton weekTypeRadio;

  public ActivityEditHabitBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox showLogCheckBox, @NonNull CheckBox showPostcardCheckBox,
      @NonNull CheckBox showRemindCheckBox, @NonNull ConstraintLayout reminderLayout,
      @NonNull ConstraintLayout rulesLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ShapeEditText habitNameEdit, @NonNull ShapeRadioGroup habitTypeGroup,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull ImageView imageView28, @NonNull ShapeView imageView31,
      @NonNull ShapeView imageView32, @NonNull ShapeView imageView33,
      @NonNull ShapeView imageView34, @NonNull ImageView addCountImage,
      @NonNull ImageView addDayCountImage, @NonNull ImageView addReminderImage,
      @NonNull ImageView deleteCountImage, @NonNull ImageView deleteDayCountImage,
      @NonNull ShapeTextView habitBoxText, @NonNull ImageView endTimeIcon,
      @NonNull ImageView habitIcon, @NonNull ShapeImageView iconEditImage,
      @NonNull ImageView startTimeIcon, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout countLayout, @NonNull ConstraintLayout dayCountLayout,
      @NonNull RecyclerView reminderList, @NonNull RecyclerView weekCycleList,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TitleBar titleBar,
      @NonNull TextView countText, @NonNull ShapeTextView deleteHabitText,
      @NonNull TextView endTimeText, @NonNull TextView endTimeContinuedText,
      @NonNull TextView endTimeTitleText, @NonNull ShapeTextView finishHabitText,
      @NonNull TextView frequencyText, @NonNull TextView reminderText,
      @NonNull TextView showCountText, @NonNull TextView showDayCountText,
      @NonNull TextView startTimeText, @NonNull TextView startTimeTipText,
      @NonNull TextView startTimeTitleText, @NonNull ShapeRadioButton fixedTypeRadio,
      @NonNull ShapeRadioButton monthTypeRadio, @NonNull ShapeRadioButton weekTypeRadio) {
    this.rootLayout = rootLayout;
    this.showLogCheckBox = showLogCheckBox;
    this.showPostcardCheckBox = showPostcardCheckBox;
    this.showRemindCheckBox = showRemindCheckBox;
    this.reminderLayout = reminderLayout;
    this.rulesLayout = rulesLayout;
    this.containerLayout = containerLayout;
    this.habitNameEdit = habitNameEdit;
    this.habitTypeGroup = habitTypeGroup;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView28 = imageView28;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.addCountImage = addCountImage;
    this.addDayCountImage = addDayCountImage;
    this.addReminderImage = addReminderImage;
    this.deleteCountImage = deleteCountImage;
    this.deleteDayCountImage = deleteDayCountImage;
    this.habitBoxText = habitBoxText;
    this.endTimeIcon = endTimeIcon;
    this.habitIcon = habitIcon;
    this.iconEditImage = iconEditImage;
    this.startTimeIcon = startTimeIcon;
    this.linearLayout3 = linearLayout3;
    this.countLayout = countLayout;
    this.dayCountLayout = dayCountLayout;
    this.reminderList = reminderList;
    this.weekCycleList = weekCycleList;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.titleBar = titleBar;
    this.countText = countText;
    this.deleteHabitText = deleteHabitText;
    this.endTimeText = endTimeText;
    this.endTimeContinuedText = endTimeContinuedText;
    this.endTimeTitleText = endTimeTitleText;
    this.finishHabitText = finishHabitText;
    this.frequencyText = frequencyText;
    this.reminderText = reminderText;
    this.showCountText = showCountText;
    this.showDayCountText = showDayCountText;
    this.startTimeText = startTimeText;
    this.startTimeTipText = startTimeTipText;
    this.startTimeTitleText = startTimeTitleText;
    this.fixedTypeRadio = fixedTypeRadio;
    this.monthTypeRadio = monthTypeRadio;
    this.weekTypeRadio = weekTypeRadio;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies ViewBinding by returning rootLayout. containerLayout holds the same view, so
   * returning either would give the same result.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached to anything.
   */
  @NonNull
  public static ActivityEditHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToParent is true, the view is attached by addView after inflation, not by the
   * inflater. A true attachToParent needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityEditHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // stops the inflater from attaching, so the attachToParent check below alone decides
    // attachment.
    View root = inflater.inflate(R.layout.activity_edit_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given root, not parent, so lookups stay inside this layout's own tree even after the
    // view is attached.
    return bind(root);
  }

  /**
   * Expects an already inflated rootView that is a ConstraintLayout containing every ID below.
   * Otherwise it throws either ClassCastException for a wrong root type or NullPointerException
   * naming a missing ID, whichever check fails first.
   */
  @NonNull
  public static ActivityEditHabitBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the throw after it, skipping the
    // return. Because id is written before every lookup, it still holds the ID whose lookup
    // returned null.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, if both R.id.cbShowRemind and R.id.titleBar are absent, the message
      // names cbShowRemind.
      id = R.id.cb_show_log;
      // findChildViewById is generic, so assigning its result to a CheckBox casts it. A view that
      // has this ID but is of another class throws ClassCastException here instead of breaking
      // out. The same holds for every typed lookup below.
      CheckBox showLogCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showLogCheckBox == null) {
        break missingId;
      }

      id = R.id.cbShowPostcard;
      CheckBox showPostcardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showPostcardCheckBox == null) {
        break missingId;
      }

      id = R.id.cbShowRemind;
      CheckBox showRemindCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showRemindCheckBox == null) {
        break missingId;
      }

      id = R.id.clReminder;
      ConstraintLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.clRules;
      ConstraintLayout rulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesLayout == null) {
        break missingId;
      }

      // The root needs no lookup and is cast without a null check. A root of another type fails
      // with ClassCastException rather than the missing-ID message, even though id still holds
      // R.id.clRules at this point.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookups continue after the root cast in the same pattern: set id, look up, break on null.
      id = R.id.etHabitName;
      ShapeEditText habitNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (habitNameEdit == null) {
        break missingId;
      }

      id = R.id.habitType;
      ShapeRadioGroup habitTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (habitTypeGroup == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ShapeView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ShapeView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ShapeView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ShapeView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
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

      // The class stated here, ShapeTextView, must match the view actually inflated for
      // R.id.imgHabitBox, otherwise the cast described above fails.
      id = R.id.imgHabitBox;
      ShapeTextView habitBoxText = ViewBindings.findChildViewById(rootView, id);
      if (habitBoxText == null) {
        break missingId;
      }

      id = R.id.ivEndTime;
      ImageView endTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (endTimeIcon == null) {
        break missingId;
      }

      id = R.id.ivHabitIcon;
      ImageView habitIcon = ViewBindings.findChildViewById(rootView, id);
      if (habitIcon == null) {
        break missingId;
      }

      id = R.id.ivIconEdit;
      ShapeImageView iconEditImage = ViewBindings.findChildViewById(rootView, id);
      if (iconEditImage == null) {
        break missingId;
      }

      id = R.id.ivStartTime;
      ImageView startTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (startTimeIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llCount;
      ConstraintLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.llDayCount;
      ConstraintLayout dayCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayCountLayout == null) {
        break missingId;
      }

      // Lists are looked up like any other view. Finding them here only proves they exist, not
      // that they have content.
      id = R.id.rvReminder;
      RecyclerView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      id = R.id.rvWeekCycle;
      RecyclerView weekCycleList = ViewBindings.findChildViewById(rootView, id);
      if (weekCycleList == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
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

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvDeleteHabit;
      ShapeTextView deleteHabitText = ViewBindings.findChildViewById(rootView, id);
      if (deleteHabitText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_end_time_continued;
      TextView endTimeContinuedText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeContinuedText == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTitle;
      TextView endTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitleText == null) {
        break missingId;
      }

      id = R.id.tvFinishHabit;
      ShapeTextView finishHabitText = ViewBindings.findChildViewById(rootView, id);
      if (finishHabitText == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.tvShowCount;
      TextView showCountText = ViewBindings.findChildViewById(rootView, id);
      if (showCountText == null) {
        break missingId;
      }

      id = R.id.tvShowDayCount;
      TextView showDayCountText = ViewBindings.findChildViewById(rootView, id);
      if (showDayCountText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTip;
      TextView startTimeTipText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTipText == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTitle;
      TextView startTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitleText == null) {
        break missingId;
      }

      id = R.id.type_fixed;
      ShapeRadioButton fixedTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (fixedTypeRadio == null) {
        break missingId;
      }

      id = R.id.type_month;
      ShapeRadioButton monthTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthTypeRadio == null) {
        break missingId;
      }

      id = R.id.type_week;
      ShapeRadioButton weekTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (weekTypeRadio == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for rootLayout, while
      // containerLayout carries the earlier cast of the same view, so both fields end up
      // identical.
      return new ActivityEditHabitBinding((ConstraintLayout) rootView, showLogCheckBox,
          showPostcardCheckBox, showRemindCheckBox, reminderLayout, rulesLayout, containerLayout,
          habitNameEdit, habitTypeGroup, imageView23, imageView24, imageView28, imageView31,
          imageView32, imageView33, imageView34, addCountImage, addDayCountImage, addReminderImage,
          deleteCountImage, deleteDayCountImage, habitBoxText, endTimeIcon, habitIcon, iconEditImage,
          startTimeIcon, linearLayout3, countLayout, dayCountLayout, reminderList, weekCycleList,
          textView20, textView21, titleBar, countText, deleteHabitText, endTimeText,
          endTimeContinuedText, endTimeTitleText, finishHabitText, frequencyText, reminderText,
          showCountText, showDayCountText, startTimeText, startTimeTipText, startTimeTitleText,
          fixedTypeRadio, monthTypeRadio, weekTypeRadio);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form such as
    // com.peldeno.diandian:id/titleBar, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers can tell a missing view apart from other
    // null errors only by this message prefix, not by exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
