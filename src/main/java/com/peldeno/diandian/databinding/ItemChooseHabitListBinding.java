/*
 * Gives typed access to the views of the item_choose_habit_list layout: a RelativeLayout root with
 * an image and a text child. inflate creates the tree and hands it to bind. bind finds img_target
 * and then tv_target_name, and returns a binding whose itemLayout and rootView both point at the
 * root. A missing child causes an exception naming its id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemChooseHabitListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * itemLayout has no lookup of its own; it is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final TextView tvTargetName;

  public ItemChooseHabitListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView imgTarget,
      @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.imgTarget = imgTarget;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHabitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHabitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root here is always the layout root; an attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_choose_habit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHabitListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the message names img_target.
      id = R.id.img_target;
      ImageView imgTarget = ViewBindings.findChildViewById(rootView, id);
      if (imgTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as itemLayout; the casts
      // require a RelativeLayout root.
      return new ItemChooseHabitListBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          imgTarget, tvTargetName);
    }
    // If only tv_target_name is missing, id holds R.id.tv_target_name at this point and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
