/*
 * Binds the edit-course dialog layout, whose root is a ShapeConstraintLayout, to six typed child
 * views. inflate reads R.layout.dialog_edit_course and forwards the root to bind; bind looks up
 * each child by ID in a fixed order and builds the instance only if all are present, otherwise it
 * throws naming the first absent ID.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class DialogEditCourseBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivSaveReminder;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAddCourse;

  public DialogEditCourseBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageView25, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivSaveReminder, @NonNull RecyclerView rvCourse,
      @NonNull TextView textView8, @NonNull TextView tvAddCourse) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.ivCloseDialog = ivCloseDialog;
    this.ivSaveReminder = ivSaveReminder;
    this.rvCourse = rvCourse;
    this.textView8 = textView8;
    this.tvAddCourse = tvAddCourse;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating on its own, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_course, parent, false);
    // Attaching is done here rather than by the inflater so that bind always receives the layout's
    // own root; with attachToRoot true, LayoutInflater.inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_save_reminder;
      ImageView ivSaveReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveReminder == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_add_course;
      TextView tvAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCourse == null) {
        break missingId;
      }

      // The cast of the root to ShapeConstraintLayout throws ClassCastException if the layout's
      // root has another type; the six children are already confirmed non-null at this point.
      return new DialogEditCourseBinding((ShapeConstraintLayout) rootView, imageView25,
          ivCloseDialog, ivSaveReminder, rvCourse, textView8, tvAddCourse);
    }
    // id holds the ID of the lookup that broke out, so with imageView25 present but
    // iv_close_dialog absent the message names id/iv_close_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
