/*
 * Binds the item_report_photo layout, whose constraint-layout root holds an add group, add and
 * delete icons, the photo and a photo-items text. Either inflate overload inflates the tree and
 * calls bind. bind casts the root first, then finds the five children in a fixed order and stops
 * at the first that is absent. The resulting binding keeps the root twice, as rootView and
 * rootLayout, together with the five typed children.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.lzy.ninegrid.CornerImageView;
import com.peldeno.diandian.R;

public final class ItemReportPhotoBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is found by id like an ordinary view, so it is checked and stored the
   * same way as the other children.
   */
  @NonNull
  public final Group addGroup;

  @NonNull
  public final AppCompatImageView addPhotoImage;

  @NonNull
  public final ShapeImageView deleteImage;

  @NonNull
  public final CornerImageView photoImage;

  /**
   * This field refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TextView photoItemsText;

  public ItemReportPhotoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull Group addGroup,
      @NonNull AppCompatImageView addPhotoImage, @NonNull ShapeImageView deleteImage,
      @NonNull CornerImageView photoImage, @NonNull TextView photoItemsText) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.addPhotoImage = addPhotoImage;
    this.deleteImage = deleteImage;
    this.photoImage = photoImage;
    this.rootLayout = rootLayout;
    this.photoItemsText = photoItemsText;
  }

  @NonNull
  public ShapeConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another type fails with
      // ClassCastException even if all five children are present.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.group_add;
      Group addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.imgAddPhoto;
      AppCompatImageView addPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoImage == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ShapeImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      CornerImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // This is the last lookup. If the four earlier ids resolve but tvPhotoItems does not, the
      // exception names tvPhotoItems.
      id = R.id.tvPhotoItems;
      TextView photoItemsText = ViewBindings.findChildViewById(rootView, id);
      if (photoItemsText == null) {
        break missingId;
      }

      return new ItemReportPhotoBinding((ShapeConstraintLayout) rootView, rootLayout, addGroup,
          addPhotoImage, deleteImage, photoImage, photoItemsText);
    }
    // The id left from the lookup that broke out is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
