/*
 * Typed holder for the item_new_user_task layout, whose root is a RelativeLayout holding four text
 * views. inflate builds the tree, and bind finds the four children by id in order. bind throws
 * naming the first missing child; otherwise it returns a holder whose final fields never change.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ItemNewUserTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView desc1Text;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  public ItemNewUserTaskBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView descText,
      @NonNull TextView desc1Text, @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.descText = descText;
    this.desc1Text = desc1Text;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so callers get that type without a cast.
    return rootLayout;
  }

  @NonNull
  public static ItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; a true attachToParent requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_new_user_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookup order is tv_des, tv_des1, tv_status, tv_title. For example, with tv_des present but
    // tv_des1 missing, the error names tv_des1 and tv_status is never checked.
    missingId: {
      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView desc1Text = ViewBindings.findChildViewById(rootView, id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ItemNewUserTaskBinding((RelativeLayout) rootView, descText, desc1Text, statusText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
