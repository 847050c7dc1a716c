/*
 * Binds the item_material layout, a ConstraintLayout root holding three image views and a text
 * view, to typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by id in order and either returns the binding or throws naming the first
 * child it could not find. One field is the root itself rather than a child.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final ShapeImageView ivMaterialBg;

  @NonNull
  public final ImageView ivMaterialVipLabel;

  /**
   * Holds the same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout materialInnerLayout;

  @NonNull
  public final TextView tvMaterialName;

  public ItemMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMaterial,
      @NonNull ShapeImageView ivMaterialBg, @NonNull ImageView ivMaterialVipLabel,
      @NonNull ConstraintLayout materialInnerLayout, @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.ivMaterial = ivMaterial;
    this.ivMaterialBg = ivMaterialBg;
    this.ivMaterialVipLabel = ivMaterialVipLabel;
    this.materialInnerLayout = materialInnerLayout;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; the parent, if given,
    // only shapes the layout params, and the root is attached to it below when asked.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivMaterial;
      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.ivMaterialBg;
      ShapeImageView ivMaterialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialBg == null) {
        break missingId;
      }

      id = R.id.ivMaterialVipLabel;
      ImageView ivMaterialVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialVipLabel == null) {
        break missingId;
      }

      // The root doubles as materialInnerLayout, so it is cast between lookups: if the root is not
      // a ConstraintLayout, ClassCastException is thrown after three lookups succeed and before
      // tvMaterialName is checked, so a missing tvMaterialName would not be the error reported.
      ConstraintLayout materialInnerLayout = (ConstraintLayout) rootView;

      id = R.id.tvMaterialName;
      TextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      return new ItemMaterialBinding((ConstraintLayout) rootView, ivMaterial, ivMaterialBg,
          ivMaterialVipLabel, materialInnerLayout, tvMaterialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
