/*
 * Typed holder for the item_overdue_todo_list layout, a row with a priority icon, edit and delete
 * icons, and time and title texts. inflate builds the tree and hands it to bind. bind takes the
 * root itself as the container, then resolves six required children in a fixed order. A missing
 * child makes bind throw naming it; otherwise all views go into final fields.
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

import com.peldeno.diandian.R;

/**
 * 过期待办列表
 */
public final class ItemOverdueTodoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the same view object as rootLayout, because bind fills it by casting rootView rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView priorityIcon;

  /**
   * Bound from llEdit; the view with that id must be a LinearLayout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ItemOverdueTodoListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView deleteIcon,
      @NonNull ImageView editIcon, @NonNull ImageView priorityIcon,
      @NonNull LinearLayout editLayout, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.priorityIcon = priorityIcon;
    this.editLayout = editLayout;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemOverdueTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverdueTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_overdue_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverdueTodoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from rootView directly, so no id is checked for it and it never reaches the
      // missing-view path. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookups run imgDelete, imgEdit, imgPriority, llEdit, tvTime, tvTitle. For example, with
      // the three images present but llEdit missing, the error names llEdit.
      id = R.id.imgDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.imgPriority;
      ImageView priorityIcon = ViewBindings.findChildViewById(rootView, id);
      if (priorityIcon == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView ends up in two fields: cast again as rootLayout and, from the earlier cast, as
      // containerLayout.
      return new ItemOverdueTodoListBinding((ConstraintLayout) rootView, containerLayout,
          deleteIcon, editIcon, priorityIcon, editLayout, timeText, titleText);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
