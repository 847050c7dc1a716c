/*
 * Binds the item_vip_package layout: a RelativeLayout root with a ConstraintLayout container, an
 * image view and three text views. inflate creates the tree from the layout resource and passes it
 * to bind. bind resolves the five children by id in field order and builds the object only when
 * all are present. If a child is missing, a NullPointerException names its id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemVipPackageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Found by the id container, so it must be a ConstraintLayout below the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Found by the id tv_tag but typed ImageView, so the view with that id must be an image view or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipRealPrice;

  public ItemVipPackageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imgTag,
      @NonNull TextView tvVipName, @NonNull TextView tvVipPrice, @NonNull TextView tvVipRealPrice) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.imgTag = imgTag;
    this.tvVipName = tvVipName;
    this.tvVipPrice = tvVipPrice;
    this.tvVipRealPrice = tvVipRealPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params, while attaching waits for addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPackageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Lookup order is container, tv_tag, tv_vip_name, tv_vip_price, tv_vip_real_price. Example:
      // with the first two present and tv_vip_name absent, the error names tv_vip_name and no
      // later id is checked.
      id = R.id.container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_real_price;
      TextView tvVipRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRealPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the ConstraintLayout container; any other root
      // type throws ClassCastException here.
      return new ItemVipPackageBinding((RelativeLayout) rootView, containerLayout, imgTag,
          tvVipName, tvVipPrice, tvVipRealPrice);
    }
    // Gives the full resource name, for example "com.peldeno.diandian:id/tv_vip_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
