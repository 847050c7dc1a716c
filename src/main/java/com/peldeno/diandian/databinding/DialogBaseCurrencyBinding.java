/*
 * Holds typed references to the views of the base-currency dialog layout: the root
 * ConstraintLayout, three ImageViews, a RecyclerView and a TextView. Views come either from
 * inflating the layout or from an existing tree passed to bind. bind resolves each child by ID and
 * returns a binding only if none is missing; otherwise it throws a NullPointerException naming the
 * first absent ID.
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

/**
 * Binding for R.layout.dialog_base_currency.
 */
public final class DialogBaseCurrencyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final TextView titleText;

  public DialogBaseCurrencyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView decorImage, @NonNull ImageView closeIcon,
      @NonNull ImageView confirmIcon, @NonNull RecyclerView currencyList,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.decorImage = decorImage;
    this.closeIcon = closeIcon;
    this.confirmIcon = confirmIcon;
    this.currencyList = currencyList;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View to meet the ViewBinding interface.
    return rootLayout;
  }

  @NonNull
  public static DialogBaseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    final View root = inflater.inflate(R.layout.dialog_base_currency, parent, false);
    if (attachToRoot) {
      // Reached only when attachToRoot is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCurrencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order, so if both imageView95 and ivClose were absent, the
      // exception would name imageView95.
      id = R.id.imageView95;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.rvBaseCurrency;
      RecyclerView currencyList = ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogBaseCurrencyBinding((ConstraintLayout) rootView, decorImage, closeIcon,
          confirmIcon, currencyList, titleText);
    }
    // Turns the saved id into its full resource name, package and type included, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
