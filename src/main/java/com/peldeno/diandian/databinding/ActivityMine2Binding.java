/*
 * Binds the activity_mine2 layout to typed fields, so callers can reach its 31 child views without
 * doing their own lookups. inflate builds the view tree and, if asked, attaches it to a parent; it
 * then hands the root to bind. bind finds each child by id in a fixed order and passes them all,
 * with the root, to the constructor. An instance exists only when every child was found, and its
 * public final fields are set once and not changed after. When a child is missing, bind stops and
 * throws an exception that names the first absent id in lookup order.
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

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.study.SitFigureImage;

public final class ActivityMine2Binding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it is given to ConstraintLayout, so a layout whose root
   * is another type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameAvatarView frameAvatarView;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final ImageView imageView79;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as the project's SitFigureImage. The view under this id in the layout has to be that
   * class or a subclass, or bind's assignment fails.
   */
  @NonNull
  public final SitFigureImage imgStudyDress;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final ConstraintLayout rlVip;

  @NonNull
  public final TextView tvAboutDiandian;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFishNum;

  @NonNull
  public final TextView tvFishProNum;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserHouse;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserInvite;

  @NonNull
  public final TextView tvUserMaterial;

  @NonNull
  public final TextView tvUserNotice;

  @NonNull
  public final TextView tvVipActivatedTip;

  @NonNull
  public final TextView tvVipBottomTip;

  @NonNull
  public final TextView tvVipDiscountTip;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Stores the views as given, with no null or type checks. bind is the caller that makes sure
   * each one was found, and it passes them in exactly this parameter order, so adding a field
   * means changing both lists together.
   */
  public ActivityMine2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAvatarView frameAvatarView, @NonNull ImageView imageView42,
      @NonNull ImageView imageView43, @NonNull ImageView imageView69, @NonNull ImageView imageView77,
      @NonNull ImageView imageView78, @NonNull ImageView imageView79, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg, @NonNull SitFigureImage imgStudyDress, @NonNull ImageView imgVipTag,
      @NonNull ConstraintLayout rlTitle, @NonNull ConstraintLayout rlVip,
      @NonNull TextView tvAboutDiandian, @NonNull TextView tvAdvice, @NonNull TextView tvBuyVip,
      @NonNull TextView tvChannel, @NonNull TextView tvContactUs, @NonNull TextView tvFishNum,
      @NonNull TextView tvFishProNum, @NonNull TextView tvGoodComment, @NonNull TextView tvSetting,
      @NonNull TextView tvUserHouse, @NonNull TextView tvUserId, @NonNull TextView tvUserInvite,
      @NonNull TextView tvUserMaterial, @NonNull TextView tvUserNotice,
      @NonNull TextView tvVipActivatedTip, @NonNull TextView tvVipBottomTip,
      @NonNull TextView tvVipDiscountTip, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.frameAvatarView = frameAvatarView;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView69 = imageView69;
    this.imageView77 = imageView77;
    this.imageView78 = imageView78;
    this.imageView79 = imageView79;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgStudyDress = imgStudyDress;
    this.imgVipTag = imgVipTag;
    this.rlTitle = rlTitle;
    this.rlVip = rlVip;
    this.tvAboutDiandian = tvAboutDiandian;
    this.tvAdvice = tvAdvice;
    this.tvBuyVip = tvBuyVip;
    this.tvChannel = tvChannel;
    this.tvContactUs = tvContactUs;
    this.tvFishNum = tvFishNum;
    this.tvFishProNum = tvFishProNum;
    this.tvGoodComment = tvGoodComment;
    this.tvSetting = tvSetting;
    this.tvUserHouse = tvUserHouse;
    this.tvUserId = tvUserId;
    this.tvUserInvite = tvUserInvite;
    this.tvUserMaterial = tvUserMaterial;
    this.tvUserNotice = tvUserNotice;
    this.tvVipActivatedTip = tvVipActivatedTip;
    this.tvVipBottomTip = tvVipBottomTip;
    this.tvVipDiscountTip = tvVipDiscountTip;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same ConstraintLayout on each call, the one bind cast from its argument; it is the
   * top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached. With a null root, LayoutInflater has no
   * parent from which to build layout params for the root's own layout_ attributes.
   */
  @NonNull
  public static ActivityMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it; false keeps
    // the inflater from attaching the root. Attaching, if wanted, happens just below with those
    // params.
    View root = inflater.inflate(R.layout.activity_mine2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    // With false the parent may be null, and the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, whether it came from inflate or a caller inflated
   * it; it does no inflating of its own and does not move the tree.
   */
  @NonNull
  public static ActivityMine2Binding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The first of 31 lookups. id is updated before each one, so when a lookup returns null, the
      // labelled break leaves id holding that view's id for the error message below. If imgBack
      // and tvSetting were both absent, the run stops at imgBack, the eighth lookup, and tvSetting
      // is never checked.
      id = R.id.frameAvatarView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here, not the missing-view
      // exception.
      FrameAvatarView frameAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatarView == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView69;
      ImageView imageView69 = ViewBindings.findChildViewById(rootView, id);
      if (imageView69 == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = ViewBindings.findChildViewById(rootView, id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = ViewBindings.findChildViewById(rootView, id);
      if (imageView78 == null) {
        break missingId;
      }

      id = R.id.imageView79;
      ImageView imageView79 = ViewBindings.findChildViewById(rootView, id);
      if (imageView79 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgStudyDress;
      SitFigureImage imgStudyDress = ViewBindings.findChildViewById(rootView, id);
      if (imgStudyDress == null) {
        break missingId;
      }

      id = R.id.imgVipTag;
      ImageView imgVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imgVipTag == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlVip;
      ConstraintLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tvAboutDiandian;
      TextView tvAboutDiandian = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDiandian == null) {
        break missingId;
      }

      id = R.id.tvAdvice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tvBuyVip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvFishNum;
      TextView tvFishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFishNum == null) {
        break missingId;
      }

      id = R.id.tvFishProNum;
      TextView tvFishProNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFishProNum == null) {
        break missingId;
      }

      id = R.id.tvGoodComment;
      TextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvUserHouse;
      TextView tvUserHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHouse == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserInvite;
      TextView tvUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvite == null) {
        break missingId;
      }

      id = R.id.tvUserMaterial;
      TextView tvUserMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMaterial == null) {
        break missingId;
      }

      id = R.id.tvUserNotice;
      TextView tvUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNotice == null) {
        break missingId;
      }

      id = R.id.tvVipActivatedTip;
      TextView tvVipActivatedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipActivatedTip == null) {
        break missingId;
      }

      id = R.id.tvVipBottomTip;
      TextView tvVipBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBottomTip == null) {
        break missingId;
      }

      id = R.id.tvVipDiscountTip;
      TextView tvVipDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountTip == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view. The cast of rootView to ConstraintLayout
      // comes last, so a tree with a different root type has every child checked first and then
      // fails with ClassCastException.
      return new ActivityMine2Binding((ConstraintLayout) rootView, frameAvatarView, imageView42,
          imageView43, imageView69, imageView77, imageView78, imageView79, imgBack, imgBg,
          imgStudyDress, imgVipTag, rlTitle, rlVip, tvAboutDiandian, tvAdvice, tvBuyVip, tvChannel,
          tvContactUs, tvFishNum, tvFishProNum, tvGoodComment, tvSetting, tvUserHouse, tvUserId,
          tvUserInvite, tvUserMaterial, tvUserNotice, tvVipActivatedTip, tvVipBottomTip,
          tvVipDiscountTip, viewStatus);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // that id into its full package:type/entry name, so the message points at the layout entry; a
    // missing imgBack gives a name ending in id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix plus that name; the
    // caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
