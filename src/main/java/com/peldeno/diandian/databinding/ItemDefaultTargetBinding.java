/*
 * Wraps the item_default_target layout in typed references to its root and four child views. Both
 * inflate overloads lead into bind, which checks the children in a fixed order and stops at the
 * first one it cannot find. It then reports that view's resource name in a NullPointerException,
 * so any instance returned holds all five views.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;

public final class ItemDefaultTargetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView bgColorImage;

  @NonNull
  public final ImageView imgTargetIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvTargetName;

  public ItemDefaultTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView bgColorImage, @NonNull ImageView imgTargetIcon,
      @NonNull ImageView ivLock, @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.bgColorImage = bgColorImage;
    this.imgTargetIcon = imgTargetIcon;
    this.ivLock = ivLock;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and a given parent only supplies layout params; attaching, when asked, happens just
    // after and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_default_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultTargetBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgBgColor;
      ShapeImageView bgColorImage = ViewBindings.findChildViewById(rootView, id);
      if (bgColorImage == null) {
        break missingId;
      }

      // Reached only when the background view exists. If img_target_icon is missing, id now holds
      // its id, the lookups for iv_lock and tv_target_name never run, and the message names
      // img_target_icon.
      id = R.id.img_target_icon;
      ImageView imgTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTargetIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      return new ItemDefaultTargetBinding((RelativeLayout) rootView, bgColorImage, imgTargetIcon,
          ivLock, tvTargetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
