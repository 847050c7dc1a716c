/*
 * Binds the item_set_reminder layout, whose only bound view is its RelativeLayout root. There are
 * no child ids to look up, so bind just rejects a null root and casts it, and getRoot returns that
 * root.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldeno.diandian.R;

public final class ItemSetReminderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSetReminderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the freshly inflated root to parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_set_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetReminderBinding bind(@NonNull View rootView) {
    // In Java a cast of null does not fail, so without this check a binding with a null root could
    // be built. The check makes it fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSetReminderBinding((RelativeLayout) rootView);
  }
}
