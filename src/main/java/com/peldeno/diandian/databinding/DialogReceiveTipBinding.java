/*
 * Exposes the views of the dialog_receive_tip layout, a ConstraintLayout with two image views and
 * two text views, as final typed fields. Callers either inflate that layout and bind its root, or
 * bind an existing root. bind finds imageView57, ivClose, tvMainTitle and tvSubTitle in turn and
 * throws a NullPointerException naming the first one that is absent.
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

public final class DialogReceiveTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image57;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView mainTitleText;

  @NonNull
  public final TextView subTitleText;

  public DialogReceiveTipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView image57, @NonNull ImageView closeImage, @NonNull TextView mainTitleText,
      @NonNull TextView subTitleText) {
    this.rootLayout = rootLayout;
    this.image57 = image57;
    this.closeImage = closeImage;
    this.mainTitleText = mainTitleText;
    this.subTitleText = subTitleText;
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
  public static DialogReceiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the new root's layout params. The
    // addView below then attaches the root only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_receive_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, which the code after
    // the block reports.
    missingId: {
      id = R.id.imageView57;
      ImageView image57 = ViewBindings.findChildViewById(rootView, id);
      if (image57 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView mainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // All four children were found at this point. The root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new DialogReceiveTipBinding((ConstraintLayout) rootView, image57, closeImage,
          mainTitleText, subTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
