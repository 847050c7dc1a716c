/*
 * Holds typed references to the fragment_book_type layout: a ConstraintLayout root and one
 * RecyclerView, rvBookType. The inflate overloads create the view tree and delegate to bind. bind
 * finds the list by ID and builds the binding, or throws a NullPointerException naming the ID when
 * the list is absent.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class FragmentBookTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBookType;

  public FragmentBookTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBookType) {
    this.rootView = rootView;
    this.rvBookType = rvBookType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvBookType;
      // ViewBindings.findChildViewById searches the views beneath the root, not the root itself.
      // It returns null when no view has this ID, and that null is what sends control to the
      // exception below.
      RecyclerView rvBookType = ViewBindings.findChildViewById(rootView, id);
      if (rvBookType == null) {
        break missingId;
      }

      // The root is cast unchecked, so a view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentBookTypeBinding((ConstraintLayout) rootView, rvBookType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
