/*
 * Binds the dialog_cloths_rose_pay layout to typed fields. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up seven child
 * views by id and passes them, with the root, to the constructor. Every field is final and set
 * once, and getRoot returns the same LinearLayout that bind received. If the root is not a
 * LinearLayout, or any of the seven ids is absent, bind throws instead of returning a partial
 * binding.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogClothsRosePayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvBuyList;

  @NonNull
  public final TextView tvBuyCloths;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalRose;

  public DialogClothsRosePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTop,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvBuyList, @NonNull TextView tvBuyCloths,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalRose) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.rlTop = rlTop;
    this.rvBuyList = rvBuyList;
    this.tvBuyCloths = tvBuyCloths;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalRose = tvTotalRose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClothsRosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, so whoever
    // later places getRoot() must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClothsRosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attach
    // stays false and is done by hand below, so bind always receives the inflated root rather than
    // the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_cloths_rose_pay, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClothsRosePayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvBuyList;
      RecyclerView rvBuyList = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyList == null) {
        break missingId;
      }

      id = R.id.tvBuyCloths;
      TextView tvBuyCloths = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCloths == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalRose;
      TextView tvTotalRose = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRose == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type ends here with
      // ClassCastException even though all seven children were found.
      return new DialogClothsRosePayBinding((LinearLayout) rootView, imgTop, rlTop, rvBuyList,
          tvBuyCloths, tvTitle, tvTotal, tvTotalRose);
    }
    // Reached only after a break, so id holds the first absent view. For example, if only tvTotal
    // is missing, imgTop through tvTitle are found and the message ends with the resource name of
    // R.id.tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
