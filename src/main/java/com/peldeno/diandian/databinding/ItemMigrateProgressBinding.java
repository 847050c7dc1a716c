/*
 * Binds the item_migrate_progress layout, a ConstraintLayout root with a ProgressBar and two
 * TextViews, to typed fields. The inflate overloads create the tree and pass its root to bind.
 * bind finds each child by id in order and either builds the binding or throws naming the first
 * child it could not find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemMigrateProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.circleProgressBar; the field names here differ from the ids they are bound
   * from, so search the layout by id, not by field name.
   */
  @NonNull
  public final ProgressBar roundProgressBar;

  /**
   * Filled from R.id.tvTaskName, and taskState from R.id.tvTaskState.
   */
  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskState;

  public ItemMigrateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar roundProgressBar, @NonNull TextView taskName,
      @NonNull TextView taskState) {
    this.rootView = rootView;
    this.roundProgressBar = roundProgressBar;
    this.taskName = taskName;
    this.taskState = taskState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMigrateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMigrateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_migrate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMigrateProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // The progress bar is checked first, so if it and a text view are both absent, the error names
    // the id circleProgressBar, not the field roundProgressBar.
    missingId: {
      id = R.id.circleProgressBar;
      ProgressBar roundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressBar == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tvTaskState;
      TextView taskState = ViewBindings.findChildViewById(rootView, id);
      if (taskState == null) {
        break missingId;
      }

      return new ItemMigrateProgressBinding((ConstraintLayout) rootView, roundProgressBar,
          taskName, taskState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
