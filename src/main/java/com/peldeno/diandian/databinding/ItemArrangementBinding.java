/*
 * Binds the item_arrangement layout, a ConstraintLayout whose only bound child is a ShapeTextView.
 * The inflate overloads inflate the layout and delegate to bind, which finds that child by id or
 * throws naming it.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;

public final class ItemArrangementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeTextView tvArrangement;

  public ItemArrangementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeTextView tvArrangement) {
    this.rootLayout = rootLayout;
    this.tvArrangement = tvArrangement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangementBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by its resource name.
    int id;
    // With a single lookup, any break means tvArrangement is absent, so id always holds
    // R.id.tvArrangement when the exception is built.
    missingId: {
      id = R.id.tvArrangement;
      ShapeTextView tvArrangement = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangement == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemArrangementBinding((ConstraintLayout) rootView, tvArrangement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
