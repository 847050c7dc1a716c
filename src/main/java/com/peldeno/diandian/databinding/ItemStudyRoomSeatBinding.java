/*
 * Gives typed access to the views of the item_study_room_seat layout. Its FrameLayout root
 * contains a seat ConstraintLayout and an empty-seat FrameLayout, along with the avatar, tags,
 * like image, name text, sitting figure and VIP tag. inflate builds the layout and hands it to
 * bind, and bind can also be called on an existing root. bind checks ten child ids one after
 * another and constructs the holder only when all ten resolve, so every field is non-null once an
 * instance exists.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.study.SitFigureImage;

public final class ItemStudyRoomSeatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout seatLayout;

  @NonNull
  public final FrameLayout emptySeatLayout;

  @NonNull
  public final FrameAvatarView avatarView;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final ShapeTextView selfTag;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ShapeTextView studyTagText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final SitFigureImage userImage;

  @NonNull
  public final ImageView vipTagImage;

  public ItemStudyRoomSeatBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout seatLayout, @NonNull FrameLayout emptySeatLayout,
      @NonNull FrameAvatarView avatarView, @NonNull ImageView tagImage,
      @NonNull ShapeTextView selfTag, @NonNull ImageView likeImage,
      @NonNull ShapeTextView studyTagText, @NonNull TextView userNameText,
      @NonNull SitFigureImage userImage, @NonNull ImageView vipTagImage) {
    this.rootView = rootView;
    this.seatLayout = seatLayout;
    this.emptySeatLayout = emptySeatLayout;
    this.avatarView = avatarView;
    this.tagImage = tagImage;
    this.selfTag = selfTag;
    this.likeImage = likeImage;
    this.studyTagText = studyTagText;
    this.userNameText = userNameText;
    this.userImage = userImage;
    this.vipTagImage = vipTagImage;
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
  public static ItemStudyRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching and makes it return the seat root itself;
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_study_room_seat, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRoomSeatBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the error path after the block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.clSeat;
      ConstraintLayout seatLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatLayout == null) {
        break missingId;
      }

      // Both seat containers are required, so the layout must contain the seat view and the
      // empty-seat view together for bind to succeed.
      id = R.id.flEmptySeat;
      FrameLayout emptySeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySeatLayout == null) {
        break missingId;
      }

      id = R.id.frameAvatarView;
      FrameAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgTag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.isSelf;
      ShapeTextView selfTag = ViewBindings.findChildViewById(rootView, id);
      if (selfTag == null) {
        break missingId;
      }

      id = R.id.iv_studying_like;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.tvStudyTag;
      ShapeTextView studyTagText = ViewBindings.findChildViewById(rootView, id);
      if (studyTagText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userImage;
      SitFigureImage userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTagImage = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImage == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all lookups, so a root of another type passes every
      // child check and then throws ClassCastException.
      return new ItemStudyRoomSeatBinding((FrameLayout) rootView, seatLayout, emptySeatLayout,
          avatarView, tagImage, selfTag, likeImage, studyTagText, userNameText, userImage,
          vipTagImage);
    }
    // With ten sequential checks, a layout missing both tvUserName and vipTag reports only
    // tvUserName, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
