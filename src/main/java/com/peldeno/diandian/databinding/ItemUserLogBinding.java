/*
 * Binds the item_user_log layout: a ConstraintLayout root holding three image views, an
 * EllipsizeLayout, a NineGridView and seven text views. inflate creates the tree from the layout
 * resource and hands it to bind. bind resolves the twelve children by id in field order and
 * constructs the object only when every one is present. Several fields are bound to ids that
 * differ from the field names, so the layout must be searched by id, not by field name. A missing
 * child ends binding with a NullPointerException naming its id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.ninegrid.NineGridView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.EllipsizeLayout;

public final class ItemUserLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found by the layout id imageView13.
   */
  @NonNull
  public final ImageView imgTop;

  /**
   * Found by id iv_log_header; imgReport below uses iv_report the same way.
   */
  @NonNull
  public final ImageView imgLogHeader;

  @NonNull
  public final ImageView imgReport;

  /**
   * Found by the id layout, not by a name matching the field.
   */
  @NonNull
  public final EllipsizeLayout ellipsizeLayout;

  /**
   * Found by the id photos and typed as the ninegrid library's NineGridView.
   */
  @NonNull
  public final NineGridView photoGrid;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFishNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLogTitle;

  @NonNull
  public final TextView tvPublishContent;

  @NonNull
  public final TextView tvPublishType;

  @NonNull
  public final TextView tvTime;

  public ItemUserLogBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgTop,
      @NonNull ImageView imgLogHeader, @NonNull ImageView imgReport,
      @NonNull EllipsizeLayout ellipsizeLayout, @NonNull NineGridView photoGrid,
      @NonNull TextView tvComment, @NonNull TextView tvFishNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLogTitle, @NonNull TextView tvPublishContent,
      @NonNull TextView tvPublishType, @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.imgTop = imgTop;
    this.imgLogHeader = imgLogHeader;
    this.imgReport = imgReport;
    this.ellipsizeLayout = ellipsizeLayout;
    this.photoGrid = photoGrid;
    this.tvComment = tvComment;
    this.tvFishNum = tvFishNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLogTitle = tvLogTitle;
    this.tvPublishContent = tvPublishContent;
    this.tvPublishType = tvPublishType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemUserLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent and attaching is done by addView only on request; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_user_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Example: if iv_report is absent, imageView13 and iv_log_header are found, id is
      // R.id.iv_report at the break and the message names that id.
      id = R.id.imageView13;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.iv_log_header;
      ImageView imgLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgLogHeader == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.layout;
      // The assignment fixes the expected class, so a view with id layout that is not an
      // EllipsizeLayout throws ClassCastException here instead of the missing-view error.
      EllipsizeLayout ellipsizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ellipsizeLayout == null) {
        break missingId;
      }

      id = R.id.photos;
      // Same type rule: the view with id photos must be a NineGridView.
      NineGridView photoGrid = ViewBindings.findChildViewById(rootView, id);
      if (photoGrid == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_fish_num;
      TextView tvFishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFishNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_log_title;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_content;
      TextView tvPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_type;
      TextView tvPublishType = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all twelve lookups succeed.
      return new ItemUserLogBinding((ConstraintLayout) rootView, imgTop, imgLogHeader, imgReport,
          ellipsizeLayout, photoGrid, tvComment, tvFishNum, tvLikeNum, tvLogTitle,
          tvPublishContent, tvPublishType, tvTime);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
