/*
 * Turns the dress-confirm dialog layout into one object of typed view references. inflate builds
 * the tree from R.layout.dialog_dress_confirm and passes its root to bind, which finds six child
 * views by ID and hands them, with the root, to the constructor; bind can also be called on a root
 * inflated elsewhere. The fields are final, so an instance keeps pointing at the same views for
 * its whole life.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogDressConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView ivDressIcon;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvConfirmSure;

  @NonNull
  public final TextView tvContent;

  public DialogDressConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView64, @NonNull ImageView ivDressIcon,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvConfirmCancel,
      @NonNull TextView tvConfirmSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageView64 = imageView64;
    this.ivDressIcon = ivDressIcon;
    this.linearLayout4 = linearLayout4;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvConfirmSure = tvConfirmSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params; attaching stays false here and is done by
    // hand below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dress_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found; lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.ivDressIcon;
      ImageView ivDressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDressIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_cancel;
      TextView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sure;
      TextView tvConfirmSure = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogDressConfirmBinding((ConstraintLayout) rootView, imageView64, ivDressIcon,
          linearLayout4, tvConfirmCancel, tvConfirmSure, tvContent);
    }
    // Reached only by a break; getResourceName gives a package:type/entry name, so a missing
    // tv_content yields a message ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
