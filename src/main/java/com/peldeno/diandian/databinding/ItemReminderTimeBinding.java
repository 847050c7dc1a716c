/*
 * Binds the item_reminder_time layout, exposing its delete icon and reminder time text as typed
 * fields. Inflating builds the view tree and hands it to bind. bind looks up the two children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * casts the root to ShapeLinearLayout and keeps it with both children.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.peldeno.diandian.R;

public final class ItemReminderTimeBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView remindTimeText;

  public ItemReminderTimeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView deleteImage, @NonNull TextView remindTimeText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.remindTimeText = remindTimeText;
  }

  @NonNull
  public ShapeLinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately, so bind always
    // receives the item root and not the parent, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reminder_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // This lookup is reached only after imgDelete was found, so when both ids are absent the
      // exception names imgDelete.
      id = R.id.tvRemindTime;
      TextView remindTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type that lacks a
      // child reports the missing id rather than a ClassCastException.
      return new ItemReminderTimeBinding((ShapeLinearLayout) rootView, deleteImage, remindTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
