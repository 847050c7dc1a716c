/*
 * Gives typed access to the dialog_choose_study_focus_tag layout: a LinearLayout root with a
 * RecyclerView and a TextView. The inflate overloads inflate and then call bind. bind finds the
 * two children by id in order and throws NullPointerException naming whichever is missing first.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogChooseStudyFocusTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFocusType;

  @NonNull
  public final TextView tvFocusManage;

  public DialogChooseStudyFocusTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFocusType, @NonNull TextView tvFocusManage) {
    this.rootView = rootView;
    this.rvFocusType = rvFocusType;
    this.tvFocusManage = tvFocusManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStudyFocusTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStudyFocusTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, since attach is false. The manual addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.dialog_choose_study_focus_tag, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStudyFocusTagBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // rv_focus_type is checked first. If it and tv_focus_manage are both absent, the error names
      // rv_focus_type.
      id = R.id.rv_focus_type;
      RecyclerView rvFocusType = ViewBindings.findChildViewById(rootView, id);
      if (rvFocusType == null) {
        break missingId;
      }

      id = R.id.tv_focus_manage;
      TextView tvFocusManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusManage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogChooseStudyFocusTagBinding((LinearLayout) rootView, rvFocusType,
          tvFocusManage);
    }
    // The resource name of the missing id, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
