/*
 * Binds the edit-widget dialog layout to seven child views under a ConstraintLayout root,
 * including a ShapeConstraintLayout, a FrameLayout and two plain Views. Both inflate methods load
 * R.layout.dialog_edit_widget and pass the root to bind, which checks each child in turn and
 * either returns a filled instance or throws naming the first ID it could not find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class DialogEditWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnDelete;

  @NonNull
  public final ShapeTextView btnEdit;

  @NonNull
  public final TextView btnInstall;

  /**
   * A child view, held apart from rootView even though both are constraint layouts; bind finds it
   * by R.id.constraintLayout beneath the root.
   */
  @NonNull
  public final ShapeConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as View, so bind accepts any view with this ID and callers get only the View API.
   */
  @NonNull
  public final View viewTouchBottom;

  @NonNull
  public final View viewTouchTop;

  public DialogEditWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnDelete, @NonNull ShapeTextView btnEdit,
      @NonNull TextView btnInstall, @NonNull ShapeConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayout, @NonNull View viewTouchBottom,
      @NonNull View viewTouchTop) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnInstall = btnInstall;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.viewTouchBottom = viewTouchBottom;
    this.viewTouchTop = viewTouchTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither sized for nor added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs
    // to cast and search.
    View root = inflater.inflate(R.layout.dialog_edit_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order and id is updated before each, so if both
    // view_touch_bottom and view_touch_top are missing only view_touch_bottom is reported.
    missingId: {
      id = R.id.btn_delete;
      ShapeTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ShapeTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ShapeConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.view_touch_bottom;
      View viewTouchBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchBottom == null) {
        break missingId;
      }

      id = R.id.view_touch_top;
      View viewTouchTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout applies to the root only; the child constraintLayout keeps
      // its own ShapeConstraintLayout type.
      return new DialogEditWidgetBinding((ConstraintLayout) rootView, btnDelete, btnEdit, btnInstall,
          constraintLayout, frameLayout, viewTouchBottom, viewTouchTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
