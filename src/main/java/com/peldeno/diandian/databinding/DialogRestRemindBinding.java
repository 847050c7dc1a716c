/*
 * Gives typed access to the three child views of the dialog_rest_remind layout and its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up imageView74, ivConfirm
 * and textView30 in that order and throws with the first id it cannot find.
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

public final class DialogRestRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.ivConfirm.
   */
  @NonNull
  public final ImageView confirmImage;

  /**
   * Bound from R.id.imageView74.
   */
  @NonNull
  public final ImageView image74;

  /**
   * Bound from R.id.textView30.
   */
  @NonNull
  public final TextView text30;

  /**
   * Parameters follow the lookup order in bind, not the field order: image74 comes before
   * confirmImage. Both are ImageViews, so swapping them here or in the call at the end of bind
   * still compiles but binds the wrong view.
   */
  public DialogRestRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image74, @NonNull ImageView confirmImage, @NonNull TextView text30) {
    this.rootView = rootView;
    this.confirmImage = confirmImage;
    this.image74 = image74;
    this.text30 = text30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rest_remind, parent, false);
    if (attachToParent) {
      // The layout was inflated without attaching; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestRemindBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    // Any break jumps to the throw below, so a missing ivConfirm means textView30 is never looked
    // up.
    missingId: {
      id = R.id.imageView74;
      ImageView image74 = ViewBindings.findChildViewById(rootView, id);
      if (image74 == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView text30 = ViewBindings.findChildViewById(rootView, id);
      if (text30 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, for example a child instead of the layout root.
      return new DialogRestRemindBinding((ConstraintLayout) rootView, image74, confirmImage,
          text30);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
