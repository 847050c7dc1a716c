/*
 * Binds one tab_item_design tree: the root RelativeLayout, a title text view and a line image.
 * inflate builds the tree and passes it to bind. bind finds the two children by ID and either
 * returns a binding or throws with the name of the first one missing.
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

public final class TabItemDesignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeTextView titleText;

  @NonNull
  public final AppCompatImageView lineImage;

  public TabItemDesignBinding(@NonNull RelativeLayout rootLayout,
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
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Adding to it happens below, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Both IDs here are also looked up by the other tab bindings. Each search is limited to the
      // given root's descendants, so the shared names do not clash.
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

      // The root is cast, not looked up. Any root class other than RelativeLayout throws
      // ClassCastException.
      return new TabItemDesignBinding((RelativeLayout) rootView, titleText, lineImage);
    }
    // id still holds whichever of the two IDs failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
