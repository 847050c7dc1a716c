/*
 * Gives typed access to the nine id-bearing views of the activity_feedback layout, alongside its
 * ConstraintLayout root. inflate builds the tree from the layout and passes it to bind. bind
 * resolves each view by id in a fixed order and throws on the first one it cannot find. The
 * constructor only stores what bind found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.peldeno.diandian.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etReport;

  @NonNull
  public final TextView etReportTitle;

  /**
   * Bound from R.id.imageView44 in bind, not from an id that matches the field name; iconRight
   * likewise comes from R.id.imageView45.
   */
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ShapeLinearLayout sllReport;

  @NonNull
  public final TitleBar titleBar;

  /**
   * An ImageView, not a TextView, despite its prefix, so only ImageView methods such as
   * setImageResource apply to it.
   */
  @NonNull
  public final ImageView tvCommit;

  @NonNull
  public final TextView tvTextCount;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etReport, @NonNull TextView etReportTitle,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull RecyclerView rvPhotos,
      @NonNull ShapeLinearLayout sllReport, @NonNull TitleBar titleBar,
      @NonNull ImageView tvCommit, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etReport = etReport;
    this.etReportTitle = etReportTitle;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.rvPhotos = rvPhotos;
    this.sllReport = sllReport;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's root; attaching, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.etReport;
      ShapeEditText etReport = ViewBindings.findChildViewById(rootView, id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.etReportTitle;
      TextView etReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (etReportTitle == null) {
        break missingId;
      }

      // The local name differs from the id, so if this lookup fails the error message names
      // imageView44, not iconLeft.
      id = R.id.imageView44;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.sllReport;
      ShapeLinearLayout sllReport = ViewBindings.findChildViewById(rootView, id);
      if (sllReport == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      ImageView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etReport, etReportTitle,
          iconLeft, iconRight, rvPhotos, sllReport, titleBar, tvCommit, tvTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, even if later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
