/*
 * Binds the dialog_date_time layout, a ConstraintLayout root, to nine child views: three ImageView
 * fields, one RelativeLayout, four RecyclerView lists and a SmartTextView. inflate builds the
 * tree, optionally attaches it to a parent, and calls bind. bind fetches the nine children in
 * declaration order and returns a holder whose fields never change afterwards. A missing child or
 * a wrong root type ends in an exception instead of a binding.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SmartTextView;
import com.peldeno.diandian.R;

public final class DialogDateTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateTimeBg;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * rvDateDay and rvDay are separate fields bound to different ids, rv_date_day and rvDay; filling
   * one leaves the other untouched.
   */
  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  @NonNull
  public final RecyclerView rvDay;

  /**
   * Held as an ImageView, as is tvUiConfirm, so the views with ids tv_ui_cancel and tv_ui_confirm
   * must be ImageViews or subclasses for bind to succeed.
   */
  @NonNull
  public final ImageView tvUiCancel;

  @NonNull
  public final ImageView tvUiConfirm;

  /**
   * bind requires the view with id tv_ui_title to be a SmartTextView or a subclass; a plain
   * TextView at that id would fail.
   */
  @NonNull
  public final SmartTextView tvUiTitle;

  public DialogDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDateTimeBg,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear,
      @NonNull RecyclerView rvDay, @NonNull ImageView tvUiCancel, @NonNull ImageView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle) {
    this.rootView = rootView;
    this.ivDateTimeBg = ivDateTimeBg;
    this.relativeLayout = relativeLayout;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
    this.rvDay = rvDay;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root returned by getRoot() has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root, which bind casts to ConstraintLayout,
    // rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_date_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      // The order of lookups sets which id is reported when several children are absent: the
      // earliest in this sequence wins.
      id = R.id.ivDateTimeBg;
      ImageView ivDateTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTimeBg == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_date_day;
      RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (rvDateYear == null) {
        break missingId;
      }

      id = R.id.rvDay;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      ImageView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      ImageView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the nine
      // arguments follow the constructor's parameter order.
      return new DialogDateTimeBinding((ConstraintLayout) rootView, ivDateTimeBg, relativeLayout,
          rvDateDay, rvDateMonth, rvDateYear, rvDay, tvUiCancel, tvUiConfirm, tvUiTitle);
    }
    // If rv_date_month is absent, ivDateTimeBg through rv_date_day are found, the block exits, and
    // the exception names rv_date_month; rv_date_year and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
