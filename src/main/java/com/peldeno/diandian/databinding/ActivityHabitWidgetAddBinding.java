/*
 * Holds typed references to the views of the habit widget add layout, built from
 * R.layout.activity_habit_widget_add. inflate creates the tree and passes its root to bind. bind
 * finds the fourteen required children by ID and hands them, with the root, to the constructor,
 * which only stores them. One instance is tied to one view tree, and a missing child makes bind
 * throw instead of returning a partial binding.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

/**
 * Several field names differ from their IDs: bgColorRecyclerView, habitTempRecyclerView and
 * textColorRecyclerView come from rvBgColor, rvHabitTemp and rvTextColor, and the TextView fields
 * come from IDs prefixed tv.
 */
public final class ActivityHabitWidgetAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgHabitIconView;

  @NonNull
  public final ImageView imgTopView;

  @NonNull
  public final RecyclerView bgColorRecyclerView;

  @NonNull
  public final RecyclerView habitTempRecyclerView;

  @NonNull
  public final RecyclerView textColorRecyclerView;

  /**
   * The title bar type comes from the com.hjq.bar library, so the element under ID titleBar must
   * be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView chooseBackgroundText;

  @NonNull
  public final TextView chooseHabitText;

  @NonNull
  public final TextView habitText;

  @NonNull
  public final TextView habitTempText;

  @NonNull
  public final TextView selectedHabitText;

  @NonNull
  public final TextView textColorText;

  /**
   * Arguments are stored in order with no checks. The last six are all TextView, so swapping two
   * of them compiles but leaves each field pointing at the wrong label.
   */
  public ActivityHabitWidgetAddBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clTitleLayout, @NonNull FrameLayout flContainer,
      @NonNull ImageView imgHabitIconView, @NonNull ImageView imgTopView,
      @NonNull RecyclerView bgColorRecyclerView, @NonNull RecyclerView habitTempRecyclerView,
      @NonNull RecyclerView textColorRecyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView chooseBackgroundText, @NonNull TextView chooseHabitText,
      @NonNull TextView habitText, @NonNull TextView habitTempText,
      @NonNull TextView selectedHabitText, @NonNull TextView textColorText) {
    this.rootLayout = rootLayout;
    this.clTitleLayout = clTitleLayout;
    this.flContainer = flContainer;
    this.imgHabitIconView = imgHabitIconView;
    this.imgTopView = imgTopView;
    this.bgColorRecyclerView = bgColorRecyclerView;
    this.habitTempRecyclerView = habitTempRecyclerView;
    this.textColorRecyclerView = textColorRecyclerView;
    this.titleBar = titleBar;
    this.chooseBackgroundText = chooseBackgroundText;
    this.chooseHabitText = chooseHabitText;
    this.habitText = habitText;
    this.habitTempText = habitTempText;
    this.selectedHabitText = selectedHabitText;
    this.textColorText = textColorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHabitWidgetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitWidgetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: parent only supplies layout params. A separate addView keeps root
    // as the inflated layout rather than parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_habit_widget_add, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitWidgetAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first child not found;
    // no later ID is searched.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imgHabitIcon;
      ImageView imgHabitIconView = ViewBindings.findChildViewById(rootView, id);
      if (imgHabitIconView == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTopView = ViewBindings.findChildViewById(rootView, id);
      if (imgTopView == null) {
        break missingId;
      }

      id = R.id.rvBgColor;
      RecyclerView bgColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvHabitTemp;
      RecyclerView habitTempRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (habitTempRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView textColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Only the children of rootView are searched; a TitleBar elsewhere in the window does not
      // satisfy this lookup.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChooseBackground;
      TextView chooseBackgroundText = ViewBindings.findChildViewById(rootView, id);
      if (chooseBackgroundText == null) {
        break missingId;
      }

      id = R.id.tvChooseHabit;
      TextView chooseHabitText = ViewBindings.findChildViewById(rootView, id);
      if (chooseHabitText == null) {
        break missingId;
      }

      id = R.id.tvHabit;
      TextView habitText = ViewBindings.findChildViewById(rootView, id);
      if (habitText == null) {
        break missingId;
      }

      id = R.id.tvHabitTemp;
      TextView habitTempText = ViewBindings.findChildViewById(rootView, id);
      if (habitTempText == null) {
        break missingId;
      }

      id = R.id.tvSelectedHabit;
      TextView selectedHabitText = ViewBindings.findChildViewById(rootView, id);
      if (selectedHabitText == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView textColorText = ViewBindings.findChildViewById(rootView, id);
      if (textColorText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast to ConstraintLayout can still
      // throw ClassCastException if the tree has a different root type.
      return new ActivityHabitWidgetAddBinding((ConstraintLayout) rootView, clTitleLayout,
          flContainer, imgHabitIconView, imgTopView, bgColorRecyclerView, habitTempRecyclerView,
          textColorRecyclerView, titleBar, chooseBackgroundText, chooseHabitText, habitText,
          habitTempText, selectedHabitText, textColorText);
    }
    // The numeric ID is turned into its resource name. A missing tvHabit, for example, produces a
    // message ending in id/tvHabit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
