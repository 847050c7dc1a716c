/*
 * Binds the views of the dialog_share_statistics layout to typed final fields, so callers reach
 * them without their own findViewById calls. The inflate overloads inflate that layout and hand
 * the new tree to bind. bind looks up each required id under the root and builds the binding only
 * when every lookup succeeds. If any id is absent, bind throws a NullPointerException naming that
 * id, so a layout and binding that disagree fail when the binding is created, not later on a field
 * access.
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

public final class DialogShareStatisticsBinding implements ViewBinding {
  /**
   * The layout's top view; bind requires it to be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llShareTab;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView qzone;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView wx;

  @NonNull
  public final TextView wxCircle;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that confirms
   * each one exists before calling this.
   */
  public DialogShareStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgShare, @NonNull LinearLayout llShareTab, @NonNull TextView qq,
      @NonNull TextView qzone, @NonNull TextView save, @NonNull TextView wx,
      @NonNull TextView wxCircle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.llShareTab = llShareTab;
    this.qq = qq;
    this.qzone = qzone;
    this.save = save;
    this.wx = wx;
    this.wxCircle = wxCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from that parent
    // without adding it; the add happens in the next step, and only when asked. A caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still holding the id that failed; for example, if img_close is found but img_share
    // is not, the message names img_share.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llShareTab;
      LinearLayout llShareTab = ViewBindings.findChildViewById(rootView, id);
      if (llShareTab == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qzone;
      TextView qzone = ViewBindings.findChildViewById(rootView, id);
      if (qzone == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wx_circle;
      TextView wxCircle = ViewBindings.findChildViewById(rootView, id);
      if (wxCircle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogShareStatisticsBinding((LinearLayout) rootView, imgClose, imgShare,
          llShareTab, qq, qzone, save, wx, wxCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
