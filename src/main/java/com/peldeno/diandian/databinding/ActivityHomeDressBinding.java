/*
 * Holds typed references to the views of the home dress layout: a back image, a tab list and a
 * pager. inflate builds the tree from R.layout.activity_home_dress, and bind finds the three
 * required children by ID before the constructor stores them with the root.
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

import com.hjq.widget.layout.NestedViewPager;
import com.peldeno.diandian.R;

public final class ActivityHomeDressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBackView;

  @NonNull
  public final RecyclerView homeTabRecyclerView;

  /**
   * A NestedViewPager from the com.hjq.widget library, bound from ID vp_home_pager;
   * homeTabRecyclerView likewise comes from rv_home_tab.
   */
  @NonNull
  public final NestedViewPager homePagerViewPager;

  public ActivityHomeDressBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgBackView, @NonNull RecyclerView homeTabRecyclerView,
      @NonNull NestedViewPager homePagerViewPager) {
    this.rootLayout = rootLayout;
    this.imgBackView = imgBackView;
    this.homeTabRecyclerView = homeTabRecyclerView;
    this.homePagerViewPager = homePagerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the inflated layout itself; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_home_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is set before each of the three lookups, so a break leaves it holding the first missing
    // ID; imgBack is checked before the tab list and the pager.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBackView = ViewBindings.findChildViewById(rootView, id);
      if (imgBackView == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView homeTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager homePagerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homePagerViewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the tree's root is of another
      // type, even after all three children were found.
      return new ActivityHomeDressBinding((ConstraintLayout) rootView, imgBackView,
          homeTabRecyclerView, homePagerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName rather than the raw integer, so a
    // missing pager is reported by its vp_home_pager name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
