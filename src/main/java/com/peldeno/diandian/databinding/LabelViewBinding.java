/*
 * Holds the three image views of label_view (center, left and right) beneath a ConstraintLayout
 * root. inflate creates the layout and passes it to bind. bind looks up each id in turn and either
 * builds the holder or throws an exception naming the first id it could not find. The fields are
 * final, so one binding always refers to the views found at bind time.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class LabelViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabelCenter;

  @NonNull
  public final ImageView ivLabelLeft;

  @NonNull
  public final ImageView ivLabelRight;

  public LabelViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLabelCenter,
      @NonNull ImageView ivLabelLeft, @NonNull ImageView ivLabelRight) {
    this.rootView = rootView;
    this.ivLabelCenter = ivLabelCenter;
    this.ivLabelLeft = ivLabelLeft;
    this.ivLabelRight = ivLabelRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params unless attachToParent is true, in which case this
   * method adds the view itself. A null parent combined with true fails at addView.
   */
  @NonNull
  public static LabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order is center, left, right. If left and right are both absent, the message
    // names only iv_label_left, because the first failure ends the block.
    missingId: {
      id = R.id.iv_label_center;
      ImageView ivLabelCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelCenter == null) {
        break missingId;
      }

      id = R.id.iv_label_left;
      ImageView ivLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelLeft == null) {
        break missingId;
      }

      id = R.id.iv_label_right;
      ImageView ivLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelRight == null) {
        break missingId;
      }

      // This line is reached only when all three images were found. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new LabelViewBinding((ConstraintLayout) rootView, ivLabelCenter, ivLabelLeft,
          ivLabelRight);
    }
    // id still holds the failed lookup, so getResourceName turns it into the package:type/entry
    // form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
