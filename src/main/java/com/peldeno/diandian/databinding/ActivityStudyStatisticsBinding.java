/*
 * Wraps the view tree of R.layout.activity_study_statistics in one object whose final fields hold
 * every child view the layout must contain. A caller gets an instance from inflate, which builds
 * the tree and hands it to bind, or from bind directly on a tree that already exists. bind looks
 * up each required child by ID and stops at the first one that is absent, naming that ID in a
 * NullPointerException. Only when all twenty-five lookups succeed does it call the constructor.
 * The fields are final, so the references stay tied to the tree that was bound.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.donut.PieChartView3;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityStudyStatisticsBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree; bind casts the View it was given to ConstraintLayout, so
   * this is the same object the caller supplied.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameAvatarView frameAvatarView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final SegmentedGroup habitType;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RelativeLayout rlTagRecord;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final PieChartView3 studyTagPieChart;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvChooseYear;

  @NonNull
  public final TextView tvMoreRecord;

  @NonNull
  public final TextView tvMoreTagRecord;

  @NonNull
  public final TextView tvMostLibrary;

  @NonNull
  public final TextView tvMostTag;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTodayStudyTime;

  @NonNull
  public final TextView tvTotalStudyTime;

  /**
   * The three RadioButton fields are found under the IDs type_fixed, type_month and type_week; the
   * field names drop the underscores, so search the layout by the ID form.
   */
  @NonNull
  public final RadioButton typeFixed;

  @NonNull
  public final RadioButton typeMonth;

  @NonNull
  public final RadioButton typeWeek;

  /**
   * Stores references only and checks nothing. A direct caller must supply views from one tree,
   * whereas bind guarantees that every argument came from a lookup under rootView. The parameter
   * order differs from the field order (chart comes before frameAvatarView here), which matters
   * only to direct callers.
   */
  public ActivityStudyStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull FrameAvatarView frameAvatarView,
      @NonNull SegmentedGroup habitType, @NonNull ImageView imgBack, @NonNull ImageView imgVipTag,
      @NonNull LinearLayout llRank, @NonNull RelativeLayout rlTagRecord,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRecord,
      @NonNull PieChartView3 studyTagPieChart, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvChooseYear,
      @NonNull TextView tvMoreRecord, @NonNull TextView tvMoreTagRecord,
      @NonNull TextView tvMostLibrary, @NonNull TextView tvMostTag, @NonNull TextView tvRank,
      @NonNull TextView tvTodayStudyTime, @NonNull TextView tvTotalStudyTime,
      @NonNull RadioButton typeFixed, @NonNull RadioButton typeMonth,
      @NonNull RadioButton typeWeek) {
    this.rootView = rootView;
    this.frameAvatarView = frameAvatarView;
    this.chart = chart;
    this.habitType = habitType;
    this.imgBack = imgBack;
    this.imgVipTag = imgVipTag;
    this.llRank = llRank;
    this.rlTagRecord = rlTagRecord;
    this.rlTop = rlTop;
    this.rvRecord = rvRecord;
    this.studyTagPieChart = studyTagPieChart;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvChooseYear = tvChooseYear;
    this.tvMoreRecord = tvMoreRecord;
    this.tvMoreTagRecord = tvMoreTagRecord;
    this.tvMostLibrary = tvMostLibrary;
    this.tvMostTag = tvMostTag;
    this.tvRank = tvRank;
    this.tvTodayStudyTime = tvTodayStudyTime;
    this.tvTotalStudyTime = tvTotalStudyTime;
    this.typeFixed = typeFixed;
    this.typeMonth = typeMonth;
    this.typeWeek = typeWeek;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated standalone, so the inflater resolves no layout params
   * for the root element against a parent.
   */
  @NonNull
  public static ActivityStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand when
   * attachToParent is true. Passing parent still lets the inflater build layout params for the
   * root from the parent's type. parent must be non-null when attachToParent is true, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyStatisticsBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup, so after a break it names the view that was not
    // found; it is declared outside the labeled block so the code after the block can read it.
    int id;
    // Each lookup that returns null breaks out of this block and skips the constructor, so the
    // lookup order decides which missing view is reported. For example, if chart and
    // frameAvatarView are found but habitType is not, id equals R.id.habitType at the break. The
    // remaining twenty-two lookups never run, and the exception names habitType's resource.
    missingId: {
      id = R.id.chart;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but of another class throws ClassCastException here rather than reaching
      // the null check.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.frameAvatarView;
      FrameAvatarView frameAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatarView == null) {
        break missingId;
      }

      id = R.id.habitType;
      SegmentedGroup habitType = ViewBindings.findChildViewById(rootView, id);
      if (habitType == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgVipTag;
      ImageView imgVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imgVipTag == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.rlTagRecord;
      RelativeLayout rlTagRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlTagRecord == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.studyTagPieChart;
      PieChartView3 studyTagPieChart = ViewBindings.findChildViewById(rootView, id);
      if (studyTagPieChart == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvChooseYear;
      TextView tvChooseYear = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseYear == null) {
        break missingId;
      }

      id = R.id.tvMoreRecord;
      TextView tvMoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecord == null) {
        break missingId;
      }

      id = R.id.tvMoreTagRecord;
      TextView tvMoreTagRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTagRecord == null) {
        break missingId;
      }

      id = R.id.tvMostLibrary;
      TextView tvMostLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvMostLibrary == null) {
        break missingId;
      }

      id = R.id.tvMostTag;
      TextView tvMostTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMostTag == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTodayStudyTime;
      TextView tvTodayStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStudyTime == null) {
        break missingId;
      }

      id = R.id.tvTotalStudyTime;
      TextView tvTotalStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudyTime == null) {
        break missingId;
      }

      id = R.id.type_fixed;
      RadioButton typeFixed = ViewBindings.findChildViewById(rootView, id);
      if (typeFixed == null) {
        break missingId;
      }

      id = R.id.type_month;
      RadioButton typeMonth = ViewBindings.findChildViewById(rootView, id);
      if (typeMonth == null) {
        break missingId;
      }

      id = R.id.type_week;
      RadioButton typeWeek = ViewBindings.findChildViewById(rootView, id);
      if (typeWeek == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The cast requires the root passed
      // to bind to be a ConstraintLayout; any other root throws ClassCastException even though all
      // children were found.
      return new ActivityStudyStatisticsBinding((ConstraintLayout) rootView, chart, frameAvatarView,
          habitType, imgBack, imgVipTag, llRank, rlTagRecord, rlTop, rvRecord, studyTagPieChart,
          tv1, tv2, tv3, tv4, tvChooseYear, tvMoreRecord, tvMoreTagRecord, tvMostLibrary, tvMostTag,
          tvRank, tvTodayStudyTime, tvTotalStudyTime, typeFixed, typeMonth, typeWeek);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view, for example ending in id/chart when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
