/*
 * Ties the easy-calculator layout's root and its named child views to typed final fields. Either
 * inflate overload inflates R.layout.activity_easy_calculator without attaching it, optionally
 * adds it to a parent, then passes it to bind. bind looks each child up by id and calls the
 * constructor only when every lookup succeeds; otherwise it throws, naming the absent view.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * Typed references to the views of R.layout.activity_easy_calculator: the expression and input
 * lines, the keypad grid and the zero, dot and equals keys below it.
 */
public final class ActivityEasyCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView btnDot;

  @NonNull
  public final TextView btnEquals;

  @NonNull
  public final TextView btnZero;

  /**
   * The keypad is a RecyclerView, so its keys exist only once the screen sets an adapter. btnZero,
   * btnDot and btnEquals are separate TextViews outside it.
   */
  @NonNull
  public final RecyclerView rvKeypad;

  @NonNull
  public final TextView tvExpression;

  @NonNull
  public final TextView tvInput;

  public ActivityEasyCalculatorBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView btnDot, @NonNull TextView btnEquals, @NonNull TextView btnZero,
      @NonNull RecyclerView rvKeypad, @NonNull TextView tvExpression, @NonNull TextView tvInput) {
    this.rootLayout = rootLayout;
    this.btnDot = btnDot;
    this.btnEquals = btnEquals;
    this.btnZero = btnZero;
    this.rvKeypad = rvKeypad;
    this.tvExpression = tvExpression;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEasyCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand, so bind gets the layout's own root and the
    // LinearLayout cast holds. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_easy_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyCalculatorBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id holding the resource that
    // was not found.
    missingId: {
      id = R.id.btnDot;
      TextView btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btnEquals;
      TextView btnEquals = ViewBindings.findChildViewById(rootView, id);
      if (btnEquals == null) {
        break missingId;
      }

      id = R.id.btnZero;
      TextView btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.rvKeypad;
      RecyclerView rvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (rvKeypad == null) {
        break missingId;
      }

      id = R.id.tvExpression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ActivityEasyCalculatorBinding((LinearLayout) rootView, btnDot, btnEquals,
          btnZero, rvKeypad, tvExpression, tvInput);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
