/*
 * Binds the custom tab container layout: a ConstraintLayout root holding a MagicIndicator and a
 * ViewPager, exposed as final fields. inflate creates the layout and passes its root to bind,
 * which looks up mi_tab_indicator and then vViewPager and throws if either is missing. Connecting
 * the indicator to the pager is left to the caller.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peldeno.diandian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for {@code com.peldeno.diandian.R.layout.layout_custom_tab_container_view} resources
 * which may be inflated into a view hierarchy.
 *
 */
@SuppressWarnings("unused")
public final class LayoutCustomTabContainerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under id mi_tab_indicator, so the field name and the layout id differ.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Looked up under id vViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  public LayoutCustomTabContainerViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCustomTabContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_tab_container_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabContainerViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break it names the missing view and the
    // resource name in the message is built from it.
    missingId: {
      id = R.id.mi_tab_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, otherwise ClassCastException
      // is thrown.
      return new LayoutCustomTabContainerViewBinding((ConstraintLayout) rootView, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
