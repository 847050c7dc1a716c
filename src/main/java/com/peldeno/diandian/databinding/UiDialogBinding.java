/*
 * Gives typed access to the views of the ui_dialog layout: a LinearLayout root holding a title
 * label, a cancel label, a confirm label and a divider view. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated root to bind. Both paths
 * end in bind, which looks up each child by id and passes the results to the constructor. All
 * fields are final and set once, so a binding keeps the views found at bind time.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SmartTextView;
import com.peldeno.diandian.R;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartTextView cancelText;

  /**
   * Not a separate child view: bind casts the root to LinearLayout and stores it here, so
   * rootLayout and rootView always hold the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final SmartTextView titleText;

  @NonNull
  public final View dividerLine;

  public UiDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull SmartTextView cancelText, @NonNull AppCompatTextView confirmText,
      @NonNull SmartTextView titleText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.rootLayout = rootLayout;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only so the inflater can build layout params from it;
    // attaching is done by addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed. Lookups run in the order cancel, confirm, title, divider, so if both the
    // title and the divider are missing, the message names tv_ui_title.
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_ui_cancel;
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new UiDialogBinding((LinearLayout) rootView, rootLayout, cancelText, confirmText,
          titleText, dividerLine);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
