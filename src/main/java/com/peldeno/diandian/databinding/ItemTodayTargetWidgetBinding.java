/*
 * Wraps an item_today_target_widget view tree and exposes its root and five required child views
 * as final fields. Both inflate overloads build the tree from the layout resource and pass it to
 * bind. bind looks up each child by id in a fixed order and creates the object only when every
 * child is found. Callers read the fields directly instead of calling findViewById.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * Holds view references only; every field is final and is set once by the constructor.
 */
public final class ItemTodayTargetWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgColor;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvHabitName;

  /**
   * Holds the same object as rootLayout, because bind passes the cast root view for both.
   */
  @NonNull
  public final LinearLayout layout;

  public ItemTodayTargetWidgetBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgBg,
      @NonNull ImageView imgBgColor, @NonNull ImageView imgIcon, @NonNull TextView tvData,
      @NonNull TextView tvHabitName, @NonNull LinearLayout layout) {
    this.rootLayout = rootLayout;
    this.imgBg = imgBg;
    this.imgBgColor = imgBgColor;
    this.imgIcon = imgIcon;
    this.tvData = tvData;
    this.tvHabitName = tvHabitName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTodayTargetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTargetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while adding the view is left to the next step; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_today_target_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTargetWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Lookups run in the order imgBg, imgBgColor, imgIcon, tvData, tvHabitName; if both imgIcon
      // and tvData are absent, only imgIcon is reported.
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBgColor;
      ImageView imgBgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgBgColor == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvHabitName;
      TextView tvHabitName = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitName == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; because this comes after the five lookups,
      // a missing child is reported before a root of the wrong type would fail with
      // ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemTodayTargetWidgetBinding((LinearLayout) rootView, imgBg, imgBgColor, imgIcon,
          tvData, tvHabitName, layout);
    }
    // Gives the full resource name, for example "com.peldeno.diandian:id/imgBg".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
