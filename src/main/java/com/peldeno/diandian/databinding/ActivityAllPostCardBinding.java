/*
 * Gives typed access to the two child views of the activity_all_post_card layout. inflate builds
 * the layout and passes its root to bind. bind looks up the list and then the title bar, and
 * builds the binding or throws naming the first id that was absent.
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

@SuppressWarnings("all")
public final class ActivityAllPostCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound to the generic id R.id.recyclerView rather than an id named after this field.
   */
  @NonNull
  public final RecyclerView postCardList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityAllPostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView postCardList, @NonNull TitleBar titleBar) {
    this.rootLayout = rootView;
    this.postCardList = postCardList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAllPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_all_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPostCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recyclerView is checked before titleBar, so if both are absent the error names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView postCardList = ViewBindings.findChildViewById(rootView, id);
      if (postCardList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups have succeeded.
      return new ActivityAllPostCardBinding((ConstraintLayout) rootView, postCardList, titleBar);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
