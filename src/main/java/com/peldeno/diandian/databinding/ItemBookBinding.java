/*
 * Binds the item_book layout to its root ConstraintLayout and five children: a ShapeImageView
 * ivBookBg, ImageViews ivBookEdit, ivBookIcon and ivChecked, and a TextView ivBookTitle. Callers
 * either inflate, which creates the tree and hands its root to bind, or call bind on a root they
 * already hold. bind checks the children in declaration order and stops at the first one missing.
 * Only one id is reported even when several views are absent.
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

import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivBookBg;

  @NonNull
  public final ImageView ivBookEdit;

  @NonNull
  public final ImageView ivBookIcon;

  @NonNull
  public final TextView ivBookTitle;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Stores the views as given, without checks. Going through bind is what ensures every reference
   * was found under the root.
   */
  public ItemBookBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView ivBookBg,
      @NonNull ImageView ivBookEdit, @NonNull ImageView ivBookIcon, @NonNull TextView ivBookTitle,
      @NonNull ImageView ivChecked) {
    this.rootView = rootView;
    this.ivBookBg = ivBookBg;
    this.ivBookEdit = ivBookEdit;
    this.ivBookIcon = ivBookIcon;
    this.ivBookTitle = ivBookTitle;
    this.ivChecked = ivChecked;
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
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and the returned view is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays off here so the inflater returns the item root rather than parent. The explicit
    // addView below attaches it instead, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view not
      // found. With ivBookBg and ivBookEdit present but ivBookIcon missing, the error reports
      // ivBookIcon.
      id = R.id.ivBookBg;
      ShapeImageView ivBookBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookBg == null) {
        break missingId;
      }

      id = R.id.ivBookEdit;
      ImageView ivBookEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivBookEdit == null) {
        break missingId;
      }

      id = R.id.ivBookIcon;
      ImageView ivBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBookIcon == null) {
        break missingId;
      }

      id = R.id.ivBookTitle;
      TextView ivBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBookTitle == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemBookBinding((ConstraintLayout) rootView, ivBookBg, ivBookEdit, ivBookIcon,
          ivBookTitle, ivChecked);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.peldeno.diandian:id/ivChecked, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
