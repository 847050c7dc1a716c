/*
 * Binds the views of the dialog_report_storage_permission_request layout to typed final fields, so
 * callers reach each one without their own lookups. Both inflate overloads end in bind, and
 * callers holding an already inflated root can call bind directly. bind resolves four child ids in
 * a fixed order and stops at the first one it cannot find, so a binding object exists only when
 * every view is present.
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

public final class DialogReportStoragePermissionRequestBinding implements ViewBinding {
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

  public DialogReportStoragePermissionRequestBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogReportStoragePermissionRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root carries
    // none until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportStoragePermissionRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the addView
    // below does any attaching. Passing attachToParent true with a null parent throws at that
    // addView.
    View root = inflater.inflate(R.layout.dialog_report_storage_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportStoragePermissionRequestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // A break from any null check skips the return and lands on the throw after this block, so the
    // constructor runs only once all four views are found.
    missingId: {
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

      return new DialogReportStoragePermissionRequestBinding((ConstraintLayout) rootView, ivBg,
          mImageClose, mOpenPermissionTv, tvMsg);
    }
    // Example: if only mImageClose is absent, id still holds R.id.mImageClose, and the message
    // ends with its full resource name, of the form package:id/mImageClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
