/*
 * Gives typed access to the views of the item_cloth layout: a ShapeLinearLayout root containing a
 * ShapeFrameLayout, an ImageView and a ShapeTextView. The inflate overloads create the tree and
 * pass it to bind. bind looks up frame, imgCloths and tvDes in that order and returns a binding in
 * which clothLayout and rootView are the same root object. The first child it cannot find is
 * reported by name in a NullPointerException.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class ItemClothBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * clothLayout is never looked up by id; bind fills it with the root, so changes made through it
   * affect rootView too.
   */
  @NonNull
  public final ShapeLinearLayout clothLayout;

  /**
   * A ShapeFrameLayout, so shape attributes such as background styling are set through that
   * widget's API, not through a plain FrameLayout.
   */
  @NonNull
  public final ShapeFrameLayout frame;

  @NonNull
  public final ImageView imgCloths;

  @NonNull
  public final ShapeTextView tvDes;

  public ItemClothBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout clothLayout, @NonNull ShapeFrameLayout frame,
      @NonNull ImageView imgCloths, @NonNull ShapeTextView tvDes) {
    this.rootView = rootView;
    this.clothLayout = clothLayout;
    this.frame = frame;
    this.imgCloths = imgCloths;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_cloth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClothBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frame;
      // frame is checked first; if frame and tvDes are both missing, the message names frame.
      ShapeFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgCloths;
      ImageView imgCloths = ViewBindings.findChildViewById(rootView, id);
      if (imgCloths == null) {
        break missingId;
      }

      // tvDes is checked last, so the error names it only when frame and imgCloths were both
      // found.
      id = R.id.tvDes;
      ShapeTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast twice to ShapeLinearLayout; a different root type fails here before any
      // instance exists.
      return new ItemClothBinding((ShapeLinearLayout) rootView, (ShapeLinearLayout) rootView,
          frame, imgCloths, tvDes);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
