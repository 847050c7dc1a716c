/*
 * Binds the item_tool layout, a ConstraintLayout root with three image views and one text view,
 * and exposes them as final fields. inflate creates the tree from the layout resource and passes
 * it to bind. bind resolves the four children by id and constructs the object only when all are
 * present. If any child is absent, binding throws a NullPointerException naming the missing id.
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

public final class ItemToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound to the layout id imageView49, so search the layout for that id rather than for imgFirst.
   */
  @NonNull
  public final ImageView imgFirst;

  /**
   * Bound to the layout id imageView50.
   */
  @NonNull
  public final ImageView imgSecond;

  /**
   * Holds an ImageView, so the view with id tvToolIcon must be an image view for bind to succeed.
   */
  @NonNull
  public final ImageView tvToolIcon;

  @NonNull
  public final TextView tvToolName;

  public ItemToolBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgFirst,
      @NonNull ImageView imgSecond, @NonNull ImageView tvToolIcon, @NonNull TextView tvToolName) {
    this.rootLayout = rootLayout;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.tvToolIcon = tvToolIcon;
    this.tvToolName = tvToolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Lookup order is imageView49, imageView50, tvToolIcon, tvToolName; the first absent one
      // stops the rest.
      id = R.id.imageView49;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.tvToolIcon;
      ImageView tvToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvToolIcon == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all four
      // lookups have passed.
      return new ItemToolBinding((ConstraintLayout) rootView, imgFirst, imgSecond, tvToolIcon,
          tvToolName);
    }
    // Names the layout id, not the field, for example "com.peldeno.diandian:id/imageView49".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
