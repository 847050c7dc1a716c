/*
 * Binds the activity_growth_time layout, whose root is a LinearLayout, to six required children.
 * These are three ImageViews, a SmartRefreshLayout, a RecyclerView with id rvPostCard and a plain
 * View with id viewStatus. inflate creates the view tree and passes its root to bind. bind checks
 * each id in turn, and it builds the binding only after all six are found, so no field is left
 * unset.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldeno.diandian.R;

public final class ActivityGrowthTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView allPostCardImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView postCardRecyclerView;

  /**
   * Typed as a plain View, so the view under viewStatus may be of any class.
   */
  @NonNull
  public final View statusView;

  /**
   * Stores the six views given to it without checking them. Same-typed parameters such as the
   * three ImageViews are positional, so their order in the call from bind matters.
   */
  public ActivityGrowthTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allPostCardImage, @NonNull ImageView backImage,
      @NonNull ImageView questionImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView postCardRecyclerView, @NonNull View statusView) {
    this.rootView = rootView;
    this.allPostCardImage = allPostCardImage;
    this.backImage = backImage;
    this.questionImage = questionImage;
    this.refreshLayout = refreshLayout;
    this.postCardRecyclerView = postCardRecyclerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater returns the layout root rather than parent, and that root is
    // what bind searches. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_growth_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthTimeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgAllPostCard;
      ImageView allPostCardImage = ViewBindings.findChildViewById(rootView, id);
      if (allPostCardImage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      // This uses R.id.refresh, the same id that ActivityFishProRecordBinding looks up for its
      // SmartRefreshLayout.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPostCard;
      RecyclerView postCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the ConstraintLayout roots of the other
      // activity bindings here.
      return new ActivityGrowthTimeBinding((LinearLayout) rootView, allPostCardImage, backImage,
          questionImage, refreshLayout, postCardRecyclerView, statusView);
    }
    // For example, if imgQuestion is absent, id holds R.id.imgQuestion, and the two image views
    // already found are discarded with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
