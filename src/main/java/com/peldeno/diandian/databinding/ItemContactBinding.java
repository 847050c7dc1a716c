/*
 * Gives typed access to the views of the item_contact layout: a ShapeLinearLayout root with two
 * ImageViews and a ShapeTextView. inflate creates the tree and passes it to bind. bind looks up
 * img, ivFocus and tv in that order and returns a filled binding, or throws a NullPointerException
 * naming the first child it did not find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * img and ivFocus share the ImageView type, so they are told apart only by their ids in bind.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ShapeTextView tv;

  /**
   * The two ImageView parameters sit next to each other; swapping the arguments would still
   * compile but bind the views to the wrong fields.
   */
  public ItemContactBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivFocus, @NonNull ShapeTextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.ivFocus = ivFocus;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: nothing is attached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; it only triggers the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when img was found, so a message naming ivFocus means img is present.
      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.tv;
      ShapeTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes a ShapeLinearLayout root; any other root type throws ClassCastException
      // before an instance is created.
      return new ItemContactBinding((ShapeLinearLayout) rootView, img, ivFocus, tv);
    }
    // id holds the lookup that failed, for example R.id.tv when only tv is missing, and its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
