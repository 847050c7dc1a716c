/*
 * Binds the item_habit_week layout, rooted in a ConstraintLayout with a background image and two
 * text views, to typed fields. inflate hands the freshly built root to bind, which resolves
 * ivWeekBg, tvDay and tvWeekName in that order and returns the holder only when all three exist.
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

public final class ItemHabitWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeekBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekName;

  public ItemHabitWeekBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWeekBg,
      @NonNull TextView tvDay, @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.ivWeekBg = ivWeekBg;
    this.tvDay = tvDay;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_habit_week, parent, false);
    // addView attaches the root with the layout params that inflate derived from parent; when
    // attachToParent is false, the caller must add the root itself if it is to be shown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitWeekBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivWeekBg;
      ImageView ivWeekBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekBg == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvWeekName;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      return new ItemHabitWeekBinding((ConstraintLayout) rootView, ivWeekBg, tvDay, tvWeekName);
    }
    // Reached only by a break, with id holding the lookup that failed; getResourceName turns it
    // into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
