/*
 * Binds the item_social_friend layout, exposing an avatar view, a label view and nickname and
 * signature texts under a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * looks up the four children in a fixed order, assigning each to its declared type, and throws a
 * NullPointerException naming the first id that is absent. After all four are found, it casts the
 * root and builds the binding.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.LabelView;

public final class ItemSocialFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameAvatarView searchHeaderAvatar;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final TextView searchNicknameText;

  @NonNull
  public final TextView searchSignatureText;

  public ItemSocialFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAvatarView searchHeaderAvatar, @NonNull LabelView labelView,
      @NonNull TextView searchNicknameText, @NonNull TextView searchSignatureText) {
    this.rootView = rootView;
    this.searchHeaderAvatar = searchHeaderAvatar;
    this.labelView = labelView;
    this.searchNicknameText = searchNicknameText;
    this.searchSignatureText = searchSignatureText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_search_header;
      // findChildViewById is generic, so its result takes the declared type here. A view with this
      // id of another class fails with ClassCastException rather than the missing-view message.
      FrameAvatarView searchHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderAvatar == null) {
        break missingId;
      }

      // Lookups after the avatar run only if it was found, so the order decides which id is
      // reported when several are missing.
      id = R.id.label_view;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tv_search_nickname;
      TextView searchNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (searchNicknameText == null) {
        break missingId;
      }

      id = R.id.tv_search_signature;
      TextView searchSignatureText = ViewBindings.findChildViewById(rootView, id);
      if (searchSignatureText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type surfaces
      // last.
      return new ItemSocialFriendBinding((ConstraintLayout) rootView, searchHeaderAvatar, labelView,
          searchNicknameText, searchSignatureText);
    }
    // For example, with the avatar and label present but tv_search_nickname absent, the message
    // names tv_search_nickname, and the signature text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
