/*
 * Binds the dialog_house_screenshot layout to typed fields for the three views ivClose, ivDownload
 * and ivScreenshot under a ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up all three children and throws on the first absent one, so an instance never
 * holds a null field.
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

import com.lzy.ninegrid.CornerImageView;
import com.peldeno.diandian.R;

public final class DialogHouseScreenshotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final CornerImageView ivScreenshot;

  public DialogHouseScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDownload,
      @NonNull CornerImageView ivScreenshot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivScreenshot = ivScreenshot;
  }

  @NonNull
  public static DialogHouseScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id still set to that lookup, and the code
    // after the block uses it to name the missing view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      // findChildViewById is generic, so the result takes the CornerImageView type by assignment;
      // a view of another class under this ID would throw ClassCastException here.
      CornerImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      return new DialogHouseScreenshotBinding((ConstraintLayout) rootView, ivClose, ivDownload,
          ivScreenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogHouseScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent separately, so bind gets the layout
    // root; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_house_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, with its concrete type.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
