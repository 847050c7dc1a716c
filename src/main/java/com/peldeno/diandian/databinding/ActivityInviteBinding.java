/*
 * Gives typed access to the views of the activity_invite layout: invite-code texts, a QR image, a
 * platform RecyclerView, a toolbar and several images. Control runs inflate, then bind, then the
 * constructor. inflate builds the tree, bind finds all sixteen required descendants by id in field
 * order and casts the root, and the constructor only stores them. A missing id makes bind throw a
 * NullPointerException naming the first one it missed, so no instance holds a null field.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; screenshotView is another ConstraintLayout found
   * beneath it by id and held apart from this one, even though both share a type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView imageView84;

  @NonNull
  public final ImageView imageView85;

  @NonNull
  public final ImageView imageView87;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteList;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RecyclerView rcvInvitePlatform;

  /**
   * Kept as its own field so code can address this subtree apart from the whole screen held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout screenshotView;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCopyInviteCode;

  @NonNull
  public final ShapeTextView tvFillInviteCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCode1;

  public ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView80,
      @NonNull ImageView imageView82, @NonNull ImageView imageView84,
      @NonNull ImageView imageView85, @NonNull ImageView imageView87, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteList, @NonNull ImageView ivQrCode,
      @NonNull RecyclerView rcvInvitePlatform, @NonNull ConstraintLayout screenshotView,
      @NonNull TextView textView37, @NonNull Toolbar toolbar, @NonNull TextView tvCopyInviteCode,
      @NonNull ShapeTextView tvFillInviteCode, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCode1) {
    // Assigns the arguments unchanged; the non-null promise on each field rests on bind having
    // checked them all before calling here.
    this.rootView = rootView;
    this.imageView80 = imageView80;
    this.imageView82 = imageView82;
    this.imageView84 = imageView84;
    this.imageView85 = imageView85;
    this.imageView87 = imageView87;
    this.ivBack = ivBack;
    this.ivInviteList = ivInviteList;
    this.ivQrCode = ivQrCode;
    this.rcvInvitePlatform = rcvInvitePlatform;
    this.screenshotView = screenshotView;
    this.textView37 = textView37;
    this.toolbar = toolbar;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvFillInviteCode = tvFillInviteCode;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCode1 = tvInviteCode1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params and the
    // caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which bind needs, instead of the
    // parent; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a break leaves it set to the failing id, and
    // the single throw after the block reports it.
    missingId: {
      id = R.id.imageView80;
      ImageView imageView80 = ViewBindings.findChildViewById(rootView, id);
      if (imageView80 == null) {
        break missingId;
      }

      id = R.id.imageView82;
      ImageView imageView82 = ViewBindings.findChildViewById(rootView, id);
      if (imageView82 == null) {
        break missingId;
      }

      id = R.id.imageView84;
      ImageView imageView84 = ViewBindings.findChildViewById(rootView, id);
      if (imageView84 == null) {
        break missingId;
      }

      id = R.id.imageView85;
      ImageView imageView85 = ViewBindings.findChildViewById(rootView, id);
      if (imageView85 == null) {
        break missingId;
      }

      id = R.id.imageView87;
      ImageView imageView87 = ViewBindings.findChildViewById(rootView, id);
      if (imageView87 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInviteList;
      ImageView ivInviteList = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteList == null) {
        break missingId;
      }

      // The layout id is iv_qr_code while the field is ivQrCode; only this line links the two, so
      // renaming one side alone breaks the lookup with a missing-view error.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rcvInvitePlatform;
      RecyclerView rcvInvitePlatform = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvitePlatform == null) {
        break missingId;
      }

      id = R.id.screenshotView;
      ConstraintLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCopyInviteCode;
      TextView tvCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvFillInviteCode;
      // The lookup's result is cast to ShapeTextView on assignment, so a view of another class
      // under this id fails with a ClassCastException, not through the null check.
      ShapeTextView tvFillInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFillInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode1;
      TextView tvInviteCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode1 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose top element has another type fails
      // here even when every child is present.
      return new ActivityInviteBinding((ConstraintLayout) rootView, imageView80, imageView82,
          imageView84, imageView85, imageView87, ivBack, ivInviteList, ivQrCode, rcvInvitePlatform,
          screenshotView, textView37, toolbar, tvCopyInviteCode, tvFillInviteCode, tvInviteCode,
          tvInviteCode1);
    }
    // getResourceName yields package:type/entry, so a missing tvInviteCode1 would be reported with
    // a name ending in :id/tvInviteCode1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
