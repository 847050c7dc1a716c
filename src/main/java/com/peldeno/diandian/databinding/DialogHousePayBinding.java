/*
 * Holds typed references to the views of the dialog_house_pay layout, so dialog code can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves ten child views by ID and only then calls the constructor, so a returned
 * instance has every field filled. If an ID is absent, bind stops at the first missing one and
 * throws instead of returning a partly filled binding.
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

public final class DialogHousePayBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ConstraintLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDressDesc;

  @NonNull
  public final TextView tvFishLocked;

  @NonNull
  public final TextView tvFishProLocked;

  @NonNull
  public final ImageView tvGoodsIcon;

  @NonNull
  public final TextView tvGoodsLocked;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Stores each view as given and checks nothing itself; only bind guarantees that the NonNull
   * annotations hold.
   */
  public DialogHousePayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView63,
      @NonNull ImageView imageView65, @NonNull ImageView ivClose, @NonNull TextView tvDressDesc,
      @NonNull TextView tvFishLocked, @NonNull TextView tvFishProLocked,
      @NonNull ImageView tvGoodsIcon, @NonNull TextView tvGoodsLocked,
      @NonNull TextView tvGoodsName, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.imageView63 = imageView63;
    this.imageView65 = imageView65;
    this.ivClose = ivClose;
    this.tvDressDesc = tvDressDesc;
    this.tvFishLocked = tvFishLocked;
    this.tvFishProLocked = tvFishProLocked;
    this.tvGoodsIcon = tvGoodsIcon;
    this.tvGoodsLocked = tvGoodsLocked;
    this.tvGoodsName = tvGoodsName;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static DialogHousePayBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup returns null the labelled block is
    // left, and this value names the missing view in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both ivClose and tvUnlock are absent the message names
      // ivClose, the earlier one.
      id = R.id.imageView63;
      ImageView imageView63 = ViewBindings.findChildViewById(rootView, id);
      if (imageView63 == null) {
        break missingId;
      }

      id = R.id.imageView65;
      ImageView imageView65 = ViewBindings.findChildViewById(rootView, id);
      if (imageView65 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDressDesc;
      TextView tvDressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDressDesc == null) {
        break missingId;
      }

      id = R.id.tvFishLocked;
      TextView tvFishLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvFishLocked == null) {
        break missingId;
      }

      id = R.id.tvFishProLocked;
      TextView tvFishProLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvFishProLocked == null) {
        break missingId;
      }

      id = R.id.tvGoodsIcon;
      ImageView tvGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsLocked;
      TextView tvGoodsLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLocked == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all ten children were found.
      return new DialogHousePayBinding((ConstraintLayout) rootView, imageView63, imageView65,
          ivClose, tvDressDesc, tvFishLocked, tvFishProLocked, tvGoodsIcon, tvGoodsLocked,
          tvGoodsName, tvUnlock);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogHousePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new view stays detached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHousePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind receives the layout root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_house_pay, parent, false);
    // When attachToParent is true, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, typed as ConstraintLayout for callers that need
    // layout-specific methods.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
