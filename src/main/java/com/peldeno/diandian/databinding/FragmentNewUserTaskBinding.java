/*
 * Binds the fragment_new_user_task layout, whose root is itself a RecyclerView. No id lookup is
 * made: bind casts the root and stores it in both fields.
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

public final class FragmentNewUserTaskBinding implements ViewBinding {
  /**
   * rootView and recyclerView refer to the same RecyclerView when the binding is built by bind.
   */
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentNewUserTaskBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_new_user_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserTaskBinding bind(@NonNull View rootView) {
    // A null view throws with the message rootView before the cast below is reached. A root that
    // is not a RecyclerView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentNewUserTaskBinding((RecyclerView) rootView, recyclerView);
  }
}
