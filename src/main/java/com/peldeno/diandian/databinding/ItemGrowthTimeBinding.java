/*
 * Binds the item_growth_time layout, a ShapeFrameLayout holding an image and three text views, to
 * typed fields. inflate creates the tree with the optional parent's layout params, attaches it
 * only on request, and hands the root to bind. bind fetches each child by id in a fixed order.
 * Either all four children are found and a holder is returned, or a NullPointerException names the
 * first missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.peldeno.diandian.R;

public final class ItemGrowthTimeBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgPostCard;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvYearMonth;

  public ItemGrowthTimeBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull AppCompatImageView imgPostCard, @NonNull TextView tvDay, @NonNull TextView tvReason,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.imgPostCard = imgPostCard;
    this.tvDay = tvDay;
    this.tvReason = tvReason;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_growth_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.imgPostCard;
      // findChildViewById searches only below rootView, so an id on the root itself is not found
      // here.
      AppCompatImageView imgPostCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPostCard == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ShapeFrameLayout;
      // it runs only after all four lookups succeed.
      return new ItemGrowthTimeBinding((ShapeFrameLayout) rootView, imgPostCard, tvDay, tvReason,
          tvYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
