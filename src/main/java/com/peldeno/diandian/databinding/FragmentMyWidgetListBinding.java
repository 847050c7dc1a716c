/*
 * Binds the fragment_my_widget_list layout, a ConstraintLayout root holding a RecyclerView. bind
 * takes the root as both rootLayout and rootConstraint. It then looks up the RecyclerView by id
 * and throws a NullPointerException naming it if it is absent.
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

public final class FragmentMyWidgetListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The same object as rootLayout; bind passes the one cast root view for both.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMyWidgetListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootConstraint, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.rootConstraint = rootConstraint;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMyWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; attachment via addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWidgetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before the id check. No break can happen before id is assigned, so the error code below
      // always has an id to name.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMyWidgetListBinding((ConstraintLayout) rootView, rootConstraint,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
