/*
 * Gives typed access to the two required views of the activity_invite_list layout, a RecyclerView
 * and a title bar. inflate builds the tree, bind finds both by id in that order and casts the root
 * to ConstraintLayout, and the constructor stores them. A missing id ends in a
 * NullPointerException that names it.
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

public final class ActivityInviteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final TitleBar titleBar2;

  public ActivityInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInviteList, @NonNull TitleBar titleBar2) {
    this.rootView = rootView;
    this.rvInviteList = rvInviteList;
    this.titleBar2 = titleBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent; attaching,
    // which needs a non-null parent, happens by hand below.
    View root = inflater.inflate(R.layout.activity_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // rvInviteList is checked first, so if both views are missing, only rvInviteList is named in
      // the exception.
      id = R.id.rvInviteList;
      RecyclerView rvInviteList = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.titleBar2;
      TitleBar titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      return new ActivityInviteListBinding((ConstraintLayout) rootView, rvInviteList, titleBar2);
    }
    // The message uses the package:type/entry name, so a missing title bar shows a name ending in
    // :id/titleBar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
