/*
 * Binds the activity_habit_diary layout into public final fields. The root is a ConstraintLayout
 * holding add and back images, a RecyclerView, a SmartRefreshLayout and a plain status View.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up the five
 * ids in order and either constructs the binding or throws with the resource name of the first id
 * not found. All references are final, so one instance always stays tied to the tree it was bound
 * from.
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

public final class ActivityHabitDiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddDiary;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvDiary;

  /**
   * Stored as its own field next to rvDiary; bind finds each of the two by its own id, with no
   * link between them.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View viewStatus;

  public ActivityHabitDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddDiary, @NonNull ImageView imgBack, @NonNull RecyclerView rvDiary,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.imgAddDiary = imgAddDiary;
    this.imgBack = imgBack;
    this.rvDiary = rvDiary;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind receives the layout root. A true
    // attachToParent then calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_habit_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitDiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups fixes which id is reported when several are absent: the earliest one in
    // this block wins.
    missingId: {
      id = R.id.imgAddDiary;
      ImageView imgAddDiary = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDiary == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvDiary;
      RecyclerView rvDiary = ViewBindings.findChildViewById(rootView, id);
      if (rvDiary == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The SmartRefreshLayout type comes from the variable through the generic lookup. A
      // different view class under this id throws ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityHabitDiaryBinding((ConstraintLayout) rootView, imgAddDiary, imgBack,
          rvDiary, smartRefreshLayout, viewStatus);
    }
    // getResourceName turns the stored numeric id into its package:type/name form, so the message
    // names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
