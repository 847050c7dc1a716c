/*
 * Wraps the fragment_cloth_classify layout, whose root is a RecyclerView, in a binding that
 * exposes that view both as the root and as rvPrimary. The inflate overloads inflate the layout
 * and pass the root to bind, which performs no child lookup at all.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldeno.diandian.R;

public final class FragmentClothClassifyBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPrimary;

  public FragmentClothClassifyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPrimary) {
    this.rootView = rootView;
    this.rvPrimary = rvPrimary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RecyclerView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentClothClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClothClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cloth_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClothClassifyBinding bind(@NonNull View rootView) {
    // Here the only check is an explicit null test, with no lookup by ID as in the other bindings.
    // A non-null root that is not a RecyclerView fails instead with ClassCastException on the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the list, so it fills both fields.
    return new FragmentClothClassifyBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
