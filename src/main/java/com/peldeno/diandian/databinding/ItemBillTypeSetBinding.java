/*
 * Binds the item_bill_type_set layout, whose root is a ShapeConstraintLayout, to references for
 * that root and its children: ImageViews ivDelete and ivDrag and a TextView tvTypeTitle. The
 * inflate overloads build the tree and hand its root to bind, which resolves the children in order
 * and throws on the first one absent. contentLayout is not a child lookup. When the holder is
 * built by bind, contentLayout is the root view itself, so it and rootView refer to one object.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class ItemBillTypeSetBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Stores the references as given, without checks. bind is the path that ensures each one was
   * actually found under the root.
   */
  public ItemBillTypeSetBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDrag, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public ShapeConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTypeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTypeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off makes layout params for that parent while still returning the
    // layout root. addView then attaches the root, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_type_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillTypeSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view error. Because contentLayout needs no id, it can never trigger the
      // missing-id path.
      ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new ItemBillTypeSetBinding((ShapeConstraintLayout) rootView, contentLayout, ivDelete,
          ivDrag, tvTypeTitle);
    }
    // Reached only after a break, with id naming the failed lookup. For example, if ivDelete was
    // found but ivDrag was not, the message carries ivDrag's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
