/*
 * Typed holder for the item_month_sub_bill layout. inflate builds the view tree, bind looks up
 * four required children by id, and the constructor stores them with the root in final fields. Any
 * missing child makes bind throw with that child's resource name.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemMonthSubBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView billIcon;

  /**
   * Field is bound from the layout id textView64.
   */
  @NonNull
  public final TextView label64;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView titleText;

  public ItemMonthSubBillBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView billIcon, @NonNull TextView label64, @NonNull TextView currencyText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.billIcon = billIcon;
    this.label64 = label64;
    this.currencyText = currencyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMonthSubBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthSubBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; when attachToParent is true, parent must be non-null, and the next
    // lines add the view.
    View root = inflater.inflate(R.layout.item_month_sub_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthSubBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id set to that child's id. The order ivBillIcon,
    // textView64, tvBillCurrency, tvBillTitle decides which one is named if several are absent.
    missingId: {
      id = R.id.ivBillIcon;
      ImageView billIcon = ViewBindings.findChildViewById(rootView, id);
      if (billIcon == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView label64 = ViewBindings.findChildViewById(rootView, id);
      if (label64 == null) {
        break missingId;
      }

      id = R.id.tvBillCurrency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemMonthSubBillBinding((ConstraintLayout) rootView, billIcon, label64,
          currencyText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name. For example, a
    // layout that has the first three ids but lacks tvBillTitle fails on the last lookup and names
    // tvBillTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
