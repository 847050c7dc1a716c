/*
 * Binds the item_tryout layout, a ConstraintLayout root with two text views and a line view.
 * inflate creates the tree and passes it to bind. bind resolves the three children by id and
 * builds the object only when all are found, otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemTryoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class with id v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  public ItemTryoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTryoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tryout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // The snake-case ids map to the fields tv_desc to tvDesc, tv_time to tvTime and v_line to
      // vLine. Example: if only v_line is absent, both text views are found first and the error
      // names v_line.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the three
      // lookups.
      return new ItemTryoutBinding((ConstraintLayout) rootView, tvDesc, tvTime, vLine);
    }
    // Gives the full resource name, for example "com.peldeno.diandian:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
