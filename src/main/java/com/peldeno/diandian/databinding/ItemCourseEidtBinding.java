/*
 * Gives typed access to the views of the item_course_eidt layout: a ShapeConstraintLayout root
 * with two ImageViews and a TextView. The inflate overloads create the tree and hand it to bind.
 * bind resolves iv_course_delete, iv_course_edit and tv_course_name in that order. It returns a
 * binding only when all three exist; otherwise it throws with the missing id's name.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

/**
 * The fields are final, and each is set once from the views bind finds under one root.
 */
public final class ItemCourseEidtBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * ivCourseDelete and ivCourseEdit have the same type; only the ids used in bind tell them apart.
   */
  @NonNull
  public final ImageView ivCourseDelete;

  @NonNull
  public final ImageView ivCourseEdit;

  @NonNull
  public final TextView tvCourseName;

  /**
   * The two ImageView parameters come first in delete-then-edit order, matching the call in bind;
   * swapping the arguments would compile but mix up the two views.
   */
  public ItemCourseEidtBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivCourseDelete, @NonNull ImageView ivCourseEdit,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivCourseDelete = ivCourseDelete;
    this.ivCourseEdit = ivCourseEdit;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseEidtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseEidtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root because attach is false here; attaching is done
    // by addView only when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_course_eidt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseEidtBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // iv_course_delete is checked first, so if it and tv_course_name are both absent the error
      // names iv_course_delete.
      id = R.id.iv_course_delete;
      ImageView ivCourseDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDelete == null) {
        break missingId;
      }

      id = R.id.iv_course_edit;
      ImageView ivCourseEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseEdit == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The cast requires a ShapeConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ItemCourseEidtBinding((ShapeConstraintLayout) rootView, ivCourseDelete, ivCourseEdit,
          tvCourseName);
    }
    // id still holds the lookup that broke out, so the message names the first missing child and
    // never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
