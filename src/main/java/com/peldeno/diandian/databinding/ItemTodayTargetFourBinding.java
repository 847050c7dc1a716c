/*
 * Gives typed access to the views of the item_today_target_four layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * treats the root as container, finds eight required children by id, and constructs the instance.
 * If a child is absent, bind throws an exception naming the first absent id in lookup order. All
 * fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;

public final class ItemTodayTargetFourBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind also passes it as container, so rootView and container refer
   * to the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: it is the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ShapeView imgBgColor;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivSignMiss;

  @NonNull
  public final ImageView ivSignSuccess;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvHabitName;

  @NonNull
  public final ShapeTextView tvResign;

  public ItemTodayTargetFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frameLayout2,
      @NonNull ShapeView imgBgColor, @NonNull ImageView imgIcon, @NonNull ImageView ivSignMiss,
      @NonNull ImageView ivSignSuccess, @NonNull TextView tvData, @NonNull TextView tvHabitName,
      @NonNull ShapeTextView tvResign) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayout2 = frameLayout2;
    this.imgBgColor = imgBgColor;
    this.imgIcon = imgIcon;
    this.ivSignMiss = ivSignMiss;
    this.ivSignSuccess = ivSignSuccess;
    this.tvData = tvData;
    this.tvHabitName = tvHabitName;
    this.tvResign = tvResign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Exposes the root with its concrete ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static ItemTodayTargetFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTargetFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without adding
    // it. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_today_target_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTargetFourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root happens before any lookup. A root of another type throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is updated before every lookup so that a break leaves the failing id in place. For
      // example, if frameLayout2 and imgBgColor exist but imgIcon does not, the throw reports
      // R.id.imgIcon.
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imgBgColor;
      ShapeView imgBgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgBgColor == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivSignMiss;
      ImageView ivSignMiss = ViewBindings.findChildViewById(rootView, id);
      if (ivSignMiss == null) {
        break missingId;
      }

      id = R.id.ivSignSuccess;
      ImageView ivSignSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSignSuccess == null) {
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

      id = R.id.tvResign;
      ShapeTextView tvResign = ViewBindings.findChildViewById(rootView, id);
      if (tvResign == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ItemTodayTargetFourBinding((ConstraintLayout) rootView, container, frameLayout2,
          imgBgColor, imgIcon, ivSignMiss, ivSignSuccess, tvData, tvHabitName, tvResign);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
