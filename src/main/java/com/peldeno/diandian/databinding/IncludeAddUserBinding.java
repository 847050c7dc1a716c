/*
 * Gives typed access to the include_add_user layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a confirm icon, a TextView and a UserFigureImage. The inflate overloads
 * inflate that layout and pass it to bind, which is also usable on a view inflated by other code.
 * bind resolves the four ids one after another and builds the binding only if every lookup
 * succeeds. Otherwise it throws, naming the first missing id.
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

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.study.UserFigureImage;

public final class IncludeAddUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final TextView dashLine;

  @NonNull
  public final UserFigureImage userImage;

  public IncludeAddUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView confirmIcon,
      @NonNull TextView dashLine, @NonNull UserFigureImage userImage) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.confirmIcon = confirmIcon;
    this.dashLine = dashLine;
    this.userImage = userImage;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only shapes layout params. The view is added
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookup order follows the statements below, not the field order: tvDashLine is checked before
    // userFigureImage. If both are missing, tvDashLine is the one reported.
    missingId: {
      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.tvDashLine;
      TextView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.userFigureImage;
      UserFigureImage userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type fails with ClassCastException
      // after all four children were found.
      return new IncludeAddUserBinding((ConstraintLayout) rootView, frameLayout, confirmIcon,
          dashLine, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
