/*
 * Gives typed access to the item_temp_small_preview layout, whose root is a FrameLayout holding
 * two required image views. inflate builds the tree and calls bind, which resolves both children
 * by id and throws an exception naming the first one missing.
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

import com.peldeno.diandian.R;

public final class ItemTempSmallPreviewBinding implements ViewBinding {
  /**
   * Root of the layout. bind also passes it as frameLayout, so both fields hold one object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivUnlock;

  public ItemTempSmallPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView image, @NonNull ImageView ivUnlock) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.image = image;
    this.ivUnlock = ivUnlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempSmallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempSmallPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_temp_small_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempSmallPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first. A non-FrameLayout root therefore throws ClassCastException before
      // any id lookup runs.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // The field named image is looked up under R.id.img.
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      return new ItemTempSmallPreviewBinding((FrameLayout) rootView, frameLayout, image,
          ivUnlock);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
