/*
 * Binds a layout whose views are added straight into a caller-supplied parent rather than under a
 * root of their own, so the binding's root is that parent. The only inflate overload therefore
 * requires a parent, and bind then finds the RecyclerView with id rv_list below it.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * A view binding for {@code com.peldeno.diandian.R.layout.layout_custom_tab_recycler_view} resources
 * which may be bound to the existing views in a layout.
 *
 */
@SuppressWarnings("unused")
public final class LayoutCustomTabRecyclerViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind, not a view created from the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutCustomTabRecyclerViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null;
    // bind then searches parent, so the RecyclerView is found among parent's descendants.
    inflater.inflate(R.layout.layout_custom_tab_recycler_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomTabRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutCustomTabRecyclerViewBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
