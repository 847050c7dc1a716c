/*
 * Binds layout_add_framelayout: a LinearLayout root containing a FrameLayout and a TitleBar from
 * the com.hjq.bar library. inflate produces the hierarchy and delegates to bind. bind resolves
 * frameLayout and then titleBar, throwing an exception that names the id if either is absent.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class LayoutAddFramelayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleBar titleBar;

  public LayoutAddFramelayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, and attaching is done only when requested. Passing null with
   * attachToParent true fails on parent.addView.
   */
  @NonNull
  public static LayoutAddFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFramelayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // frameLayout is looked up first. If both views are absent, the exception names frameLayout
    // and titleBar is never searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The found view is assigned as a TitleBar, so the view under the titleBar id must be that
      // type or a ClassCastException follows.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutAddFramelayoutBinding((LinearLayout) rootView, frameLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
