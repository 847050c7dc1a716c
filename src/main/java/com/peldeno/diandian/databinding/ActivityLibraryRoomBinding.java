/*
 * Binds the views of the library room layout to typed fields. inflate creates the layout and
 * forwards its root to bind, which resolves each of the seven required children by id and throws a
 * NullPointerException naming the first one missing. Fields are final and assigned once by the
 * constructor, and getRoot returns the ConstraintLayout root passed to bind.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ActivityLibraryRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Declared as ImageView rather than AppCompatImageView like imgBack, so only ImageView methods
   * are exposed through this field.
   */
  @NonNull
  public final ImageView imgMoveSeat;

  @NonNull
  public final ImageView imgQuit;

  /**
   * Found through the rlTitle id, so the field name does not match the layout id it comes from.
   * The rank binding's titleBar field is looked up by a titleBar id instead.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final AppCompatTextView tvLocationName;

  @NonNull
  public final View viewStatus;

  public ActivityLibraryRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgMoveSeat,
      @NonNull ImageView imgQuit, @NonNull RelativeLayout titleBar, @NonNull RecyclerView rvSeat,
      @NonNull AppCompatTextView tvLocationName, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMoveSeat = imgMoveSeat;
    this.imgQuit = imgQuit;
    this.titleBar = titleBar;
    this.rvSeat = rvSeat;
    this.tvLocationName = tvLocationName;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be built from a container, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root for bind. Attaching here would
    // make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_library_room, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryRoomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The first absent id in this order is the one reported. For example, a layout missing both
    // rvSeat and viewStatus reports rvSeat.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgMoveSeat;
      ImageView imgMoveSeat = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveSeat == null) {
        break missingId;
      }

      id = R.id.imgQuit;
      ImageView imgQuit = ViewBindings.findChildViewById(rootView, id);
      if (imgQuit == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rvSeat;
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      AppCompatTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException.
      return new ActivityLibraryRoomBinding((ConstraintLayout) rootView, imgBack, imgMoveSeat,
          imgQuit, titleBar, rvSeat, tvLocationName, viewStatus);
    }
    // Formats the failed id as its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
