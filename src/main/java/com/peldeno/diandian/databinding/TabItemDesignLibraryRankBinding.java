/*
 * Binds the tab_item_design_library_rank tree to a root RelativeLayout, a title text view and a
 * line image. It reuses the same two child IDs as the other tab item bindings but inflates a
 * different layout resource. inflate always routes through bind, which checks the title first and
 * then the line, and throws naming the first ID it cannot find.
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

public final class TabItemDesignLibraryRankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeTextView titleText;

  @NonNull
  public final AppCompatImageView lineImage;

  public TabItemDesignLibraryRankBinding(@NonNull RelativeLayout rootLayout,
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
  public static TabItemDesignLibraryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignLibraryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating. A true attachToParent therefore requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.tab_item_design_library_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignLibraryRankBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only if the title lookup succeeded. If the title is missing, the error names
      // tv_tab_design_title even when this view is absent too.
      id = R.id.v_tab_design_line;
      AppCompatImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TabItemDesignLibraryRankBinding((RelativeLayout) rootView, titleText, lineImage);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
