/*
 * Gives typed access to the include_add_pet layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a confirm icon, a StudyPetImage and a TextView. Both inflate overloads inflate
 * that layout and delegate to bind, which can also be called on an already inflated view. bind
 * checks the four ids in a fixed order. It returns a binding only when all are present and throws,
 * naming the first missing id, otherwise.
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
import com.peldeno.diandian.widget.study.StudyPetImage;

public final class IncludeAddPetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final StudyPetImage petImage;

  @NonNull
  public final TextView dashLine;

  public IncludeAddPetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView confirmIcon,
      @NonNull StudyPetImage petImage, @NonNull TextView dashLine) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.confirmIcon = confirmIcon;
    this.petImage = petImage;
    this.dashLine = dashLine;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets neither parent layout params nor a parent; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_add_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddPetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The first failing lookup decides the message. For instance, with ivConfirm and studyPetImage
    // both missing, the exception names ivConfirm.
    missingId: {
      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.studyPetImage;
      StudyPetImage petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.tvDashLine;
      TextView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new IncludeAddPetBinding((ConstraintLayout) rootView, frameLayout, confirmIcon,
          petImage, dashLine);
    }
    // The int id is turned into its full resource name, such as one ending in id/tvDashLine, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
