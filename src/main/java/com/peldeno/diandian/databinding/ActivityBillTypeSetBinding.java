/*
 * Binds the views of the activity_bill_type_set layout to typed fields. inflate creates the tree
 * and calls bind. bind looks up each view by id below the given root in a fixed order, then either
 * builds the binding from all six or throws at the first one not found.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityBillTypeSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final RadioButton rbIncomeTab;

  @NonNull
  public final RadioButton rbSpendTab;

  @NonNull
  public final RadioGroup rgBillTab;

  @NonNull
  public final TitleBar titleBar3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match bind's call. rbIncomeTab and rbSpendTab are both RadioButton, so
   * exchanging them would compile but bind each to the other's view.
   */
  public ActivityBillTypeSetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView88, @NonNull RadioButton rbIncomeTab,
      @NonNull RadioButton rbSpendTab, @NonNull RadioGroup rgBillTab,
      @NonNull TitleBar titleBar3, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.imageView88 = imageView88;
    this.rbIncomeTab = rbIncomeTab;
    this.rbSpendTab = rbSpendTab;
    this.rgBillTab = rgBillTab;
    this.titleBar3 = titleBar3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBillTypeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillTypeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent afterwards, which keeps the returned
    // view the layout root that bind expects. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_bill_type_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillTypeSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup starts from rootView and searches its whole subtree, so the radio buttons are
    // found directly, not through rgBillTab. Only the first absent view is reported and later ones
    // are not checked, so fixing one missing id can reveal the next.
    missingId: {
      id = R.id.imageView88;
      ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.rbIncomeTab;
      RadioButton rbIncomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rbIncomeTab == null) {
        break missingId;
      }

      id = R.id.rbSpendTab;
      RadioButton rbSpendTab = ViewBindings.findChildViewById(rootView, id);
      if (rbSpendTab == null) {
        break missingId;
      }

      id = R.id.rgBillTab;
      RadioGroup rgBillTab = ViewBindings.findChildViewById(rootView, id);
      if (rgBillTab == null) {
        break missingId;
      }

      id = R.id.titleBar3;
      TitleBar titleBar3 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout; otherwise the cast throws before any binding
      // is returned.
      return new ActivityBillTypeSetBinding((ConstraintLayout) rootView, imageView88, rbIncomeTab,
          rbSpendTab, rgBillTab, titleBar3, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
