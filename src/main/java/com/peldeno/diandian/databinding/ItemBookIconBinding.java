/*
 * Binds the item_book_icon layout to its root ConstraintLayout and two ImageView children,
 * ivBookIcon and ivChecked. The inflate overloads create the tree and hand the root to bind. bind
 * resolves the children in order, throws on the first one missing, and otherwise returns an
 * immutable holder of the three views.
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

public final class ItemBookIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookIcon;

  @NonNull
  public final ImageView ivChecked;

  public ItemBookIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBookIcon,
      @NonNull ImageView ivChecked) {
    this.rootView = rootView;
    this.ivBookIcon = ivBookIcon;
    this.ivChecked = ivChecked;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so no cast is needed.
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
  public static ItemBookIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the returned view is the item root and not parent. The later addView then
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // ivBookIcon is checked first, so if both children are missing, the error names ivBookIcon.
      id = R.id.ivBookIcon;
      ImageView ivBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBookIcon == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The root cast comes only after both children are found. A root of another type fails here
      // with ClassCastException.
      return new ItemBookIconBinding((ConstraintLayout) rootView, ivBookIcon, ivChecked);
    }
    // id names the lookup that returned null, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
