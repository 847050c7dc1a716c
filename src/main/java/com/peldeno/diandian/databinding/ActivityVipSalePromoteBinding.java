/*
 * Gives typed access to the views of the activity_vip_sale_promote layout. The inflate overloads
 * create the tree and pass its root to bind. bind resolves eleven required descendants by id, in a
 * fixed order, and builds the binding from them. If any of them is missing, it throws a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.widgets.MultTextView;

public final class ActivityVipSalePromoteBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with a different root type fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivVipAlipay;

  @NonNull
  public final ImageView ivVipWepay;

  @NonNull
  public final RecyclerView rvVipPackage;

  @NonNull
  public final RecyclerView rvVipRights;

  /**
   * A TitleBar from the com.hjq.bar library. The layout element must be of that type, or bind
   * fails with a cast error.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MultTextView tvVipAgreement;

  @NonNull
  public final TextView tvVipAlipay;

  @NonNull
  public final TextView tvVipBuy;

  @NonNull
  public final TextView tvVipWepay;

  /**
   * Keeps the views exactly as bind passes them. Each field is assigned once and is final.
   */
  public ActivityVipSalePromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull ImageView imageView20,
      @NonNull ImageView ivVipAlipay, @NonNull ImageView ivVipWepay,
      @NonNull RecyclerView rvVipPackage, @NonNull RecyclerView rvVipRights,
      @NonNull TitleBar titleBar, @NonNull MultTextView tvVipAgreement,
      @NonNull TextView tvVipAlipay, @NonNull TextView tvVipBuy, @NonNull TextView tvVipWepay) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.imageView20 = imageView20;
    this.ivVipAlipay = ivVipAlipay;
    this.ivVipWepay = ivVipWepay;
    this.rvVipPackage = rvVipPackage;
    this.rvVipRights = rvVipRights;
    this.titleBar = titleBar;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipAlipay = tvVipAlipay;
    this.tvVipBuy = tvVipBuy;
    this.tvVipWepay = tvVipWepay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, typed so callers can use ConstraintLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVipSalePromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSalePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and inflate returns
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_vip_sale_promote, parent, false);
    // A true value with a null parent throws, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipSalePromoteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // Each id is set before its lookup, so the first failing check leaves that id behind. If
    // tv_vip_buy and tv_vip_wepay are both missing, only tv_vip_buy is reported.
    missingId: {
      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.iv_vip_alipay;
      ImageView ivVipAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAlipay == null) {
        break missingId;
      }

      id = R.id.iv_vip_wepay;
      ImageView ivVipWepay = ViewBindings.findChildViewById(rootView, id);
      if (ivVipWepay == null) {
        break missingId;
      }

      id = R.id.rvVipPackage;
      // This id is written in camel case, while its neighbours use underscores. The lookup must
      // match the layout's id exactly.
      RecyclerView rvVipPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPackage == null) {
        break missingId;
      }

      id = R.id.rv_vip_rights;
      RecyclerView rvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRights == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      MultTextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_alipay;
      TextView tvVipAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAlipay == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_vip_wepay;
      TextView tvVipWepay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipWepay == null) {
        break missingId;
      }

      // Runs only after all eleven lookups have returned a view.
      return new ActivityVipSalePromoteBinding((ConstraintLayout) rootView, clBottomView,
          imageView20, ivVipAlipay, ivVipWepay, rvVipPackage, rvVipRights, titleBar,
          tvVipAgreement, tvVipAlipay, tvVipBuy, tvVipWepay);
    }
    // Converts the failing id to its resource name for the message. An id unknown to the resources
    // throws Resources.NotFoundException at this point instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
