/*
 * Binds the activity_subscription layout to typed, final fields. The two inflate methods build the
 * view tree and hand its root to bind. bind looks up each of the nineteen id'd views in a fixed
 * order and either returns a fully filled instance or throws, naming the first id it could not
 * find. The instance holds nothing but these references, and getRoot returns the same root view
 * that bind received, cast to ConstraintLayout.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.widgets.MultTextView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * The root of the layout is the view passed to bind itself; it is never looked up by id, so it
   * needs no id in the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPay;

  /**
   * bind requires both containers, clNoSub and clSub, so the layout must contain each of them;
   * nothing in this class chooses which one is visible.
   */
  @NonNull
  public final ConstraintLayout clNoSub;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final RecyclerView rvVipRights;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as MultTextView, so the view with id tv_agreement must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MultTextView tvAgreement;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSubAuth;

  @NonNull
  public final TextView tvSubAuthHint;

  @NonNull
  public final TextView tvSubCycle;

  @NonNull
  public final TextView tvSubCycleHint;

  @NonNull
  public final TextView tvSubDate;

  @NonNull
  public final TextView tvSubDateHint;

  @NonNull
  public final TextView tvSubFrom;

  @NonNull
  public final TextView tvSubFromHint;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubPriceHint;

  @NonNull
  public final ShapeTextView tvSubStatus;

  /**
   * Stores the references without any checks; only bind guarantees that each one is non-null, so a
   * direct caller must supply real views itself.
   */
  public ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnPay, @NonNull ConstraintLayout clNoSub, @NonNull ConstraintLayout clSub,
      @NonNull RecyclerView rvVipRights, @NonNull TitleBar titleBar, @NonNull MultTextView tvAgreement,
      @NonNull TextView tvEmpty, @NonNull TextView tvSubAuth, @NonNull TextView tvSubAuthHint,
      @NonNull TextView tvSubCycle, @NonNull TextView tvSubCycleHint, @NonNull TextView tvSubDate,
      @NonNull TextView tvSubDateHint, @NonNull TextView tvSubFrom, @NonNull TextView tvSubFromHint,
      @NonNull TextView tvSubPrice, @NonNull TextView tvSubPriceHint,
      @NonNull ShapeTextView tvSubStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.clNoSub = clNoSub;
    this.clSub = clSub;
    this.rvVipRights = rvVipRights;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvEmpty = tvEmpty;
    this.tvSubAuth = tvSubAuth;
    this.tvSubAuthHint = tvSubAuthHint;
    this.tvSubCycle = tvSubCycle;
    this.tvSubCycleHint = tvSubCycleHint;
    this.tvSubDate = tvSubDate;
    this.tvSubDateHint = tvSubDateHint;
    this.tvSubFrom = tvSubFrom;
    this.tvSubFromHint = tvSubFromHint;
    this.tvSubPrice = tvSubPrice;
    this.tvSubPriceHint = tvSubPriceHint;
    this.tvSubStatus = tvSubStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attachToParent
    // false makes inflate return the layout's own root rather than parent, which is what bind and
    // its root cast expect.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves the block with id
    // naming exactly the view that was not found, and later lookups never run. For example, if
    // btn_cancel is found but btn_pay is not, id holds R.id.btn_pay and the exception names that
    // resource.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_no_sub;
      ConstraintLayout clNoSub = ViewBindings.findChildViewById(rootView, id);
      if (clNoSub == null) {
        break missingId;
      }

      id = R.id.cl_sub;
      ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
      if (clSub == null) {
        break missingId;
      }

      // This id is camel-cased while its neighbours use underscores, so a rename in the layout
      // must keep rvVipRights exactly.
      id = R.id.rvVipRights;
      RecyclerView rvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRights == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      MultTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sub_auth;
      TextView tvSubAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAuth == null) {
        break missingId;
      }

      id = R.id.tv_sub_auth_hint;
      TextView tvSubAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAuthHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_cycle;
      TextView tvSubCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCycle == null) {
        break missingId;
      }

      id = R.id.tv_sub_cycle_hint;
      TextView tvSubCycleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCycleHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_date;
      TextView tvSubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDate == null) {
        break missingId;
      }

      id = R.id.tv_sub_date_hint;
      TextView tvSubDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDateHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_from;
      TextView tvSubFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFrom == null) {
        break missingId;
      }

      id = R.id.tv_sub_from_hint;
      TextView tvSubFromHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFromHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price_hint;
      TextView tvSubPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_status;
      ShapeTextView tvSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnCancel, btnPay,
          clNoSub, clSub, rvVipRights, titleBar, tvAgreement, tvEmpty, tvSubAuth, tvSubAuthHint,
          tvSubCycle, tvSubCycleHint, tvSubDate, tvSubDateHint, tvSubFrom, tvSubFromHint, tvSubPrice,
          tvSubPriceHint, tvSubStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
