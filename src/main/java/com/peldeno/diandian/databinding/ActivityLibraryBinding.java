/*
 * Holds typed references to the views of the library screen layout, so callers reach them as
 * fields instead of looking each id up. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up every required child by id and throws a NullPointerException naming
 * the first id it cannot find. bind can also be called directly on a view tree that is already
 * inflated. All fields are final and set once in the constructor, and getRoot returns the
 * CoordinatorLayout that bind was given.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.XCollapsingToolbarLayout;

public final class ActivityLibraryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the ctl_home_bar id, so renaming that layout id means changing the lookup in bind,
   * not this field.
   */
  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDetail;

  @NonNull
  public final AppCompatImageView imgLibrary;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvHomeTab;

  /**
   * Filled from the tb_home_title id rather than from an id matching the field name.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final AppCompatTextView tvLibraryName;

  /**
   * Filled from the vp_home_pager id, the same id the rank binding uses for its pager.
   */
  @NonNull
  public final NestedViewPager viewPager;

  public ActivityLibraryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgDetail, @NonNull AppCompatImageView imgLibrary,
      @NonNull AppCompatImageView imgRank, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView rvHomeTab, @NonNull Toolbar titleToolbar,
      @NonNull AppCompatTextView tvLibraryName, @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBack = imgBack;
    this.imgDetail = imgDetail;
    this.imgLibrary = imgLibrary;
    this.imgRank = imgRank;
    this.ivShare = ivShare;
    this.rvHomeTab = rvHomeTab;
    this.titleToolbar = titleToolbar;
    this.tvLibraryName = tvLibraryName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Adding the view to the parent is done separately so that bind always receives
    // the layout's own root, because inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first in this
    // order is reported. For example, with both imgBack and ivShare missing, the message names
    // imgBack.
    missingId: {
      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      AppCompatImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.imgLibrary;
      AppCompatImageView imgLibrary = ViewBindings.findChildViewById(rootView, id);
      if (imgLibrary == null) {
        break missingId;
      }

      id = R.id.imgRank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvLibraryName;
      AppCompatTextView tvLibraryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryName == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after all the children were found.
      return new ActivityLibraryBinding((CoordinatorLayout) rootView, collapsingToolbar, imgBack,
          imgDetail, imgLibrary, imgRank, ivShare, rvHomeTab, titleToolbar, tvLibraryName,
          viewPager);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a name of the form package:id/imgBack for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
