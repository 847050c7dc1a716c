/*
 * Holds typed references to the views of the bill-detail dialog layout: the root ConstraintLayout,
 * five ImageViews, a RecyclerView and six TextViews, twelve children in all. Callers obtain it by
 * inflating the layout or by binding an existing tree. bind checks every child by ID in a fixed
 * order and constructs the binding only when all twelve are present. The two root getters return
 * the same ConstraintLayout, one typed for this class and one as View for the ViewBinding
 * interface.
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
 * Binding for R.layout.dialog_bill_detail.
 */
public final class DialogBillDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is stored as is; the root and the twelve child views must come from one inflated
   * tree, which bind ensures by finding every child under the same root.
   */
  public DialogBillDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView decorImage, @NonNull ImageView billIcon, @NonNull ImageView closeIcon,
      @NonNull ImageView deleteIcon, @NonNull ImageView editIcon,
      @NonNull RecyclerView photoList, @NonNull TextView headerText,
      @NonNull TextView currencyText, @NonNull TextView remarkText, @NonNull TextView timeText,
      @NonNull TextView timeTitleText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.decorImage = decorImage;
    this.billIcon = billIcon;
    this.closeIcon = closeIcon;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.photoList = photoList;
    this.headerText = headerText;
    this.currencyText = currencyText;
    this.remarkText = remarkText;
    this.timeText = timeText;
    this.timeTitleText = timeTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    final View root = inflater.inflate(R.layout.dialog_bill_detail, parent, false);
    // If attachToRoot is true, parent must be non-null, because addView is then called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws even after the
    // view has been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBillDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup repeats the same pattern: store the ID, search, and break on null, so id
      // always holds the ID of the view that failed. With twelve checks, a layout lacking only
      // tvBillTitle passes eleven lookups before breaking on the last one.
      id = R.id.imageView99;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.ivBillIcon;
      ImageView billIcon = ViewBindings.findChildViewById(rootView, id);
      if (billIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvBillCurrency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tvBillRemark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tvBillTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvBillTimeTitle;
      TextView timeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleText == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the NullPointerException below.
      return new DialogBillDetailBinding((ConstraintLayout) rootView, decorImage, billIcon,
          closeIcon, deleteIcon, editIcon, photoList, headerText, currencyText, remarkText,
          timeText, timeTitleText, titleText);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
