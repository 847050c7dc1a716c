/*
 * Binds the views of the activity_house_dress layout to typed final fields for the screen that
 * holds them. inflate inflates the layout and passes its root to bind, and bind can also be called
 * on a root that already exists. bind finds 21 child views by id in a fixed order, takes the root
 * itself as rootView1, and only then builds the binding. The root must be a ConstraintLayout, and
 * the first id with no view stops construction with an exception.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.widget.dress.DragPetView;
import com.peldeno.diandian.ui.widget.dress.DragUserView;
import com.peldeno.diandian.ui.widget.dress.ZoomLayout;

/**
 * Every field is final and assigned once by the constructor. The constructor is public, but bind
 * is the path that checks each view is present before calling it.
 */
public final class ActivityHouseDressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox folderCheckBox;

  @NonNull
  public final ConstraintLayout clBottomHouse;

  @NonNull
  public final ConstraintLayout bottomParentLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final DragPetView dragPetView;

  @NonNull
  public final DragUserView dragUserView;

  @NonNull
  public final HorizontalScrollView dressScrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView floorImage;

  @NonNull
  public final ImageView wallImage;

  @NonNull
  public final ImageView saveButton;

  /**
   * This holds the same object as rootView. bind fills both from the one root, so changes through
   * either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final ShapeTextView houseShopButton;

  @NonNull
  public final ZoomLayout zoomLayout;

  @NonNull
  public final FrameLayout zoomSubLayout;

  @NonNull
  public final ConstraintLayout zoomSubLayoutBg;

  /**
   * Several parameters are stored under other names: cbFolder becomes folderCheckBox,
   * horizontalScrollView becomes dressScrollView, and rvDressGoods becomes goodsList. bind passes
   * the root twice, first as rootView and again as rootView1.
   */
  public ActivityHouseDressBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFolder,
      @NonNull ConstraintLayout clBottomHouse, @NonNull ConstraintLayout clBottomParent,
      @NonNull ConstraintLayout clParent, @NonNull DragPetView dragPetView,
      @NonNull DragUserView dragUserView, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imageView, @NonNull ImageView imageView47, @NonNull ImageView ivBack,
      @NonNull ImageView ivHouseDressFloor, @NonNull ImageView ivHouseDressWall,
      @NonNull ImageView ivSave, @NonNull ConstraintLayout rootView1,
      @NonNull RecyclerView rvDressGoods, @NonNull RecyclerView rvDressType,
      @NonNull Toolbar toolbar, @NonNull TextView tvHouseName, @NonNull ShapeTextView tvHouseShop,
      @NonNull ZoomLayout zoomLayout, @NonNull FrameLayout zoomSubLayout,
      @NonNull ConstraintLayout zoomSubLayoutBg) {
    this.rootView = rootView;
    this.folderCheckBox = cbFolder;
    this.clBottomHouse = clBottomHouse;
    this.bottomParentLayout = clBottomParent;
    this.parentLayout = clParent;
    this.dragPetView = dragPetView;
    this.dragUserView = dragUserView;
    this.dressScrollView = horizontalScrollView;
    this.imageView = imageView;
    this.imageView47 = imageView47;
    this.backButton = ivBack;
    this.floorImage = ivHouseDressFloor;
    this.wallImage = ivHouseDressWall;
    this.saveButton = ivSave;
    this.rootView1 = rootView1;
    this.goodsList = rvDressGoods;
    this.typeList = rvDressType;
    this.toolbar = toolbar;
    this.houseNameText = tvHouseName;
    this.houseShopButton = tvHouseShop;
    this.zoomLayout = zoomLayout;
    this.zoomSubLayout = zoomSubLayout;
    this.zoomSubLayoutBg = zoomSubLayoutBg;
  }

  /**
   * Returns rootView already typed as ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding. The object returned is the one also held in rootView1.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root anywhere.
   */
  @NonNull
  public static ActivityHouseDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static ActivityHouseDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without attaching
    // it. The addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.activity_house_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id among its descendants. A missing
   * id throws before the cast, while a root of the wrong class throws a ClassCastException at the
   * cast.
   */
  @NonNull
  public static ActivityHouseDressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups go in this fixed order, and the first view not found is the only one named in the
      // exception.
      id = R.id.cbFolder;
      CheckBox cbFolder = ViewBindings.findChildViewById(rootView, id);
      if (cbFolder == null) {
        break missingId;
      }

      id = R.id.clBottomHouse;
      ConstraintLayout clBottomHouse = ViewBindings.findChildViewById(rootView, id);
      if (clBottomHouse == null) {
        break missingId;
      }

      id = R.id.clBottomParent;
      ConstraintLayout clBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomParent == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.dragPetView;
      DragPetView dragPetView = ViewBindings.findChildViewById(rootView, id);
      if (dragPetView == null) {
        break missingId;
      }

      id = R.id.dragUserView;
      DragUserView dragUserView = ViewBindings.findChildViewById(rootView, id);
      if (dragUserView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHouseDressFloor;
      ImageView ivHouseDressFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseDressFloor == null) {
        break missingId;
      }

      id = R.id.ivHouseDressWall;
      ImageView ivHouseDressWall = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseDressWall == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only below
      // the root and would never return the root itself. A root of the wrong class therefore fails
      // here, before the remaining lookups run.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      id = R.id.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvHouseShop;
      ShapeTextView tvHouseShop = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseShop == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      id = R.id.zoomSubLayout;
      FrameLayout zoomSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomSubLayout == null) {
        break missingId;
      }

      id = R.id.zoomSubLayoutBg;
      ConstraintLayout zoomSubLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (zoomSubLayoutBg == null) {
        break missingId;
      }

      // The argument order must match the constructor. Neighboring ConstraintLayout and ImageView
      // arguments share types, so a swap would compile but bind the wrong view.
      return new ActivityHouseDressBinding((ConstraintLayout) rootView, cbFolder, clBottomHouse,
          clBottomParent, clParent, dragPetView, dragUserView, horizontalScrollView, imageView,
          imageView47, ivBack, ivHouseDressFloor, ivHouseDressWall, ivSave, rootView1, rvDressGoods,
          rvDressType, toolbar, tvHouseName, tvHouseShop, zoomLayout, zoomSubLayout, zoomSubLayoutBg);
    }
    // For example, a missing toolbar yields "Missing required view with ID:
    // com.peldeno.diandian:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the full resource name of the
    // first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
