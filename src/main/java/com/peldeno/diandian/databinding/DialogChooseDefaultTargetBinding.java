/*
 * Gives typed access to the dialog_choose_default_target layout: a LinearLayout root holding a
 * CustomTabDefaultTargetImageView and two TextViews. Inflation goes through the inflate overloads
 * into bind, which checks each child id in turn. bind either returns a holder with every field set
 * or throws NullPointerException naming the first missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.habit.CustomTabDefaultTargetImageView;

public final class DialogChooseDefaultTargetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTabDefaultTargetImageView habitImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  public DialogChooseDefaultTargetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabDefaultTargetImageView habitImage, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.habitImage = habitImage;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDefaultTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDefaultTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is false, so adding to the parent is left to
    // the step below.
    View root = inflater.inflate(R.layout.dialog_choose_default_target, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDefaultTargetBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // The habitImage field is filled from the view with id rvDefaultHabit, not from an id that
      // matches the field's name. A change to that id in the layout must be mirrored here.
      id = R.id.rvDefaultHabit;
      CustomTabDefaultTargetImageView habitImage = ViewBindings.findChildViewById(rootView, id);
      if (habitImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast with
      // ClassCastException.
      return new DialogChooseDefaultTargetBinding((LinearLayout) rootView, habitImage, tvCancel,
          tvSure);
    }
    // When tv_cancel is found but tv_sure is not, id still holds tv_sure, so that is the name put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
