/*
 * Binds the framed avatar layout: a ConstraintLayout root holding a CircleImageView with id
 * imgUserAvatar and an ImageView with id ivAvatarFrame. bind casts the root, then looks up the
 * avatar and the frame in that order, throwing on the first one missing. inflate creates the
 * layout and delegates to bind.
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

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.CircleImageView;

/**
 * A view binding for {@code com.peldeno.diandian.R.layout.layout_frame_avatar} resources
 * which may be inflated into a view hierarchy.
 *
 */
@SuppressWarnings("unused")
public final class LayoutFrameAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView avatarFrame;

  /**
   * Stores the arguments unchecked; bind passes the root twice, as rootLayout and containerLayout.
   */
  public LayoutFrameAvatarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull CircleImageView avatarImage,
      @NonNull ImageView avatarFrame) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
    this.avatarFrame = avatarFrame;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutFrameAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_frame_avatar, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The avatar is checked first; if it is missing, ivAvatarFrame is not looked up and the
      // exception names imgUserAvatar.
      id = R.id.imgUserAvatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      return new LayoutFrameAvatarBinding((ConstraintLayout) rootView, containerLayout, avatarImage,
          avatarFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
