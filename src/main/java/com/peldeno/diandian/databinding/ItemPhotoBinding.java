/*
 * Wraps the item_photo layout so callers get its add, delete and photo image views as typed fields
 * instead of finding them by id. Both inflate overloads end in bind, which checks that all three
 * child views exist under the root and then builds the binding. The root is stored twice, as
 * rootView and rootLayout, and getRoot returns it to code that only knows the ViewBinding
 * interface. The fields are final, so a binding keeps the views it was built with.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.lzy.ninegrid.CornerImageView;
import com.peldeno.diandian.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addPhotoImage;

  @NonNull
  public final ShapeImageView deleteImage;

  @NonNull
  public final CornerImageView photoImage;

  @NonNull
  public final ShapeRelativeLayout rootLayout;

  public ItemPhotoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout rootLayout, @NonNull AppCompatImageView addPhotoImage,
      @NonNull ShapeImageView deleteImage, @NonNull CornerImageView photoImage) {
    this.rootView = rootView;
    this.addPhotoImage = addPhotoImage;
    this.deleteImage = deleteImage;
    this.photoImage = photoImage;
    // rootLayout always refers to the same object as rootView, because bind passes the cast root
    // for both arguments.
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ShapeRelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so the caller's container
    // decides its size when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the root's layout params. Attaching is
    // done by hand below, so passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is the layout, so a view of another type fails here with
      // ClassCastException, before any child is checked.
      ShapeRelativeLayout rootLayout = (ShapeRelativeLayout) rootView;

      id = R.id.imgAddPhoto;
      AppCompatImageView addPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoImage == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ShapeImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      CornerImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ShapeRelativeLayout) rootView, rootLayout, addPhotoImage,
          deleteImage, photoImage);
    }
    // This is reached only through a break, so id holds the first id that was not found. For
    // example, with imgAddPhoto present and imgDelete absent, the message names imgDelete, and
    // imgPhoto is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
