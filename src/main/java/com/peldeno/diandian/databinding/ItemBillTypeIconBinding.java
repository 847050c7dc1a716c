/*
 * Binds the item_bill_type_icon layout to typed references for its root ConstraintLayout and two
 * ImageView children, bgTypeIcon and ivTypeIcon. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by id, throws on the first one it cannot find,
 * and otherwise wraps all three views in an immutable holder. bind can also be called directly on
 * a root that was inflated somewhere else.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemBillTypeIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTypeIcon;

  @NonNull
  public final ImageView ivTypeIcon;

  public ItemBillTypeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTypeIcon, @NonNull ImageView ivTypeIcon) {
    this.rootView = rootView;
    this.bgTypeIcon = bgTypeIcon;
    this.ivTypeIcon = ivTypeIcon;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off lets layout params be made for that parent, and the
    // returned view is the layout root rather than parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_bill_type_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillTypeIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bgTypeIcon;
      ImageView bgTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivTypeIcon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      return new ItemBillTypeIconBinding((ConstraintLayout) rootView, bgTypeIcon, ivTypeIcon);
    }
    // This point is reached only through a break, so id holds the lookup that failed, for example
    // ivTypeIcon when bgTypeIcon was found but ivTypeIcon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
