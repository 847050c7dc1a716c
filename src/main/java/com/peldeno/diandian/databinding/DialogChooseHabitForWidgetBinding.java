/*
 * Gives typed access to the dialog_choose_habit_for_widget layout: a ConstraintLayout root with an
 * ImageView and a RecyclerView. The inflate overloads inflate the layout and call bind. bind finds
 * both children by id and throws NullPointerException naming the first one that is absent.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogChooseHabitForWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView rvHabit;

  public DialogChooseHabitForWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTop, @NonNull RecyclerView rvHabit) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.rvHabit = rvHabit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseHabitForWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseHabitForWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives correct layout params. The explicit addView
    // below then decides attachment.
    View root = inflater.inflate(R.layout.dialog_choose_habit_for_widget, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseHabitForWidgetBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // imgTop is checked before rvHabit. If both are missing, the message names imgTop.
      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rvHabit;
      RecyclerView rvHabit = ViewBindings.findChildViewById(rootView, id);
      if (rvHabit == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogChooseHabitForWidgetBinding((ConstraintLayout) rootView, imgTop, rvHabit);
    }
    // Converts the failed numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
