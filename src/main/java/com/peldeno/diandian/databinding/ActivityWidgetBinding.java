/*
 * Binds the activity_widget layout to typed fields for its background, its top image, its title
 * bar, its pager and its indicator. inflate builds the tree, and bind finds the five required
 * descendants in a fixed order. bind returns a binding only when all five are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWidgetBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Found under the id widgetType, not under a name matching the field.
   */
  @NonNull
  public final MagicIndicator widgetIndicator;

  public ActivityWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgTop, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager,
      @NonNull MagicIndicator widgetIndicator) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgTop = imgTop;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.widgetIndicator = widgetIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_widget, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    // Each id is set before its lookup. If viewPager and widgetType are both absent, only
    // viewPager is reported.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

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
      MagicIndicator widgetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (widgetIndicator == null) {
        break missingId;
      }

      // Runs only after all five lookups have succeeded.
      return new ActivityWidgetBinding((ConstraintLayout) rootView, imgBg, imgTop, titleBar,
          viewPager, widgetIndicator);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
