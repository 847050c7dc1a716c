/*
 * Binds the item_all_post_card_item layout, a ConstraintLayout containing a ShapeFrameLayout, two
 * ImageViews and a TextView. bind looks up the four children by id in a fixed order and throws
 * with the resource name of the first one missing. The inflate overloads inflate the layout and
 * pass its root to bind.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.peldeno.diandian.R;

public final class ItemAllPostCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view whose id is frame, not frameLayout, so a missing view here is reported
   * under the name frame.
   */
  @NonNull
  public final ShapeFrameLayout frameLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvUnlock;

  public ItemAllPostCardItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeFrameLayout frameLayout, @NonNull ImageView img, @NonNull ImageView imgTag,
      @NonNull TextView tvUnlock) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.img = img;
    this.imgTag = imgTag;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAllPostCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPostCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. The addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_post_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPostCardItemBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by its resource name.
    int id;
    // The order is frame, img, imgTag, tvUnlock. The first null exits the block with id naming
    // that view, and the later lookups are skipped.
    missingId: {
      id = R.id.frame;
      ShapeFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgTag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // All four children were found here. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ItemAllPostCardItemBinding((ConstraintLayout) rootView, frameLayout, img, imgTag,
          tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
