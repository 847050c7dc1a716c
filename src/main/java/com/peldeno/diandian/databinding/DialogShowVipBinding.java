/*
 * Binds the four required views of the dialog_show_vip layout to typed fields under a LinearLayout
 * root. inflate builds the layout and passes it to bind, which checks the ids in a fixed order.
 * bind constructs the binding only when all of them are found, and otherwise throws with the first
 * absent id's resource name.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogShowVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Keeps the views exactly as passed; only bind checks that they exist.
   */
  public DialogShowVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvBuyNow, @NonNull TextView tvDes, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvBuyNow = tvBuyNow;
    this.tvDes = tvDes;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional add below is the single place the root joins
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run imgIcon, tvBuyNow, tvDes, tvUnlock, and the first null one ends the block; with
    // tvDes absent, id still equals R.id.tvDes when the message is built.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, matching getRoot's return type.
      return new DialogShowVipBinding((LinearLayout) rootView, imgIcon, tvBuyNow, tvDes, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
