/*
 * Typed holder for the item_msg layout, a row with an avatar, two image views and three text
 * views. inflate creates the tree and passes it to bind, which resolves seven required children in
 * a fixed order and stores them with the ConstraintLayout root in final fields. bind throws as
 * soon as one is absent and names that id. A layout edit that drops or renames any of these ids
 * therefore fails at bind time, not later when a field is used.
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
import com.peldeno.diandian.widget.EllipsizeLayout;
import com.peldeno.diandian.widget.FrameAvatarView;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Project widget from com.peldeno.diandian.widget; the view with id ellipsizeLayout must be of
   * this type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EllipsizeLayout ellipsizeLayout;

  @NonNull
  public final FrameAvatarView avatarView;

  /**
   * Bound from the layout id imageView3.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  public ItemMsgBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EllipsizeLayout ellipsizeLayout, @NonNull FrameAvatarView avatarView,
      @NonNull ImageView icon, @NonNull ImageView vipIcon, @NonNull TextView rightText,
      @NonNull TextView contentText, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.ellipsizeLayout = ellipsizeLayout;
    this.avatarView = avatarView;
    this.icon = icon;
    this.vipIcon = vipIcon;
    this.rightText = rightText;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent for layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The manual addView below does that when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block is the single exit for failures: a null lookup jumps past the return with
    // id left at the failing id.
    missingId: {
      id = R.id.ellipsizeLayout;
      EllipsizeLayout ellipsizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ellipsizeLayout == null) {
        break missingId;
      }

      id = R.id.frameAvatarView;
      FrameAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_user_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the cast requires the
      // layout's top view to be a ConstraintLayout.
      return new ItemMsgBinding((ConstraintLayout) rootView, ellipsizeLayout, avatarView, icon,
          vipIcon, rightText, contentText, nameText);
    }
    // Turns the int id into a readable resource name; for a missing tv_user_name, the exception
    // text ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
