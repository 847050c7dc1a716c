/*
 * Holds typed references to the views of the bind-phone dialog layout: two RegexEditText inputs, a
 * LinearLayout, a SmartTextView, an AppCompatTextView and a CountdownView, all under a root
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind resolves the six
 * children in a fixed order and throws on the first ID it cannot find, so a returned binding never
 * holds a null view.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SmartTextView;
import com.peldeno.diandian.R;

/**
 * Binding for R.layout.dialog_bind_phone.
 */
public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RegexEditText codeInput;

  @NonNull
  public final RegexEditText phoneInput;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final SmartTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * Typed as CountdownView, so the view under R.id.tvGetCode must be that class or a subclass for
   * the assignment in bind to hold.
   */
  @NonNull
  public final CountdownView codeCountdown;

  public DialogBindPhoneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RegexEditText codeInput, @NonNull RegexEditText phoneInput,
      @NonNull LinearLayout contentRow, @NonNull SmartTextView cancelText,
      @NonNull AppCompatTextView confirmText, @NonNull CountdownView codeCountdown) {
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.contentRow = contentRow;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.codeCountdown = codeCountdown;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is passed only so the inflater can build LayoutParams for the root; false keeps
    // inflate returning the new root rather than parent.
    final View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup lets the failure path report exactly which view was
      // missing; if etCode is found but etPhone is not, the message names etPhone.
      id = R.id.etCode;
      RegexEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      RegexEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.tv_bind_cancel;
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_bind_confirm;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      CountdownView codeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (codeCountdown == null) {
        break missingId;
      }

      // Reached only when all six lookups return a view; the root must be a ConstraintLayout for
      // this cast.
      return new DialogBindPhoneBinding((ConstraintLayout) rootView, codeInput, phoneInput,
          contentRow, cancelText, confirmText, codeCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers get either a
    // full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
