/*
 * Binds the dialog_user_info_brief layout, rooted at a LinearLayout, to five typed child fields,
 * among them the app's own FrameAvatarView and LabelView widgets. The inflate overloads inflate
 * that layout and delegate to bind, which also accepts a root inflated elsewhere. bind finds each
 * child in a fixed order and returns a binding only when all five exist; otherwise it throws with
 * the first missing ID. All fields are final and set in the constructor alone.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.LabelView;

public final class DialogUserInfoBriefBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameAvatarView frameAvatarView;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final TextView tvClickHome;

  @NonNull
  public final TextView tvUserBrief;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view unchecked; bind is the path that makes sure every one was found.
   */
  public DialogUserInfoBriefBinding(@NonNull LinearLayout rootView,
      @NonNull FrameAvatarView frameAvatarView, @NonNull LabelView labelView,
      @NonNull TextView tvClickHome, @NonNull TextView tvUserBrief, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.frameAvatarView = frameAvatarView;
    this.labelView = labelView;
    this.tvClickHome = tvClickHome;
    this.tvUserBrief = tvUserBrief;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the flag below instead of the inflater, and a true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_user_info_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBriefBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The IDs mix styles, frameAvatarView beside label_view and tv_click_home, each mapped to a
      // camel-case field; setting id before every lookup lets a break report the exact view that
      // was missing.
      id = R.id.frameAvatarView;
      // A view with this ID that is not a FrameAvatarView makes this assignment throw
      // ClassCastException.
      FrameAvatarView frameAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatarView == null) {
        break missingId;
      }

      id = R.id.label_view;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tv_click_home;
      TextView tvClickHome = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHome == null) {
        break missingId;
      }

      id = R.id.tvUserBrief;
      TextView tvUserBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBrief == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all children are found, so a root of another type
      // fails here.
      return new DialogUserInfoBriefBinding((LinearLayout) rootView, frameAvatarView, labelView,
          tvClickHome, tvUserBrief, tvUserName);
    }
    // After a break, the ID is turned into a package:type/entry name, for example one ending in
    // id/label_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
