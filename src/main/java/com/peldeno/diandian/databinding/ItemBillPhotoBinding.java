/*
 * Binds the item_bill_photo layout, a ConstraintLayout holding the ImageView imgDelete and the
 * ShapeImageView imgPhoto. The inflate overloads inflate the layout and delegate to bind, which
 * finds both children by id and throws naming the first one missing.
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

import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;

public final class ItemBillPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShapeImageView imgPhoto;

  public ItemBillPhotoBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgDelete,
      @NonNull ShapeImageView imgPhoto) {
    this.rootLayout = rootLayout;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBillPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView below attaches the root on request and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_bill_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillPhotoBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by its resource name.
    int id;
    // imgDelete is looked up before imgPhoto, so if both are absent the message names imgDelete.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ShapeImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // Both views exist here. The cast requires a ConstraintLayout root.
      return new ItemBillPhotoBinding((ConstraintLayout) rootView, imgDelete, imgPhoto);
    }
    // Maps the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
