/*
 * Binds the second post-card detail layout to typed view references. The inflate overloads build
 * the tree from R.layout.activity_post_card_detail2 and hand its root to bind. bind resolves
 * eleven child views by id in a fixed order and stores them, with the root, in final fields.
 * contentLayout comes from no lookup: it is the root cast to ConstraintLayout, so it and rootView
 * hold the same object. If any id is absent, bind stops at the first gap and throws, so it never
 * returns a holder with an unset view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ActivityPostCardDetail2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPostCard;

  @NonNull
  public final ImageView line;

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
   * Stores the views as given, with no checks of its own; bind is the path that ensures each one
   * was found first.
   */
  public ActivityPostCardDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgClose,
      @NonNull ImageView imgPostCard, @NonNull ImageView line, @NonNull LinearLayout shareTab,
      @NonNull TextView qq, @NonNull TextView qzone, @NonNull TextView save,
      @NonNull TextView postCardDes, @NonNull TextView signDays, @NonNull TextView wechat,
      @NonNull TextView wechatCircle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgClose = imgClose;
    this.imgPostCard = imgPostCard;
    this.line = line;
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
  public static ActivityPostCardDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCardDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and the addView below is the only attach.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_post_card_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCardDetail2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id always holds the id last tried, so after a break it names the view that was missing. If
    // qq and wx were both absent, the message would name qq, because qq is looked up first.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, ahead of any missing-id check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Field names differ from the layout ids: shareTab comes from llShareTab, postCardDes and
      // signDays from tvPostCardDes and tvSignDays, and wechat and wechatCircle from wx and
      // wx_circle.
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

      return new ActivityPostCardDetail2Binding((ConstraintLayout) rootView, contentLayout,
          imgClose, imgPostCard, line, shareTab, qq, qzone, save, postCardDes, signDays, wechat,
          wechatCircle);
    }
    // getResourceName turns the integer id into its package:type/name form, so the exception shows
    // a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
