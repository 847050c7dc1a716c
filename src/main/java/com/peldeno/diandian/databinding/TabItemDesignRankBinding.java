/*
 * Binds the tab_item_design_rank tree to its root RelativeLayout, title text view and line image.
 * The shape of the code matches the other tab bindings, and only the inflated layout resource
 * differs. bind resolves the title and then the line by ID within the root, returning a binding
 * when both exist and throwing with the first missing name otherwise.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class TabItemDesignRankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeTextView titleText;

  @NonNull
  public final AppCompatImageView lineImage;

  public TabItemDesignRankBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ShapeTextView titleText, @NonNull AppCompatImageView lineImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.lineImage = lineImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabItemDesignRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching during inflation lets the layout params come from
    // the parent. The manual addView then depends on the parent not being null.
    View root = inflater.inflate(R.layout.tab_item_design_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignRankBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Searches only below the given root, so the same ID in another tab layout or elsewhere in
      // the screen does not interfere.
      id = R.id.tv_tab_design_title;
      ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      AppCompatImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      return new TabItemDesignRankBinding((RelativeLayout) rootView, titleText, lineImage);
    }
    // Only a break reaches this point, and it carries the failed ID into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
