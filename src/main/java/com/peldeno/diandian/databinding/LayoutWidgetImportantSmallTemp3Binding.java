/*
 * Binds the views of the layout_widget_important_small_temp3 layout to typed final fields, so
 * callers reach them without repeated lookups. The inflate overloads build the view tree and pass
 * its root to bind; bind can also be called on a tree inflated elsewhere. bind resolves five
 * children by ID and then builds the instance. The root must be a RelativeLayout, and it is held
 * twice, as rootLayout and as parentLayout.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class LayoutWidgetImportantSmallTemp3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTitle;

  public LayoutWidgetImportantSmallTemp3Binding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backgroundImg, @NonNull RelativeLayout parentLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvDays,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.backgroundImg = backgroundImg;
    this.parentLayout = parentLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.tvDays = tvDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetImportantSmallTemp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetImportantSmallTemp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and bind receives the
    // layout's own root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_widget_important_small_temp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetImportantSmallTemp3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      // findChildViewById searches below the root, not the root itself, which is why the root's
      // own fields come from casts instead.
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout this throws ClassCastException, not the missing-view
      // error, and only after backgroundImg was found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWidgetImportantSmallTemp3Binding((RelativeLayout) rootView, backgroundImg,
          parentLayout, text1, text2, tvDays, tvTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. If tv1 is absent, id is
    // R.id.tv1 and tv2 onward are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
