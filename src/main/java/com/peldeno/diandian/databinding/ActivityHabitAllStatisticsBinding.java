/*
 * Holds typed references to the views of the activity_habit_all_statistics layout. These include a
 * line chart, a pie chart, a progress view, an avatar frame, a title bar, a scroll view, and a
 * group of text views and containers. Both inflate overloads lead into bind, which looks each view
 * up under the given root. bind then either passes all of them to the constructor or throws,
 * naming the first id it could not find. Once built, the instance only exposes its public final
 * fields and getRoot, so its references never change for the life of the object.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.ProgressView;

/**
 * Implements ViewBinding so that code accepting any binding can reach the root through getRoot
 * without knowing this concrete class.
 */
public final class ActivityHabitAllStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a root of
   * another class fails with ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView chooseHabit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameAvatarView frameAvatarView;

  @NonNull
  public final AppCompatImageView ivSplashName;

  @NonNull
  public final ShapeLinearLayout llDiary;

  @NonNull
  public final LinearLayout llSignDays;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChooseHabitName;

  @NonNull
  public final TextView tvChooseHabitTimes;

  @NonNull
  public final TextView tvChooseHabitZhanbi;

  @NonNull
  public final TextView tvChooseTime1;

  @NonNull
  public final TextView tvChooseTime2;

  @NonNull
  public final TextView tvDiaryCout;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvDoingNum;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDoneNum;

  /**
   * Both tvMostChart fields are ShapeTextView rather than plain TextView. If the layout puts
   * another view class under either id, bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final ShapeTextView tvMostChart;

  @NonNull
  public final ShapeTextView tvMostChart2;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvUserName;

  public ActivityHabitAllStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull ImageView chooseHabit, @NonNull FrameLayout flContainer,
      @NonNull FrameAvatarView frameAvatarView, @NonNull AppCompatImageView ivSplashName,
      @NonNull ShapeLinearLayout llDiary, @NonNull LinearLayout llSignDays,
      @NonNull PieChart pieChart, @NonNull ProgressView progress, @NonNull RelativeLayout rlTotal,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvChooseHabitName,
      @NonNull TextView tvChooseHabitTimes, @NonNull TextView tvChooseHabitZhanbi,
      @NonNull TextView tvChooseTime1, @NonNull TextView tvChooseTime2,
      @NonNull TextView tvDiaryCout, @NonNull TextView tvDoing, @NonNull TextView tvDoingNum,
      @NonNull TextView tvDone, @NonNull TextView tvDoneNum, @NonNull ShapeTextView tvMostChart,
      @NonNull ShapeTextView tvMostChart2, @NonNull TextView tvSignDays,
      @NonNull TextView tvUserName) {
    // Plain assignments. Since every field is final, a binding cannot be pointed at a different
    // tree after construction.
    this.rootView = rootView;
    this.chart = chart;
    this.chooseHabit = chooseHabit;
    this.flContainer = flContainer;
    this.frameAvatarView = frameAvatarView;
    this.ivSplashName = ivSplashName;
    this.llDiary = llDiary;
    this.llSignDays = llSignDays;
    this.pieChart = pieChart;
    this.progress = progress;
    this.rlTotal = rlTotal;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChooseHabitName = tvChooseHabitName;
    this.tvChooseHabitTimes = tvChooseHabitTimes;
    this.tvChooseHabitZhanbi = tvChooseHabitZhanbi;
    this.tvChooseTime1 = tvChooseTime1;
    this.tvChooseTime2 = tvChooseTime2;
    this.tvDiaryCout = tvDiaryCout;
    this.tvDoing = tvDoing;
    this.tvDoingNum = tvDoingNum;
    this.tvDone = tvDone;
    this.tvDoneNum = tvDoneNum;
    this.tvMostChart = tvMostChart;
    this.tvMostChart2 = tvMostChart2;
    this.tvSignDays = tvSignDays;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitAllStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The inflater then has no parent to build LayoutParams
    // from, so the root's parent-dependent layout attributes are dropped until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitAllStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. Passing
    // parent still lets the inflater give the root LayoutParams suited to that parent. With attach
    // false, the inflater returns the layout root itself rather than parent, and bind needs the
    // layout root as its starting view.
    View root = inflater.inflate(R.layout.activity_habit_all_statistics, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the parent-derived LayoutParams, and addView without an
      // index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitAllStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A null result breaks out of the labeled
    // block with id still holding that value, which is what the code after the block reports.
    // Lookups run in this fixed order and stop at the first miss, so only one absent id is named
    // even if several are missing.
    missingId: {
      id = R.id.chart;
      // findChildViewById is generic, and the target type is taken from the variable. A view of a
      // different class under this id throws ClassCastException here instead of returning null.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chooseHabit;
      ImageView chooseHabit = ViewBindings.findChildViewById(rootView, id);
      if (chooseHabit == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.frameAvatarView;
      FrameAvatarView frameAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatarView == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatImageView ivSplashName = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashName == null) {
        break missingId;
      }

      id = R.id.llDiary;
      ShapeLinearLayout llDiary = ViewBindings.findChildViewById(rootView, id);
      if (llDiary == null) {
        break missingId;
      }

      id = R.id.llSignDays;
      LinearLayout llSignDays = ViewBindings.findChildViewById(rootView, id);
      if (llSignDays == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlTotal;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tvChooseHabitName;
      TextView tvChooseHabitName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseHabitName == null) {
        break missingId;
      }

      id = R.id.tvChooseHabitTimes;
      TextView tvChooseHabitTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseHabitTimes == null) {
        break missingId;
      }

      id = R.id.tvChooseHabitZhanbi;
      TextView tvChooseHabitZhanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseHabitZhanbi == null) {
        break missingId;
      }

      id = R.id.tvChooseTime1;
      TextView tvChooseTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime1 == null) {
        break missingId;
      }

      id = R.id.tvChooseTime2;
      TextView tvChooseTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime2 == null) {
        break missingId;
      }

      id = R.id.tvDiaryCout;
      TextView tvDiaryCout = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryCout == null) {
        break missingId;
      }

      id = R.id.tvDoing;
      TextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tvDoingNum;
      TextView tvDoingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingNum == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDoneNum;
      TextView tvDoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneNum == null) {
        break missingId;
      }

      id = R.id.tvMostChart;
      ShapeTextView tvMostChart = ViewBindings.findChildViewById(rootView, id);
      if (tvMostChart == null) {
        break missingId;
      }

      id = R.id.tvMostChart2;
      ShapeTextView tvMostChart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMostChart2 == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view. The root cast happens only now, so a
      // wrongly typed root gets through every lookup and then fails here.
      return new ActivityHabitAllStatisticsBinding((ConstraintLayout) rootView, chart, chooseHabit,
          flContainer, frameAvatarView, ivSplashName, llDiary, llSignDays, pieChart, progress,
          rlTotal, scrollView, titleBar, tv1, tv2, tvChooseHabitName, tvChooseHabitTimes,
          tvChooseHabitZhanbi, tvChooseTime1, tvChooseTime2, tvDiaryCout, tvDoing, tvDoingNum,
          tvDone, tvDoneNum, tvMostChart, tvMostChart2, tvSignDays, tvUserName);
    }
    // Turns the numeric id back into its full resource name for the message. For example, a miss
    // on the last lookup yields a name ending in id/tvUserName. The local variable can share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch. A layout lacking any listed id fails on
    // the first bind, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
