/*
 * Binds the dialog_vip_sale layout, whose root is a LinearLayout, to one ImageView and two
 * TextView fields. The inflate overloads inflate the layout and hand its root to bind, which can
 * also be called on a root the caller already has. bind looks up the three children in order and
 * builds the binding only when all are present; otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogVipSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvDismiss;

  public DialogVipSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDiscount,
      @NonNull TextView tvBuyNow, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.imgDiscount = imgDiscount;
    this.tvBuyNow = tvBuyNow;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSaleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view not found; if
      // imgDiscount exists but tv_buy_now does not, tv_dismiss is never searched.
      id = R.id.imgDiscount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after the lookups succeed.
      return new DialogVipSaleBinding((LinearLayout) rootView, imgDiscount, tvBuyNow, tvDismiss);
    }
    // getResourceName yields a package:type/entry name, for example one ending in id/tv_buy_now,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
