/*
 * Gives typed access to the views of the activity_book_stat_chart layout: a title bar, income and
 * spend radio tabs, a line chart and a pie chart from MPAndroidChart, a ranking list, a
 * ProgressView and many text and image views. inflate builds the view tree from the layout and
 * hands its root to bind, and bind can also be called on a root that already exists. bind resolves
 * the thirty-two required children one id at a time, in the order the fields are declared after
 * the root. It constructs the binding only if all of them are found; otherwise it throws with the
 * name of the first missing id. The root itself is not looked up but cast, so it must be a
 * ConstraintLayout.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.ProgressView;

/**
 * Instances are fixed holders: each field is final and assigned once, and bind checks every view
 * for presence before the constructor runs.
 */
public final class ActivityBookStatChartBinding implements ViewBinding {
  /**
   * Refers to the inflated root, obtained by casting rootView in bind; getRoot and getRootLayout
   * both return this object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility applies
   * to the views it references in the layout, so those can be shown or hidden together through
   * this one field.
   */
  @NonNull
  public final Group groupPercentage;

  @NonNull
  public final ImageView imageView109;

  @NonNull
  public final ImageView imageView111;

  @NonNull
  public final ImageView imageView112;

  @NonNull
  public final ImageView imageView113;

  @NonNull
  public final ImageView imageView114;

  @NonNull
  public final ImageView imageView115;

  @NonNull
  public final ImageView imageView116;

  @NonNull
  public final ImageView imageView117;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final ImageView ivChooseBillIcon;

  /**
   * Chart views from MPAndroidChart; the binding only holds them, and any data, styling or
   * listeners are applied by the code using the binding.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  /**
   * A widget from the app's own widget package; it is found and cast like any other view, so the
   * layout element with this id must be of this class.
   */
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RadioButton rbIncomeTab;

  @NonNull
  public final RadioButton rbSpendTab;

  /**
   * The RadioGroup and its two RadioButtons are separate fields, and the binding attaches no
   * listener to any of them.
   */
  @NonNull
  public final RadioGroup rgBillTab;

  @NonNull
  public final RecyclerView rvCategoryRank;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TitleBar titleBar3;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvChooseBillPercentage;

  @NonNull
  public final TextView tvChooseBillTimes;

  @NonNull
  public final TextView tvChooseBillTitle;

  @NonNull
  public final TextView tvConsumeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMostChart;

  @NonNull
  public final TextView tvPercentageTitle;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvStatTotal;

  @NonNull
  public final TextView tvTrendTip;

  @NonNull
  public final TextView tvTrendTitle;

