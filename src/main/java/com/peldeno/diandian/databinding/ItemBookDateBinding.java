/*
 * Binds the item_book_date layout to its root ConstraintLayout, an ImageView ivBookChecked and a
 * ShapeTextView tvBookDay. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id, stops at the first absent one with a NullPointerException carrying its resource
 * name, and otherwise returns an immutable holder.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class ItemBookDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookChecked;

  @NonNull
  public final ShapeTextView tvBookDay;

  /**
   * Keeps the references exactly as given. Only bind checks that the views exist under the root.
   */
  public ItemBookDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookChecked, @NonNull ShapeTextView tvBookDay) {
    this.rootView = rootView;
    this.ivBookChecked = ivBookChecked;
    this.tvBookDay = tvBookDay;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the layout root is what comes back. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivBookChecked;
      ImageView ivBookChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivBookChecked == null) {
        break missingId;
      }

      id = R.id.tvBookDay;
      // findChildViewById is generic, so its result is cast to ShapeTextView at this assignment. A
      // view with this id of another type throws ClassCastException instead of taking the
      // missing-view path.
      ShapeTextView tvBookDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDay == null) {
        break missingId;
      }

      return new ItemBookDateBinding((ConstraintLayout) rootView, ivBookChecked, tvBookDay);
    }
    // Reached only through a break. If ivBookChecked exists but tvBookDay does not, id is
    // R.id.tvBookDay and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
