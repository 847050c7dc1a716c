/*
 * Inflates activity_about_girl and checks that each required view exists before handing them out
 * as final fields. Both inflate overloads end in bind, which looks the ids up in order and builds
 * the binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * Typed references to the views of R.layout.activity_about_girl: the status bar spacer and the back
 * and share buttons.
 */
public final class ActivityAboutGirlBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the root view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final View viewStatus;

  public ActivityAboutGirlBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgShare, @NonNull View viewStatus) {
    this.rootLayout = rootLayout;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAboutGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout's
    // own root rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutGirlBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id.
    // Reaching the return means all three views were found.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityAboutGirlBinding((LinearLayout) rootView, imgBack, imgShare,
          viewStatus);
    }
    // Example: with imgShare absent, id is R.id.imgShare and getResourceName gives the package
    // name followed by ":id/imgShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
