/*
 * Binds the item_dress_goods layout to typed references for its ConstraintLayout root and twelve
 * child views. The inflate overloads create the view tree from a LayoutInflater and pass its root
 * to bind. bind finds each child by id, in the same order as the fields, and builds the instance
 * only when all twelve are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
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
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;

public final class ItemDressGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLimitedFree;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final ImageView ivVipUnlock;

  /**
   * Declared as a ShapeView, so TextView methods are not available on it.
   */
  @NonNull
  public final ShapeView tvDressBg;

  @NonNull
  public final TextView tvFishLocked;

  @NonNull
  public final TextView tvFishProLocked;

  @NonNull
  public final TextView tvFree;

  /**
   * Declared as an ImageView, so image methods apply to it, not TextView ones.
   */
  @NonNull
  public final ImageView tvGoodsIcon;

  @NonNull
  public final TextView tvGoodsLocked;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsReceive;

  /**
   * Declared as a ShapeImageView; bind looks it up last.
   */
  @NonNull
  public final ShapeImageView tvNewLabel;

  public ItemDressGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLimitedFree,
      @NonNull ImageView ivUnlock, @NonNull ImageView ivVipUnlock, @NonNull ShapeView tvDressBg,
      @NonNull TextView tvFishLocked, @NonNull TextView tvFishProLocked, @NonNull TextView tvFree,
      @NonNull ImageView tvGoodsIcon, @NonNull TextView tvGoodsLocked,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsReceive,
      @NonNull ShapeImageView tvNewLabel) {
    this.rootView = rootView;
    this.ivLimitedFree = ivLimitedFree;
    this.ivUnlock = ivUnlock;
    this.ivVipUnlock = ivVipUnlock;
    this.tvDressBg = tvDressBg;
    this.tvFishLocked = tvFishLocked;
    this.tvFishProLocked = tvFishProLocked;
    this.tvFree = tvFree;
    this.tvGoodsIcon = tvGoodsIcon;
    this.tvGoodsLocked = tvGoodsLocked;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsReceive = tvGoodsReceive;
    this.tvNewLabel = tvNewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root, not the parent, so that is
    // what bind receives; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_dress_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a true flag with no parent throws NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressGoodsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a miss leaves id pointing at exactly the absent
      // view. With tvFree missing, the six lookups before it succeed, the break skips the five
      // after it, and the message names tvFree.
      id = R.id.ivLimitedFree;
      ImageView ivLimitedFree = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitedFree == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.ivVipUnlock;
      ImageView ivVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUnlock == null) {
        break missingId;
      }

      id = R.id.tvDressBg;
      ShapeView tvDressBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDressBg == null) {
        break missingId;
      }

      id = R.id.tvFishLocked;
      TextView tvFishLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvFishLocked == null) {
        break missingId;
      }

      id = R.id.tvFishProLocked;
      TextView tvFishProLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvFishProLocked == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvGoodsIcon;
      ImageView tvGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsLocked;
      TextView tvGoodsLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLocked == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsReceive;
      TextView tvGoodsReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsReceive == null) {
        break missingId;
      }

      id = R.id.tvNewLabel;
      ShapeImageView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all twelve children were found.
      return new ItemDressGoodsBinding((ConstraintLayout) rootView, ivLimitedFree, ivUnlock,
          ivVipUnlock, tvDressBg, tvFishLocked, tvFishProLocked, tvFree, tvGoodsIcon, tvGoodsLocked,
          tvGoodsName, tvGoodsReceive, tvNewLabel);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
