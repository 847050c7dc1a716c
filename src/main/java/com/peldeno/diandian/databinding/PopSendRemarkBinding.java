/*
 * Binds the pop_send_remark layout, a ConstraintLayout containing an EditText and a TextView.
 * inflate builds the tree, bind looks both views up by id, and the constructor stores them as
 * public final fields for callers. If either view is missing, binding throws a
 * NullPointerException naming that view's resource.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class PopSendRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvCompleted;

  /**
   * Stores the two views and the root as given; all checking happens in bind.
   */
  public PopSendRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull TextView tvCompleted) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvCompleted = tvCompleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendRemarkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // etRemark is checked first, so when both views are absent the message names etRemark and
    // tvCompleted is never looked up.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException if the layout's root has
      // another type.
      return new PopSendRemarkBinding((ConstraintLayout) rootView, etRemark, tvCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopSendRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_send_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
