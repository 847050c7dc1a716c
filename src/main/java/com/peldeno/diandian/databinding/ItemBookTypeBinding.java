/*
 * Binds the item_book_type layout to its root ConstraintLayout, ImageViews bgTypeIcon and
 * ivTypeIcon, and a TextView tvTypeTitle. It uses the same child ids as ItemBillTypeIconBinding,
 * plus tvTypeTitle, but inflates its own layout. inflate builds the tree and passes the root to
 * bind. bind looks up the three children in order, stops at the first missing one with a
 * NullPointerException, and otherwise returns an immutable holder.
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

public final class ItemBookTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTypeIcon;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Stores the views unchecked. bind is the route that ensures each was found under the root.
   */
  public ItemBookTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTypeIcon,
      @NonNull ImageView ivTypeIcon, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.bgTypeIcon = bgTypeIcon;
    this.ivTypeIcon = ivTypeIcon;
    this.tvTypeTitle = tvTypeTitle;
  }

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
  public static ItemBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true, it
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_book_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, bgTypeIcon, ivTypeIcon, then tvTypeTitle. The first null breaks
      // out with id still set to that view.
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

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root is cast only once all three children exist. A non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new ItemBookTypeBinding((ConstraintLayout) rootView, bgTypeIcon, ivTypeIcon,
          tvTypeTitle);
    }
    // For example, if the two icons are found but tvTypeTitle is not, id is R.id.tvTypeTitle, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
