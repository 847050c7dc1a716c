/*
 * Holds typed references to the views of the item_month_bill layout, so callers skip repeated id
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind finds six
 * required children by id in a fixed order and builds a holder whose final fields are set once in
 * the constructor. A layout lacking any of those children makes bind throw instead of returning a
 * partial holder.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class ItemMonthBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested list inside each month row; no adapter or layout manager is set here, the holder only
   * exposes the view.
   */
  @NonNull
  public final RecyclerView subBillRecycler;

  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView spendText;

  @NonNull
  public final TextView weekText;

  public ItemMonthBillBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView subBillRecycler, @NonNull ShapeConstraintLayout shapeLayout,
      @NonNull TextView dateText, @NonNull TextView incomeText, @NonNull TextView spendText,
      @NonNull TextView weekText) {
    this.rootLayout = rootLayout;
    this.subBillRecycler = subBillRecycler;
    this.shapeLayout = shapeLayout;
    this.dateText = dateText;
    this.incomeText = incomeText;
    this.spendText = spendText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, the same object that bind cast from rootView.
    return rootLayout;
  }

  @NonNull
  public static ItemMonthBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so parent only supplies
    // layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_month_bill, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the failing id, so the code after the
    // block runs only on failure. The order of lookups decides what is reported: with rvSubBill
    // and shapeConstraintLayout2 present but tvDate absent, the message names tvDate.
    missingId: {
      id = R.id.rvSubBill;
      RecyclerView subBillRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subBillRecycler == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout2;
      ShapeConstraintLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.tvSpend;
      TextView spendText = ViewBindings.findChildViewById(rootView, id);
      if (spendText == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemMonthBillBinding((ConstraintLayout) rootView, subBillRecycler, shapeLayout,
          dateText, incomeText, spendText, weekText);
    }
    // Converts the numeric id into its full resource name, so the error text names the entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
