/*
 * Binds the activity_widget_list layout, a LinearLayout holding a RecyclerView and a TitleBar, to
 * typed fields. inflate creates the tree, and bind finds both children by id. bind returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityWidgetListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout root must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityWidgetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // Returns the same object as getRoot, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_widget_list, parent, false);
    // Calls addView directly, so a true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // recyclerView is checked first. If both views are absent, only recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups have returned a view.
      return new ActivityWidgetListBinding((LinearLayout) rootView, recyclerView, titleBar);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
