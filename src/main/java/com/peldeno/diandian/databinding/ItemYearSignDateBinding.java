/*
 * Binds item_year_sign_date, whose entire layout is a single ShapeImageView from the com.hjq.shape
 * library. rootView and imageView are the same instance. bind performs no child search: it checks
 * for null and casts.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;

public final class ItemYearSignDateBinding implements ViewBinding {
  @NonNull
  public final ShapeImageView rootView;

  /**
   * This aliases rootView and lets callers address the image by a descriptive name.
   */
  @NonNull
  public final ShapeImageView imageView;

  public ItemYearSignDateBinding(@NonNull ShapeImageView rootView,
      @NonNull ShapeImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ShapeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearSignDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and attached by hand when attachToParent is true. That path
   * requires a non-null parent.
   */
  @NonNull
  public static ItemYearSignDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_sign_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearSignDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException if the inflated root is any view other than a
    // ShapeImageView.
    ShapeImageView imageView = (ShapeImageView) rootView;
    return new ItemYearSignDateBinding((ShapeImageView) rootView, imageView);
  }
}
