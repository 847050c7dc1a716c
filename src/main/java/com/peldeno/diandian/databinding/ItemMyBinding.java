/*
 * Typed holder for the item_my layout, an avatar plus three text views. inflate creates the tree,
 * and bind resolves the four required children in a fixed order. bind throws on the first missing
 * child; otherwise the constructor stores the children with the root in final fields.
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

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from iv_item_header. The view with that id must be a FrameAvatarView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FrameAvatarView avatarView;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView signatureText;

  public ItemMyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameAvatarView avatarView, @NonNull TextView focusText,
      @NonNull TextView nicknameText, @NonNull TextView signatureText) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.focusText = focusText;
    this.nicknameText = nicknameText;
    this.signatureText = signatureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run iv_item_header, tv_item_focus, tv_item_nickname, tv_item_Signature, and the
    // first null stops the sequence. Resource ids are case-sensitive, so tv_item_Signature must
    // match the layout exactly.
    missingId: {
      id = R.id.iv_item_header;
      FrameAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_item_focus;
      TextView focusText = ViewBindings.findChildViewById(rootView, id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.tv_item_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_item_Signature;
      TextView signatureText = ViewBindings.findChildViewById(rootView, id);
      if (signatureText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new ItemMyBinding((ConstraintLayout) rootView, avatarView, focusText, nicknameText,
          signatureText);
    }
    // Reports the first missing id by its resource name, e.g. a layout without tv_item_focus fails
    // on the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
