/*
 * Binds the dialog_remark_operate layout, a ConstraintLayout root with an image view and a
 * RecyclerView, held in final fields. inflate creates the tree and passes its root to bind. bind
 * looks up imgTop and then rv_operate, and builds the binding only if both exist.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogRemarkOperateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView topImage;

  /**
   * The list view found under rv_operate. This class sets nothing on it and only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView operateList;

  public DialogRemarkOperateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView topImage, @NonNull RecyclerView operateList) {
    this.rootLayout = rootLayout;
    this.topImage = topImage;
    this.operateList = operateList;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRemarkOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remark_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTop;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.rv_operate;
      // Reached only after imgTop was found, so if both views are absent, the error names imgTop.
      RecyclerView operateList = ViewBindings.findChildViewById(rootView, id);
      if (operateList == null) {
        break missingId;
      }

      return new DialogRemarkOperateBinding((ConstraintLayout) rootView, topImage, operateList);
    }
    // id still holds the value from the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
