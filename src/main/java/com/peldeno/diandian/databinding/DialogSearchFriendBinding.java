/*
 * Binds the dialog_search_friend layout: a ConstraintLayout root holding a ShapeEditText, two
 * images, a RecyclerView and a text view. The inflate overloads inflate the layout and pass its
 * root to bind, which finds each child by id in turn and throws naming the first one missing. The
 * resulting fields are final and non-null, so callers can use them straight after creation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.peldeno.diandian.R;

public final class DialogSearchFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivSearchPopBg;

  /**
   * Only located here; no adapter or layout manager is set by the binding, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView rvFriend;

  /**
   * Bound from R.id.et_search, a ShapeEditText from the com.hjq.shape library.
   */
  @NonNull
  public final ShapeEditText searchInput;

  @NonNull
  public final TextView textView;

  /**
   * searchInput comes first, matching the lookup order in bind rather than the field order; the
   * two ImageViews must keep their relative order or they bind to each other's views without a
   * compile error.
   */
  public DialogSearchFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText searchInput, @NonNull ImageView imgClose,
      @NonNull ImageView ivSearchPopBg, @NonNull RecyclerView rvFriend,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivSearchPopBg = ivSearchPopBg;
    this.rvFriend = rvFriend;
    this.searchInput = searchInput;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_friend, parent, false);
    if (attachToParent) {
      // Inflation never attaches, so this call is the only attach; attachToParent true with a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFriendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // Every break skips the return, so a missing et_search stops bind before any of the other four
    // lookups.
    missingId: {
      id = R.id.et_search;
      ShapeEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_search_pop_bg;
      ImageView ivSearchPopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPopBg == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the given root is not a ConstraintLayout.
      return new DialogSearchFriendBinding((ConstraintLayout) rootView, searchInput, imgClose,
          ivSearchPopBg, rvFriend, textView);
    }
    // The message uses the resource name of the id that failed, so it points straight at the view
    // to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
