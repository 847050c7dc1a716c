/*
 * Gives typed access to the root and twenty-seven views of the activity_book_detail layout.
 * inflate builds the view tree and delegates to bind, which resolves each id beneath the root in
 * field order; the constructor only stores what bind found. For an instance made through bind, no
 * field is null, because any failed lookup throws before the constructor runs. All fields are
 * final, so a new view tree needs a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Same view that bind received; getRoot hands it back as the top of the tree holding every other
   * field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound as a container in its own right; bind looks it up like any leaf view, so it needs its
   * own id in the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final ImageView ivBookIcon;

  @NonNull
  public final ImageView ivCurrencyIcon;

  @NonNull
  public final ImageView ivDeleteBook;

  @NonNull
  public final ImageView ivTypeEdit;

  @NonNull
  public final ProgressBar pbIncome;

  @NonNull
  public final ProgressBar pbSpend;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout1;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TitleBar titleBar3;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBookDate;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvSpend;

  /**
   * All 28 arguments are stored as given, with no null checks; the non-null guarantee comes from
   * bind. Many share a type: two ConstraintLayouts, five ImageViews, two ProgressBars, two
   * ShapeConstraintLayouts and sixteen TextViews. A reordered argument in bind therefore still
   * compiles and silently binds the wrong view.
   */
  public ActivityBookDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView88,
      @NonNull ImageView ivBookIcon, @NonNull ImageView ivCurrencyIcon,
      @NonNull ImageView ivDeleteBook, @NonNull ImageView ivTypeEdit,
      @NonNull ProgressBar pbIncome, @NonNull ProgressBar pbSpend,
      @NonNull ShapeConstraintLayout shapeConstraintLayout,
      @NonNull ShapeConstraintLayout shapeConstraintLayout1, @NonNull TextView textView44,
      @NonNull TextView textView47, @NonNull TextView textView49, @NonNull TextView textView51,
      @NonNull TextView textView52, @NonNull TextView textView56, @NonNull TextView textView58,
      @NonNull TextView textView59, @NonNull TitleBar titleBar3, @NonNull TextView tvBalance,
      @NonNull TextView tvBookDate, @NonNull TextView tvBookName, @NonNull TextView tvBookTime,
      @NonNull TextView tvCurrencyTitle, @NonNull TextView tvIncome, @NonNull TextView tvRecordNum,
      @NonNull TextView tvSpend) {
    // Assignments mirror the parameter list one to one. Plain reference assignment wraps nothing,
    // so the fields are the live views inside the tree.
    this.rootLayout = rootLayout;
    this.constraintLayout6 = constraintLayout6;
    this.imageView88 = imageView88;
    this.ivBookIcon = ivBookIcon;
    this.ivCurrencyIcon = ivCurrencyIcon;
    this.ivDeleteBook = ivDeleteBook;
    this.ivTypeEdit = ivTypeEdit;
    this.pbIncome = pbIncome;
    this.pbSpend = pbSpend;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeConstraintLayout1 = shapeConstraintLayout1;
    this.textView44 = textView44;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.titleBar3 = titleBar3;
    this.tvBalance = tvBalance;
    this.tvBookDate = tvBookDate;
    this.tvBookName = tvBookName;
    this.tvBookTime = tvBookTime;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvIncome = tvIncome;
    this.tvRecordNum = tvRecordNum;
    this.tvSpend = tvSpend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form for a detached tree. With no parent, the root gets no layout params from its
   * XML attributes until it is added somewhere.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent generate the root's layout params while the
    // inflater still returns the layout root. With true it would return the parent, which is not
    // the root bind expects. Setting attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated activity_book_detail tree, including one not made by inflate
   * here, as long as rootView is that layout's root.
   */
  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Twenty-seven lookups run in field order, and the first null breaks out with id naming that
    // view. With several ids missing, only the earliest in this order is reported: if ivBookIcon
    // and tvSpend are both absent, the message names ivBookIcon.
    missingId: {
      id = R.id.constraintLayout6;
      // findChildViewById searches all descendants of rootView, so nesting inside
      // constraintLayout6 or the shape layouts does not change how later views are found. The
      // result is cast to the declared type, so a view of another type under this id throws
      // ClassCastException.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.ivBookIcon;
      ImageView ivBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBookIcon == null) {
        break missingId;
      }

      id = R.id.ivCurrencyIcon;
      ImageView ivCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.ivDeleteBook;
      ImageView ivDeleteBook = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBook == null) {
        break missingId;
      }

      id = R.id.ivTypeEdit;
      ImageView ivTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeEdit == null) {
        break missingId;
      }

      id = R.id.pbIncome;
      ProgressBar pbIncome = ViewBindings.findChildViewById(rootView, id);
      if (pbIncome == null) {
        break missingId;
      }

      id = R.id.pbSpend;
      ProgressBar pbSpend = ViewBindings.findChildViewById(rootView, id);
      if (pbSpend == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout1;
      ShapeConstraintLayout shapeConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.titleBar3;
      TitleBar titleBar3 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar3 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBookDate;
      TextView tvBookDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDate == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookTime;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tvCurrencyTitle;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvRecordNum;
      TextView tvRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.tvSpend;
      TextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast. The found views are passed in
      // the constructor's parameter order.
      return new ActivityBookDetailBinding((ConstraintLayout) rootView, constraintLayout6,
          imageView88, ivBookIcon, ivCurrencyIcon, ivDeleteBook, ivTypeEdit, pbIncome, pbSpend,
          shapeConstraintLayout, shapeConstraintLayout1, textView44, textView47, textView49,
          textView51, textView52, textView56, textView58, textView59, titleBar3, tvBalance,
          tvBookDate, tvBookName, tvBookTime, tvCurrencyTitle, tvIncome, tvRecordNum, tvSpend);
    }
    // getResourceName gives the full package:type/entry name. A missing tvSpend would yield
    // "Missing required view with ID: com.peldeno.diandian:id/tvSpend".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. A caller that inflates a
    // layout lacking any of these ids gets this exception instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
