/*
 * Binds the fragment_rank layout: a FrameLayout root that holds a RecyclerView. bind uses the cast
 * root for both rootLayout and rootFrame and finds the RecyclerView by id. When the RecyclerView
 * is missing, it throws a NullPointerException with its resource name.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The same object as rootLayout when built by bind.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRankBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootFrame,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.rootFrame = rootFrame;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the RecyclerView is searched for.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRankBinding((FrameLayout) rootView, rootFrame, recyclerView);
    }
    // Reached only through the break; id is then R.id.recyclerView, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
