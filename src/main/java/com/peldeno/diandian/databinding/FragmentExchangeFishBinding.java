/*
 * Holds typed references to the fragment_exchange_fish layout: a ConstraintLayout root and a
 * RecyclerView, rvCash. Either inflate overload builds the tree and forwards its root to bind.
 * bind can also be called on a root inflated elsewhere, as long as that root is this layout's
 * ConstraintLayout.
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

public final class FragmentExchangeFishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCash;

  public FragmentExchangeFishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCash) {
    this.rootView = rootView;
    this.rvCash = rvCash;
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
  public static FragmentExchangeFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeFishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so id always names rvCash when the error path below runs; a
      // failure here means the list is missing from the inflated tree.
      id = R.id.rvCash;
      RecyclerView rvCash = ViewBindings.findChildViewById(rootView, id);
      if (rvCash == null) {
        break missingId;
      }

      // The root is cast unchecked, so passing a view that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentExchangeFishBinding((ConstraintLayout) rootView, rvCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
