/*
 * Binds three required views of the dialog_sit_figure layout, including the SitFigureImage widget,
 * beneath a ConstraintLayout root. inflate builds the layout and passes it to bind. bind checks
 * imageView41, ivClose and sitFigureImage in that order, then either returns the binding or throws
 * naming the first missing id.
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

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.study.SitFigureImage;

public final class DialogSitFigureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SitFigureImage sitFigureImage;

  /**
   * Stores the views unchecked; bind is the path that verifies them.
   */
  public DialogSitFigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView41, @NonNull ImageView ivClose,
      @NonNull SitFigureImage sitFigureImage) {
    this.rootView = rootView;
    this.imageView41 = imageView41;
    this.ivClose = ivClose;
    this.sitFigureImage = sitFigureImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSitFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSitFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_sit_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSitFigureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sitFigureImage;
      // The found view is cast to SitFigureImage on assignment, so a different view type under
      // this id throws ClassCastException instead of breaking to the missing-id message.
      SitFigureImage sitFigureImage = ViewBindings.findChildViewById(rootView, id);
      if (sitFigureImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed, matching getRoot's return
      // type.
      return new DialogSitFigureBinding((ConstraintLayout) rootView, imageView41, ivClose,
          sitFigureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
