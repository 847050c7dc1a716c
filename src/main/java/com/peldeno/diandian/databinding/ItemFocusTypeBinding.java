/*
 * Binds the item_focus_type layout to typed fields. inflate builds the view tree under an optional
 * parent, then bind looks up three required children by id and wraps them with the root in an
 * immutable holder. Callers reach the views through the public final fields or getRoot. A missing
 * child aborts binding with a NullPointerException that names it.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class ItemFocusTypeBinding implements ViewBinding {
  /**
   * Root of the item and the value getRoot returns; the cast in bind requires the layout's top
   * element to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ShapeTextView focusName;

  public ItemFocusTypeBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView addImage,
      @NonNull ImageView editImage, @NonNull ShapeTextView focusName) {
    this.rootLayout = rootLayout;
    this.addImage = addImage;
    this.editImage = editImage;
    this.focusName = focusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFocusTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_focus_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in `id`.
    int id;
    // Children are checked in this order, so the first absent one is reported: with imgAdd found
    // and img_edit missing, the message ends in the img_edit resource name.
    missingId: {
      id = R.id.imgAdd;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.tv_focus_name;
      ShapeTextView focusName = ViewBindings.findChildViewById(rootView, id);
      if (focusName == null) {
        break missingId;
      }

      return new ItemFocusTypeBinding((RelativeLayout) rootView, addImage, editImage, focusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
