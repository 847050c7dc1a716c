/*
 * Binds the dialog_course_rule layout, a ConstraintLayout root, to an ImageView, a TextView and a
 * RecyclerView. inflate creates the tree and delegates to bind. bind resolves imageView21,
 * ivEditCourse and rv_course_rule in that order before constructing the holder. Any missing id
 * throws instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogCourseRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  /**
   * Held as a TextView, so the view with id ivEditCourse must be a TextView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final TextView ivEditCourse;

  /**
   * Only the RecyclerView widget is bound; nothing here sets an adapter or layout manager, so the
   * caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCourseRule;

  public DialogCourseRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView21, @NonNull TextView ivEditCourse,
      @NonNull RecyclerView rvCourseRule) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.ivEditCourse = ivEditCourse;
    this.rvCourseRule = rvCourseRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until something places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root even when a parent is supplied;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_course_rule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.ivEditCourse;
      TextView ivEditCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCourse == null) {
        break missingId;
      }

      id = R.id.rv_course_rule;
      RecyclerView rvCourseRule = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseRule == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCourseRuleBinding((ConstraintLayout) rootView, imageView21, ivEditCourse,
          rvCourseRule);
    }
    // For example, if imageView21 is found but ivEditCourse is not, id still equals
    // R.id.ivEditCourse and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
