/*
 * Binds the item_today_todo_widget layout: a LinearLayout row with two image views and four text
 * views, two for time and two for title. inflate creates the tree from the layout resource and
 * passes it to bind. bind finds each child by id in field order and builds the object only when
 * all six exist. A missing child ends binding with a NullPointerException naming the id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemTodayTodoWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgPriority;

  @NonNull
  public final TextView tvTodoTime;

  /**
   * A separate view with its own id, distinct from tvTodoTime; both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvTodoTimeDelete;

  @NonNull
  public final TextView tvTodoTitle;

  @NonNull
  public final TextView tvTodoTitleDelete;

  /**
   * Holds the same object as rootLayout, since bind passes the cast root view for both.
   */
  @NonNull
  public final LinearLayout layout;

  public ItemTodayTodoWidgetBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgDone,
      @NonNull ImageView imgPriority, @NonNull TextView tvTodoTime,
      @NonNull TextView tvTodoTimeDelete, @NonNull TextView tvTodoTitle,
      @NonNull TextView tvTodoTitleDelete, @NonNull LinearLayout layout) {
    this.rootLayout = rootLayout;
    this.imgDone = imgDone;
    this.imgPriority = imgPriority;
    this.tvTodoTime = tvTodoTime;
    this.tvTodoTimeDelete = tvTodoTimeDelete;
    this.tvTodoTitle = tvTodoTitle;
    this.tvTodoTitleDelete = tvTodoTitleDelete;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTodayTodoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTodoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, and attachToRoot false defers attaching
    // to addView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_today_todo_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTodoWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Lookups run in the order imgDone, imgPriority, tvTodoTime, tvTodoTimeDelete, tvTodoTitle,
      // tvTodoTitleDelete, and only the first absent one is reported.
      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgPriority;
      ImageView imgPriority = ViewBindings.findChildViewById(rootView, id);
      if (imgPriority == null) {
        break missingId;
      }

      id = R.id.tvTodoTime;
      TextView tvTodoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTime == null) {
        break missingId;
      }

      id = R.id.tvTodoTimeDelete;
      TextView tvTodoTimeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTimeDelete == null) {
        break missingId;
      }

      id = R.id.tvTodoTitle;
      TextView tvTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitle == null) {
        break missingId;
      }

      id = R.id.tvTodoTitleDelete;
      TextView tvTodoTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitleDelete == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a missing child is reported before a wrong
      // root type would throw ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemTodayTodoWidgetBinding((LinearLayout) rootView, imgDone, imgPriority,
          tvTodoTime, tvTodoTimeDelete, tvTodoTitle, tvTodoTitleDelete, layout);
    }
    // Gives the full resource name, for example "com.peldeno.diandian:id/imgDone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
