/*
 * Binds the layout_tag_view resource, whose root is a ScrollView holding a TagFlowLayout and a
 * TextView. bind requires both before it builds the object. Both inflate overloads end in bind, so
 * a binding obtained through inflate or bind has both child fields non-null.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutTagViewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvTagEmpty;

  public LayoutTagViewBinding(@NonNull ScrollView rootView, @NonNull TagFlowLayout tagLayout,
      @NonNull TextView tvTagEmpty) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tvTagEmpty = tvTagEmpty;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params while attachToRoot stays false. The root is attached by addView
   * only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    // Lookups run tagLayout, then tv_tag_empty. If tagLayout is missing, the exception names it
    // and tv_tag_empty is not checked.
    missingId: {
      id = R.id.tagLayout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag_empty;
      TextView tvTagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEmpty == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a ScrollView.
      return new LayoutTagViewBinding((ScrollView) rootView, tagLayout, tvTagEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
