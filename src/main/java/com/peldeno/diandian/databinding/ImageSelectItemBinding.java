/*
 * Gives typed access to the image_select_item layout: a RatioFrameLayout root holding a
 * FrameLayout, an AppCompatCheckBox and a ScaleImageView. Each inflate overload inflates that
 * layout and calls bind. bind resolves the three ids in turn and builds the binding only when none
 * is missing; otherwise it throws, naming the first absent id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.peldeno.diandian.R;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView image;

  public ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout checkLayout, @NonNull AppCompatCheckBox checkBox,
      @NonNull ScaleImageView image) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkBox = checkBox;
    this.image = image;
  }

  @NonNull
  public RatioFrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; adding the view is a separate step that
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The lookups run in declaration order. With fl_image_select_check and iv_image_select_image
    // both absent, the message names fl_image_select_check.
    missingId: {
      id = R.id.fl_image_select_check;
      FrameLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.iv_image_select_check;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root of any type other than RatioFrameLayout fails at this cast with ClassCastException.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, checkLayout, checkBox, image);
    }
    // getResourceName gives the full name of the int id, for example one ending in
    // id/iv_image_select_image, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
