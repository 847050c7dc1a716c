/*
 * Holds typed references to the widget_status_layout views: a NestedLinearLayout root plus an
 * icon, a retry button and a text view. The inflate overloads build the tree and pass its root to
 * bind, which finds the three children by ID and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.peldeno.diandian.R;

public final class WidgetStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedLinearLayout rootLayout;

  @NonNull
  public final LottieAnimationView statusIcon;

  @NonNull
  public final ShapeButton retryButton;

  @NonNull
  public final SmartTextView statusText;

  public WidgetStatusLayoutBinding(@NonNull NestedLinearLayout rootLayout,
      @NonNull LottieAnimationView statusIcon, @NonNull ShapeButton retryButton,
      @NonNull SmartTextView statusText) {
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.retryButton = retryButton;
    this.statusText = statusText;
  }

  /**
   * Returns the same root as getRoot, typed as NestedLinearLayout.
   */
  @NonNull
  public NestedLinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root proper LayoutParams. attachToParent
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedLinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static WidgetStatusLayoutBinding bind(@NonNull View rootView) {
    // Lookups run icon, then retry, then text. id holds the ID being searched, so the error names
    // the first missing view in that order.
    int id;
    missingId: {
      id = R.id.iv_status_icon;
      LottieAnimationView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_retry;
      ShapeButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      SmartTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new WidgetStatusLayoutBinding((NestedLinearLayout) rootView, statusIcon, retryButton,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
