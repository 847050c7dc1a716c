/*
 * Binds status_fragment, a FrameLayout root holding a SmartRefreshLayout and a WrapRecyclerView,
 * both resolved once by id in bind. The inflate overloads create the tree and hand it to bind. The
 * resulting fields are final and keep the same views for the life of the binding.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldeno.diandian.R;

/** ViewBinding for {@code status_fragment.xml}. */
public final class StatusFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final WrapRecyclerView list;

  public StatusFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull WrapRecyclerView list) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; the root is added to it afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout is checked first, so if both views are absent the message names
      // R.id.rl_status_refresh; a missing list on its own names R.id.rv_status_list.
      id = R.id.rl_status_refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_status_list;
      WrapRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws if the layout's top view has another type.
      return new StatusFragmentBinding((FrameLayout) rootView, refresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
