/*
 * Binds the activity_fish_reward layout to one object that holds its root ConstraintLayout and
 * eleven required children: two ImageViews, a LinearLayout, a RelativeLayout, six TextViews and a
 * ViewPager. inflate creates the view tree and hands it to bind. bind finds each child by id, in a
 * fixed order, and calls the constructor only once all eleven are present. The fields are final
 * and set once in the constructor, so a binding never changes which views it refers to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peldeno.diandian.R;

public final class ActivityFishRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout fishNumLayout;

  @NonNull
  public final RelativeLayout taskTitleLayout;

  @NonNull
  public final TextView everyDayTaskText;

  @NonNull
  public final TextView exchangeFishText;

  @NonNull
  public final TextView fishInfoText;

  @NonNull
  public final TextView fishNumText;

  @NonNull
  public final TextView fishRecordText;

  @NonNull
  public final TextView newUserTaskText;

  @NonNull
  public final ViewPager viewPager;

  public ActivityFishRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView topImage,
      @NonNull LinearLayout fishNumLayout, @NonNull RelativeLayout taskTitleLayout,
      @NonNull TextView everyDayTaskText, @NonNull TextView exchangeFishText,
      @NonNull TextView fishInfoText, @NonNull TextView fishNumText,
      @NonNull TextView fishRecordText, @NonNull TextView newUserTaskText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.topImage = topImage;
    this.fishNumLayout = fishNumLayout;
    this.taskTitleLayout = taskTitleLayout;
    this.everyDayTaskText = everyDayTaskText;
    this.exchangeFishText = exchangeFishText;
    this.fishInfoText = fishInfoText;
    this.fishNumText = fishNumText;
    this.fishRecordText = fishRecordText;
    this.newUserTaskText = newUserTaskText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the inflated layout root; with true, LayoutInflater
    // would return parent instead and bind would search the wrong tree. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fish_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishRewardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, the one reported is the
      // earliest in the sequence: a missing imgBack is reported before a missing viewPager.
      id = R.id.imgBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.llFishNum;
      LinearLayout fishNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (fishNumLayout == null) {
        break missingId;
      }

      id = R.id.rl_task_title;
      RelativeLayout taskTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_every_day_task;
      TextView everyDayTaskText = ViewBindings.findChildViewById(rootView, id);
      if (everyDayTaskText == null) {
        break missingId;
      }

      id = R.id.tv_exchange_fish;
      TextView exchangeFishText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFishText == null) {
        break missingId;
      }

      id = R.id.tvFishInfo;
      TextView fishInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fishInfoText == null) {
        break missingId;
      }

      id = R.id.tvFishNum;
      TextView fishNumText = ViewBindings.findChildViewById(rootView, id);
      if (fishNumText == null) {
        break missingId;
      }

      id = R.id.tvFishRecord;
      TextView fishRecordText = ViewBindings.findChildViewById(rootView, id);
      if (fishRecordText == null) {
        break missingId;
      }

      id = R.id.tv_new_user_task;
      TextView newUserTaskText = ViewBindings.findChildViewById(rootView, id);
      if (newUserTaskText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityFishRewardBinding((ConstraintLayout) rootView, backImage, topImage,
          fishNumLayout, taskTitleLayout, everyDayTaskText, exchangeFishText, fishInfoText,
          fishNumText, fishRecordText, newUserTaskText, viewPager);
    }
    // Worked case: if tvFishInfo is missing, backImage through exchangeFishText were found and are
    // dropped, id equals R.id.tvFishInfo, and the exception message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
