/*
 * Gives typed access to the include_add_drag layout: a ConstraintLayout root with seven required
 * children. These are a nested ConstraintLayout, a ConstraintLayout Group, close and confirm
 * icons, two GifImageViews and a TextView. The inflate overloads inflate that layout and pass it
 * to bind, which can also bind a view inflated elsewhere. bind looks up the ids one by one and
 * constructs the binding only after all seven are found. If any lookup returns null, it throws,
 * naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

import pl.droidsonroids.gif.GifImageView;

public final class IncludeAddDragBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Group is a ConstraintLayout helper; it is itself a view, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Group editGroup;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final GifImageView elementImage;

  @NonNull
  public final GifImageView longClickGif;

  @NonNull
  public final TextView dashLine;

  public IncludeAddDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull Group editGroup,
      @NonNull ImageView closeIcon, @NonNull ImageView confirmIcon,
      @NonNull GifImageView elementImage, @NonNull GifImageView longClickGif,
      @NonNull TextView dashLine) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.editGroup = editGroup;
    this.closeIcon = closeIcon;
    this.confirmIcon = confirmIcon;
    this.elementImage = elementImage;
    this.longClickGif = longClickGif;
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
  public static IncludeAddDragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only provides layout params. The addView below attaches
    // it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_add_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddDragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Any null lookup exits the block with id still set to that view's id. If groupEdit and
    // tvDashLine are both missing, groupEdit is reported because it comes first.
    missingId: {
      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      Group editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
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

      id = R.id.ivElement;
      GifImageView elementImage = ViewBindings.findChildViewById(rootView, id);
      if (elementImage == null) {
        break missingId;
      }

      // Both GIF views use the same GifImageView type. They are told apart only by id, so swapping
      // the two ids in the layout would bind them to the wrong fields without any error.
      id = R.id.longClickGif;
      GifImageView longClickGif = ViewBindings.findChildViewById(rootView, id);
      if (longClickGif == null) {
        break missingId;
      }

      id = R.id.tvDashLine;
      TextView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here
      // even when all seven children resolved.
      return new IncludeAddDragBinding((ConstraintLayout) rootView, frameLayout, editGroup,
          closeIcon, confirmIcon, elementImage, longClickGif, dashLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
