/*
 * Gives typed access to the views of the dialog_calendar_permission_request layout: the root
 * ConstraintLayout, two ImageViews, a ShapeTextView and a TextView. Both inflate overloads build
 * the view tree and then pass its root to bind, and bind can also be called on a view that already
 * exists. bind looks up each child by id. It either returns a holder whose final fields are all
 * set, or throws NullPointerException naming the first id it could not find.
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

public final class DialogCalendarPermissionRequestBinding implements ViewBinding {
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

  public DialogCalendarPermissionRequestBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCalendarPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container, and it is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive layout params from
    // it without adding the view. Attaching is done by hand below, so both overloads hand bind the
    // same detached-or-attached root.
    View root = inflater.inflate(R.layout.dialog_calendar_permission_request, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarPermissionRequestBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing, the error names the
      // earliest one. For example, if ivBg is found but mImageClose is not, the message names
      // mImageClose.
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

      // Casting here requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogCalendarPermissionRequestBinding((ConstraintLayout) rootView, ivBg,
          mImageClose, mOpenPermissionTv, tvMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
