/*
 * Binds the dialog_tryout layout, rooted at a ConstraintLayout, to six typed child fields: five
 * TextViews and a RecyclerView. The inflate overloads inflate the layout and delegate to bind,
 * which can also take a root inflated elsewhere. bind finds the children in a fixed order and
 * returns a new binding only when all six exist; otherwise it throws, naming the first ID that is
 * absent. The fields are final and set only in the constructor.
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

import com.peldeno.diandian.R;

public final class DialogTryoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  /**
   * Typed as TextView, so the view with ID iv_close must be a TextView; any other type makes bind
   * fail with ClassCastException when the found view is assigned.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAutoTips;

  @NonNull
  public final TextView tvTitle;

  public DialogTryoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull TextView ivClose, @NonNull RecyclerView rvStep, @NonNull TextView tvAgreement,
      @NonNull TextView tvAutoTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.rvStep = rvStep;
    this.tvAgreement = tvAgreement;
    this.tvAutoTips = tvAutoTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTryoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the flag below does, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_tryout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTryoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The layout IDs use underscores while the fields use camel case, so btn_pay feeds btnPay;
      // id is set first so that a break reports the view that was not found.
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_auto_tips;
      TextView tvAutoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new DialogTryoutBinding((ConstraintLayout) rootView, btnPay, ivClose, rvStep,
          tvAgreement, tvAutoTips, tvTitle);
    }
    // getResourceName yields a package:type/entry name, such as one ending in id/rv_step, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
