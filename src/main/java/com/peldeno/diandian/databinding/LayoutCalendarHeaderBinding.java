/*
 * Wraps the inflated calendar header layout in one object: a LinearLayout root holding a
 * CalendarView, month controls, a month RecyclerView and several sign-day and title text views,
 * each exposed as a typed final field. Callers get an instance from either inflate overload, which
 * inflates R.layout.layout_calendar_header and hands the root to bind, or they call bind directly
 * on a view inflated elsewhere. bind looks up every child by id in a fixed order and fails on the
 * first one absent, so an instance built by bind has all nineteen children found.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.CircleImageView;

/**
 * A view binding for {@code com.peldeno.diandian.R.layout.layout_calendar_header} resources
 * which may be inflated into a view hierarchy.
 *
 */
@SuppressWarnings("unused")
public final class LayoutCalendarHeaderBinding implements ViewBinding {
  /**
   * The layout's root, returned by both getRoot and getRootLayout; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found under id calendarView; like every child field, it is set only by bind after a non-null
   * lookup, or by whoever calls the constructor directly.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ShapeImageView imgBg;

  @NonNull
  public final CircleImageView imgBgColor;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLine;

  /**
   * preMonth and tvNextMonth are both ImageView fields; the tv prefix on tvNextMonth does not make
   * it a TextView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView preMonth;

  @NonNull
  public final RelativeLayout rlDiaryMore;

  @NonNull
  public final RelativeLayout rlStatisticsMore;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvContinueSignDay;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvInspire;

  @NonNull
  public final TextView tvMonthProgress;

  @NonNull
  public final TextView tvMonthSignDay;

  @NonNull
  public final ImageView tvNextMonth;

  @NonNull
  public final TextView tvResign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalSignDay;

  /**
   * Assigns each argument to its field without checking; bind is the path that ensures none is
   * null, so direct callers must supply real views themselves.
   */
  public LayoutCalendarHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull CalendarView calendarView, @NonNull ShapeImageView imgBg,
      @NonNull CircleImageView imgBgColor, @NonNull ImageView imgIcon, @NonNull ImageView imgLine,
      @NonNull ImageView preMonth, @NonNull RelativeLayout rlDiaryMore,
      @NonNull RelativeLayout rlStatisticsMore, @NonNull RecyclerView rvMonth,
      @NonNull TextView tvContinueSignDay, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvInspire, @NonNull TextView tvMonthProgress,
      @NonNull TextView tvMonthSignDay, @NonNull ImageView tvNextMonth, @NonNull TextView tvResign,
      @NonNull TextView tvTitle, @NonNull TextView tvToday, @NonNull TextView tvTotalSignDay) {
    this.rootLayout = rootLayout;
    this.calendarView = calendarView;
    this.imgBg = imgBg;
    this.imgBgColor = imgBgColor;
    this.imgIcon = imgIcon;
    this.imgLine = imgLine;
    this.preMonth = preMonth;
    this.rlDiaryMore = rlDiaryMore;
    this.rlStatisticsMore = rlStatisticsMore;
    this.rvMonth = rvMonth;
    this.tvContinueSignDay = tvContinueSignDay;
    this.tvCurrentDay = tvCurrentDay;
    this.tvInspire = tvInspire;
    this.tvMonthProgress = tvMonthProgress;
    this.tvMonthSignDay = tvMonthSignDay;
    this.tvNextMonth = tvNextMonth;
    this.tvResign = tvResign;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTotalSignDay = tvTotalSignDay;
  }

  /**
   * Same object as getRoot, but typed as LinearLayout so callers can use LinearLayout methods
   * without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes and the view stays
   * detached.
   */
  @NonNull
  public static LayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attach false gives the root layout params generated by
   * parent; attaching is a separate addView step. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Writes each id into id just before its lookup, so a failure leaves id naming the first missing
   * view; for example, if calendarView and imgBg are found but imgBgColor is not, the exception
   * names imgBgColor and later ids are never checked.
   */
  @NonNull
  public static LayoutCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the single error
    // path below.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ShapeImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBgColor;
      CircleImageView imgBgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgBgColor == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.preMonth;
      ImageView preMonth = ViewBindings.findChildViewById(rootView, id);
      if (preMonth == null) {
        break missingId;
      }

      id = R.id.rlDiaryMore;
      RelativeLayout rlDiaryMore = ViewBindings.findChildViewById(rootView, id);
      if (rlDiaryMore == null) {
        break missingId;
      }

      id = R.id.rlStatisticsMore;
      RelativeLayout rlStatisticsMore = ViewBindings.findChildViewById(rootView, id);
      if (rlStatisticsMore == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tvContinueSignDay;
      TextView tvContinueSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueSignDay == null) {
        break missingId;
      }

      id = R.id.tvCurrentDay;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tvInspire;
      TextView tvInspire = ViewBindings.findChildViewById(rootView, id);
      if (tvInspire == null) {
        break missingId;
      }

      id = R.id.tvMonthProgress;
      TextView tvMonthProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthProgress == null) {
        break missingId;
      }

      id = R.id.tvMonthSignDay;
      TextView tvMonthSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSignDay == null) {
        break missingId;
      }

      id = R.id.tvNextMonth;
      ImageView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tvResign;
      TextView tvResign = ViewBindings.findChildViewById(rootView, id);
      if (tvResign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTotalSignDay;
      TextView tvTotalSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSignDay == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new LayoutCalendarHeaderBinding((LinearLayout) rootView, calendarView, imgBg,
          imgBgColor, imgIcon, imgLine, preMonth, rlDiaryMore, rlStatisticsMore, rvMonth,
          tvContinueSignDay, tvCurrentDay, tvInspire, tvMonthProgress, tvMonthSignDay, tvNextMonth,
          tvResign, tvTitle, tvToday, tvTotalSignDay);
    }
    // Reached only through a break. Example message: "Missing required view with ID:
    // com.peldeno.diandian:id/tvToday".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name, never
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
