/*
 * Gives typed access to the dialog_camera_permission_request layout: a ConstraintLayout root
 * holding two ImageViews, a ShapeTextView and a TextView. The inflate overloads create the views
 * and delegate to bind, which resolves each child by id. bind returns a holder only when every
 * child is present; otherwise it throws NullPointerException with the name of the missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class DialogCameraPermissionRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView mImageClose;

  @NonNull
  public final ShapeTextView mOpenPermissionTv;

  @NonNull
  public final TextView tvMsg;

  public DialogCameraPermissionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView mImageClose,
      @NonNull ShapeTextView mOpenPermissionTv, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mImageClose = mImageClose;
    this.mOpenPermissionTv = mOpenPermissionTv;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and attaching is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build matching layout params. The
    // view is added manually only when asked, and bind then sees the same root either way.
    View root = inflater.inflate(R.layout.dialog_camera_permission_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionRequestBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // Order matters for the error. If both mOpenPermissionTv and tv_msg are absent, only
      // mOpenPermissionTv is reported, because the block exits at the first null.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mImageClose;
      ImageView mImageClose = ViewBindings.findChildViewById(rootView, id);
      if (mImageClose == null) {
        break missingId;
      }

      id = R.id.mOpenPermissionTv;
      ShapeTextView mOpenPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenPermissionTv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type throws
      // ClassCastException.
      return new DialogCameraPermissionRequestBinding((ConstraintLayout) rootView, ivBg, mImageClose,
          mOpenPermissionTv, tvMsg);
    }
    // getResourceName yields the full package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
