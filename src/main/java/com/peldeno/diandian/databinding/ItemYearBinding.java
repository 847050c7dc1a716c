/*
 * Binds item_year, whose whole layout is one TextView, so the root and rootText refer to the same
 * view. No child lookup is needed: bind only rejects null and casts.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldeno.diandian.R;

public final class ItemYearBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * This is the same object as rootView, exposed under a second name for callers that treat it as
   * the item's text.
   */
  @NonNull
  public final TextView rootText;

  public ItemYearBinding(@NonNull TextView rootView, @NonNull TextView rootText) {
    this.rootView = rootView;
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View rootView) {
    // This guard reports a null argument by its parameter name, not by a resource id, because no
    // child id is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here, so the layout's root element
    // must be a TextView.
    TextView rootText = (TextView) rootView;
    return new ItemYearBinding((TextView) rootView, rootText);
  }
}
