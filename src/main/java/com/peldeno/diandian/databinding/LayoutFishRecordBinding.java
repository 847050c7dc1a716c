/*
 * Binds the fish record layout: a ShapeRelativeLayout root with three TextViews found by ids
 * tvAwardNum, tvReason and tvTime. inflate inflates the layout and passes the root to bind, which
 * looks the three up in that order and stops at the first missing one, so a binding returned by
 * bind has all three set.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.peldeno.diandian.R;

/**
 * A view binding for {@code com.peldeno.diandian.R.layout.layout_fish_record} resources
 * which may be inflated into a view hierarchy.
 *
 */
@SuppressWarnings("unused")
public final class LayoutFishRecordBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootLayout;

  /**
   * Set from id tvAwardNum; the field names in this class drop the id's tv prefix and add a Text
   * suffix.
   */
  @NonNull
  public final TextView awardNumText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView timeText;

  public LayoutFishRecordBinding(@NonNull ShapeRelativeLayout rootLayout,
      @NonNull TextView awardNumText, @NonNull TextView reasonText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.awardNumText = awardNumText;
    this.reasonText = reasonText;
    this.timeText = timeText;
  }

  /**
   * Same root as getRoot, typed as ShapeRelativeLayout so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public ShapeRelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutFishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fish_record, parent, false);
    // When attachToParent is true, parent must be non-null since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFishRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; for example, if tvAwardNum is found and tvReason is
    // not, the break leaves id at tvReason and tvTime is never looked up.
    missingId: {
      id = R.id.tvAwardNum;
      TextView awardNumText = ViewBindings.findChildViewById(rootView, id);
      if (awardNumText == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutFishRecordBinding((ShapeRelativeLayout) rootView, awardNumText, reasonText,
          timeText);
    }
    // Example message: "Missing required view with ID: com.peldeno.diandian:id/tvReason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
