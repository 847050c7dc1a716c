/*
 * Caches the views of an item_virtual_goods row under a ConstraintLayout root: an inner container,
 * an icon image, a tag image, and name and price text views. inflate creates the hierarchy and
 * hands it to bind. bind looks up five ids in a fixed order and stops at the first one it cannot
 * find. The object only holds final references, so reading the views again costs no further
 * lookups.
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

public final class ItemVirtualGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivMasonryIcon;

  /**
   * This field is typed ImageView despite its tv prefix. bind assigns the tv_tag view to this
   * type, so the layout must put an image view under that id or a ClassCastException follows.
   */
  @NonNull
  public final ImageView tvTag;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipRealPrice;

  public ItemVirtualGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivMasonryIcon,
      @NonNull ImageView tvTag, @NonNull TextView tvVipName, @NonNull TextView tvVipRealPrice) {
    this.rootView = rootView;
    this.container = container;
    this.ivMasonryIcon = ivMasonryIcon;
    this.tvTag = tvTag;
    this.tvVipName = tvVipName;
    this.tvVipRealPrice = tvVipRealPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, the parent only supplies layout params during inflation.
   * Attaching happens separately and only when attachToParent is true.
   */
  @NonNull
  public static ItemVirtualGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_virtual_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup. For example, if container and ivMasonryIcon are found
    // but tv_tag is not, the break leaves id equal to R.id.tv_tag and the exception names that id.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivMasonryIcon;
      ImageView ivMasonryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMasonryIcon == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_real_price;
      TextView tvVipRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRealPrice == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null, which is what keeps
      // every field non-null.
      return new ItemVirtualGoodsBinding((ConstraintLayout) rootView, container, ivMasonryIcon,
          tvTag, tvVipName, tvVipRealPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
