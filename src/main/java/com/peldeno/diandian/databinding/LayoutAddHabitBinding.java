/*
 * Caches the two text views of layout_add_habit, flAddTarget and textView12, under a
 * ConstraintLayout root. Both inflate overloads hand the new hierarchy to bind. bind checks the
 * ids in that order and throws at the first absent one. Once built, the holder gives direct access
 * to the root and both children.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class LayoutAddHabitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is typed TextView despite its fl prefix, so the view under the flAddTarget id must
   * be a text view.
   */
  @NonNull
  public final TextView flAddTarget;

  @NonNull
  public final TextView textView12;

  public LayoutAddHabitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView flAddTarget,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.flAddTarget = flAddTarget;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached. With attachToParent true, this method adds the root to parent
   * itself, so parent must not be null then.
   */
  @NonNull
  public static LayoutAddHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddHabitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is flAddTarget, then textView12. If only textView12 is absent, the break leaves id
    // equal to R.id.textView12 and the message names it.
    missingId: {
      id = R.id.flAddTarget;
      TextView flAddTarget = ViewBindings.findChildViewById(rootView, id);
      if (flAddTarget == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Both children have been confirmed here. The cast then requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutAddHabitBinding((ConstraintLayout) rootView, flAddTarget, textView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
