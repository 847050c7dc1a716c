/*
 * Binds the activity_my_widget layout: a title bar, a ViewPager2 and a MagicIndicator under a
 * ConstraintLayout root. inflate builds the tree, attaches it if asked, and then calls bind. bind
 * finds the three children by id and builds the binding, or throws an exception naming the first
 * one that is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator widgetType;

  public ActivityMyWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator widgetType) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.widgetType = widgetType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit layout params to it without attaching. The
    // root is added just below only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Checked first, then viewPager, then widgetType. If both titleBar and widgetType are
      // absent, only titleBar is reported.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.widgetType;
      MagicIndicator widgetType = ViewBindings.findChildViewById(rootView, id);
      if (widgetType == null) {
        break missingId;
      }

      // Reached only when all three children were found. A root that is not a ConstraintLayout
      // fails this cast.
      return new ActivityMyWidgetBinding((ConstraintLayout) rootView, titleBar, viewPager,
          widgetType);
    }
    // id is the failed lookup's id, turned here into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
