/*
 * Gives typed access to the dialog_give_letter layout: inflate builds the view tree and always
 * hands it to bind, which finds the two ImageView children by id and passes them, with the root,
 * to the constructor. The fields are final, so each instance stays tied to one view tree.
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

import com.peldeno.diandian.R;

public final class DialogGiveLetterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView ivActivatedData;

  public DialogGiveLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView58, @NonNull ImageView ivActivatedData) {
    this.rootView = rootView;
    this.imageView58 = imageView58;
    this.ivActivatedData = ivActivatedData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogGiveLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; attaching happens below, and
    // asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_give_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveLetterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view,
    // which the exception message then reports.
    missingId: {
      id = R.id.imageView58;
      ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.ivActivatedData;
      ImageView ivActivatedData = ViewBindings.findChildViewById(rootView, id);
      if (ivActivatedData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogGiveLetterBinding((ConstraintLayout) rootView, imageView58, ivActivatedData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
