/*
 * Gives typed access to the image_select_activity layout: a LinearLayout root holding a
 * FloatActionButton, a StatusLayout and an image RecyclerView. inflate produces the view from the
 * layout resource, optionally adds it to a parent, and then calls bind. bind finds the three
 * children in order and throws, naming the first missing id, if any lookup returns null. A
 * returned binding therefore has all four final fields non-null.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.FloatActionButton;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.StatusLayout;

public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatActionButton floatingButton;

  @NonNull
  public final StatusLayout hintLayout;

  @NonNull
  public final RecyclerView imageList;

  public ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton floatingButton, @NonNull StatusLayout hintLayout,
      @NonNull RecyclerView imageList) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.hintLayout = hintLayout;
    this.imageList = imageList;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given parent layout params nor attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that parent only shapes layout params, and attaching happens
    // in the next step. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Order matters for the error: if the floating button and the list are both missing, only
    // fab_image_select_floating is named.
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new ImageSelectActivityBinding((LinearLayout) rootView, floatingButton, hintLayout,
          imageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
