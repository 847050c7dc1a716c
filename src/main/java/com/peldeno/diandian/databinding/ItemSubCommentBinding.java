/*
 * Gives typed access to the views of the item_sub_comment layout: an image, an avatar frame, and
 * six text views. The texts cover the comment, its content, the from and to nicknames, the like
 * count, and the time-and-ip line. The one-argument inflate delegates to the three-argument form
 * with no parent, which inflates the layout and passes its root to bind. bind resolves eight child
 * ids in a fixed order and returns a binding only when every one is found. The first missing id
 * aborts the whole bind with a NullPointerException.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;

public final class ItemSubCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view that bind finds under R.id.imageView5.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameAvatarView headerAvatarView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentContentText;

  @NonNull
  public final TextView nicknameFromText;

  @NonNull
  public final TextView nicknameToText;

  @NonNull
  public final TextView likeNumText;

  @NonNull
  public final TextView timeAndIpText;

  public ItemSubCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameAvatarView headerAvatarView, @NonNull TextView commentText,
      @NonNull TextView commentContentText, @NonNull TextView nicknameFromText,
      @NonNull TextView nicknameToText, @NonNull TextView likeNumText,
      @NonNull TextView timeAndIpText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.headerAvatarView = headerAvatarView;
    this.commentText = commentText;
    this.commentContentText = commentContentText;
    this.nicknameFromText = nicknameFromText;
    this.nicknameToText = nicknameToText;
    this.likeNumText = likeNumText;
    this.timeAndIpText = timeAndIpText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent is used only for layout params, and attachment is done by addView.
    View root = inflater.inflate(R.layout.item_sub_comment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the failing id for the error message. For
    // example, a missing tv_like_num stops bind before tv_time_and_ip is checked.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_comment_header;
      FrameAvatarView headerAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView commentContentText = ViewBindings.findChildViewById(rootView, id);
      if (commentContentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_nickname_from;
      TextView nicknameFromText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameFromText == null) {
        break missingId;
      }

      id = R.id.tv_comment_nickname_to;
      TextView nicknameToText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameToText == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView likeNumText = ViewBindings.findChildViewById(rootView, id);
      if (likeNumText == null) {
        break missingId;
      }

      id = R.id.tv_time_and_ip;
      TextView timeAndIpText = ViewBindings.findChildViewById(rootView, id);
      if (timeAndIpText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight views are found, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemSubCommentBinding((ConstraintLayout) rootView, imageView, headerAvatarView,
          commentText, commentContentText, nicknameFromText, nicknameToText, likeNumText,
          timeAndIpText);
    }
    // getResourceName converts the id into its full resource name, so the exception message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
