/*
 * Typed holder for the item_operate_menu layout. It binds a single text view under a
 * ConstraintLayout root, and bind throws if tv_item_menu is absent.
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

public final class ItemOperateMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView menuText;

  public ItemOperateMenuBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView menuText) {
    this.rootLayout = rootLayout;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemOperateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_operate_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateMenuBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: a null tv_item_menu breaks out, and
    // that id is the one reported.
    missingId: {
      id = R.id.tv_item_menu;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemOperateMenuBinding((ConstraintLayout) rootView, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of tv_item_menu, not its numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
