/*
 * Binds the item_target_child layout, a FrameLayout root holding a background image, a ShapeView
 * and an icon image. Inflation through either inflate overload ends in bind. bind checks the three
 * ids in order and builds the holder with all three views, or throws for the first one missing.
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

public final class ItemTargetChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ShapeView backgroundColorView;

  @NonNull
  public final ImageView iconImage;

  public ItemTargetChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull ShapeView backgroundColorView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundColorView = backgroundColorView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemTargetChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_target_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The result is assigned to a ShapeView, so the view under imgBgColor must be a ShapeView or
      // subclass; otherwise the assignment fails with ClassCastException.
      id = R.id.imgBgColor;
      ShapeView backgroundColorView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new ItemTargetChildBinding((FrameLayout) rootView, backgroundImage,
          backgroundColorView, iconImage);
    }
    // Only the first missing id is named; for example, if imgBg is absent, imgBgColor and imgIcon
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
