/*
 * Binds the item_icon layout, a FrameLayout holding a ShapeView and an ImageView, to typed fields.
 * inflate builds the tree, and bind resolves imgChooseIcon and then imgIcon by id. It returns the
 * holder only when both exist and otherwise throws a NullPointerException that names the missing
 * one.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;

public final class ItemIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeView imgChooseIcon;

  @NonNull
  public final ImageView imgIcon;

  public ItemIconBinding(@NonNull FrameLayout rootView, @NonNull ShapeView imgChooseIcon,
      @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.imgChooseIcon = imgChooseIcon;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in `id`.
    int id;
    missingId: {
      // findChildViewById skips rootView itself, so both ids must sit on descendants of the
      // FrameLayout.
      id = R.id.imgChooseIcon;
      ShapeView imgChooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      return new ItemIconBinding((FrameLayout) rootView, imgChooseIcon, imgIcon);
    }
    // With imgChooseIcon present and imgIcon absent, id is R.id.imgIcon here and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
