/*
 * Binds R.layout.activity_study_video, whose FrameLayout root must contain two TextViews and a
 * TextureView. bind searches for tvJump, tvStudyNow and video in that order, stops at the first ID
 * with no view and reports it through a NullPointerException. inflate creates the tree without
 * attaching it and then delegates to bind.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ActivityStudyVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvStudyNow;

  @NonNull
  public final TextureView video;

  public ActivityStudyVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvJump,
      @NonNull TextView tvStudyNow, @NonNull TextureView video) {
    this.rootView = rootView;
    this.tvJump = tvJump;
    this.tvStudyNow = tvStudyNow;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_study_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyVideoBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched, so a break leaves it pointing at the absent view for the
    // message after the block.
    int id;
    missingId: {
      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvStudyNow;
      TextView tvStudyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNow == null) {
        break missingId;
      }

      id = R.id.video;
      TextureView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is handed a root of another
      // class, even when all three children exist.
      return new ActivityStudyVideoBinding((FrameLayout) rootView, tvJump, tvStudyNow, video);
    }
    // For example, when only video is absent, id still equals R.id.video here, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