  /**
   * Takes thirty-three views, one per field, and assigns them in order with no null or type check;
   * because many parameters share a type, a direct caller that swaps two arguments gets no compile
   * error, only mislabeled views.
   */
  public ActivityBookStatChartBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group groupPercentage, @NonNull ImageView imageView109,
      @NonNull ImageView imageView111, @NonNull ImageView imageView112,
      @NonNull ImageView imageView113, @NonNull ImageView imageView114,
      @NonNull ImageView imageView115, @NonNull ImageView imageView116,
      @NonNull ImageView imageView117, @NonNull ImageView imageView88,
      @NonNull ImageView ivChooseBillIcon, @NonNull LineChart lineChart,
      @NonNull PieChart pieChart, @NonNull ProgressView progress, @NonNull RadioButton rbIncomeTab,
      @NonNull RadioButton rbSpendTab, @NonNull RadioGroup rgBillTab,
      @NonNull RecyclerView rvCategoryRank, @NonNull TextView textView81,
      @NonNull TitleBar titleBar3, @NonNull TextView tvBookTitle,
      @NonNull TextView tvChooseBillPercentage, @NonNull TextView tvChooseBillTimes,
      @NonNull TextView tvChooseBillTitle, @NonNull TextView tvConsumeTitle,
      @NonNull TextView tvDate, @NonNull TextView tvMostChart,
      @NonNull TextView tvPercentageTitle, @NonNull TextView tvRankTitle,
      @NonNull TextView tvStatTotal, @NonNull TextView tvTrendTip, @NonNull TextView tvTrendTitle) {
    this.rootLayout = rootLayout;
    this.groupPercentage = groupPercentage;
    this.imageView109 = imageView109;
    this.imageView111 = imageView111;
    this.imageView112 = imageView112;
    this.imageView113 = imageView113;
    this.imageView114 = imageView114;
    this.imageView115 = imageView115;
    this.imageView116 = imageView116;
    this.imageView117 = imageView117;
    this.imageView88 = imageView88;
    this.ivChooseBillIcon = ivChooseBillIcon;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.progress = progress;
    this.rbIncomeTab = rbIncomeTab;
    this.rbSpendTab = rbSpendTab;
    this.rgBillTab = rgBillTab;
    this.rvCategoryRank = rvCategoryRank;
    this.textView81 = textView81;
    this.titleBar3 = titleBar3;
    this.tvBookTitle = tvBookTitle;
    this.tvChooseBillPercentage = tvChooseBillPercentage;
    this.tvChooseBillTimes = tvChooseBillTimes;
    this.tvChooseBillTitle = tvChooseBillTitle;
    this.tvConsumeTitle = tvConsumeTitle;
    this.tvDate = tvDate;
    this.tvMostChart = tvMostChart;
    this.tvPercentageTitle = tvPercentageTitle;
    this.tvRankTitle = tvRankTitle;
    this.tvStatTotal = tvStatTotal;
    this.tvTrendTip = tvTrendTip;
    this.tvTrendTitle = tvTrendTitle;
  }

  /**
   * Returns the root as a plain View, as ViewBinding requires; the same object as getRootLayout,
   * which keeps the ConstraintLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Shortcut that delegates to the three-argument overload with a null parent and no attach.
   */
  @NonNull
  public static ActivityBookStatChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookStatChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case: a non-null parent only supplies layout
    // params, and attaching happens below when asked, so the inflater returns the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_book_stat_chart, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through bind, so a layout missing any required id fails here with the
    // exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityBookStatChartBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a failed one, when it still holds the id that
    // came back null.
    int id;
    // Labeled block used as an early exit: a break leaves it at the first missing view, so the
    // constructor call at its end runs only after every lookup returned non-null.
    missingId: {
      id = R.id.groupPercentage;
      // findChildViewById searches beneath rootView; its result is cast to the variable's type, so
      // a view with this id but a different class throws ClassCastException rather than breaking
      // out.
      Group groupPercentage = ViewBindings.findChildViewById(rootView, id);
      if (groupPercentage == null) {
        break missingId;
      }

      id = R.id.imageView109;
      ImageView imageView109 = ViewBindings.findChildViewById(rootView, id);
      if (imageView109 == null) {
        break missingId;
      }

      id = R.id.imageView111;
      ImageView imageView111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView111 == null) {
        break missingId;
      }

      id = R.id.imageView112;
      ImageView imageView112 = ViewBindings.findChildViewById(rootView, id);
      if (imageView112 == null) {
        break missingId;
      }

      id = R.id.imageView113;
      ImageView imageView113 = ViewBindings.findChildViewById(rootView, id);
      if (imageView113 == null) {
        break missingId;
      }

      id = R.id.imageView114;
      ImageView imageView114 = ViewBindings.findChildViewById(rootView, id);
      if (imageView114 == null) {
        break missingId;
      }

      id = R.id.imageView115;
      ImageView imageView115 = ViewBindings.findChildViewById(rootView, id);
      if (imageView115 == null) {
        break missingId;
      }

      id = R.id.imageView116;
      ImageView imageView116 = ViewBindings.findChildViewById(rootView, id);
      if (imageView116 == null) {
        break missingId;
      }

      id = R.id.imageView117;
      ImageView imageView117 = ViewBindings.findChildViewById(rootView, id);
      if (imageView117 == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.ivChooseBillIcon;
      ImageView ivChooseBillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseBillIcon == null) {
        break missingId;
      }

      // Succeeds only if the layout declares this id on an MPAndroidChart LineChart, or a subclass
      // of it; the same holds for the PieChart lookup that follows.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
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

      id = R.id.rbIncomeTab;
      RadioButton rbIncomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rbIncomeTab == null) {
        break missingId;
      }

      id = R.id.rbSpendTab;
      RadioButton rbSpendTab = ViewBindings.findChildViewById(rootView, id);
      if (rbSpendTab == null) {
        break missingId;
      }

      id = R.id.rgBillTab;
      RadioGroup rgBillTab = ViewBindings.findChildViewById(rootView, id);
      if (rgBillTab == null) {
        break missingId;
      }

      id = R.id.rvCategoryRank;
      RecyclerView rvCategoryRank = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryRank == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.titleBar3;
      TitleBar titleBar3 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar3 == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseBillPercentage;
      TextView tvChooseBillPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBillPercentage == null) {
        break missingId;
      }

      id = R.id.tvChooseBillTimes;
      TextView tvChooseBillTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBillTimes == null) {
        break missingId;
      }

      id = R.id.tvChooseBillTitle;
      TextView tvChooseBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBillTitle == null) {
        break missingId;
      }

      id = R.id.tvConsumeTitle;
      TextView tvConsumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMostChart;
      TextView tvMostChart = ViewBindings.findChildViewById(rootView, id);
      if (tvMostChart == null) {
        break missingId;
      }

      id = R.id.tvPercentageTitle;
      TextView tvPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageTitle == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvStatTotal;
      TextView tvStatTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTotal == null) {
        break missingId;
      }

      id = R.id.tvTrendTip;
      TextView tvTrendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTip == null) {
        break missingId;
      }

      // Last of the thirty-two lookups; once it passes, every @NonNull field has a view to hold.
      id = R.id.tvTrendTitle;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      // Builds the binding with arguments in constructor order; the cast of rootView throws
      // ClassCastException if the layout root is any type other than ConstraintLayout.
      return new ActivityBookStatChartBinding((ConstraintLayout) rootView, groupPercentage,
          imageView109, imageView111, imageView112, imageView113, imageView114, imageView115,
          imageView116, imageView117, imageView88, ivChooseBillIcon, lineChart, pieChart, progress,
          rbIncomeTab, rbSpendTab, rgBillTab, rvCategoryRank, textView81, titleBar3, tvBookTitle,
          tvChooseBillPercentage, tvChooseBillTimes, tvChooseBillTitle, tvConsumeTitle, tvDate,
          tvMostChart, tvPercentageTitle, tvRankTitle, tvStatTotal, tvTrendTip, tvTrendTitle);
    }
    // Example: if tvDate is absent, the break happens with id equal to R.id.tvDate,
    // getResourceName yields a name ending in id/tvDate, and the message is "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that wants to
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
