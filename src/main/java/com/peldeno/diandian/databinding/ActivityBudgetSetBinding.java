/*
 * Holds typed references to the views of the activity_budget_set layout, so callers can reach each
 * widget without doing their own id lookups. Both inflate overloads load that layout and end in
 * bind. bind resolves twenty-three descendant views by resource id, one after another, and passes
 * them with the root to the constructor. Lookup order matters only for reporting: the first id not
 * found ends the search and is named in a NullPointerException. A binding is therefore built only
 * when every view is present. All fields are final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

/**
 * The public constructor checks nothing itself, so bind is the path that ensures every argument
 * was found under one root.
 */
public final class ActivityBudgetSetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same instance on every
   * call.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under R.id.constraintLayout5, an id that does not match the field name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon88;

  @NonNull
  public final ImageView icon90;

  @NonNull
  public final ImageView icon96;

  @NonNull
  public final ImageView icon98;

  /**
   * Found under R.id.pbBudget.
   */
  @NonNull
  public final ProgressBar budgetProgress;

  /**
   * Found under R.id.rvBookCalculator.
   */
  @NonNull
  public final RecyclerView bookCalculatorList;

  @NonNull
  public final TextView text69;

  @NonNull
  public final TextView text73;

  @NonNull
  public final TextView text74;

  /**
   * Found under R.id.titleBar3, not R.id.titleBar, which other bindings in this package use.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final TextView budgetCurrencyText;

  @NonNull
  public final TextView budgetDateText;

  @NonNull
  public final TextView currencySymbolText;

  @NonNull
  public final TextView dailyUseText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView expendedText;

  @NonNull
  public final TextView remainderTitleText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView startTimeText;

  /**
   * Stores each view as given, without null checks and without checking that the views share one
   * tree.
   */
  public ActivityBudgetSetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon88,
      @NonNull ImageView icon90, @NonNull ImageView icon96, @NonNull ImageView icon98,
      @NonNull ProgressBar budgetProgress, @NonNull RecyclerView bookCalculatorList,
      @NonNull TextView text69, @NonNull TextView text73, @NonNull TextView text74,
      @NonNull TitleBar titleBar, @NonNull TextView balanceText, @NonNull TextView budgetText,
      @NonNull TextView budgetCurrencyText, @NonNull TextView budgetDateText,
      @NonNull TextView currencySymbolText, @NonNull TextView dailyUseText,
      @NonNull TextView endTimeText, @NonNull TextView expendedText,
      @NonNull TextView remainderTitleText, @NonNull TextView remarkText,
      @NonNull TextView resultText, @NonNull TextView startTimeText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.icon88 = icon88;
    this.icon90 = icon90;
    this.icon96 = icon96;
    this.icon98 = icon98;
    this.budgetProgress = budgetProgress;
    this.bookCalculatorList = bookCalculatorList;
    this.text69 = text69;
    this.text73 = text73;
    this.text74 = text74;
    this.titleBar = titleBar;
    this.balanceText = balanceText;
    this.budgetText = budgetText;
    this.budgetCurrencyText = budgetCurrencyText;
    this.budgetDateText = budgetDateText;
    this.currencySymbolText = currencySymbolText;
    this.dailyUseText = dailyUseText;
    this.endTimeText = endTimeText;
    this.expendedText = expendedText;
    this.remainderTitleText = remainderTitleText;
    this.remarkText = remarkText;
    this.resultText = resultText;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBudgetSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so the inflater can build layout params
    // that fit that parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_budget_set, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; with attachToParent true and a null parent this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    // bind searches only below the root, so it works the same whether the root was attached or
    // not.
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetSetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.constraintLayout5;
      // Each lookup searches the descendants of rootView for one id. If, say, the first five views
      // are found and pbBudget is not, the code breaks out with id equal to R.id.pbBudget and
      // checks none of the later ids.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView icon88 = ViewBindings.findChildViewById(rootView, id);
      if (icon88 == null) {
        break missingId;
      }

      id = R.id.imageView90;
      ImageView icon90 = ViewBindings.findChildViewById(rootView, id);
      if (icon90 == null) {
        break missingId;
      }

      id = R.id.imageView96;
      ImageView icon96 = ViewBindings.findChildViewById(rootView, id);
      if (icon96 == null) {
        break missingId;
      }

      id = R.id.imageView98;
      ImageView icon98 = ViewBindings.findChildViewById(rootView, id);
      if (icon98 == null) {
        break missingId;
      }

      id = R.id.pbBudget;
      ProgressBar budgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgress == null) {
        break missingId;
      }

      id = R.id.rvBookCalculator;
      RecyclerView bookCalculatorList = ViewBindings.findChildViewById(rootView, id);
      if (bookCalculatorList == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView text69 = ViewBindings.findChildViewById(rootView, id);
      if (text69 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView text73 = ViewBindings.findChildViewById(rootView, id);
      if (text73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView text74 = ViewBindings.findChildViewById(rootView, id);
      if (text74 == null) {
        break missingId;
      }

      id = R.id.titleBar3;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      TextView budgetText = ViewBindings.findChildViewById(rootView, id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.tvBudgetCurrency;
      TextView budgetCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (budgetCurrencyText == null) {
        break missingId;
      }

      id = R.id.tvBudgetDate;
      TextView budgetDateText = ViewBindings.findChildViewById(rootView, id);
      if (budgetDateText == null) {
        break missingId;
      }

      id = R.id.tvCurrencySymbol;
      TextView currencySymbolText = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolText == null) {
        break missingId;
      }

      id = R.id.tvDailyUse;
      TextView dailyUseText = ViewBindings.findChildViewById(rootView, id);
      if (dailyUseText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tvExpended;
      TextView expendedText = ViewBindings.findChildViewById(rootView, id);
      if (expendedText == null) {
        break missingId;
      }

      id = R.id.tvRemainderTitle;
      TextView remainderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (remainderTitleText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityBudgetSetBinding((ConstraintLayout) rootView, contentLayout, icon88,
          icon90, icon96, icon98, budgetProgress, bookCalculatorList, text69, text73, text74,
          titleBar, balanceText, budgetText, budgetCurrencyText, budgetDateText, currencySymbolText,
          dailyUseText, endTimeText, expendedText, remainderTitleText, remarkText, resultText,
          startTimeText);
    }
    // Converts the numeric id into its full resource name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here with the same exception type; only the id named in the message
    // differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
