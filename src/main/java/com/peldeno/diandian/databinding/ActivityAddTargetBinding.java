/*
 * Holds typed references to the views of the activity_add_target layout, so callers reach each
 * view through a field instead of a lookup by id. Both inflate methods build that layout and hand
 * its root to bind. bind looks up twenty-nine child views in a fixed order and either passes them
 * all to the constructor or throws, naming the first id it could not find. Every field is final
 * and is set once in the constructor, and getRoot returns the same root view that bind received.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.CircleImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * An instance stays tied to the views it was built with, since the class is final, has no setters
 * and every field is final.
 */
@SuppressWarnings("all")
public final class ActivityAddTargetBinding implements ViewBinding {
  /**
   * Not looked up by id: this is the view passed to bind. bind casts it to LinearLayout only after
   * every child lookup has passed, so a layout whose top view is another type fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout inspireLayout;

  @NonNull
  public final ConstraintLayout reminderLayout;

  @NonNull
  public final ConstraintLayout rulesLayout;

  /**
   * Bound to R.id.etHabitName. Field names in this class often differ from their ids, so match a
   * field to the layout by the id used in bind, not by its own name.
   */
  @NonNull
  public final EditText habitNameInput;

  /**
   * Bound to R.id.et_inspire, which uses underscores while most ids here use camel case; both
   * forms appear in the lookup list and must match the layout exactly.
   */
  @NonNull
  public final EditText inspireInput;

  /**
   * Bound to R.id.habitType, a SegmentedGroup from the info.hoang8f library. The three RadioButton
   * fields below are found by their own ids, so bind does not depend on where they sit in the
   * tree.
   */
  @NonNull
  public final SegmentedGroup habitTypeGroup;

  @NonNull
  public final ImageView addCountIcon;

  @NonNull
  public final ImageView addDayCountIcon;

  @NonNull
  public final ImageView addReminderIcon;

  @NonNull
  public final ImageView deleteCountIcon;

  @NonNull
  public final ImageView deleteDayCountIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView iconBackgroundImage;

  /**
   * Bound to R.id.imgIconBgColor and typed as the app's CircleImageView. If the layout puts a view
   * of another class under that id, the typed assignment in bind throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final CircleImageView iconBackgroundColorImage;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout dayCountLayout;

  @NonNull
  public final RecyclerView reminderList;

  @NonNull
  public final RecyclerView weekCycleList;

  /**
   * Bound to R.id.titleBar and typed as the TitleBar from com.hjq.bar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView inspireText;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView showCountText;

  @NonNull
  public final TextView showDayCountText;

  /**
   * This field and the next two are bound to R.id.type_fixed, R.id.type_month and R.id.type_week,
   * the last three lookups in bind.
   */
  @NonNull
  public final RadioButton fixedTypeButton;

  @NonNull
  public final RadioButton monthTypeButton;

  @NonNull
  public final RadioButton weekTypeButton;

