/*
 * Binds the item_matrial_bg layout, whose FrameLayout root holds one ImageView, to typed fields.
 * The inflate overloads build the tree and pass its root to bind, which finds ivMaterialBg by id
 * or throws an error naming it.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemMatrialBgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * R.id.ivMaterialBg is also bound in ItemMaterialBinding, there as a ShapeImageView; each lookup
   * searches only under its own root, so the two bindings do not interfere.
   */
  @NonNull
  public final ImageView ivMaterialBg;

  public ItemMatrialBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMaterialBg) {
    this.rootView = rootView;
    this.ivMaterialBg = ivMaterialBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatrialBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatrialBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_matrial_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatrialBgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivMaterialBg;
      ImageView ivMaterialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs only after ivMaterialBg is found.
      return new ItemMatrialBgBinding((FrameLayout) rootView, ivMaterialBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
