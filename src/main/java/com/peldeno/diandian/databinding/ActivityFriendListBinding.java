/*
 * Wraps the activity_friend_list layout in one object holding its root ConstraintLayout, a
 * RecyclerView with id rv_friend and a TitleBar. inflate creates the views, and bind must find
 * both children before it constructs the binding; otherwise it throws.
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

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView friendRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView friendRecyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.friendRecyclerView = friendRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the layout root, not parent, is what bind
    // receives. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rv_friend;
      RecyclerView friendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityFriendListBinding((ConstraintLayout) rootView, friendRecyclerView,
          titleBar);
    }
    // For example, with rv_friend present but titleBar absent, id holds R.id.titleBar, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
