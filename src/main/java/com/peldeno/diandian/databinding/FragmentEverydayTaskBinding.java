/*
 * Binds the fragment_everyday_task layout, whose root is a RecyclerView, and exposes that one view
 * as both rootView and rvPrimary. Inflation goes through the inflate overloads to bind, which only
 * checks the root for null and casts it.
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

public final class FragmentEverydayTaskBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPrimary;

  public FragmentEverydayTaskBinding(@NonNull RecyclerView rootView,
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
  public static FragmentEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEverydayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result equal to the inflated RecyclerView. When attachToParent is
    // true, the view is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_everyday_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEverydayTaskBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just "rootView". A root
    // of another view class is rejected by the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the list, so it fills both fields.
    return new FragmentEverydayTaskBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
