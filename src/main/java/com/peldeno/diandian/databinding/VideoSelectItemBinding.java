/*
 * Gives typed access to the video_select_item layout: a RatioFrameLayout root with a FrameLayout,
 * a check box, a ScaleImageView thumbnail and text views for duration and size. Both inflate
 * overloads end in bind. bind resolves each of the five children by its own id and passes them,
 * with the cast root, to the constructor. Every field is final and set once, so one binding serves
 * the views it was built from.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.peldeno.diandian.R;

public final class VideoSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  /**
   * Looked up by its own id, separately from checkBox; bind never treats the two as parent and
   * child.
   */
  @NonNull
  public final FrameLayout checkContainer;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView thumbImage;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView sizeText;

  public VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout checkContainer, @NonNull AppCompatCheckBox checkBox,
      @NonNull ScaleImageView thumbImage, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatTextView sizeText) {
    this.rootView = rootView;
    this.checkContainer = checkContainer;
    this.checkBox = checkBox;
    this.thumbImage = thumbImage;
    this.durationText = durationText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root gets no parent
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root takes its layout params from the
    // parent but is not added to it. Only attachToParent set to true calls addView, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.video_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order check container, check box, thumbnail, duration, size. The first
    // null leaves the block with id set to that view's id, so if both the check box and the size
    // text are absent, the message names iv_video_select_check.
    missingId: {
      id = R.id.fl_video_select_check;
      FrameLayout checkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_select_check;
      // The generic lookup takes its type from this local variable, so a view of another class at
      // this id throws ClassCastException rather than returning null.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_video_select_image;
      ScaleImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tv_video_select_duration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_video_select_size;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The root is cast to RatioFrameLayout only after all five lookups succeed, so a root of
      // another type fails here.
      return new VideoSelectItemBinding((RatioFrameLayout) rootView, checkContainer, checkBox,
          thumbImage, durationText, sizeText);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
