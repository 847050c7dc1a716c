/*
 * Binds the edit-name dialog layout: inflate loads R.layout.dialog_edit_name, and bind finds an
 * EditText and three ImageViews beneath the ConstraintLayout root before building the instance.
 * The EditText is held as etHouseName so callers can read or set its text directly.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogEditNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etHouseName;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  public DialogEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etHouseName,
      @NonNull ImageView imageView46, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm) {
    this.rootView = rootView;
    this.etHouseName = etHouseName;
    this.imageView46 = imageView46;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, yet this line needs it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order; the first one returning null jumps past the return to the throw,
    // and id still holds its ID.
    missingId: {
      id = R.id.etHouseName;
      EditText etHouseName = ViewBindings.findChildViewById(rootView, id);
      if (etHouseName == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root itself is cast, not checked.
      return new DialogEditNameBinding((ConstraintLayout) rootView, etHouseName, imageView46,
          ivClose, ivConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the resource name, for example ending in
    // id/ivConfirm when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
