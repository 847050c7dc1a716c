/*
 * Wraps the root ConstraintLayout of the dialog_choose_todo_date layout and exposes no children.
 * The inflate overloads inflate it and call bind, which checks the root for null and casts it.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldeno.diandian.R;

public final class DialogChooseTodoDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogChooseTodoDateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTodoDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTodoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false; adding it to the parent
    // happens below.
    View root = inflater.inflate(R.layout.dialog_choose_todo_date, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTodoDateBinding bind(@NonNull View rootView) {
    // Without child lookups, a null root is the only failure handled, and it is reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new DialogChooseTodoDateBinding((ConstraintLayout) rootView);
  }
}
