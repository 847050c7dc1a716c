/*
 * Holds typed references to the views of the book-date dialog layout: the root ConstraintLayout,
 * three ImageViews, a RecyclerView and a TextView. Both inflate methods funnel into bind, which
 * finds each child by ID and either returns a full binding or throws naming the first absent ID.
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
 * Binding for R.layout.dialog_book_date.
 */
public final class DialogBookDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final TextView titleText;

  public DialogBookDateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView decorImage, @NonNull ImageView closeIcon,
      @NonNull ImageView confirmIcon, @NonNull RecyclerView dateList,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.decorImage = decorImage;
    this.closeIcon = closeIcon;
    this.confirmIcon = confirmIcon;
    this.dateList = dateList;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, exposed as View for the ViewBinding interface.
    return rootLayout;
  }

  @NonNull
  public static DialogBookDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment is done below with addView rather than by the inflater, since an attaching
    // inflate would return parent, and bind needs the layout's own root.
    final View root = inflater.inflate(R.layout.dialog_book_date, parent, false);
    if (attachToRoot) {
      // Runs only when attachToRoot is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and each overwrites id first, so if imageView92 is present
      // and rvBookDate is missing, id still holds R.id.rvBookDate at the break.
      id = R.id.imageView92;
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

      id = R.id.rvBookDate;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogBookDateBinding((ConstraintLayout) rootView, decorImage, closeIcon,
          confirmIcon, dateList, titleText);
    }
    // Builds the message from the full resource name of the ID saved before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
