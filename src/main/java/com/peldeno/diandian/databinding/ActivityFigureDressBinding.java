/*
 * Binds the activity_figure_dress layout by looking up twenty-two descendant views by id and
 * keeping them as final fields next to the root, which is also stored a second time as
 * rootContainer. inflate creates the tree and hands it to bind. bind walks the ids in a fixed
 * order, stops at the first one not found and reports it by resource name, and otherwise passes
 * every view to the constructor. Many fields are renamed from their ids, such as backIcon for
 * R.id.ivBack and dressGoodsList for R.id.rvDressGoods, so a search for an id name will not find
 * the field.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.study.StudyPetImage;
import com.peldeno.diandian.widget.study.UserFigureImage;

public final class ActivityFigureDressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView sitPreviewIcon;

  @NonNull
  public final ImageView tabShopIcon;

  @NonNull
  public final ImageView tabUserIcon;

  /**
   * Refers to the same object as rootView, because bind casts the passed root and supplies it for
   * both constructor parameters, so the two fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  /**
   * A TextView, not a RadioButton, despite the rb prefix, and so is rbTabUser; rgDressTab below is
   * a ShapeConstraintLayout, so toggleFigureGroup is the only RadioGroup here.
   */
  @NonNull
  public final TextView rbTabShop;

  @NonNull
  public final TextView rbTabUser;

  @NonNull
  public final ShapeConstraintLayout rgDressTab;

  @NonNull
  public final RadioGroup toggleFigureGroup;

  @NonNull
  public final RecyclerView dressGoodsList;

  @NonNull
  public final RecyclerView dressTypeList;

  /**
   * Found by R.id.studyFigureImage; the field name differs from both that id and the constructor
   * parameter.
   */
  @NonNull
  public final UserFigureImage userFigureImage;

  @NonNull
  public final StudyPetImage studyPetImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView fishNumText;

  @NonNull
  public final TextView masonryNumText;

  /**
   * Parameters follow bind's lookup order and keep the id names, such as ivBack, rvDressType and
   * tvFishNum, while each is stored under a renamed field; a direct caller must pass arguments in
   * this positional order.
   */
  public ActivityFigureDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView36,
      @NonNull ImageView imageView38, @NonNull ImageView imageView40, @NonNull ImageView ivBack,
      @NonNull ImageView ivSave, @NonNull ImageView ivSitPreview, @NonNull ImageView ivTabShop,
      @NonNull ImageView ivTabUser, @NonNull ConstraintLayout rootLayout,
      @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl, @NonNull TextView rbTabShop,
      @NonNull TextView rbTabUser, @NonNull ShapeConstraintLayout rgDressTab,
      @NonNull RadioGroup rgToggleFigure, @NonNull RecyclerView rvDressGoods,
      @NonNull RecyclerView rvDressType, @NonNull UserFigureImage studyFigureImage,
      @NonNull StudyPetImage studyPetImage, @NonNull Toolbar toolbar, @NonNull TextView tvFishNum,
      @NonNull TextView tvMasonryNum) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView36 = imageView36;
    this.imageView38 = imageView38;
    this.imageView40 = imageView40;
    this.backIcon = ivBack;
    this.saveIcon = ivSave;
    this.sitPreviewIcon = ivSitPreview;
    this.tabShopIcon = ivTabShop;
    this.tabUserIcon = ivTabUser;
    this.rootContainer = rootLayout;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rbTabShop = rbTabShop;
    this.rbTabUser = rbTabUser;
    this.rgDressTab = rgDressTab;
    this.toggleFigureGroup = rgToggleFigure;
    this.dressGoodsList = rvDressGoods;
    this.dressTypeList = rvDressType;
    this.userFigureImage = studyFigureImage;
    this.studyPetImage = studyPetImage;
    this.toolbar = toolbar;
    this.fishNumText = tvFishNum;
    this.masonryNumText = tvMasonryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFigureDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFigureDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_figure_dress, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFigureDressBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id whose view was not found.
    int id;
    // For example, if only rvDressGoods is absent, the fifteen lookups before it succeed, id
    // equals R.id.rvDressGoods at the break, and the thrown message names that id.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSitPreview;
      ImageView ivSitPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSitPreview == null) {
        break missingId;
      }

      id = R.id.ivTabShop;
      ImageView ivTabShop = ViewBindings.findChildViewById(rootView, id);
      if (ivTabShop == null) {
        break missingId;
      }

      id = R.id.ivTabUser;
      ImageView ivTabUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTabUser == null) {
        break missingId;
      }

      // The root needs no lookup, since it is the passed view itself; because this cast comes
      // before the later lookups, a root that is not a ConstraintLayout throws ClassCastException
      // here even if views further down are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rbBoy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rbGirl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rbTabShop;
      TextView rbTabShop = ViewBindings.findChildViewById(rootView, id);
      if (rbTabShop == null) {
        break missingId;
      }

      id = R.id.rbTabUser;
      TextView rbTabUser = ViewBindings.findChildViewById(rootView, id);
      if (rbTabUser == null) {
        break missingId;
      }

      id = R.id.rgDressTab;
      ShapeConstraintLayout rgDressTab = ViewBindings.findChildViewById(rootView, id);
      if (rgDressTab == null) {
        break missingId;
      }

      id = R.id.rgToggleFigure;
      RadioGroup rgToggleFigure = ViewBindings.findChildViewById(rootView, id);
      if (rgToggleFigure == null) {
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

      id = R.id.studyFigureImage;
      UserFigureImage studyFigureImage = ViewBindings.findChildViewById(rootView, id);
      if (studyFigureImage == null) {
        break missingId;
      }

      id = R.id.studyPetImage;
      StudyPetImage studyPetImage = ViewBindings.findChildViewById(rootView, id);
      if (studyPetImage == null) {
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

      // Casts rootView again for the rootView parameter; this and rootLayout are the same
      // reference.
      return new ActivityFigureDressBinding((ConstraintLayout) rootView, constraintLayout,
          imageView36, imageView38, imageView40, ivBack, ivSave, ivSitPreview, ivTabShop, ivTabUser,
          rootLayout, rbBoy, rbGirl, rbTabShop, rbTabUser, rgDressTab, rgToggleFigure, rvDressGoods,
          rvDressType, studyFigureImage, studyPetImage, toolbar, tvFishNum, tvMasonryNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, whatever else is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
