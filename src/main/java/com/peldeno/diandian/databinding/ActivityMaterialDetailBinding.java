/*
 * Binds the activity_material_detail layout: inflate creates the tree and bind looks up four child
 * views by ID, in field order, before building the binding. A missing view makes it throw a
 * NullPointerException that names the first absent ID. After construction each field holds a fixed
 * reference, and getRoot returns the ConstraintLayout root.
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

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityMaterialDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMaterialBg;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns without checks; only bind guarantees every argument is non-null.
   */
  public ActivityMaterialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView54, @NonNull ImageView ivDownload,
      @NonNull ImageView ivMaterialBg, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imageView54 = imageView54;
    this.ivDownload = ivDownload;
    this.ivMaterialBg = ivMaterialBg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is what bind expects; a
    // given parent only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the failure path below can name exactly the ID that
      // was missing.
      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivMaterialBg;
      ImageView ivMaterialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces as ClassCastException only after
      // all four children were found.
      return new ActivityMaterialDetailBinding((ConstraintLayout) rootView, imageView54, ivDownload,
          ivMaterialBg, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a required view; for example, without
    // ivDownload the message ends in id/ivDownload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
