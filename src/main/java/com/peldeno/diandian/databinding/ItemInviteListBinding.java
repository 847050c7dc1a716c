/*
 * Holds typed references to the views of the item_invite_list layout, so a caller can set one
 * item's views without repeated id lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up each required child by id and passes them all to the
 * constructor, and it can also be called directly on a tree inflated elsewhere. The binding keeps
 * no state beyond its final fields, which the constructor sets once. If any of the sixteen
 * required children is absent, bind throws instead of returning a partly filled binding.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class ItemInviteListBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts the root to this type, so the
   * layout's root element must be a ShapeConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group shows or hides all the views it references together; this field and
   * groupInviteSuccess are the two Group children bound here.
   */
  @NonNull
  public final Group groupInviteFailed;

  @NonNull
  public final Group groupInviteSuccess;

  @NonNull
  public final ImageView imageView83;

  @NonNull
  public final ImageView imageView86;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvFriendId;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvInviteCurrency;

  @NonNull
  public final TextView tvInviteGetVip;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvRankNum;

  /**
   * Stores the views exactly as given and makes no checks of its own; bind is the path that
   * ensures each argument was found in the inflated tree.
   */
  public ItemInviteListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Group groupInviteFailed, @NonNull Group groupInviteSuccess,
      @NonNull ImageView imageView83, @NonNull ImageView imageView86, @NonNull TextView textView35,
      @NonNull TextView textView38, @NonNull TextView textView40, @NonNull TextView textView42,
      @NonNull TextView textView45, @NonNull TextView tvFailedReason,
      @NonNull TextView tvFriendId, @NonNull TextView tvFriendName,
      @NonNull TextView tvInviteCurrency, @NonNull TextView tvInviteGetVip,
      @NonNull TextView tvInviteTime, @NonNull TextView tvRankNum) {
    this.rootView = rootView;
    this.groupInviteFailed = groupInviteFailed;
    this.groupInviteSuccess = groupInviteSuccess;
    this.imageView83 = imageView83;
    this.imageView86 = imageView86;
    this.textView35 = textView35;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView45 = textView45;
    this.tvFailedReason = tvFailedReason;
    this.tvFriendId = tvFriendId;
    this.tvFriendName = tvFriendName;
    this.tvInviteCurrency = tvInviteCurrency;
    this.tvInviteGetVip = tvInviteGetVip;
    this.tvInviteTime = tvInviteTime;
    this.tvRankNum = tvRankNum;
  }

  /**
   * Returns the same view that bind received, which is the view callers attach or pass on as the
   * item.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build matching layout
    // params; addView below does the attaching, which lets bind run on the layout root rather than
    // on the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_invite_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first child that is absent, so only that child is
   * reported; for example, if tvFriendId and tvRankNum are both missing, id still holds
   * R.id.tvFriendId when the block is left, and the message names it.
   */
  @NonNull
  public static ItemInviteListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.groupInviteFailed;
      Group groupInviteFailed = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteFailed == null) {
        break missingId;
      }

      id = R.id.groupInviteSuccess;
      Group groupInviteSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteSuccess == null) {
        break missingId;
      }

      id = R.id.imageView83;
      ImageView imageView83 = ViewBindings.findChildViewById(rootView, id);
      if (imageView83 == null) {
        break missingId;
      }

      id = R.id.imageView86;
      ImageView imageView86 = ViewBindings.findChildViewById(rootView, id);
      if (imageView86 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.tvFailedReason;
      TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tvFriendId;
      TextView tvFriendId = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendId == null) {
        break missingId;
      }

      id = R.id.tvFriendName;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tvInviteCurrency;
      TextView tvInviteCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCurrency == null) {
        break missingId;
      }

      id = R.id.tvInviteGetVip;
      TextView tvInviteGetVip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteGetVip == null) {
        break missingId;
      }

      id = R.id.tvInviteTime;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ItemInviteListBinding((ShapeConstraintLayout) rootView, groupInviteFailed,
          groupInviteSuccess, imageView83, imageView86, textView35, textView38, textView40,
          textView42, textView45, tvFailedReason, tvFriendId, tvFriendName, tvInviteCurrency,
          tvInviteGetVip, tvInviteTime, tvRankNum);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
