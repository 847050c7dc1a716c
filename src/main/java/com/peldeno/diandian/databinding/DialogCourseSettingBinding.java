/*
 * Binds the dialog_course_setting layout, a ConstraintLayout root, to two ImageView and fourteen
 * TextView fields. inflate builds the tree, optionally attaches it, and calls bind. bind resolves
 * the sixteen children one by one, in the order the fields are declared, and passes them with the
 * root to the constructor. The constructor's parameter order must match the order of bind's
 * arguments. Because fourteen of them share the TextView type, swapping two would still compile
 * and quietly bind the wrong views. getRoot returns that same root.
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

import com.peldeno.diandian.R;

public final class DialogCourseSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivSettingClose;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSettingEditCourse;

  @NonNull
  public final TextView tvSettingMaxCourse;

  @NonNull
  public final TextView tvSettingMaxWeek;

  @NonNull
  public final TextView tvSettingSchoolTime;

  @NonNull
  public final TextView tvSettingSchoolTimeTitle;

  @NonNull
  public final TextView tvSettingShowCourseTime;

  @NonNull
  public final TextView tvSettingShowNotThisWeek;

  @NonNull
  public final TextView tvSettingShowWeekend;

  public DialogCourseSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView17, @NonNull ImageView ivSettingClose,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView15,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView2,
      @NonNull TextView tvSettingEditCourse, @NonNull TextView tvSettingMaxCourse,
      @NonNull TextView tvSettingMaxWeek, @NonNull TextView tvSettingSchoolTime,
      @NonNull TextView tvSettingSchoolTimeTitle, @NonNull TextView tvSettingShowCourseTime,
      @NonNull TextView tvSettingShowNotThisWeek, @NonNull TextView tvSettingShowWeekend) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.ivSettingClose = ivSettingClose;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.tvSettingEditCourse = tvSettingEditCourse;
    this.tvSettingMaxCourse = tvSettingMaxCourse;
    this.tvSettingMaxWeek = tvSettingMaxWeek;
    this.tvSettingSchoolTime = tvSettingSchoolTime;
    this.tvSettingSchoolTimeTitle = tvSettingSchoolTimeTitle;
    this.tvSettingShowCourseTime = tvSettingShowCourseTime;
    this.tvSettingShowNotThisWeek = tvSettingShowNotThisWeek;
    this.tvSettingShowWeekend = tvSettingShowWeekend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are ignored until
    // something places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself rather than the parent. That
    // root is what bind casts and searches.
    View root = inflater.inflate(R.layout.dialog_course_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      // Each step overwrites id before searching, so the first null decides the reported name. For
      // example, if textView15 and tvSettingShowWeekend are both missing, the block exits at
      // textView15 and the eleven later lookups are skipped.
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ivSettingClose;
      ImageView ivSettingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingClose == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // textView2 comes after textView18 because lookups follow field order, not numeric order.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvSettingEditCourse;
      TextView tvSettingEditCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingEditCourse == null) {
        break missingId;
      }

      id = R.id.tvSettingMaxCourse;
      TextView tvSettingMaxCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMaxCourse == null) {
        break missingId;
      }

      id = R.id.tvSettingMaxWeek;
      TextView tvSettingMaxWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMaxWeek == null) {
        break missingId;
      }

      id = R.id.tvSettingSchoolTime;
      TextView tvSettingSchoolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSchoolTime == null) {
        break missingId;
      }

      id = R.id.tvSettingSchoolTimeTitle;
      TextView tvSettingSchoolTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSchoolTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingShowCourseTime;
      TextView tvSettingShowCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShowCourseTime == null) {
        break missingId;
      }

      id = R.id.tvSettingShowNotThisWeek;
      TextView tvSettingShowNotThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShowNotThisWeek == null) {
        break missingId;
      }

      id = R.id.tvSettingShowWeekend;
      TextView tvSettingShowWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShowWeekend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The sixteen
      // arguments follow the constructor's parameter order exactly.
      return new DialogCourseSettingBinding((ConstraintLayout) rootView, imageView17, ivSettingClose,
          textView11, textView13, textView15, textView17, textView18, textView2,
          tvSettingEditCourse, tvSettingMaxCourse, tvSettingMaxWeek, tvSettingSchoolTime,
          tvSettingSchoolTimeTitle, tvSettingShowCourseTime, tvSettingShowNotThisWeek,
          tvSettingShowWeekend);
    }
    // If only tvSettingMaxWeek is absent, the first ten lookups succeed and the message ends with
    // the resource name of R.id.tvSettingMaxWeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
