/*
 * Binds the dialog_unlock layout, whose root is a LinearLayout, to seven typed child fields,
 * including a ShapeLinearLayout, an ImageView, three ShapeTextViews and a FrameLayout. Both
 * inflate overloads inflate the layout and pass its root to bind, which can also be used directly
 * on an existing root. bind looks the children up in a set order and builds the binding only when
 * all seven are present; a missing one makes it throw with that view's ID. Fields are final and
 * assigned once, so the binding stays tied to one view tree.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout flAd;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final ShapeTextView tvShowVideoAd;

  @NonNull
  public final ShapeTextView tvShowVip;

  @NonNull
  public final ShapeTextView tvUnlock;

  /**
   * A FrameLayout, unlike the ShapeTextView fields above, so callers can add child views to it.
   */
  @NonNull
  public final FrameLayout vBannerAdContainer;

  /**
   * Takes the views without checking them; bind is the route that ensures each one was found under
   * the root.
   */
  public DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout flAd,
      @NonNull ImageView imgGoods, @NonNull TextView tvGoVip, @NonNull ShapeTextView tvShowVideoAd,
      @NonNull ShapeTextView tvShowVip, @NonNull ShapeTextView tvUnlock,
      @NonNull FrameLayout vBannerAdContainer) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.imgGoods = imgGoods;
    this.tvGoVip = tvGoVip;
    this.tvShowVideoAd = tvShowVideoAd;
    this.tvShowVip = tvShowVip;
    this.tvUnlock = tvUnlock;
    this.vBannerAdContainer = vBannerAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added below, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is assigned ahead of each lookup so that, after a break, it still names the missing
      // view; for instance, if flAd, imgGoods and tvGoVip are found but tvShowVideoAd is not, the
      // exception names tvShowVideoAd and the remaining three are not searched.
      id = R.id.flAd;
      ShapeLinearLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tvGoVip;
      TextView tvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip == null) {
        break missingId;
      }

      id = R.id.tvShowVideoAd;
      ShapeTextView tvShowVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvShowVideoAd == null) {
        break missingId;
      }

      id = R.id.tvShowVip;
      ShapeTextView tvShowVip = ViewBindings.findChildViewById(rootView, id);
      if (tvShowVip == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      ShapeTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.vBannerAdContainer;
      FrameLayout vBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (vBannerAdContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type throws ClassCastException here rather than earlier.
      return new DialogUnlockBinding((LinearLayout) rootView, flAd, imgGoods, tvGoVip,
          tvShowVideoAd, tvShowVip, tvUnlock, vBannerAdContainer);
    }
    // Reached only through a break; getResourceName gives a package:type/entry name, for example
    // one ending in id/tvShowVideoAd, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
