/*
 * Binds the layout_widget_habit_big resource: a RelativeLayout root with an ImageView, a GridView
 * and two TextViews that bind requires, plus rootContainer, which is the root itself. Both inflate
 * overloads end in bind. bind looks the children up in the order backgroundImg, gridView,
 * top_view, tv_no_data and throws on the first one missing. rootView and rootContainer therefore
 * refer to the same object in any binding built by bind.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class LayoutWidgetHabitBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView tvNoData;

  public LayoutWidgetHabitBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull GridView gridView,
      @NonNull RelativeLayout rootContainer, @NonNull TextView topView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.gridView = gridView;
    this.rootContainer = rootContainer;
    this.topView = topView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetHabitBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only, since attachToRoot is false. Attaching happens through
   * addView and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutWidgetHabitBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_habit_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetHabitBigBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // rootContainer is taken from the root by a cast rather than looked up, so it has no
      // missing-id check and is never null here. A root that is not a RelativeLayout throws
      // ClassCastException at this point, after the first two lookups have succeeded.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.top_view;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Both root fields receive the same view.
      return new LayoutWidgetHabitBigBinding((RelativeLayout) rootView, backgroundImg, gridView,
          rootContainer, topView, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
