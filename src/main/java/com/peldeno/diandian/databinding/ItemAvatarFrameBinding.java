/*
 * Binds the item_avatar_frame layout, a ConstraintLayout holding a CircleImageView, two ImageViews
 * and a ShapeTextView. bind resolves the four children by id in order, stops at the first one not
 * found and throws with its resource name. The inflate overloads inflate the layout and hand its
 * root to bind, and getRoot returns that ConstraintLayout root.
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

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.CircleImageView;

public final class ItemAvatarFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView civFrame;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final ShapeTextView stvBg;

  public ItemAvatarFrameBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView civFrame, @NonNull ImageView ivChecked, @NonNull ImageView ivVipLabel,
      @NonNull ShapeTextView stvBg) {
    this.rootLayout = rootLayout;
    this.civFrame = civFrame;
    this.ivChecked = ivChecked;
    this.ivVipLabel = ivVipLabel;
    this.stvBg = stvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from it. addView
    // then attaches the root only if asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.item_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFrameBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by its resource name.
    int id;
    // The lookup order is civFrame, ivChecked, ivVipLabel, stvBg. If ivChecked is missing, id is
    // left at R.id.ivChecked and neither ivVipLabel nor stvBg is searched.
    missingId: {
      id = R.id.civFrame;
      CircleImageView civFrame = ViewBindings.findChildViewById(rootView, id);
      if (civFrame == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivVipLabel;
      ImageView ivVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel == null) {
        break missingId;
      }

      id = R.id.stvBg;
      ShapeTextView stvBg = ViewBindings.findChildViewById(rootView, id);
      if (stvBg == null) {
        break missingId;
      }

      // Only runs once all four views were found. The root cast needs a ConstraintLayout.
      return new ItemAvatarFrameBinding((ConstraintLayout) rootView, civFrame, ivChecked,
          ivVipLabel, stvBg);
    }
    // Resolves the stored id to its resource name so the thrown message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
