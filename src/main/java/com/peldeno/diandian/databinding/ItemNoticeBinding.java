/*
 * Typed holder for the item_notice layout, a notice row with an icon and three texts under a
 * ShapeLinearLayout root. inflate creates the tree, and bind resolves the four children in a fixed
 * order. bind throws naming the first missing one; otherwise it stores all of them in final
 * fields.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.peldeno.diandian.R;

/**
 * 公告列表
 */
public final class ItemNoticeBinding implements ViewBinding {
  /**
   * Root type comes from the com.hjq.shape library, so getRoot returns a ShapeLinearLayout rather
   * than a plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ItemNoticeBinding(@NonNull ShapeLinearLayout rootLayout, @NonNull ImageView noticeIcon,
      @NonNull TextView messageText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.noticeIcon = noticeIcon;
    this.messageText = messageText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A null lookup breaks out with id holding that child's id. The order ivNotice, tv_message,
    // tvNoticeTime, tv_title decides which one is reported.
    missingId: {
      id = R.id.ivNotice;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // tv_title is looked up only within this rootView, so the same id used in other layouts does
      // not clash.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ShapeLinearLayout.
      return new ItemNoticeBinding((ShapeLinearLayout) rootView, noticeIcon, messageText, timeText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
