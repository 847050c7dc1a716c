/*
 * Inflates the layout_list_item_bgm_view resource, or takes a root that is already inflated. It
 * checks that seven required child views exist, then exposes them as final fields next to the
 * RelativeLayout root. Both inflate overloads end in bind. bind looks the children up in a fixed
 * order and either builds the binding from all of them or throws, naming the first id it could not
 * find. The fields are set once in the constructor and never reassigned, so a binding stays tied
 * to the view tree it was made from.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class LayoutListItemBgmViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgBgm;

  @NonNull
  public final ImageView imgSelectedTag;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final TextView tvBgm;

  @NonNull
  public final FrameLayout vDownloadingContainer;

  @NonNull
  public final TextView vDownloadingProgress;

  public LayoutListItemBgmViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgBgm,
      @NonNull ImageView imgSelectedTag, @NonNull ImageView imgVipTag, @NonNull TextView tvBgm,
      @NonNull FrameLayout vDownloadingContainer, @NonNull TextView vDownloadingProgress) {
    this.rootView = rootView;
    this.container = container;
    this.imgBgm = imgBgm;
    this.imgSelectedTag = imgSelectedTag;
    this.imgVipTag = imgVipTag;
    this.tvBgm = tvBgm;
    this.vDownloadingContainer = vDownloadingContainer;
    this.vDownloadingProgress = vDownloadingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemBgmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets parent supply layout params while
   * attachment waits. The view is added only when attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutListItemBgmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item_bgm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemBgmViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    // Each lookup sets id before its result is checked, so breaking out of this block leaves id on
    // the first missing view. For example, if container and img_bgm are found but img_selected_tag
    // is not, the message names img_selected_tag and the later views are never searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_bgm;
      ImageView imgBgm = ViewBindings.findChildViewById(rootView, id);
      if (imgBgm == null) {
        break missingId;
      }

      id = R.id.img_selected_tag;
      ImageView imgSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedTag == null) {
        break missingId;
      }

      id = R.id.img_vip_tag;
      ImageView imgVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imgVipTag == null) {
        break missingId;
      }

      id = R.id.tv_bgm;
      TextView tvBgm = ViewBindings.findChildViewById(rootView, id);
      if (tvBgm == null) {
        break missingId;
      }

      id = R.id.vDownloadingContainer;
      FrameLayout vDownloadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadingContainer == null) {
        break missingId;
      }

      id = R.id.vDownloadingProgress;
      TextView vDownloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadingProgress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new LayoutListItemBgmViewBinding((RelativeLayout) rootView, container, imgBgm,
          imgSelectedTag, imgVipTag, tvBgm, vDownloadingContainer, vDownloadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
