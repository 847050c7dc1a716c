/*
 * Gives typed access to the widget_bg_edit_header layout: a LinearLayout root with two
 * CornerImageViews (bgImage and choosePhotoImage), two plain ImageViews (chooseLocalPhotoImage and
 * chooseTempBgImage) and a line view. Both inflate overloads end in bind. bind resolves each child
 * by id and passes the five children, with the cast root, to the constructor. The fields are final
 * and set once.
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

import com.lzy.ninegrid.CornerImageView;
import com.peldeno.diandian.R;

public final class WidgetBgEditHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CornerImageView, so the view at imgBg must be that class; the generic lookup in bind
   * would throw ClassCastException for a plain ImageView.
   */
  @NonNull
  public final CornerImageView bgImage;

  @NonNull
  public final ImageView chooseLocalPhotoImage;

  @NonNull
  public final CornerImageView choosePhotoImage;

  @NonNull
  public final ImageView chooseTempBgImage;

  /**
   * Typed only as View, so any view class at viewLine is accepted.
   */
  @NonNull
  public final View lineView;

  /**
   * choosePhotoImage and chooseLocalPhotoImage have different types, but the two ImageView
   * parameters can be swapped with each other and still compile.
   */
  public WidgetBgEditHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView bgImage, @NonNull ImageView chooseLocalPhotoImage,
      @NonNull CornerImageView choosePhotoImage, @NonNull ImageView chooseTempBgImage,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.chooseLocalPhotoImage = chooseLocalPhotoImage;
    this.choosePhotoImage = choosePhotoImage;
    this.chooseTempBgImage = chooseTempBgImage;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBgEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBgEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_bg_edit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBgEditHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order background, local photo, photo, background choice, line. The first
    // null leaves the block with id still set to that view's id, so if imgChoosePhoto and viewLine
    // are both missing, the message names imgChoosePhoto.
    missingId: {
      id = R.id.imgBg;
      CornerImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imgChooseLocalPhoto;
      ImageView chooseLocalPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocalPhotoImage == null) {
        break missingId;
      }

      id = R.id.imgChoosePhoto;
      CornerImageView choosePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoImage == null) {
        break missingId;
      }

      id = R.id.imgChooseTempBg;
      ImageView chooseTempBgImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseTempBgImage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new WidgetBgEditHeaderBinding((LinearLayout) rootView, bgImage,
          chooseLocalPhotoImage, choosePhotoImage, chooseTempBgImage, lineView);
    }
    // getResourceName turns the failing id into its "package:type/entry" name so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
