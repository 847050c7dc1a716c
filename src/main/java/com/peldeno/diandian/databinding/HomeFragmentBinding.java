/*
 * Gives typed access to the home_fragment layout: a CoordinatorLayout root with seven required
 * children. These are a collapsing toolbar layout, a Toolbar, a search icon, address and hint
 * texts, a tab RecyclerView and a NestedViewPager. Both inflate overloads inflate the same layout
 * and pass it to bind, which also works on a view inflated by other means. bind resolves the ids
 * one at a time and constructs the binding only after all seven are found, so a returned instance
 * never holds a null field.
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

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final NestedViewPager pager;

  public HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView searchIcon, @NonNull RecyclerView tabList,
      @NonNull Toolbar titleBar, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView hintText, @NonNull NestedViewPager pager) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.searchIcon = searchIcon;
    this.tabList = tabList;
    this.titleBar = titleBar;
    this.addressText = addressText;
    this.hintText = hintText;
    this.pager = pager;
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached anywhere; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view.
    // The manual addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The first id that fails to resolve ends the block. For example, if iv_home_search and
    // tv_home_hint are both absent, the exception names only iv_home_search, since it is checked
    // earlier.
    missingId: {
      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_home_hint;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Binding a root that is not a CoordinatorLayout fails here with ClassCastException, even if
      // every child id resolved.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, collapsingToolbar, searchIcon,
          tabList, titleBar, addressText, hintText, pager);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/name,
    // and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
