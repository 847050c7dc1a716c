/*
 * Binds the fish-introduce dialog layout, a ConstraintLayout root holding one ImageView found by
 * ID. inflate loads R.layout.dialog_fish_introduce and passes the root to bind, which throws if
 * imageView60 is absent.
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

public final class DialogFishIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView60;

  public DialogFishIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView60) {
    this.rootView = rootView;
    this.imageView60 = imageView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFishIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFishIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.dialog_fish_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFishIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only leave id as R.id.imageView60.
    missingId: {
      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFishIntroduceBinding((ConstraintLayout) rootView, imageView60);
    }
    // The message ends in id/imageView60 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
