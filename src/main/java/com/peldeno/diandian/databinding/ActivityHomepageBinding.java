/*
 * Binds the views of the activity_homepage layout to typed final fields, so callers reach each
 * view without looking it up again. The usual entry is one of the two inflate methods: they
 * inflate the layout and hand its root to bind. bind can also be called on a root that is already
 * inflated. bind looks up all 32 child views by id in a fixed order and calls the constructor only
 * once every one is found. The root must be a ConstraintLayout, and the first id with no matching
 * view ends the lookup with an exception.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.LabelView;
import com.peldeno.diandian.widget.XCollapsingToolbarLayout;
import com.peldeno.diandian.widget.study.SitFigureImage;

public final class ActivityHomepageBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, not a child found by id. getRoot and getRootLayout
   * both return it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * These are ConstraintLayout helpers and not drawn views. bind still finds them by id like any
   * other child, so the layout must declare both or bind throws.
   */
  @NonNull
  public final Group fansGroup;

  @NonNull
  public final Group focusGroup;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final SitFigureImage studyDressImage;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView dressBackground;

  @NonNull
  public final ImageView headerVip;

  @NonNull
  public final ImageView homepageCard;

  @NonNull
  public final FrameAvatarView homepageHeader;

  @NonNull
  public final ImageView replaceBackground;

  @NonNull
  public final ImageView reportButton;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView homepageList;

  /**
   * The field is typed as View, so any widget class carrying this id is accepted. The other fields
   * need their declared type: a view of another class would fail with a ClassCastException when
   * bind assigns it, not with the missing-view message.
   */
  @NonNull
  public final View textView10;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView tvHomepageFansTitle;

  @NonNull
  public final TextView focusCount;

  @NonNull
  public final TextView tvHomepageFocusTitle;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView tvHomepageIp;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView tvHomepageLikeTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView userSignature;

  @NonNull
  public final XCollapsingToolbarLayout xCollapsingToolbarLayout;

  /**
   * Field names differ from most parameter names, so map by position when adding or reordering a
   * view. For example, ivBack is stored as backButton and refresh as refreshLayout. bind passes
   * arguments in exactly this order.
   */
  public ActivityHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group fansGroup, @NonNull Group focusGroup,
      @NonNull TextView headerTitle, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull SitFigureImage imgStudyDress, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivDressBg, @NonNull ImageView ivHeaderVip,
      @NonNull ImageView ivHomepageCard, @NonNull FrameAvatarView ivHomepageHeader,
      @NonNull ImageView ivReplaceBg, @NonNull ImageView ivReport, @NonNull LabelView labelView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvHomepage,
      @NonNull View textView10, @NonNull Toolbar toolbar, @NonNull TextView tvHomepageFans,
      @NonNull TextView tvHomepageFansTitle, @NonNull TextView tvHomepageFocus,
      @NonNull TextView tvHomepageFocusTitle, @NonNull TextView tvHomepageId,
      @NonNull TextView tvHomepageIp, @NonNull TextView tvHomepageLeft,
      @NonNull TextView tvHomepageLike, @NonNull TextView tvHomepageLikeTitle,
      @NonNull TextView tvHomepageRight, @NonNull TextView tvHomepageUsername,
      @NonNull TextView tvUserSignature,
      @NonNull XCollapsingToolbarLayout xCollapsingToolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fansGroup = fansGroup;
    this.focusGroup = focusGroup;
    this.headerTitle = headerTitle;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.studyDressImage = imgStudyDress;
    this.backButton = ivBack;
    this.dressBackground = ivDressBg;
    this.headerVip = ivHeaderVip;
    this.homepageCard = ivHomepageCard;
    this.homepageHeader = ivHomepageHeader;
    this.replaceBackground = ivReplaceBg;
    this.reportButton = ivReport;
    this.labelView = labelView;
    this.refreshLayout = refresh;
    this.homepageList = rvHomepage;
    this.textView10 = textView10;
    this.toolbar = toolbar;
    this.fansCount = tvHomepageFans;
    this.tvHomepageFansTitle = tvHomepageFansTitle;
    this.focusCount = tvHomepageFocus;
    this.tvHomepageFocusTitle = tvHomepageFocusTitle;
    this.userId = tvHomepageId;
    this.tvHomepageIp = tvHomepageIp;
    this.leftText = tvHomepageLeft;
    this.likeCount = tvHomepageLike;
    this.tvHomepageLikeTitle = tvHomepageLikeTitle;
    this.rightText = tvHomepageRight;
    this.username = tvHomepageUsername;
    this.userSignature = tvUserSignature;
    this.xCollapsingToolbarLayout = xCollapsingToolbarLayout;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Implements ViewBinding, which callers use to get the root, for example to pass to
   * setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root then gets no layout params from a parent until
   * something adds it to one.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it directly.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params suited to that parent. Passing false
    // keeps it from attaching the root there, so attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so each inflated root goes through the same full set of checks.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws a ClassCastException
   * after all lookups have passed. It must also contain every required id among its descendants.
   */
  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches only the children of rootView and their
      // descendants, never rootView itself. It returns null when rootView is not a ViewGroup or no
      // descendant has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.group_fans;
      Group fansGroup = ViewBindings.findChildViewById(rootView, id);
      if (fansGroup == null) {
        break missingId;
      }

      id = R.id.group_focus;
      Group focusGroup = ViewBindings.findChildViewById(rootView, id);
      if (focusGroup == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgStudyDress;
      SitFigureImage imgStudyDress = ViewBindings.findChildViewById(rootView, id);
      if (imgStudyDress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dress_bg;
      ImageView ivDressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDressBg == null) {
        break missingId;
      }

      id = R.id.iv_header_vip;
      ImageView ivHeaderVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderVip == null) {
        break missingId;
      }

      id = R.id.iv_homepage_card;
      ImageView ivHomepageCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageCard == null) {
        break missingId;
      }

      id = R.id.iv_homepage_header;
      FrameAvatarView ivHomepageHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageHeader == null) {
        break missingId;
      }

      id = R.id.iv_replace_bg;
      ImageView ivReplaceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReplaceBg == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.label_view;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_homepage;
      RecyclerView rvHomepage = ViewBindings.findChildViewById(rootView, id);
      if (rvHomepage == null) {
        break missingId;
      }

      id = R.id.textView10;
      View textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_homepage_fans;
      TextView tvHomepageFans = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageFans == null) {
        break missingId;
      }

      id = R.id.tv_homepage_fans_title;
      TextView tvHomepageFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_homepage_focus;
      TextView tvHomepageFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageFocus == null) {
        break missingId;
      }

      id = R.id.tv_homepage_focus_title;
      TextView tvHomepageFocusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageFocusTitle == null) {
        break missingId;
      }

      id = R.id.tv_homepage_id;
      TextView tvHomepageId = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageId == null) {
        break missingId;
      }

      id = R.id.tv_homepage_ip;
      TextView tvHomepageIp = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageIp == null) {
        break missingId;
      }

      id = R.id.tv_homepage_left;
      TextView tvHomepageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageLeft == null) {
        break missingId;
      }

      id = R.id.tv_homepage_like;
      TextView tvHomepageLike = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageLike == null) {
        break missingId;
      }

      id = R.id.tv_homepage_like_title;
      TextView tvHomepageLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_homepage_right;
      TextView tvHomepageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageRight == null) {
        break missingId;
      }

      id = R.id.tv_homepage_username;
      TextView tvHomepageUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageUsername == null) {
        break missingId;
      }

      id = R.id.tv_user_signature;
      TextView tvUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSignature == null) {
        break missingId;
      }

      id = R.id.xCollapsingToolbarLayout;
      // This is the last check. Reaching the return means all 32 lookups found a view.
      XCollapsingToolbarLayout xCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (xCollapsingToolbarLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several neighbors
      // share the type TextView, so a swap would still compile but bind the wrong widget to a
      // field.
      return new ActivityHomepageBinding((ConstraintLayout) rootView, appBarLayout, fansGroup,
          focusGroup, headerTitle, imageView8, imageView9, imgStudyDress, ivBack, ivDressBg,
          ivHeaderVip, ivHomepageCard, ivHomepageHeader, ivReplaceBg, ivReport, labelView, refresh,
          rvHomepage, textView10, toolbar, tvHomepageFans, tvHomepageFansTitle, tvHomepageFocus,
          tvHomepageFocusTitle, tvHomepageId, tvHomepageIp, tvHomepageLeft, tvHomepageLike,
          tvHomepageLikeTitle, tvHomepageRight, tvHomepageUsername, tvUserSignature,
          xCollapsingToolbarLayout);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing toolbar
    // yields "Missing required view with ID: com.peldeno.diandian:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not an IllegalStateException. Callers catching
    // failures from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
