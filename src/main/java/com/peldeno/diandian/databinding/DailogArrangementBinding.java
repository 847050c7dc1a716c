/*
 * Inflates the dailog_arrangement layout and binds its ConstraintLayout root, one ImageView, one
 * RecyclerView and three TextViews into final fields. The inflate overloads attach the root to a
 * parent only on request and then call bind. bind looks up the five children one after another and
 * builds the binding only when every one is present; the first absent child stops the search and
 * raises an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DailogArrangementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final RecyclerView rvArrangement;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvConfirmSure;

  /**
   * The three TextView parameters share one type and are matched only by position, so swapping
   * textView27, tvConfirmCancel or tvConfirmSure in a call still compiles but binds the wrong
   * views to the fields.
   */
  public DailogArrangementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView72, @NonNull RecyclerView rvArrangement,
      @NonNull TextView textView27, @NonNull TextView tvConfirmCancel,
      @NonNull TextView tvConfirmSure) {
    this.rootView = rootView;
    this.imageView72 = imageView72;
    this.rvArrangement = rvArrangement;
    this.textView27 = textView27;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvConfirmSure = tvConfirmSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so a caller that wants attaching must pass the container.
    View root = inflater.inflate(R.layout.dailog_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogArrangementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups run imageView72, rvArrangement, textView27, tv_confirm_cancel, tv_confirm_sure; if
    // both rvArrangement and tv_confirm_sure are missing, the block breaks at rvArrangement and
    // only that id is reported.
    missingId: {
      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.rvArrangement;
      RecyclerView rvArrangement = ViewBindings.findChildViewById(rootView, id);
      if (rvArrangement == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_cancel;
      TextView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sure;
      TextView tvConfirmSure = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSure == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DailogArrangementBinding((ConstraintLayout) rootView, imageView72, rvArrangement,
          textView27, tvConfirmCancel, tvConfirmSure);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
