/*
 * Binds the dialog_confirm layout, whose root must be a ShapeLinearLayout, to three TextView
 * fields. Either inflate overload builds the tree and then calls bind. bind resolves
 * tv_confirm_cancel, tv_confirm_sure and tv_content in that order and then calls the constructor.
 * Callers that already hold the inflated view can call bind directly.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.peldeno.diandian.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvConfirmSure;

  @NonNull
  public final TextView tvContent;

  public DialogConfirmBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvConfirmCancel, @NonNull TextView tvConfirmSure,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvConfirmSure = tvConfirmSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent exists, so root is the dialog's own root and
    // not the parent. The manual addView below still lets callers attach it.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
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

      // If rootView is not a ShapeLinearLayout, this cast throws ClassCastException even though
      // all three children were found.
      return new DialogConfirmBinding((ShapeLinearLayout) rootView, tvConfirmCancel,
          tvConfirmSure, tvContent);
    }
    // getResourceName turns the int id from the last attempted lookup into a readable name. If
    // tv_confirm_sure and tv_content are both absent, only tv_confirm_sure is reported, because
    // the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
