/*
 * Binds the ui_bottom_dialog tree to a root LinearLayout, an inner container layout, two image
 * views and a title text view. inflate always routes through bind, which looks up four child IDs
 * in the order container, cancel, confirm, title. bind returns a binding when all four exist and
 * throws naming the first miss otherwise. The views are held in public final fields for the caller
 * to configure.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SmartTextView;
import com.peldeno.diandian.R;

public final class UiBottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final SmartTextView titleText;

  /**
   * Assigns without validation. bind is the path that guarantees non-null arguments taken from the
   * same tree.
   */
  public UiBottomDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull ImageView cancelImage,
      @NonNull ImageView confirmImage, @NonNull SmartTextView titleText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.cancelImage = cancelImage;
    this.confirmImage = confirmImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UiBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled here rather than by the inflater, so a true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.ui_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      // The generic lookup is narrowed to ImageView on assignment, so the view with this ID must
      // be an ImageView or a ClassCastException is thrown.
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      // Checked last, so if an earlier ID is missing, the error names that ID even when this view
      // is absent as well.
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout.
      return new UiBottomDialogBinding((LinearLayout) rootView, containerLayout, cancelImage,
          confirmImage, titleText);
    }
    // id keeps the ID that broke the block, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
