/*
 * Binds the item_small_widget_preview layout, whose only bound view is its FrameLayout root. With
 * no child ids to check, bind only rejects a null root and casts it. getRoot and getRootView both
 * return that same root.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldeno.diandian.R;

public final class ItemSmallWidgetPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSmallWidgetPreviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; a true attachToParent adds the root afterwards and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_small_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallWidgetPreviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what stops a binding from holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSmallWidgetPreviewBinding((FrameLayout) rootView);
  }
}
