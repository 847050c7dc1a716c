/*
 * Gives typed access to the views of the item_choose_target_cycle layout: a LinearLayout root and
 * one ShapeTextView child. inflate creates the tree and passes it to bind. bind needs only that
 * single child; it returns a binding whose cycleLayout is the root itself, or it throws with the
 * child's id name.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class ItemChooseTargetCycleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * cycleLayout is not looked up; it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout cycleLayout;

  /**
   * Typed as ShapeTextView even though the name starts with img, so text and shape calls apply to
   * it, not ImageView calls.
   */
  @NonNull
  public final ShapeTextView imgTargetCycle;

  public ItemChooseTargetCycleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cycleLayout, @NonNull ShapeTextView imgTargetCycle) {
    this.rootView = rootView;
    this.cycleLayout = cycleLayout;
    this.imgTargetCycle = imgTargetCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTargetCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTargetCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and only controls the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_target_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTargetCycleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_target_cycle;
      // img_target_cycle is the only required child, so this check is the only way to reach the
      // error path.
      ShapeTextView imgTargetCycle = ViewBindings.findChildViewById(rootView, id);
      if (imgTargetCycle == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout, once for rootView and once for cycleLayout; any
      // other root type throws ClassCastException.
      return new ItemChooseTargetCycleBinding((LinearLayout) rootView, (LinearLayout) rootView,
          imgTargetCycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
