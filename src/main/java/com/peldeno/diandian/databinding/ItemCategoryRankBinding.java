/*
 * Binds the item_category_rank layout to its root ConstraintLayout, an ImageView ivBillIcon and
 * five TextViews: textView84, tvAmount, tvBillTitle, tvInTotal and tvRankNum. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id in declaration
 * order and throws a NullPointerException naming the first one that is absent. Once all six are
 * found, bind wraps them with the root in an immutable holder that callers read through public
 * final fields.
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

public final class ItemCategoryRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvInTotal;

  @NonNull
  public final TextView tvRankNum;

  /**
   * Takes the seven views as given, with no existence checks. bind is the path that ensures each
   * was located under the root.
   */
  public ItemCategoryRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBillIcon,
      @NonNull TextView textView84, @NonNull TextView tvAmount, @NonNull TextView tvBillTitle,
      @NonNull TextView tvInTotal, @NonNull TextView tvRankNum) {
    this.rootView = rootView;
    this.ivBillIcon = ivBillIcon;
    this.textView84 = textView84;
    this.tvAmount = tvAmount;
    this.tvBillTitle = tvBillTitle;
    this.tvInTotal = tvInTotal;
    this.tvRankNum = tvRankNum;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers avoid a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the root returns detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root itself. When attachToParent is true, the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_category_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // ivBillIcon is looked up first, so if the layout lacks several of these ids, only
      // ivBillIcon is reported.
      id = R.id.ivBillIcon;
      ImageView ivBillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBillIcon == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = R.id.tvInTotal;
      TextView tvInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInTotal == null) {
        break missingId;
      }

      // tvRankNum is the last lookup. Reaching the return below means every earlier one also
      // succeeded.
      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemCategoryRankBinding((ConstraintLayout) rootView, ivBillIcon, textView84,
          tvAmount, tvBillTitle, tvInTotal, tvRankNum);
    }
    // id holds the failed lookup. For example, with ivBillIcon through tvBillTitle found but
    // tvInTotal missing, the message ends with com.peldeno.diandian:id/tvInTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
