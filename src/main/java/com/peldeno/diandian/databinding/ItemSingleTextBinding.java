/*
 * Binds the item_single_text layout, exposing its title text under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind finds the single required text view and
 * either wraps it with the cast root or throws a NullPointerException naming tv_single_title.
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

public final class ItemSingleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView singleTitleText;

  public ItemSingleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView singleTitleText) {
    this.rootView = rootView;
    this.singleTitleText = singleTitleText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. A true attachToParent then adds the root by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only required child, so it is the only id the exception below can name.
      id = R.id.tv_single_title;
      TextView singleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (singleTitleText == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing title is reported before a root of the
      // wrong type would be.
      return new ItemSingleTextBinding((ConstraintLayout) rootView, singleTitleText);
    }
    // This line is reached only when the title lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
