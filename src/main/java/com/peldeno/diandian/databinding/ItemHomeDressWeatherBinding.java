/*
 * Binds the item_home_dress_weather layout to typed fields, where the root ShapeRelativeLayout
 * doubles as rlImg. inflate builds the tree and hands it to bind, which looks up img, imgLock,
 * tvName and tvSelected by id and takes rlImg straight from the root. The holder is returned only
 * when all four lookups succeed; otherwise a NullPointerException names the first missing id.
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

public final class ItemHomeDressWeatherBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ShapeRelativeLayout rlImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelected;

  public ItemHomeDressWeatherBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgLock, @NonNull ShapeRelativeLayout rlImg,
      @NonNull TextView tvName, @NonNull TextView tvSelected) {
    // After bind, rootView and rlImg reference the same view, so a change made through either
    // field, such as a background or click listener, applies to both.
    this.rootView = rootView;
    this.img = img;
    this.imgLock = imgLock;
    this.rlImg = rlImg;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDressWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDressWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_dress_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDressWeatherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // rlImg is the root view itself in this layout.
      ShapeRelativeLayout rlImg = (ShapeRelativeLayout) rootView;

      // No id is recorded for rlImg, so id still holds R.id.imgLock until here; if the root has
      // another type, the cast above throws ClassCastException instead of reaching the missing-id
      // message.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ItemHomeDressWeatherBinding((ShapeRelativeLayout) rootView, img, imgLock, rlImg,
          tvName, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
