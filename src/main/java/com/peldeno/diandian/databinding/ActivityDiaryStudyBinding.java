/*
 * Holds typed references to the views of the activity_diary_study layout: one ImageView, a
 * RecyclerView, a SmartRefreshLayout and a plain View under a ConstraintLayout root. It looks up
 * the same ids as the diary binding except R.id.imgAddDiary, which this layout need not contain.
 * bind finds the four views in order and either builds the binding or throws, naming the first
 * missing id.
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

public final class ActivityDiaryStudyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView diaryList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View and found under R.id.viewStatus, so only a missing id can fail its
   * lookup.
   */
  @NonNull
  public final View statusView;

  public ActivityDiaryStudyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backImage, @NonNull RecyclerView diaryList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusView) {
    this.rootLayout = rootLayout;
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
  public static ActivityDiaryStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true and a null parent, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_diary_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryStudyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block to the throw below instead of returning a partly
    // filled binding.
    missingId: {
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
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityDiaryStudyBinding((ConstraintLayout) rootView, backImage, diaryList,
          refreshLayout, statusView);
    }
    // Converts the first missing id, for example R.id.rvDiary when imgBack was found, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
