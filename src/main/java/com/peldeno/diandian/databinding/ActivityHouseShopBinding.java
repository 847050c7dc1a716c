/*
 * Gives typed access to the views of the activity_house_shop layout through final fields that are
 * filled once. Control runs inflate, then bind, then the constructor. inflate builds the view
 * tree, bind finds each of the nine required descendants by id and casts the root, and the
 * constructor only stores what bind found. If the layout lacks any of those ids, bind throws a
 * NullPointerException that names the missing id, so an instance never holds a null field.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ActivityHouseShopBinding implements ViewBinding {
  /**
   * The inflated top-level view itself, which getRoot returns; every other field is a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDressGoods;

  @NonNull
  public final RecyclerView rvDressType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFishNum;

  @NonNull
  public final TextView tvMasonryNum;

  public ActivityHouseShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView47,
      @NonNull ImageView imageView62, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDressGoods, @NonNull RecyclerView rvDressType,
      @NonNull Toolbar toolbar, @NonNull TextView tvFishNum, @NonNull TextView tvMasonryNum) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView47 = imageView47;
    this.imageView62 = imageView62;
    this.ivBack = ivBack;
    this.rvDressGoods = rvDressGoods;
    this.rvDressType = rvDressType;
    this.toolbar = toolbar;
    this.tvFishNum = tvFishNum;
    this.tvMasonryNum = tvMasonryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_house_shop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // Checks run in this fixed order and stop at the first failure, so if both ivBack and
      // toolbar are absent, only ivBack is reported.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvDressGoods;
      RecyclerView rvDressGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDressGoods == null) {
        break missingId;
      }

      id = R.id.rvDressType;
      RecyclerView rvDressType = ViewBindings.findChildViewById(rootView, id);
      if (rvDressType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFishNum;
      TextView tvFishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFishNum == null) {
        break missingId;
      }

      id = R.id.tvMasonryNum;
      TextView tvMasonryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMasonryNum == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityHouseShopBinding((ConstraintLayout) rootView, constraintLayout, imageView47,
          imageView62, ivBack, rvDressGoods, rvDressType, toolbar, tvFishNum, tvMasonryNum);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvFishNum is reported
    // with a name ending in :id/tvFishNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
