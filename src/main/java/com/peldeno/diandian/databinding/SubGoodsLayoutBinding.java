/*
 * Holds typed references to the views of one inflated sub_goods_layout tree so callers need no
 * repeated findViewById calls. Either inflate overload builds the tree and hands it to bind, which
 * looks up each required child by ID in a fixed order. bind returns a filled binding only when
 * every lookup succeeds; otherwise it throws, naming the first missing ID. The root
 * NestedScrollView is stored twice, as rootScroll and contentScroll, so both fields refer to the
 * same object.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class SubGoodsLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final ImageView fishProRecordImage;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView virtualGoodsList;

  @NonNull
  public final TextView fishProNumText;

  public SubGoodsLayoutBinding(@NonNull NestedScrollView rootScroll,
      @NonNull ImageView fishProRecordImage, @NonNull NestedScrollView contentScroll,
      @NonNull RecyclerView virtualGoodsList, @NonNull TextView fishProNumText) {
    this.rootScroll = rootScroll;
    this.fishProRecordImage = fishProRecordImage;
    this.contentScroll = contentScroll;
    this.virtualGoodsList = virtualGoodsList;
    this.fishProNumText = fishProNumText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static SubGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, so with attachToParent true the parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.sub_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubGoodsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivFishProRecord;
      ImageView fishProRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (fishProRecordImage == null) {
        break missingId;
      }

      // The root itself is taken by cast, not by ID lookup. If the layout's root is not a
      // NestedScrollView, this throws ClassCastException.
      NestedScrollView contentScroll = (NestedScrollView) rootView;

      id = R.id.rvVirtualGoods;
      RecyclerView virtualGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoodsList == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if rvVirtualGoods is
      // absent, the error names that ID and tvFishProNum is never looked up.
      id = R.id.tvFishProNum;
      TextView fishProNumText = ViewBindings.findChildViewById(rootView, id);
      if (fishProNumText == null) {
        break missingId;
      }

      return new SubGoodsLayoutBinding((NestedScrollView) rootView, fishProRecordImage,
          contentScroll, virtualGoodsList, fishProNumText);
    }
    // Reached only by a break, with id still holding the ID that failed. getResourceName gives the
    // full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
