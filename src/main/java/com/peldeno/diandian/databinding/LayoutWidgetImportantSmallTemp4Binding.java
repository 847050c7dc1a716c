/*
 * Holds typed references to the views of the layout_widget_important_small_temp4 layout. Its
 * fields, lookup order and failure handling match those of the temp3 binding; only the inflated
 * layout resource differs. inflate creates the tree and delegates to bind. bind requires a
 * RelativeLayout root carrying backgroundImg, tv1, tv2, tv_days and tv_title, and it exposes that
 * root both as rootLayout and as parentLayout.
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

public final class LayoutWidgetImportantSmallTemp4Binding implements ViewBinding {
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

  public LayoutWidgetImportantSmallTemp4Binding(@NonNull RelativeLayout rootLayout,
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
  public static LayoutWidgetImportantSmallTemp4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without a container's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetImportantSmallTemp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets this layout's root, never
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_widget_important_small_temp4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetImportantSmallTemp4Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tv1;
      // Looked up under R.id.tv1, while the field is text1; the same holds for tv2 and text2.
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

      return new LayoutWidgetImportantSmallTemp4Binding((RelativeLayout) rootView, backgroundImg,
          parentLayout, text1, text2, tvDays, tvTitle);
    }
    // id keeps the value set just before the failing break. For example, a missing tv_days reports
    // tv_days, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
