/*
 * Binds the item_base_currency layout, a ConstraintLayout with two ImageViews and two TextViews.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each child by id
 * and builds the holder only if all four are there; otherwise it throws naming the first missing
 * id.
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

public final class ItemBaseCurrencyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBaseIcon;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Found by R.id.textView54 in bind, the same way as the other fields.
   */
  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvBaseName;

  public ItemBaseCurrencyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivBaseIcon, @NonNull ImageView ivChecked, @NonNull TextView textView54,
      @NonNull TextView tvBaseName) {
    this.rootLayout = rootLayout;
    this.ivBaseIcon = ivBaseIcon;
    this.ivChecked = ivChecked;
    this.textView54 = textView54;
    this.tvBaseName = tvBaseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBaseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done below by addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_base_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseCurrencyBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by its resource name.
    int id;
    // The order is ivBaseIcon, ivChecked, textView54, tvBaseName. A null at any step breaks out
    // with id still holding that step's id.
    missingId: {
      id = R.id.ivBaseIcon;
      ImageView ivBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseIcon == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tvBaseName;
      TextView tvBaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseName == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root must be a ConstraintLayout for the
      // cast.
      return new ItemBaseCurrencyBinding((ConstraintLayout) rootView, ivBaseIcon, ivChecked,
          textView54, tvBaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
