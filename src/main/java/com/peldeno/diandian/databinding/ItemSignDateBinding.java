/*
 * Binds the item_sign_date layout, exposing four image views under a FrameLayout root, for signed
 * and unsigned states each in a plain and a week form. inflate builds the tree and calls bind.
 * bind checks imgSign, imgSignWeek, imgUnsign and imgUnsignWeek in that order and throws on the
 * first that is missing. Otherwise it wraps the cast root and the four views in an immutable
 * binding.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemSignDateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final ImageView signWeekImage;

  @NonNull
  public final ImageView unsignImage;

  @NonNull
  public final ImageView unsignWeekImage;

  public ItemSignDateBinding(@NonNull FrameLayout rootView, @NonNull ImageView signImage,
      @NonNull ImageView signWeekImage, @NonNull ImageView unsignImage,
      @NonNull ImageView unsignWeekImage) {
    this.rootView = rootView;
    this.signImage = signImage;
    this.signWeekImage = signWeekImage;
    this.unsignImage = unsignImage;
    this.unsignWeekImage = unsignWeekImage;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break always leaves the failing id in place for
      // the message.
      id = R.id.imgSign;
      ImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.imgSignWeek;
      ImageView signWeekImage = ViewBindings.findChildViewById(rootView, id);
      if (signWeekImage == null) {
        break missingId;
      }

      id = R.id.imgUnsign;
      ImageView unsignImage = ViewBindings.findChildViewById(rootView, id);
      if (unsignImage == null) {
        break missingId;
      }

      id = R.id.imgUnsignWeek;
      ImageView unsignWeekImage = ViewBindings.findChildViewById(rootView, id);
      if (unsignWeekImage == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a missing view is reported before
      // any wrong root type.
      return new ItemSignDateBinding((FrameLayout) rootView, signImage, signWeekImage, unsignImage,
          unsignWeekImage);
    }
    // For example, if imgSign and imgSignWeek resolve but imgUnsign does not, the loop of checks
    // stops there and the message names imgUnsign while imgUnsignWeek is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
