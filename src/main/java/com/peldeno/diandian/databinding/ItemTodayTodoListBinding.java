/*
 * Binds the item_today_todo_list layout: a ConstraintLayout root holding a Lottie animation view,
 * four image views, an edit row and two text views. inflate builds the tree from the layout
 * resource and hands it to bind. bind casts the root, resolves each child by id in declaration
 * order and constructs the object only once all eight are found. A missing child ends bind with a
 * NullPointerException naming its id instead of returning null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.peldeno.diandian.R;

public final class ItemTodayTodoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout; bind takes both from the one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imgBox;

  /**
   * Typed as LottieAnimationView, so the view with id imgCheck must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPriority;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemTodayTodoListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layout, @NonNull ImageView imgBox,
      @NonNull LottieAnimationView imgCheck, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull ImageView imgPriority, @NonNull LinearLayout llEdit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.imgBox = imgBox;
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgPriority = imgPriority;
    this.llEdit = llEdit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTodayTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; the view is attached just
    // below and only on request. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_today_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTodoListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Here the cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Example: with imgBox and imgCheck present but imgDelete absent, id holds R.id.imgDelete at
      // the break and the message names that id.
      id = R.id.imgBox;
      ImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      LottieAnimationView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgPriority;
      ImageView imgPriority = ViewBindings.findChildViewById(rootView, id);
      if (imgPriority == null) {
        break missingId;
      }

      id = R.id.llEdit;
      // findChildViewById searches at any depth below the root but never matches the root itself,
      // so llEdit can sit nested inside another container.
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTodayTodoListBinding((ConstraintLayout) rootView, layout, imgBox, imgCheck,
          imgDelete, imgEdit, imgPriority, llEdit, tvTime, tvTitle);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
