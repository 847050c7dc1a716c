/*
 * Binds the nine required child views of the dialog_sound_preview layout, among them a CheckBox, a
 * SeekBar and a nested ConstraintLayout, under a ConstraintLayout root. inflate inflates the
 * layout and hands the tree to bind. bind looks the ids up in field order and builds the binding
 * only when all of them are found. A missing view raises a NullPointerException with its resource
 * name, so a mismatch between layout and binding surfaces as soon as the views are bound.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogSoundPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPlay;

  @NonNull
  public final ConstraintLayout clLockMusic;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLockMusic;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvLockMusic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given; only bind checks presence and type.
   */
  public DialogSoundPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPlay,
      @NonNull ConstraintLayout clLockMusic, @NonNull ImageView imageView71,
      @NonNull ImageView imageView73, @NonNull ImageView ivClose, @NonNull ImageView ivLockMusic,
      @NonNull SeekBar seekBar, @NonNull TextView tvLockMusic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbPlay = cbPlay;
    this.clLockMusic = clLockMusic;
    this.imageView71 = imageView71;
    this.imageView73 = imageView73;
    this.ivClose = ivClose;
    this.ivLockMusic = ivLockMusic;
    this.seekBar = seekBar;
    this.tvLockMusic = tvLockMusic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the separate addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sound_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks here, skipping every later lookup and the return; with
    // cbPlay and clLockMusic found but imageView71 absent, id is R.id.imageView71 at the throw.
    missingId: {
      id = R.id.cbPlay;
      CheckBox cbPlay = ViewBindings.findChildViewById(rootView, id);
      if (cbPlay == null) {
        break missingId;
      }

      id = R.id.clLockMusic;
      // findChildViewById searches below rootView, not rootView itself, so this must be a
      // ConstraintLayout nested inside the root rather than the root.
      ConstraintLayout clLockMusic = ViewBindings.findChildViewById(rootView, id);
      if (clLockMusic == null) {
        break missingId;
      }

      id = R.id.imageView71;
      ImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.imageView73;
      ImageView imageView73 = ViewBindings.findChildViewById(rootView, id);
      if (imageView73 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLockMusic;
      ImageView ivLockMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivLockMusic == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvLockMusic;
      TextView tvLockMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMusic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the arguments follow constructor order, and
      // swapping the same-typed ImageView arguments would compile but bind the wrong views.
      return new DialogSoundPreviewBinding((ConstraintLayout) rootView, cbPlay, clLockMusic,
          imageView71, imageView73, ivClose, ivLockMusic, seekBar, tvLockMusic, tvTitle);
    }
    // The message names only the first id that failed, for example
    // "com.peldeno.diandian:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
