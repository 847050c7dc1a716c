/*
 * Binds the item_cash layout to its root ConstraintLayout and six children: ImageViews ivCash and
 * ivCashIcon and TextViews textView23, textView26, textView28 and tvCashNum. Either inflate
 * overload creates the tree and hands the root to bind. bind can also be used alone on an existing
 * root. bind resolves the six children in declaration order, reports only the first one missing,
 * and returns an immutable holder when every lookup succeeds.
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

public final class ItemCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvCashNum;

  /**
   * Assigns the seven references unchecked. Building through bind is what ensures none is absent.
   */
  public ItemCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCash,
      @NonNull ImageView ivCashIcon, @NonNull TextView textView23, @NonNull TextView textView26,
      @NonNull TextView textView28, @NonNull TextView tvCashNum) {
    this.rootView = rootView;
    this.ivCash = ivCash;
    this.ivCashIcon = ivCashIcon;
    this.textView23 = textView23;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.tvCashNum = tvCashNum;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout.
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
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays off so the return value is the item root rather than parent. The addView below
    // attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each of the six lookups, so after a break it identifies the exact
      // view not found.
      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivCashIcon;
      ImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      // The three numbered TextViews are just as required as the others: any one missing aborts
      // the bind.
      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tvCashNum;
      TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast happens last, so a
      // wrong root type surfaces only after the children check out.
      return new ItemCashBinding((ConstraintLayout) rootView, ivCash, ivCashIcon, textView23,
          textView26, textView28, tvCashNum);
    }
    // Example: with ivCash through textView28 found but tvCashNum missing, the message reads with
    // com.peldeno.diandian:id/tvCashNum appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
