/*
 * Binds a FrameLayout-rooted layout that holds a close image, a RecyclerView and two text views
 * into public final fields. Either inflate overload inflates activity_habit_child and hands the
 * root to bind. bind looks up the four child views by id in order, then either constructs the
 * binding or throws with the first missing id's name. The container field has no lookup of its
 * own: it is the root view itself, so container and rootView always refer to the same object.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ActivityHabitChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same instance as rootView, since bind supplies the root for both parameters.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvTargetChild;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  public ActivityHabitChildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvTargetChild,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgClose = imgClose;
    this.rvTargetChild = rvTargetChild;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is what reaches bind. Attaching is then
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_habit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id is set before this cast, so a non-FrameLayout root throws ClassCastException instead
      // of taking the missing-id path. Every break below follows an assignment to id, which is why
      // id can be read after the block.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvTargetChild;
      RecyclerView rvTargetChild = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetChild == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. That cast cannot fail, because
      // the one above already succeeded on the same object.
      return new ActivityHabitChildBinding((FrameLayout) rootView, container, imgClose,
          rvTargetChild, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
