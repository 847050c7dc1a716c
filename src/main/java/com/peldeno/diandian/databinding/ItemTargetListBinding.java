/*
 * Gives typed access to the views of the item_target_list layout, whose root is a SwipeMenuLayout.
 * Either inflate overload creates the view tree and hands its root to bind. bind looks up each
 * required child by id, casts the root, and passes everything to the constructor. bind can also be
 * called on its own with a view that is already inflated. Every field is final and is set once, so
 * an instance always refers to the tree it was bound to.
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

public final class ItemTargetListBinding implements ViewBinding {
  /**
   * The layout's root. It is the same object as swipeMenu, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * A child found by id under the root, unlike rootView and swipeMenu, which are the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final FrameLayout done;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final ImageView ivSign;

  /**
   * Alias of rootView. Both references point to one SwipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvUnSignCount;

  public ItemTargetListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull FrameLayout done,
      @NonNull FrameLayout edit, @NonNull ImageView imgTarget, @NonNull ImageView ivSign,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvDays, @NonNull TextView tvDeadline,
      @NonNull TextView tvTargetName, @NonNull TextView tvUnSignCount) {
    this.rootView = rootView;
    this.container = container;
    this.done = done;
    this.edit = edit;
    this.imgTarget = imgTarget;
    this.ivSign = ivSign;
    this.swipeMenu = swipeMenu;
    this.tvDays = tvDays;
    this.tvDeadline = tvDeadline;
    this.tvTargetName = tvTargetName;
    this.tvUnSignCount = tvUnSignCount;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Narrows the ViewBinding return type, so callers get the SwipeMenuLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ItemTargetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent
    // without adding the view. addView below attaches it only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_target_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. For
      // example, if container, done and edit exist but img_target does not, the throw below
      // reports R.id.img_target.
      id = R.id.container;
      ShapeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.done;
      FrameLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit;
      FrameLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_target;
      ImageView imgTarget = ViewBindings.findChildViewById(rootView, id);
      if (imgTarget == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // The root itself is the swipe menu. If the layout's root is another type, this cast throws
      // ClassCastException instead of the missing-view exception.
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

      id = R.id.tvUnSignCount;
      TextView tvUnSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSignCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views.
      return new ItemTargetListBinding((SwipeMenuLayout) rootView, container, done, edit, imgTarget,
          ivSign, swipeMenu, tvDays, tvDeadline, tvTargetName, tvUnSignCount);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
