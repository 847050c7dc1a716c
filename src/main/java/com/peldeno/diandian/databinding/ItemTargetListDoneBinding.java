/*
 * Gives typed access to the views of the item_target_list_done layout, which has a SwipeMenuLayout
 * root. The inflate overloads build the tree and delegate to bind. bind resolves each required
 * child by id in a fixed order, casts the root, and calls the constructor. When a child is absent,
 * bind stops at that child and throws an exception naming it. Fields are final and assigned only
 * in the constructor.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.swipemenulib.SwipeMenuLayout;

public final class ItemTargetListDoneBinding implements ViewBinding {
  /**
   * The inflated root. bind passes the same cast object again as swipeMenu.
   */
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final ImageView ivTargetEnd;

  @NonNull
  public final ImageView reuse;

  /**
   * Same SwipeMenuLayout instance as rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvTargetName;

  public ItemTargetListDoneBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull FrameLayout delete,
      @NonNull ImageView imgTarget, @NonNull ImageView ivTargetEnd, @NonNull ImageView reuse,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvDays, @NonNull TextView tvDeadline,
      @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.container = container;
    this.delete = delete;
    this.imgTarget = imgTarget;
    this.ivTargetEnd = ivTargetEnd;
    this.reuse = reuse;
    this.swipeMenu = swipeMenu;
    this.tvDays = tvDays;
    this.tvDeadline = tvDeadline;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the root typed as SwipeMenuLayout, narrowing the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ItemTargetListDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetListDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens just below, and only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_target_list_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetListDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it is the id that failed. If reuse
      // is missing, for example, id still equals R.id.reuse when control reaches the throw.
      id = R.id.container;
      ShapeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      FrameLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_target;
      ImageView imgTarget = ViewBindings.findChildViewById(rootView, id);
      if (imgTarget == null) {
        break missingId;
      }

      id = R.id.ivTargetEnd;
      ImageView ivTargetEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetEnd == null) {
        break missingId;
      }

      id = R.id.reuse;
      ImageView reuse = ViewBindings.findChildViewById(rootView, id);
      if (reuse == null) {
        break missingId;
      }

      // The root doubles as the swipe menu. The cast fails with ClassCastException, not the
      // missing-view exception, if the root has another type.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      // Reached only after all eight lookups find their views.
      return new ItemTargetListDoneBinding((SwipeMenuLayout) rootView, container, delete,
          imgTarget, ivTargetEnd, reuse, swipeMenu, tvDays, tvDeadline, tvTargetName);
    }
    // Turns the failing integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
