/*
 * Binds the dress classify layout, a FrameLayout root with a single ImageView whose id is
 * imageView. Either inflate overload inflates the layout and hands the root to bind, which looks
 * up the image and throws when it is absent, so a binding returned by bind holds both views.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * A view binding for {@code com.peldeno.diandian.R.layout.layout_dress_classify} resources
 * which may be inflated into a view hierarchy.
 *
 */
@SuppressWarnings("unused")
public final class LayoutDressClassifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  public LayoutDressClassifyBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  /**
   * Returns the same root as getRoot, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so the root's layout_ attributes are ignored and the view is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutDressClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDressClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived layout params;
    // attaching happens next only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_dress_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDressClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutDressClassifyBinding((FrameLayout) rootView, imageView);
    }
    // Example message: "Missing required view with ID: com.peldeno.diandian:id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
