/*
 * Gives typed access to the views of the item_choose_color layout: a FrameLayout root holding two
 * CircleImageView children and one ImageView. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and either returns an instance
 * with every field filled, or throws an exception naming the first id it could not find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.CircleImageView;

/**
 * Every field is final and non-null, and the constructor sets each one once.
 */
public final class ItemChooseColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView colorBg;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final CircleImageView imgChoose;

  /**
   * The constructor does no checking of its own; bind is the path that passes in views found under
   * one inflated root.
   */
  public ItemChooseColorBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView colorBg,
      @NonNull ImageView frame, @NonNull CircleImageView imgChoose) {
    this.rootView = rootView;
    this.colorBg = colorBg;
    this.frame = frame;
    this.imgChoose = imgChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done separately below, so attachToParent set to true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseColorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // colorBg is checked first, so if colorBg and frame are both absent the error names colorBg.
      id = R.id.colorBg;
      CircleImageView colorBg = ViewBindings.findChildViewById(rootView, id);
      if (colorBg == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgChoose;
      CircleImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ItemChooseColorBinding((FrameLayout) rootView, colorBg, frame, imgChoose);
    }
    // This is reached only through a break, so id still holds the lookup that failed; its resource
    // name, of the form package:id/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
