/*
 * Binds the post-card detail layout to typed view references. The inflate overloads build the tree
 * from R.layout.activity_post_card_detail and pass its root to bind. bind resolves fourteen child
 * views by id, in alphabetical order of the ids, and keeps them in final fields together with the
 * root. contentLayout is the root cast to ConstraintLayout rather than a looked-up child, so it
 * and rootView are the same object. A missing id makes bind throw at the first gap, so a returned
 * holder has every view set.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.ninegrid.CornerImageView;
import com.peldeno.diandian.R;

public final class ActivityPostCardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from the id erweima as a CornerImageView from com.lzy.ninegrid. The generic lookup's
   * result is cast on assignment, so the layout must declare this class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CornerImageView qrCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPostCard;

  @NonNull
  public final AppCompatImageView splashName;

  /**
   * Bound from the layout id line; only the field name differs.
   */
  @NonNull
  public final ImageView divider;

  /**
   * Bound from the id llPostCard and typed as a ConstraintLayout, which is the class the layout
   * must declare there.
   */
  @NonNull
  public final ConstraintLayout postCardLayout;

  @NonNull
  public final LinearLayout shareTab;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView qzone;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView postCardDes;

  @NonNull
  public final TextView signDays;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wechatCircle;

  /**
   * Assigns the views as given, with no checks; only bind guarantees that each one was found.
   */
  public ActivityPostCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CornerImageView qrCode,
      @NonNull ImageView imgClose, @NonNull ImageView imgPostCard,
      @NonNull AppCompatImageView splashName, @NonNull ImageView divider,
      @NonNull ConstraintLayout postCardLayout, @NonNull LinearLayout shareTab,
      @NonNull TextView qq, @NonNull TextView qzone, @NonNull TextView save,
      @NonNull TextView postCardDes, @NonNull TextView signDays, @NonNull TextView wechat,
      @NonNull TextView wechatCircle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.qrCode = qrCode;
    this.imgClose = imgClose;
    this.imgPostCard = imgPostCard;
    this.splashName = splashName;
    this.divider = divider;
    this.postCardLayout = postCardLayout;
    this.shareTab = shareTab;
    this.qq = qq;
    this.qzone = qzone;
    this.save = save;
    this.postCardDes = postCardDes;
    this.signDays = signDays;
    this.wechat = wechat;
    this.wechatCircle = wechatCircle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the new root, and attaching is left to the addView below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCardDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id keeps the id last tried, so a break leaves it naming the first missing view. Because
    // lookups run in id order, if both iv_splash_name and wx were absent, the message would name
    // iv_splash_name.
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException before any
      // missing id can be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.erweima;
      CornerImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPostCard;
      ImageView imgPostCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPostCard == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatImageView splashName = ViewBindings.findChildViewById(rootView, id);
      if (splashName == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llPostCard;
      ConstraintLayout postCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (postCardLayout == null) {
        break missingId;
      }

      id = R.id.llShareTab;
      LinearLayout shareTab = ViewBindings.findChildViewById(rootView, id);
      if (shareTab == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qzone;
      TextView qzone = ViewBindings.findChildViewById(rootView, id);
      if (qzone == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvPostCardDes;
      TextView postCardDes = ViewBindings.findChildViewById(rootView, id);
      if (postCardDes == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      TextView signDays = ViewBindings.findChildViewById(rootView, id);
      if (signDays == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wx_circle;
      TextView wechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircle == null) {
        break missingId;
      }

      return new ActivityPostCardDetailBinding((ConstraintLayout) rootView, contentLayout, qrCode,
          imgClose, imgPostCard, splashName, divider, postCardLayout, shareTab, qq, qzone, save,
          postCardDes, signDays, wechat, wechatCircle);
    }
    // getResourceName maps the integer id back to its package:type/name string, which makes the
    // exception message name the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
