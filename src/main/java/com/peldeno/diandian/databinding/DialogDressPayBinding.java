/*
 * Maps the dress-pay dialog layout onto eleven typed child views plus its ConstraintLayout root.
 * The two inflate methods feed R.layout.dialog_dress_pay into bind, and bind resolves every child
 * by ID before calling the constructor, so an object returned by bind holds no null field. Callers
 * then read and update the views through these final fields.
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

import com.peldeno.diandian.R;

public final class DialogDressPayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found beneath the root by bind, held apart from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivPay;

  /**
   * Only the RecyclerView itself is bound here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDressPayList;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvPayFishNum;

  @NonNull
  public final TextView tvPayFishProNum;

  @NonNull
  public final TextView tvTotal;

  public DialogDressPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView39,
      @NonNull ImageView ivClose, @NonNull TextView ivPay, @NonNull RecyclerView rvDressPayList,
      @NonNull TextView textView19, @NonNull TextView textView22, @NonNull TextView textView24,
      @NonNull TextView tvPayFishNum, @NonNull TextView tvPayFishProNum, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imageView39 = imageView39;
    this.ivClose = ivClose;
    this.ivPay = ivPay;
    this.rvDressPayList = rvDressPayList;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.tvPayFishNum = tvPayFishNum;
    this.tvPayFishProNum = tvPayFishProNum;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root for that
    // container without adding it; the addView below adds it only when asked.
    View root = inflater.inflate(R.layout.dialog_dress_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set
    // to that lookup's ID; with eleven lookups, a missing tvTotal is reported only after the ten
    // before it were found.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPay;
      TextView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.rvDressPayList;
      RecyclerView rvDressPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvDressPayList == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tvPayFishNum;
      TextView tvPayFishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFishNum == null) {
        break missingId;
      }

      id = R.id.tvPayFishProNum;
      TextView tvPayFishProNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFishProNum == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException rather than the NullPointerException below.
      return new DialogDressPayBinding((ConstraintLayout) rootView, constraintLayout3, imageView39,
          ivClose, ivPay, rvDressPayList, textView19, textView22, textView24, tvPayFishNum,
          tvPayFishProNum, tvTotal);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
