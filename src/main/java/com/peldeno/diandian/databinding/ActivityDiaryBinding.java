/*
 * Holds typed references to the views of the activity_diary layout: two ImageViews, a
 * RecyclerView, a SmartRefreshLayout and a plain View under a ConstraintLayout root. Inflation
 * always goes through bind. bind finds the five views in order and builds the binding only when
 * all of them exist; otherwise it throws, naming the first missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldeno.diandian.R;

public final class ActivityDiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView addDiaryImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView diaryList;

  /**
   * Found under R.id.smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so callers get no widget-specific methods; found under R.id.viewStatus.
   */
  @NonNull
  public final View statusView;

  public ActivityDiaryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView addDiaryImage, @NonNull ImageView backImage,
      @NonNull RecyclerView diaryList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusView) {
    this.rootLayout = rootLayout;
    this.addDiaryImage = addDiaryImage;
    this.backImage = backImage;
    this.diaryList = diaryList;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true and a null parent, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block to the throw below; success returns from inside it.
    missingId: {
      id = R.id.imgAddDiary;
      ImageView addDiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryImage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rvDiary;
      RecyclerView diaryList = ViewBindings.findChildViewById(rootView, id);
      if (diaryList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      // Any view type satisfies this lookup, so only a missing id, not the widget's class, can
      // make this step fail.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityDiaryBinding((ConstraintLayout) rootView, addDiaryImage, backImage,
          diaryList, refreshLayout, statusView);
    }
    // The message names only the first missing id. With imgAddDiary present and imgBack absent, it
    // names imgBack, and rvDiary and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
