/*
 * Binds the fifteen required child views of the dialog_sign_success layout, under a FrameLayout
 * root, to typed final fields, including ShapeLinearLayout and ShapeView types from the
 * com.hjq.shape library. The inflate overloads build that layout and delegate to bind. bind checks
 * each id in field order and creates the binding only when every view is present. A missing id
 * ends the checks at once and raises a NullPointerException carrying that id's resource name, so
 * only the first gap in the layout is reported.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind casts the found view to this type on assignment, so the view with id flAd must be a
   * ShapeLinearLayout or a subclass, or bind throws ClassCastException instead of the missing-id
   * message.
   */
  @NonNull
  public final ShapeLinearLayout flAd;

  @NonNull
  public final ShapeView imgBgColor;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDouble;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llSignDays;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final TextView tvInspire;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final FrameLayout vBannerAdContainer;

  /**
   * Filled from the view with id R.id.view, not from an id named viewLabel, so searching the
   * layout for viewLabel finds nothing.
   */
  @NonNull
  public final TextView viewLabel;

  /**
   * Takes every view in field order and stores it unchecked; callers other than bind must supply
   * non-null views of these types themselves.
   */
  public DialogSignSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout flAd, @NonNull ShapeView imgBgColor, @NonNull ImageView imgClose,
      @NonNull ImageView imgDouble, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llSignDays, @NonNull TextView tvGoVip, @NonNull TextView tvInspire,
      @NonNull TextView tvNoShow, @NonNull TextView tvSignDays, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWrite, @NonNull FrameLayout vBannerAdContainer,
      @NonNull TextView viewLabel) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.imgBgColor = imgBgColor;
    this.imgClose = imgClose;
    this.imgDouble = imgDouble;
    this.imgIcon = imgIcon;
    this.llSignDays = llSignDays;
    this.tvGoVip = tvGoVip;
    this.tvInspire = tvInspire;
    this.tvNoShow = tvNoShow;
    this.tvSignDays = tvSignDays;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWrite = tvWrite;
    this.vBannerAdContainer = vBannerAdContainer;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree has no parent, and the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block with id left at the failing id; if
    // tvGoVip is found but tvInspire is not, the later lookups never run and the message names
    // tvInspire.
    missingId: {
      id = R.id.flAd;
      ShapeLinearLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.imgBgColor;
      ShapeView imgBgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgBgColor == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDouble;
      ImageView imgDouble = ViewBindings.findChildViewById(rootView, id);
      if (imgDouble == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llSignDays;
      LinearLayout llSignDays = ViewBindings.findChildViewById(rootView, id);
      if (llSignDays == null) {
        break missingId;
      }

      id = R.id.tvGoVip;
      TextView tvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip == null) {
        break missingId;
      }

      id = R.id.tvInspire;
      TextView tvInspire = ViewBindings.findChildViewById(rootView, id);
      if (tvInspire == null) {
        break missingId;
      }

      id = R.id.tvNoShow;
      TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.vBannerAdContainer;
      FrameLayout vBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (vBannerAdContainer == null) {
        break missingId;
      }

      // The id here is R.id.view while the field is viewLabel, so renaming either side means
      // keeping this line and the layout in step.
      id = R.id.view;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind accepts only a FrameLayout root, matching getRoot. The
      // argument order must match the constructor's parameter order, since several neighbours
      // share the TextView type and a swap would still compile.
      return new DialogSignSuccessBinding((FrameLayout) rootView, flAd, imgBgColor, imgClose,
          imgDouble, imgIcon, llSignDays, tvGoVip, tvInspire, tvNoShow, tvSignDays, tvTime, tvTitle,
          tvWrite, vBannerAdContainer, viewLabel);
    }
    // getResourceName gives the package:type/name form, for example
    // "com.peldeno.diandian:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
