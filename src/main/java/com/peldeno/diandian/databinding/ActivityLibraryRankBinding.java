/*
 * Gives typed access to the views of the library rank layout. inflate builds the layout and passes
 * its root to bind, which finds each of the seven required children by id and throws a
 * NullPointerException naming the first one that is absent. The views are kept in final fields set
 * once by the constructor, and getRoot returns the ConstraintLayout root that bind received.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.peldeno.diandian.R;

public final class ActivityLibraryRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLibrary;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Looked up by the vp_home_pager id, not by an id matching the field name.
   */
  @NonNull
  public final NestedViewPager viewPager;

  public ActivityLibraryRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgLibrary,
      @NonNull AppCompatImageView imgQuestion, @NonNull RecyclerView rvHomeTab,
      @NonNull RelativeLayout titleBar, @NonNull View viewStatus,
      @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLibrary = imgLibrary;
    this.imgQuestion = imgQuestion;
    this.rvHomeTab = rvHomeTab;
    this.titleBar = titleBar;
    this.viewStatus = viewStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means inflate returns the layout's own root, which bind needs. With
    // attach set to true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_library_rank, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryRankBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The check order decides which id is reported. If imgBack is absent, the message names it
    // even when later views are absent too.
    missingId: {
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

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though every
      // child was found.
      return new ActivityLibraryRankBinding((ConstraintLayout) rootView, imgBack, imgLibrary,
          imgQuestion, rvHomeTab, titleBar, viewStatus, viewPager);
    }
    // id still holds the lookup that broke out, and getResourceName gives its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
