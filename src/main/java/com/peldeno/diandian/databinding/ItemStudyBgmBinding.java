/*
 * Binds the item_study_bgm layout, whose only bound view is its ConstraintLayout root. bind has no
 * child ids to check; it rejects a null root and casts it, and getRoot returns that root.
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

public final class ItemStudyBgmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemStudyBgmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the inflated root to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_study_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyBgmBinding bind(@NonNull View rootView) {
    // A cast of null would not fail, so this explicit check is what turns a null root into an
    // immediate exception with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStudyBgmBinding((ConstraintLayout) rootView);
  }
}
