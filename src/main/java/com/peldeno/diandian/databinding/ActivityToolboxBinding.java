/*
 * Binds the activity_toolbox layout to its ConstraintLayout root and three id'd children: an
 * image, a RecyclerView and a TitleBar. inflate builds the tree and passes the root to bind, which
 * checks the ids in order and throws, naming the first one that is absent.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityToolboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final TitleBar titleBar;

  public ActivityToolboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView48, @NonNull RecyclerView rvTool, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imageView48 = imageView48;
    this.rvTool = rvTool;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attachToParent is passed as false;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toolbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolboxBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // If imageView48 is found but rvTool is not, id holds R.id.rvTool at the break and titleBar is
    // never looked up.
    missingId: {
      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.rvTool;
      RecyclerView rvTool = ViewBindings.findChildViewById(rootView, id);
      if (rvTool == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityToolboxBinding((ConstraintLayout) rootView, imageView48, rvTool,
          titleBar);
    }
    // getResourceName gives the package:type/name of the missing id; an id absent from the
    // resources makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
