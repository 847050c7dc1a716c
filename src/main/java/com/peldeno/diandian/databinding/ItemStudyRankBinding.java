/*
 * Holds typed references to the views of the item_study_rank row: avatar frame, VIP tag, and the
 * position, total time, location and user name texts. The inflate overloads create the layout and
 * delegate to bind, which also serves callers that already own a root view. bind takes the root
 * itself as the ConstraintLayout exposed as layout, so rootView and layout end up as the same
 * object. It then resolves six child ids in order and throws for the first one not found.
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

public final class ItemStudyRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameAvatarView avatarView;

  @NonNull
  public final ImageView vipTagImage;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView userLocationText;

  @NonNull
  public final TextView userNameText;

  public ItemStudyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FrameAvatarView avatarView,
      @NonNull ImageView vipTagImage, @NonNull TextView positionText,
      @NonNull TextView totalTimeText, @NonNull TextView userLocationText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.layout = layout;
    this.avatarView = avatarView;
    this.vipTagImage = vipTagImage;
    this.positionText = positionText;
    this.totalTimeText = totalTimeText;
    this.userLocationText = userLocationText;
    this.userNameText = userNameText;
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
  public static ItemStudyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view, and keeps the
    // return value the row's root; the addView below controls attachment.
    View root = inflater.inflate(R.layout.item_study_rank, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as-is rather than looked up. This cast runs before any id check, so a
      // root that is not a ConstraintLayout fails with ClassCastException even if every child
      // exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.frameAvatarView;
      FrameAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgVipTag;
      ImageView vipTagImage = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImage == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.tvUserLocation;
      TextView userLocationText = ViewBindings.findChildViewById(rootView, id);
      if (userLocationText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new ItemStudyRankBinding((ConstraintLayout) rootView, layout, avatarView, vipTagImage,
          positionText, totalTimeText, userLocationText, userNameText);
    }
    // Reached only via break, with id naming the first lookup that returned null. For example, if
    // tvPosition is missing, tvTotalTime, tvUserLocation and tvUserName are never checked and the
    // message names tvPosition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
