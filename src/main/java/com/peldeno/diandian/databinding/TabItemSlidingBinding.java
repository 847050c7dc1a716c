/*
 * Binds the tab_item_sliding tree: a root FrameLayout, a title text view and a line shape view.
 * inflate creates the tree and passes it to bind. bind finds the title and then the line by ID,
 * returning a binding when both exist. Otherwise it throws a NullPointerException naming the first
 * ID not found.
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
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;

public final class TabItemSlidingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ShapeTextView titleText;

  @NonNull
  public final ShapeView lineView;

  public TabItemSlidingBinding(@NonNull FrameLayout rootFrame, @NonNull ShapeTextView titleText,
      @NonNull ShapeView lineView) {
    this.rootFrame = rootFrame;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater, so attaching happens once, here, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemSlidingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tab_sliding_title;
      ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The lookup is generic, so the view with this ID must be a ShapeView or the assignment
      // throws ClassCastException.
      id = R.id.v_tab_sliding_line;
      ShapeView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast directly, so a root other than a FrameLayout throws ClassCastException.
      return new TabItemSlidingBinding((FrameLayout) rootView, titleText, lineView);
    }
    // id holds the ID of the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
