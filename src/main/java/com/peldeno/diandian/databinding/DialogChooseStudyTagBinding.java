/*
 * Wraps the root ConstraintLayout of the dialog_choose_study_tag layout, with no child views
 * exposed. The inflate overloads inflate the layout and call bind, which rejects a null root and
 * casts.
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

public final class DialogChooseStudyTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogChooseStudyTagBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStudyTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStudyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, with attach false, so the attach step
    // below is explicit.
    View root = inflater.inflate(R.layout.dialog_choose_study_tag, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStudyTagBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case checked; it fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root other than ConstraintLayout makes this cast throw ClassCastException.
    return new DialogChooseStudyTagBinding((ConstraintLayout) rootView);
  }
}
