/*
 * Binds the layout_refresh resource: a LinearLayout root with an ImageView and a TextView that
 * must both be present. The inflate overloads create the tree and pass it to bind. bind looks up
 * imgRunning first and tv_refresh_msg second, and stops at the first one missing.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class LayoutRefreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRunning;

  @NonNull
  public final TextView tvRefreshMsg;

  public LayoutRefreshBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRunning,
      @NonNull TextView tvRefreshMsg) {
    this.rootView = rootView;
    this.imgRunning = imgRunning;
    this.tvRefreshMsg = tvRefreshMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still uses parent for layout params. Attachment is a
   * separate addView step, taken only when attachToParent is true, and that step needs parent to
   * be non-null.
   */
  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    // Because imgRunning is looked up first, a layout missing both views reports only imgRunning,
    // and tv_refresh_msg is never searched in that case.
    missingId: {
      id = R.id.imgRunning;
      ImageView imgRunning = ViewBindings.findChildViewById(rootView, id);
      if (imgRunning == null) {
        break missingId;
      }

      id = R.id.tv_refresh_msg;
      TextView tvRefreshMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutRefreshBinding((LinearLayout) rootView, imgRunning, tvRefreshMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
