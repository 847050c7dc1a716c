/*
 * Wraps the dialog_sale_promote layout in a binding that holds its ConstraintLayout root and five
 * child views: three images and two text views. Callers get an instance from either inflate
 * overload or from bind on an existing root; the inflate paths always finish in bind. bind checks
 * the ids one by one and throws naming the first absent view, so no partly filled binding is ever
 * returned.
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

public final class DialogSalePromoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.imageView67.
   */
  @NonNull
  public final ImageView image67;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSalePromote;

  /**
   * Field name matches its id, R.id.textView29.
   */
  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvPriceDesc;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind; three ImageViews
   * and two TextViews sit side by side, so a swap compiles silently.
   */
  public DialogSalePromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image67, @NonNull ImageView ivClose, @NonNull ImageView ivSalePromote,
      @NonNull TextView textView29, @NonNull TextView tvPriceDesc) {
    this.rootView = rootView;
    this.image67 = image67;
    this.ivClose = ivClose;
    this.ivSalePromote = ivSalePromote;
    this.textView29 = textView29;
    this.tvPriceDesc = tvPriceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalePromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sale_promote, parent, false);
    // Attaching is done here rather than by the inflater; attachToParent true needs a non-null
    // parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalePromoteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // Five lookups run in order. Example: if only tvPriceDesc is missing, the first four succeed,
    // the fifth breaks out, and nothing is constructed.
    missingId: {
      id = R.id.imageView67;
      ImageView image67 = ViewBindings.findChildViewById(rootView, id);
      if (image67 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSalePromote;
      ImageView ivSalePromote = ViewBindings.findChildViewById(rootView, id);
      if (ivSalePromote == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      // The cast requires the layout root itself; any other view type raises ClassCastException.
      return new DialogSalePromoteBinding((ConstraintLayout) rootView, image67, ivClose,
          ivSalePromote, textView29, tvPriceDesc);
    }
    // getResourceName turns the failing int id into a readable name for the message, such as the
    // form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
