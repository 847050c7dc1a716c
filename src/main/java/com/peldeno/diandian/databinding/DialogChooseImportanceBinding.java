/*
 * Gives typed access to the dialog_choose_importance layout: a ConstraintLayout root with four
 * ShapeFrameLayouts and one TextView. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves five ids in a fixed order and stops at the first one missing. It either
 * returns a holder with all six fields set or throws NullPointerException naming that id.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.peldeno.diandian.R;

public final class DialogChooseImportanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flImportant;

  @NonNull
  public final ShapeFrameLayout flNoUrgentImportant;

  @NonNull
  public final ShapeFrameLayout flUrgent;

  @NonNull
  public final ShapeFrameLayout flUrgentImportant;

  @NonNull
  public final TextView tv;

  public DialogChooseImportanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flImportant, @NonNull ShapeFrameLayout flNoUrgentImportant,
      @NonNull ShapeFrameLayout flUrgent, @NonNull ShapeFrameLayout flUrgentImportant,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.flImportant = flImportant;
    this.flNoUrgentImportant = flNoUrgentImportant;
    this.flUrgent = flUrgent;
    this.flUrgentImportant = flUrgentImportant;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImportanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImportanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is false. Adding the view
    // happens below, so bind receives the same root on both paths.
    View root = inflater.inflate(R.layout.dialog_choose_importance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImportanceBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // The five lookups run as flImportant, flNoUrgentImportant, flUrgent, flUrgentImportant, tv.
      // So if flUrgent and tv are both missing, only flUrgent appears in the error.
      id = R.id.flImportant;
      ShapeFrameLayout flImportant = ViewBindings.findChildViewById(rootView, id);
      if (flImportant == null) {
        break missingId;
      }

      id = R.id.flNoUrgentImportant;
      ShapeFrameLayout flNoUrgentImportant = ViewBindings.findChildViewById(rootView, id);
      if (flNoUrgentImportant == null) {
        break missingId;
      }

      id = R.id.flUrgent;
      ShapeFrameLayout flUrgent = ViewBindings.findChildViewById(rootView, id);
      if (flUrgent == null) {
        break missingId;
      }

      id = R.id.flUrgentImportant;
      ShapeFrameLayout flUrgentImportant = ViewBindings.findChildViewById(rootView, id);
      if (flUrgentImportant == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise ClassCastException is thrown.
      return new DialogChooseImportanceBinding((ConstraintLayout) rootView, flImportant,
          flNoUrgentImportant, flUrgent, flUrgentImportant, tv);
    }
    // id still holds the last id tried, which is exactly the missing one; getResourceName gives
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
