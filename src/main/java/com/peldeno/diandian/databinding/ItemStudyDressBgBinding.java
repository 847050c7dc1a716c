/*
 * Wraps the item_study_dress_bg layout so callers reach its background container, background image
 * and lock image through typed final fields instead of repeated id lookups. Both inflate overloads
 * end in bind, and bind can also take a root that was inflated elsewhere. bind resolves the three
 * child ids in a fixed order. It builds the holder only when all three are found; otherwise it
 * throws, naming the first absent id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class ItemStudyDressBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout dressBgLayout;

  @NonNull
  public final ImageView dressBgImage;

  @NonNull
  public final ImageView lockedImage;

  public ItemStudyDressBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout dressBgLayout, @NonNull ImageView dressBgImage,
      @NonNull ImageView lockedImage) {
    this.rootView = rootView;
    this.dressBgLayout = dressBgLayout;
    this.dressBgImage = dressBgImage;
    this.lockedImage = lockedImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemStudyDressBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyDressBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than parent, which is what
    // bind needs; parent, if given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_study_dress_bg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyDressBgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so breaking out of this block leaves it pointing at
    // the view that was missing.
    missingId: {
      id = R.id.fl_dress_bg;
      ShapeConstraintLayout dressBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dressBgLayout == null) {
        break missingId;
      }

      id = R.id.iv_dress_bg;
      ImageView dressBgImage = ViewBindings.findChildViewById(rootView, id);
      if (dressBgImage == null) {
        break missingId;
      }

      id = R.id.tv_study_image_dialog_locked;
      ImageView lockedImage = ViewBindings.findChildViewById(rootView, id);
      if (lockedImage == null) {
        break missingId;
      }

      return new ItemStudyDressBgBinding((ConstraintLayout) rootView, dressBgLayout, dressBgImage,
          lockedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
