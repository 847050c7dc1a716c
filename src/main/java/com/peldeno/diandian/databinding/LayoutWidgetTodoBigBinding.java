/*
 * Binds the layout_widget_todo_big layout. Its RelativeLayout root holds a background image, a
 * list, a top text and a no-data text. inflate creates the tree and calls bind. bind looks up four
 * children by ID in a fixed order, aliases the root as parentLayout, and throws
 * NullPointerException naming the first child it cannot find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class LayoutWidgetTodoBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backgroundImg;

  /**
   * Typed as ListView and bound from R.id.gridView, so code using it gets ListView methods.
   */
  @NonNull
  public final ListView gridView;

  /**
   * Refers to the same view as rootLayout; bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView tvNoData;

  public LayoutWidgetTodoBigBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backgroundImg, @NonNull ListView gridView,
      @NonNull RelativeLayout parentLayout, @NonNull TextView topView,
      @NonNull TextView tvNoData) {
    this.rootLayout = rootLayout;
    this.backgroundImg = backgroundImg;
    this.gridView = gridView;
    this.parentLayout = parentLayout;
    this.topView = topView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetTodoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetTodoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's root; a true attachToParent then calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_todo_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetTodoBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.gridView;
      // The lookup's generic return is inferred from the variable type, so a view of another class
      // under this ID fails at runtime with ClassCastException.
      ListView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-RelativeLayout root is reported only after
      // backgroundImg and gridView were found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      return new LayoutWidgetTodoBigBinding((RelativeLayout) rootView, backgroundImg, gridView,
          parentLayout, topView, tvNoData);
    }
    // id still holds the ID of the lookup that broke out, so a missing top_view names top_view
    // even when tv_no_data is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
