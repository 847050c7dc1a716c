/*
 * Inflates the custom_dialog layout and holds its CardView root and its one OK button in final
 * fields, so callers reach both without their own lookups. Both inflate overloads end in bind,
 * which checks that the button exists and fails with its resource name when it does not. The
 * public constructor does no check and takes the views as given.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AppCompatButton okButton;

  public CustomDialogBinding(@NonNull CardView rootCard, @NonNull AppCompatButton okButton) {
    this.rootCard = rootCard;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root from the parent's
    // layout params, and the adding happens in the next step; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_dialog_custom_ok;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new CustomDialogBinding((CardView) rootView, okButton);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing OK button
    // yields "com.peldeno.diandian:id/btn_dialog_custom_ok" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
