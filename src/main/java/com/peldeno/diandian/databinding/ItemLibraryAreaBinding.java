/*
 * Binds the item_library_area layout to typed fields: the ShapeConstraintLayout root, a background
 * image, a frame, a shape view and two text views. The inflate overloads create the tree and pass
 * its root to bind. bind reads each required child by id and builds the binding, or throws naming
 * the first child it cannot find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;

public final class ItemLibraryAreaBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from a cast of the root.
   */
  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ShapeImageView ivLibraryAreaBg;

  @NonNull
  public final ShapeFrameLayout layout;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaPeopleNum;

  public ItemLibraryAreaBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull ShapeImageView ivLibraryAreaBg,
      @NonNull ShapeFrameLayout layout, @NonNull ShapeView shapeView, @NonNull TextView tvAreaName,
      @NonNull TextView tvAreaPeopleNum) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivLibraryAreaBg = ivLibraryAreaBg;
    this.layout = layout;
    this.shapeView = shapeView;
    this.tvAreaName = tvAreaName;
    this.tvAreaPeopleNum = tvAreaPeopleNum;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_library_area, parent, false);
    // Requires a non-null parent when true; inflation itself never attaches, so bind always gets
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryAreaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root is cast before any child is checked, so a root of the wrong class throws
      // ClassCastException ahead of any missing-view error; it is taken by cast because a child
      // lookup searches only below the root and would not return the root itself.
      ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) rootView;

      // For the first three children the id names use underscores while the fields use camel case,
      // so an error message names entries such as iv_library_area_bg, not the field spelling.
      id = R.id.iv_library_area_bg;
      ShapeImageView ivLibraryAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryAreaBg == null) {
        break missingId;
      }

      id = R.id.layout;
      ShapeFrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvAreaPeopleNum;
      TextView tvAreaPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaPeopleNum == null) {
        break missingId;
      }

      return new ItemLibraryAreaBinding((ShapeConstraintLayout) rootView, contentLayout,
          ivLibraryAreaBg, layout, shapeView, tvAreaName, tvAreaPeopleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
