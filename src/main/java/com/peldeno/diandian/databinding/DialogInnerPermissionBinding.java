/*
 * Gives typed access to the two TextViews of the dialog_inner_permission layout, whose root is a
 * ShapeConstraintLayout. Creation goes through inflate, which calls bind. bind resolves
 * tvPermissionDesc before tvPermissionTitle and throws, naming the first missing one, so every
 * returned binding has both fields set.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class DialogInnerPermissionBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  public DialogInnerPermissionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public static DialogInnerPermissionBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception after the block can report which ID was not
    // found.
    int id;
    missingId: {
      id = R.id.tvPermissionDesc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // A root of any other class makes this cast fail with ClassCastException.
      return new DialogInnerPermissionBinding((ShapeConstraintLayout) rootView, tvPermissionDesc,
          tvPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInnerPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInnerPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false; adding the view by hand afterwards
    // keeps inflate returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_inner_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ShapeConstraintLayout getRootLayout() {
    // Returns rootView with its concrete type; getRoot returns the same object as a plain View.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
