/*
 * Binds the activity_notice layout: an image, a RecyclerView, a SmartRefreshLayout and a title bar
 * under a ConstraintLayout root. inflate creates the tree, attaches it to a parent when asked, and
 * passes it to bind. bind looks up the four children in order and builds the binding, or throws an
 * exception naming the first missing id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldeno.diandian.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final RecyclerView rcvMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  public ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView44, @NonNull RecyclerView rcvMessage,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imageView44 = imageView44;
    this.rcvMessage = rcvMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. Attaching happens in the next step and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      // The layout id is rcv_message while the field is rcvMessage. A rename in the layout has to
      // be matched in this R.id reference.
      id = R.id.rcv_message;
      RecyclerView rcvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessage == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The generic lookup result is cast to SmartRefreshLayout on assignment. A different class
      // under this id throws ClassCastException, not the missing-view exception.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast of the root to ConstraintLayout comes
      // last.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, imageView44, rcvMessage,
          smartRefreshLayout, titleBar);
    }
    // Reached only through a break. id holds the failed lookup's id, turned into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
