/*
 * Binds the fragment_target_icon layout, a FrameLayout root holding a RecyclerView. Either inflate
 * overload passes the root to bind, which keeps it as both rootLayout and rootFrame and finds the
 * RecyclerView by id. If that child is absent, bind throws a NullPointerException naming the id.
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

public final class FragmentTargetIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Holds the same FrameLayout as rootLayout when made by bind.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTargetIconBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootFrame, @NonNull RecyclerView recyclerView) {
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
  public static FragmentTargetIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching with addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_target_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a wrong root type fails with ClassCastException before any id
      // search.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTargetIconBinding((FrameLayout) rootView, rootFrame, recyclerView);
    }
    // Only the RecyclerView lookup can break to here, so the message always names that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
