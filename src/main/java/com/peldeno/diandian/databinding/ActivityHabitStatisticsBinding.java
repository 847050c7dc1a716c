/*
 * Holds typed references to the views of the habit statistics layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the tree from
 * R.layout.activity_habit_statistics and hands its root to bind. bind finds every required child
 * by ID and passes them all to the constructor, which only stores them. bind can also be called on
 * a tree inflated elsewhere. All references are final and set once, so one instance belongs to
 * exactly one view tree.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.CircleImageView;

/**
 * Field names do not always follow their layout IDs. For example, signDaysLayout comes from
 * llSignDays, nextYearView from tvNextYear, dividerView from view and statusView from viewStatus.
 * bind holds the exact mapping, so check it before renaming an ID in the layout.
 */
public final class ActivityHabitStatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView diaryCountView;

  @NonNull
  public final ImageView imgBackView;

  @NonNull
  public final CircleImageView imgIconView;

  @NonNull
  public final ImageView imgShareView;

  @NonNull
  public final ImageView imgTopView;

  @NonNull
  public final LinearLayout signDaysLayout;

  @NonNull
  public final TextView mostContinueView;

  @NonNull
  public final ImageView preYearView;

  /**
   * The twelve RecyclerView fields map to rv1 through rv12 by their numeric suffix; recyclerView7,
   * for instance, is the child with ID rv7.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView10;

  @NonNull
  public final RecyclerView recyclerView11;

  @NonNull
  public final RecyclerView recyclerView12;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RecyclerView recyclerView7;

  @NonNull
  public final RecyclerView recyclerView8;

  @NonNull
  public final RecyclerView recyclerView9;

  @NonNull
  public final ConstraintLayout topStatisticsLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView currentYearText;

  @NonNull
  public final TextView diaryCountText;

  @NonNull
  public final TextView habitNameText;

  @NonNull
  public final TextView mostContinueText;

  /**
   * Bound from the ID tvNextYear but typed as ImageView, so the element under that ID must be an
   * ImageView or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final ImageView nextYearView;

  @NonNull
  public final TextView signDaysText;

  /**
   * Bound from the ID view and typed only as View, so any kind of view under that ID satisfies
   * bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View statusView;

  /**
   * Stores the references exactly as given, with no checks. The RecyclerView parameters come in
   * the order 1, 10, 11, 12, then 2 through 9, not in numeric order. Because they share one type,
   * a call that passes them 1 to 12 still compiles but attaches each list to the wrong field.
   */
  public ActivityHabitStatisticsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView createTimeView, @NonNull TextView diaryCountView,
      @NonNull ImageView imgBackView, @NonNull CircleImageView imgIconView,
      @NonNull ImageView imgShareView, @NonNull ImageView imgTopView,
      @NonNull LinearLayout signDaysLayout, @NonNull TextView mostContinueView,
      @NonNull ImageView preYearView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView10, @NonNull RecyclerView recyclerView11,
      @NonNull RecyclerView recyclerView12, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull RecyclerView recyclerView5, @NonNull RecyclerView recyclerView6,
      @NonNull RecyclerView recyclerView7, @NonNull RecyclerView recyclerView8,
      @NonNull RecyclerView recyclerView9, @NonNull ConstraintLayout topStatisticsLayout,
      @NonNull TextView createTimeText, @NonNull TextView currentYearText,
      @NonNull TextView diaryCountText, @NonNull TextView habitNameText,
      @NonNull TextView mostContinueText, @NonNull ImageView nextYearView,
      @NonNull TextView signDaysText, @NonNull View dividerView, @NonNull View statusView) {
    this.rootLayout = rootLayout;
    this.createTimeView = createTimeView;
    this.diaryCountView = diaryCountView;
    this.imgBackView = imgBackView;
    this.imgIconView = imgIconView;
    this.imgShareView = imgShareView;
    this.imgTopView = imgTopView;
    this.signDaysLayout = signDaysLayout;
    this.mostContinueView = mostContinueView;
    this.preYearView = preYearView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView10 = recyclerView10;
    this.recyclerView11 = recyclerView11;
    this.recyclerView12 = recyclerView12;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.recyclerView8 = recyclerView8;
    this.recyclerView9 = recyclerView9;
    this.topStatisticsLayout = topStatisticsLayout;
    this.createTimeText = createTimeText;
    this.currentYearText = currentYearText;
    this.diaryCountText = diaryCountText;
    this.habitNameText = habitNameText;
    this.mostContinueText = mostContinueText;
    this.nextYearView = nextYearView;
    this.signDaysText = signDaysText;
    this.dividerView = dividerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received as rootView, already cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static ActivityHabitStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so any layout params declared on the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. parent only
    // supplies layout params here. Attaching separately keeps root as the inflated layout itself;
    // an attaching inflate would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_habit_statistics, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so when a child is missing the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHabitStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks to the same error code after this block. id is overwritten before
    // each lookup, so on exit it holds the first ID not found, and the IDs after it are never
    // searched.
    missingId: {
      id = R.id.createTime;
      // ViewBindings.findChildViewById searches the children of rootView and yields null when
      // nothing under the ID is found.
      TextView createTimeView = ViewBindings.findChildViewById(rootView, id);
      if (createTimeView == null) {
        break missingId;
      }

      id = R.id.diaryCount;
      TextView diaryCountView = ViewBindings.findChildViewById(rootView, id);
      if (diaryCountView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBackView = ViewBindings.findChildViewById(rootView, id);
      if (imgBackView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      CircleImageView imgIconView = ViewBindings.findChildViewById(rootView, id);
      if (imgIconView == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShareView = ViewBindings.findChildViewById(rootView, id);
      if (imgShareView == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTopView = ViewBindings.findChildViewById(rootView, id);
      if (imgTopView == null) {
        break missingId;
      }

      id = R.id.llSignDays;
      LinearLayout signDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (signDaysLayout == null) {
        break missingId;
      }

      id = R.id.mostContinue;
      TextView mostContinueView = ViewBindings.findChildViewById(rootView, id);
      if (mostContinueView == null) {
        break missingId;
      }

      id = R.id.preYear;
      ImageView preYearView = ViewBindings.findChildViewById(rootView, id);
      if (preYearView == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rv10;
      RecyclerView recyclerView10 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView10 == null) {
        break missingId;
      }

      id = R.id.rv11;
      RecyclerView recyclerView11 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView11 == null) {
        break missingId;
      }

      id = R.id.rv12;
      RecyclerView recyclerView12 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView12 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.rv5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.rv6;
      RecyclerView recyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.rv7;
      RecyclerView recyclerView7 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView7 == null) {
        break missingId;
      }

      id = R.id.rv8;
      RecyclerView recyclerView8 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView8 == null) {
        break missingId;
      }

      id = R.id.rv9;
      RecyclerView recyclerView9 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView9 == null) {
        break missingId;
      }

      id = R.id.topStatistics;
      ConstraintLayout topStatisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topStatisticsLayout == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tvCurrentYear;
      TextView currentYearText = ViewBindings.findChildViewById(rootView, id);
      if (currentYearText == null) {
        break missingId;
      }

      id = R.id.tvDiaryCount;
      TextView diaryCountText = ViewBindings.findChildViewById(rootView, id);
      if (diaryCountText == null) {
        break missingId;
      }

      id = R.id.tvHabitName;
      TextView habitNameText = ViewBindings.findChildViewById(rootView, id);
      if (habitNameText == null) {
        break missingId;
      }

      id = R.id.tvMostContinue;
      TextView mostContinueText = ViewBindings.findChildViewById(rootView, id);
      if (mostContinueText == null) {
        break missingId;
      }

      id = R.id.tvNextYear;
      ImageView nextYearView = ViewBindings.findChildViewById(rootView, id);
      if (nextYearView == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      TextView signDaysText = ViewBindings.findChildViewById(rootView, id);
      if (signDaysText == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. Casting rootView to ConstraintLayout still
      // throws ClassCastException if the tree's root is another type, even though every child was
      // found.
      return new ActivityHabitStatisticsBinding((ConstraintLayout) rootView, createTimeView,
          diaryCountView, imgBackView, imgIconView, imgShareView, imgTopView, signDaysLayout,
          mostContinueView, preYearView, recyclerView1, recyclerView10, recyclerView11,
          recyclerView12, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6,
          recyclerView7, recyclerView8, recyclerView9, topStatisticsLayout, createTimeText,
          currentYearText, diaryCountText, habitNameText, mostContinueText, nextYearView,
          signDaysText, dividerView, statusView);
    }
    // getResourceName turns the numeric ID into its full resource name. If rv7 is absent, id still
    // holds R.id.rv7 when the block exits, and the message ends in id/rv7 rather than showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field, which is what lets every
    // field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
