/*
 * Holds typed references to the views of the activity_all_rank layout so callers can use them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required descendant by id and throws at the first one it cannot find; if
 * all are found, it passes the whole set to the constructor. The result keeps only final
 * references, so it stays tied to the one view tree it was built from.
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

public final class ActivityAllRankBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, so getRoot returns the top of the tree that all other
   * fields live under.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLibrary;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final AppCompatTextView tvLibraryName;

  @NonNull
  public final NestedViewPager vpHomePager;

  /**
   * Arguments come in the same order as bind passes them. imgBack, imgLibrary and imgQuestion
   * share a type, so swapping two of them here or in bind still compiles but binds the wrong
   * views.
   */
  public ActivityAllRankBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgLibrary, @NonNull AppCompatImageView imgQuestion,
      @NonNull RecyclerView rvHomeTab, @NonNull Toolbar tbHomeTitle,
      @NonNull AppCompatTextView tvLibraryName, @NonNull NestedViewPager vpHomePager) {
    this.rootLayout = rootLayout;
    this.ctlHomeBar = ctlHomeBar;
    this.imgBack = imgBack;
    this.imgLibrary = imgLibrary;
    this.imgQuestion = imgQuestion;
    this.rvHomeTab = rvHomeTab;
    this.tbHomeTitle = tbHomeTitle;
    this.tvLibraryName = tvLibraryName;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from its XML attributes, and
   * the root is left unattached.
   */
  @NonNull
  public static ActivityAllRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens by hand below. The parent still shapes
    // the root's layout params, while the returned view stays the layout root that bind needs
    // rather than the parent. Setting attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the absent view. If
    // imgBack is missing, ctlHomeBar is found, id becomes R.id.imgBack, the break skips every
    // later lookup, and the message names imgBack.
    missingId: {
      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLibrary;
      AppCompatImageView imgLibrary = ViewBindings.findChildViewById(rootView, id);
      if (imgLibrary == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvLibraryName;
      AppCompatTextView tvLibraryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryName == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a CoordinatorLayout; any other type throws
      // ClassCastException here.
      return new ActivityAllRankBinding((CoordinatorLayout) rootView, ctlHomeBar, imgBack,
          imgLibrary, imgQuestion, rvHomeTab, tbHomeTitle, tvLibraryName, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
