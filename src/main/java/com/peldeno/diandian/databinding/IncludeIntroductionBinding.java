/*
 * Wraps the include_introduction layout in a holder that exposes its views as typed fields. Either
 * inflate overload inflates the layout and passes its root to bind, or a caller can run bind on a
 * view tree it already has. bind resolves every child view by id once, so later code reads the
 * public fields instead of searching the tree. getRoot returns the top ConstraintLayout so it can
 * be added to a screen.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.LabelView;

public final class IncludeIntroductionBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and it is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHomepageCard;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final LinearLayout llUserSignature;

  @NonNull
  public final TextView tvHomepageLeft;

  @NonNull
  public final TextView tvHomepageRight;

  @NonNull
  public final TextView tvUserSignature;

  public IncludeIntroductionBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivEdit,
      @NonNull ImageView ivHomepageCard, @NonNull LabelView labelView,
      @NonNull LinearLayout llUserSignature, @NonNull TextView tvHomepageLeft,
      @NonNull TextView tvHomepageRight, @NonNull TextView tvUserSignature) {
    this.rootLayout = rootLayout;
    this.ivEdit = ivEdit;
    this.ivHomepageCard = ivHomepageCard;
    this.labelView = labelView;
    this.llUserSignature = llUserSignature;
    this.tvHomepageLeft = tvHomepageLeft;
    this.tvHomepageRight = tvHomepageRight;
    this.tvUserSignature = tvUserSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntroductionBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first missing
    // view in this order. For example, if iv_edit, iv_homepage_card and label_view are found but
    // ll_user_signature is not, the later lookups never run and the error names ll_user_signature.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_homepage_card;
      ImageView ivHomepageCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageCard == null) {
        break missingId;
      }

      id = R.id.label_view;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.ll_user_signature;
      LinearLayout llUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (llUserSignature == null) {
        break missingId;
      }

      id = R.id.tv_homepage_left;
      TextView tvHomepageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageLeft == null) {
        break missingId;
      }

      id = R.id.tv_homepage_right;
      TextView tvHomepageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageRight == null) {
        break missingId;
      }

      id = R.id.tv_user_signature;
      TextView tvUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSignature == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new IncludeIntroductionBinding((ConstraintLayout) rootView, ivEdit, ivHomepageCard,
          labelView, llUserSignature, tvHomepageLeft, tvHomepageRight, tvUserSignature);
    }
    // Converts the numeric id into its full resource name, so the message shows the layout id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
