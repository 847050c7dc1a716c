/*
 * Binds the item_home_dress_background layout to typed fields: a ConstraintLayout root holding an
 * image inside a ShapeRelativeLayout, a lock image and two text views. inflate builds the tree and
 * delegates to bind. bind looks up all five children by id and either returns the holder or throws
 * a NullPointerException naming the first absent one. The fields are final and set once in the
 * constructor, so a binding keeps the views of the tree it was made from.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.peldeno.diandian.R;

public final class ItemHomeDressBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLock;

  /**
   * Looked up by id like the others, so rlImg must be a descendant of the root, unlike the weather
   * item, where it is the root.
   */
  @NonNull
  public final ShapeRelativeLayout rlImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelected;

  public ItemHomeDressBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLock, @NonNull ShapeRelativeLayout rlImg, @NonNull TextView tvName,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.img = img;
    this.imgLock = imgLock;
    this.rlImg = rlImg;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDressBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDressBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_dress_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDressBackgroundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in `id`.
    int id;
    missingId: {
      // Five lookups run in the order img, imgLock, rlImg, tvName, tvSelected; if both imgLock and
      // tvName were absent, only imgLock would be reported, because the block is left at the first
      // null.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.rlImg;
      ShapeRelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ItemHomeDressBackgroundBinding((ConstraintLayout) rootView, img, imgLock, rlImg,
          tvName, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
