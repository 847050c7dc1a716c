/*
 * Holds the root ConstraintLayout and three ImageViews of the dialog_invite_friend layout. inflate
 * builds the tree and passes it to bind. bind fetches imageView75, ivClose and ivShareRule in that
 * order and throws at the first missing ID, so a constructed instance never has a null view.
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

public final class DialogInviteFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareRule;

  public DialogInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView75, @NonNull ImageView ivClose,
      @NonNull ImageView ivShareRule) {
    this.rootView = rootView;
    this.imageView75 = imageView75;
    this.ivClose = ivClose;
    this.ivShareRule = ivShareRule;
  }

  @NonNull
  public static DialogInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and jumps to the error path, with id left at
    // the failed lookup.
    missingId: {
      id = R.id.imageView75;
      ImageView imageView75 = ViewBindings.findChildViewById(rootView, id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShareRule;
      ImageView ivShareRule = ViewBindings.findChildViewById(rootView, id);
      if (ivShareRule == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new DialogInviteFriendBinding((ConstraintLayout) rootView, imageView75, ivClose,
          ivShareRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null; for example, a missing ivShareRule yields a message
    // ending in the full resource name of ivShareRule.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
