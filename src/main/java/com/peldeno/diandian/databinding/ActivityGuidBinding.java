/*
 * Binds the activity_guid layout, whose root is a FrameLayout, to three required children: an
 * AppCompatButton, a CircleIndicator3 and a ViewPager2. inflate builds the view tree and passes
 * its root to bind. bind finds each child by id and constructs the binding only after all three
 * lookups succeed.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeno.diandian.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityGuidBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton completeButton;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityGuidBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton completeButton, @NonNull CircleIndicator3 indicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the return value is the layout root itself.
    // addView below attaches it when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: btn_guide_complete
      // is checked first and vp_guide_pager last.
      id = R.id.btn_guide_complete;
      AppCompatButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityGuidBinding((FrameLayout) rootView, completeButton, indicator, viewPager);
    }
    // For example, if only vp_guide_pager is missing, id holds R.id.vp_guide_pager, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
