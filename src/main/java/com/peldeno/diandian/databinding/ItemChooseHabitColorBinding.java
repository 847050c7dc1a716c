/*
 * Gives typed access to the views of the item_choose_habit_color layout: a FrameLayout root with a
 * ShapeTextView and a CircleImageView inside it. The inflate overloads create the tree and pass it
 * to bind. bind resolves both children by id, colorBg first, and either returns a complete binding
 * or throws with the name of the missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.CircleImageView;

public final class ItemChooseHabitColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as ShapeTextView, not as an image view, so code that sets this view's color must use
   * that widget's API.
   */
  @NonNull
  public final ShapeTextView colorBg;

  @NonNull
  public final CircleImageView imgChoose;

  public ItemChooseHabitColorBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView colorBg, @NonNull CircleImageView imgChoose) {
    this.rootView = rootView;
    this.colorBg = colorBg;
    this.imgChoose = imgChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHabitColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHabitColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides whether addView runs below.
    // A true flag with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_habit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHabitColorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.colorBg;
      // findChildViewById returns null when the id is absent, and that null sends control to the
      // error path.
      ShapeTextView colorBg = ViewBindings.findChildViewById(rootView, id);
      if (colorBg == null) {
        break missingId;
      }

      id = R.id.imgChoose;
      CircleImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // Construction happens only after both lookups succeed, so no instance ever holds a null
      // view.
      return new ItemChooseHabitColorBinding((FrameLayout) rootView, colorBg, imgChoose);
    }
    // id is the value set just before the failing lookup; if only imgChoose is absent, the message
    // names imgChoose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
