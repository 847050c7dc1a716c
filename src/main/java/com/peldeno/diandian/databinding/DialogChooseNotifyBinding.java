/*
 * Wraps the root ConstraintLayout of the dialog_choose_notify layout, which exposes no child
 * views. The inflate overloads inflate the layout and pass the root to bind, which only checks for
 * null and casts.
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

public final class DialogChooseNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogChooseNotifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only informs layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.dialog_choose_notify, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseNotifyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure checked here, and it is
    // reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new DialogChooseNotifyBinding((ConstraintLayout) rootView);
  }
}
