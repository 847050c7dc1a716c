/*
 * Binds the safe_dialog layout, a LinearLayout containing a CountdownView, an AppCompatEditText
 * for the code and an AppCompatTextView for the phone. inflate builds the tree, bind finds the
 * three views by id in order, and the constructor keeps them as public final fields. A missing
 * view ends binding with a NullPointerException naming its resource.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.peldeno.diandian.R;

public final class SafeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountdownView cvSafeCountdown;

  @NonNull
  public final AppCompatEditText etSafeCode;

  @NonNull
  public final AppCompatTextView tvSafePhone;

  /**
   * Keeps the views as passed in; no lookup or check happens here.
   */
  public SafeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvSafeCountdown, @NonNull AppCompatEditText etSafeCode,
      @NonNull AppCompatTextView tvSafePhone) {
    this.rootView = rootView;
    this.cvSafeCountdown = cvSafeCountdown;
    this.etSafeCode = etSafeCode;
    this.tvSafePhone = tvSafePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // If cv_safe_countdown is missing, the break fires before et_safe_code and tv_safe_phone are
    // searched for, and the message names cv_safe_countdown.
    missingId: {
      id = R.id.cv_safe_countdown;
      CountdownView cvSafeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvSafeCountdown == null) {
        break missingId;
      }

      id = R.id.et_safe_code;
      AppCompatEditText etSafeCode = ViewBindings.findChildViewById(rootView, id);
      if (etSafeCode == null) {
        break missingId;
      }

      id = R.id.tv_safe_phone;
      AppCompatTextView tvSafePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSafePhone == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of another type
      // then fails with ClassCastException.
      return new SafeDialogBinding((LinearLayout) rootView, cvSafeCountdown, etSafeCode,
          tvSafePhone);
    }
    // getResourceName maps the stored id to its package-qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root and not the parent; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.safe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
