/*
 * Binds the item_all_post_card layout, a ConstraintLayout holding an ImageView and a RecyclerView.
 * bind checks both children by id in turn and builds the holder only when both are present. The
 * inflate overloads inflate the layout and route its root through bind.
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

import com.peldeno.diandian.R;

public final class ItemAllPostCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemAllPostCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgLine,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.imgLine = imgLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAllPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_all_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPostCardBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by its resource name.
    int id;
    // If imgLine is absent, the break happens before recyclerView is looked up, so the message
    // names imgLine even when both are missing.
    missingId: {
      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemAllPostCardBinding((ConstraintLayout) rootView, imgLine, recyclerView);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
