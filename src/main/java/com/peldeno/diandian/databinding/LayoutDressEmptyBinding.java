/*
 * Binds the dress empty layout: a ConstraintLayout root with two TextViews. bind finds the view
 * with id flAddTarget and then the one with id textView12, stores them as addTargetText and
 * hintText, and throws naming the first id not found. inflate creates the layout and delegates to
 * bind.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * A view binding for {@code com.peldeno.diandian.R.layout.layout_dress_empty} resources
 * which may be inflated into a view hierarchy.
 *
 */
@SuppressWarnings("unused")
public final class LayoutDressEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set from the view with id flAddTarget; the field name does not follow the id.
   */
  @NonNull
  public final TextView addTargetText;

  /**
   * Set from the view with id textView12.
   */
  @NonNull
  public final TextView hintText;

  public LayoutDressEmptyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView addTargetText, @NonNull TextView hintText) {
    this.rootLayout = rootLayout;
    this.addTargetText = addTargetText;
    this.hintText = hintText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutDressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dress_empty, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDressEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flAddTarget;
      TextView addTargetText = ViewBindings.findChildViewById(rootView, id);
      if (addTargetText == null) {
        break missingId;
      }

      // Reached only if flAddTarget was found; id now holds textView12, so a failure here is
      // reported under that name.
      id = R.id.textView12;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutDressEmptyBinding((ConstraintLayout) rootView, addTargetText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