  /**
   * Stores each argument unchanged and does no null checks of its own. The non-null promise on the
   * fields therefore holds for instances bind creates, because bind calls this only after all
   * twenty-nine lookups have returned a view.
   */
  public ActivityAddTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout inspireLayout, @NonNull ConstraintLayout reminderLayout,
      @NonNull ConstraintLayout rulesLayout, @NonNull EditText habitNameInput,
      @NonNull EditText inspireInput, @NonNull SegmentedGroup habitTypeGroup,
      @NonNull ImageView addCountIcon, @NonNull ImageView addDayCountIcon,
      @NonNull ImageView addReminderIcon, @NonNull ImageView deleteCountIcon,
      @NonNull ImageView deleteDayCountIcon, @NonNull ImageView editIcon,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView iconBackgroundImage,
      @NonNull CircleImageView iconBackgroundColorImage, @NonNull LinearLayout countLayout,
      @NonNull LinearLayout dayCountLayout, @NonNull RecyclerView reminderList,
      @NonNull RecyclerView weekCycleList, @NonNull TitleBar titleBar,
      @NonNull TextView countText, @NonNull TextView frequencyText, @NonNull TextView inspireText,
      @NonNull TextView reminderText, @NonNull TextView showCountText,
      @NonNull TextView showDayCountText, @NonNull RadioButton fixedTypeButton,
      @NonNull RadioButton monthTypeButton, @NonNull RadioButton weekTypeButton) {
    this.rootLayout = rootView;
    this.inspireLayout = inspireLayout;
    this.reminderLayout = reminderLayout;
    this.rulesLayout = rulesLayout;
    this.habitNameInput = habitNameInput;
    this.inspireInput = inspireInput;
    this.habitTypeGroup = habitTypeGroup;
    this.addCountIcon = addCountIcon;
    this.addDayCountIcon = addDayCountIcon;
    this.addReminderIcon = addReminderIcon;
    this.deleteCountIcon = deleteCountIcon;
    this.deleteDayCountIcon = deleteDayCountIcon;
    this.editIcon = editIcon;
    this.iconImage = iconImage;
    this.iconBackgroundImage = iconBackgroundImage;
    this.iconBackgroundColorImage = iconBackgroundColorImage;
    this.countLayout = countLayout;
    this.dayCountLayout = dayCountLayout;
    this.reminderList = reminderList;
    this.weekCycleList = weekCycleList;
    this.titleBar = titleBar;
    this.countText = countText;
    this.frequencyText = frequencyText;
    this.inspireText = inspireText;
    this.reminderText = reminderText;
    this.showCountText = showCountText;
    this.showDayCountText = showDayCountText;
    this.fixedTypeButton = fixedTypeButton;
    this.monthTypeButton = monthTypeButton;
    this.weekTypeButton = weekTypeButton;
  }

  /**
   * Narrows the View result declared by ViewBinding to LinearLayout and returns the same object as
   * rootLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false. The root is therefore inflated without a parent to build its
   * layout params, and it is attached nowhere; the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater only so the root's layout params are built for it. Attaching is
   * always left false there and done by hand with addView, because LayoutInflater returns the
   * parent instead of the layout root when it attaches, and bind needs the root. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written and stops at the first lookup that returns null. That
   * order decides which id is reported when several are absent. For example, with both clReminder
   * and tvCount missing, the error names clReminder, because clReminder is checked second.
   */
  @NonNull
  public static ActivityAddTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // return at the end of the block skips the throw below whenever every lookup succeeds.
    missingId: {
      id = R.id.clInspire;
      ConstraintLayout inspireLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspireLayout == null) {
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

      id = R.id.etHabitName;
      EditText habitNameInput = ViewBindings.findChildViewById(rootView, id);
      if (habitNameInput == null) {
        break missingId;
      }

      id = R.id.et_inspire;
      EditText inspireInput = ViewBindings.findChildViewById(rootView, id);
      if (inspireInput == null) {
        break missingId;
      }

      id = R.id.habitType;
      SegmentedGroup habitTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (habitTypeGroup == null) {
        break missingId;
      }

      id = R.id.imgAddCount;
      ImageView addCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCountIcon == null) {
        break missingId;
      }

      id = R.id.imgAddDayCount;
      ImageView addDayCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (addDayCountIcon == null) {
        break missingId;
      }

      id = R.id.imgAddReminder;
      ImageView addReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (addReminderIcon == null) {
        break missingId;
      }

      id = R.id.imgDeleteCount;
      ImageView deleteCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCountIcon == null) {
        break missingId;
      }

      id = R.id.imgDeleteDayCount;
      ImageView deleteDayCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteDayCountIcon == null) {
        break missingId;
      }

      id = R.id.imgEditIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgIconBg;
      AppCompatImageView iconBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (iconBackgroundImage == null) {
        break missingId;
      }

      id = R.id.imgIconBgColor;
      CircleImageView iconBackgroundColorImage = ViewBindings.findChildViewById(rootView, id);
      if (iconBackgroundColorImage == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.llDayCount;
      LinearLayout dayCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayCountLayout == null) {
        break missingId;
      }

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

      id = R.id.tvFrequency;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.tvInspire;
      TextView inspireText = ViewBindings.findChildViewById(rootView, id);
      if (inspireText == null) {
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

      id = R.id.type_fixed;
      RadioButton fixedTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedTypeButton == null) {
        break missingId;
      }

      id = R.id.type_month;
      RadioButton monthTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (monthTypeButton == null) {
        break missingId;
      }

      id = R.id.type_week;
      RadioButton weekTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (weekTypeButton == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The root is cast here, so a root of
      // another type fails with ClassCastException, not with the missing-view message.
      return new ActivityAddTargetBinding((LinearLayout) rootView, inspireLayout, reminderLayout,
          rulesLayout, habitNameInput, inspireInput, habitTypeGroup, addCountIcon, addDayCountIcon,
          addReminderIcon, deleteCountIcon, deleteDayCountIcon, editIcon, iconImage,
          iconBackgroundImage, iconBackgroundColorImage, countLayout, dayCountLayout, reminderList,
          weekCycleList, titleBar, countText, frequencyText, inspireText, reminderText,
          showCountText, showDayCountText, fixedTypeButton, monthTypeButton, weekTypeButton);
    }
    // getResourceName returns the full package:type/entry name. A missing R.id.etHabitName is
    // therefore reported by a name ending in id/etHabitName instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case. The exception propagates out of bind and out of either
    // inflate method to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
