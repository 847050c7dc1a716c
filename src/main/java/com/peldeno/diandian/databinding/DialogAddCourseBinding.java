/*
 * Holds typed references to the views of the add-course dialog layout: its root ConstraintLayout,
 * a ShapeEditText, an ImageView and three TextViews. Both inflate methods end in bind, which looks
 * up each child by ID in a fixed order and builds the instance only when all five are found.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.peldeno.diandian.R;

/**
 * Binding for R.layout.dialog_add_course.
 */
public final class DialogAddCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeEditText courseNameInput;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseCancel;

  @NonNull
  public final TextView courseSure;

  @NonNull
  public final TextView courseTitle;

  public DialogAddCourseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeEditText courseNameInput, @NonNull ImageView courseImage,
      @NonNull TextView courseCancel, @NonNull TextView courseSure,
      @NonNull TextView courseTitle) {
    this.rootLayout = rootLayout;
    this.courseNameInput = courseNameInput;
    this.courseImage = courseImage;
    this.courseCancel = courseCancel;
    this.courseSure = courseSure;
    this.courseTitle = courseTitle;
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
  public static DialogAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false lets the inflater take LayoutParams from the parent yet still
    // return the inflated root. Passing true would make inflate return the parent itself, and bind
    // would then search the wrong view.
    final View root = inflater.inflate(R.layout.dialog_add_course, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view; for example,
      // if etCourseName is found but imageView18 is not, id holds R.id.imageView18 when control
      // leaves the block.
      id = R.id.etCourseName;
      ShapeEditText courseNameInput = ViewBindings.findChildViewById(rootView, id);
      if (courseNameInput == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.tvCourseCancel;
      TextView courseCancel = ViewBindings.findChildViewById(rootView, id);
      if (courseCancel == null) {
        break missingId;
      }

      id = R.id.tvCourseSure;
      TextView courseSure = ViewBindings.findChildViewById(rootView, id);
      if (courseSure == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DialogAddCourseBinding((ConstraintLayout) rootView, courseNameInput, courseImage,
          courseCancel, courseSure, courseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when later ones are missing as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
