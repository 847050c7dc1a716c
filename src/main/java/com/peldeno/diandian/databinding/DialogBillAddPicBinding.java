/*
 * Holds typed references to the views of the bill add-picture dialog layout: the root
 * ConstraintLayout, four ImageViews, a RecyclerView and two TextViews. inflate builds the view
 * tree and hands its root to bind. bind resolves all seven children by ID, stopping at the first
 * one it cannot find, and only a complete set reaches the constructor. The fields are final, so a
 * binding keeps pointing at the views of the tree it was built from.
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

/**
 * Binding for R.layout.dialog_bill_add_pic.
 */
public final class DialogBillAddPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final ImageView toVipIcon;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView actionText;

  /**
   * Takes views that bind has already checked; it does no lookups or null checks of its own.
   */
  public DialogBillAddPicBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView decorImage, @NonNull ImageView closeIcon,
      @NonNull ImageView confirmIcon, @NonNull ImageView toVipIcon,
      @NonNull RecyclerView photoList, @NonNull TextView labelText,
      @NonNull TextView actionText) {
    this.rootLayout = rootLayout;
    this.decorImage = decorImage;
    this.closeIcon = closeIcon;
    this.confirmIcon = confirmIcon;
    this.toVipIcon = toVipIcon;
    this.photoList = photoList;
    this.labelText = labelText;
    this.actionText = actionText;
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
  public static DialogBillAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is never asked to attach, because with attachment it would return parent rather
    // than the new root. Attaching is done by hand below, so bind always gets the layout's own
    // root.
    final View root = inflater.inflate(R.layout.dialog_bill_add_pic, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillAddPicBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor call and goes straight to the
    // error path, carrying the id of the view that was not found.
    missingId: {
      id = R.id.imageView93;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.ivToVip;
      ImageView toVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (toVipIcon == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new DialogBillAddPicBinding((ConstraintLayout) rootView, decorImage, closeIcon,
          confirmIcon, toVipIcon, photoList, labelText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Of the seven lookups, only one ID can appear in the message: the earliest missing one in the
    // order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
