package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.peldeno.diandian.R;

public final class DialogTodoEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind hands the single cast root to both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ShapeEditText etTitle;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShapeRelativeLayout rlAdd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvNotifyTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns each view without any null or type check; bind is the path that confirms every view
   * exists first.
   */
  public DialogTodoEditBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull ShapeEditText etTitle,
      @NonNull ImageView imgDelete, @NonNull ShapeRelativeLayout rlAdd, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAdd,
      @NonNull TextView tvImportant, @NonNull TextView tvNotifyTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.etTitle = etTitle;
    this.imgDelete = imgDelete;
    this.rlAdd = rlAdd;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAdd = tvAdd;
    this.tvImportant = tvImportant;
    this.tvNotifyTime = tvNotifyTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params apply and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below rather than to the inflater, while the parent can still
    // provide layout params; attachToParent set to true needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_todo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodoEditBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException when the root is not a FrameLayout, before any lookup happens.
    FrameLayout rootLayout = (FrameLayout) rootView;
    // Each missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so after a break id still names the view that
      // came back null; if etTitle and imgDelete are found but rlAdd is not, the message names
      // rlAdd and tv1 onward are skipped.
      id = R.id.etTitle;
      ShapeEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      ShapeRelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvImportant;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tvNotifyTime;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The one root object is passed as both rootView and rootLayout.
      return new DialogTodoEditBinding(rootLayout, rootLayout, etTitle, imgDelete, rlAdd, tv1, tv2,
          tv3, tv4, tvAdd, tvImportant, tvNotifyTime, tvTime);
    }
    // Runs only after a break; the numeric ID becomes a name in the package:type/entry form, for
    // example one ending in id/rlAdd, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
