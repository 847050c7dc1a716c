/*
 * Inflates the date_time_dialog layout and binds its LinearLayout root, six WheelViews, two
 * ImageViews and a SmartTextView into final fields. The inflate overloads attach to a parent only
 * on request and then call bind. bind looks up each child by id in a fixed order and throws on the
 * first one that is missing. slv is not looked up: bind fills it from the root itself, so slv and
 * rootView refer to one object.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.contrarywind.view.WheelView;
import com.hjq.widget.view.SmartTextView;
import com.peldeno.diandian.R;

public final class DateTimeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * Set by bind to the root view cast to LinearLayout, not to a child, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout slv;

  @NonNull
  public final ImageView tvUiCancel;

  @NonNull
  public final ImageView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  @NonNull
  public final WheelView year;

  /**
   * Six WheelView parameters share one type and year comes last, after the title, so the argument
   * order alone matches each wheel to its field.
   */
  public DateTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout slv, @NonNull ImageView tvUiCancel,
      @NonNull ImageView tvUiConfirm, @NonNull SmartTextView tvUiTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.slv = slv;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.date_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups go day, hour, min, month, second, tv_ui_cancel, tv_ui_confirm, tv_ui_title, year; if
    // month and year are both absent, the break happens at month and only month is reported.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // No id lookup happens here, so this step cannot break out of the block; a root that is not
      // a LinearLayout throws ClassCastException before the remaining lookups run.
      LinearLayout slv = (LinearLayout) rootView;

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
      // findChildViewById is generic, so the result is cast to SmartTextView on assignment; a view
      // of another class under this id throws ClassCastException rather than reaching the
      // missing-view path.
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // rootView and slv are passed as the same object.
      return new DateTimeDialogBinding((LinearLayout) rootView, day, hour, min, month, second, slv,
          tvUiCancel, tvUiConfirm, tvUiTitle, year);
    }
    // id holds the last id tried, so the message names the first missing view, e.g.
    // "com.peldeno.diandian:id/month".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
