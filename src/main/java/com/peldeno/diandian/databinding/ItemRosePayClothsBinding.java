/*
 * Binds the item_rose_pay_cloths layout, exposing its cloths image and fish number text as typed
 * fields. inflate creates the view tree and calls bind. bind checks each child in turn and either
 * builds the binding around the cast ShapeRelativeLayout root or throws a NullPointerException
 * naming the missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.peldeno.diandian.R;

public final class ItemRosePayClothsBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView clothsImage;

  @NonNull
  public final TextView fishNumText;

  public ItemRosePayClothsBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView clothsImage, @NonNull TextView fishNumText) {
    this.rootView = rootView;
    this.clothsImage = clothsImage;
    this.fishNumText = fishNumText;
  }

  @NonNull
  public ShapeRelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRosePayClothsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRosePayClothsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so its layout params still come from parent. Adding it by
    // hand afterwards means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rose_pay_cloths, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRosePayClothsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgCloths;
      ImageView clothsImage = ViewBindings.findChildViewById(rootView, id);
      if (clothsImage == null) {
        break missingId;
      }

      // This lookup runs only once imgCloths was found, so a layout lacking both views reports
      // imgCloths.
      id = R.id.tvFishNum;
      TextView fishNumText = ViewBindings.findChildViewById(rootView, id);
      if (fishNumText == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a wrong root type surfaces only once the
      // children are found.
      return new ItemRosePayClothsBinding((ShapeRelativeLayout) rootView, clothsImage, fishNumText);
    }
    // id still holds the lookup that returned null, which names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
