/*
 * Caches five text views of an item_year_bill row under a ConstraintLayout root: textView79 plus
 * balance, expended, income and month. inflate always inflates detached, optionally adds the
 * result to the parent, and then calls bind. bind resolves each id in declaration order and turns
 * the first absent one into an exception that carries the resource name.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemYearBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExpended;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonth;

  public ItemYearBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView79,
      @NonNull TextView tvBalance, @NonNull TextView tvExpended, @NonNull TextView tvIncome,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.textView79 = textView79;
    this.tvBalance = tvBalance;
    this.tvExpended = tvExpended;
    this.tvIncome = tvIncome;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false. Otherwise addView is called on null.
   */
  @NonNull
  public static ItemYearBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearBillBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is textView79, tvBalance, tvExpended, tvIncome, tvMonth. If tvIncome is absent,
    // for example, id holds R.id.tvIncome when the break happens, and the later ids are never
    // checked.
    missingId: {
      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvExpended;
      TextView tvExpended = ViewBindings.findChildViewById(rootView, id);
      if (tvExpended == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. All five children have been
      // confirmed present before this point.
      return new ItemYearBillBinding((ConstraintLayout) rootView, textView79, tvBalance, tvExpended,
          tvIncome, tvMonth);
    }
    // The resource name is resolved only on the failure path, so successful binds never pay for
    // the string lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
