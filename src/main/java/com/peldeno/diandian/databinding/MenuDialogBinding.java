/*
 * Binds the menu_dialog layout, a LinearLayout root holding a RecyclerView for the menu entries
 * and a SmartTextView for cancel. inflate builds the tree and delegates to bind. bind finds
 * rv_menu_list and then tv_menu_cancel. It returns the binding when both are present and otherwise
 * throws NullPointerException naming the first one absent.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SmartTextView;
import com.peldeno.diandian.R;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.rv_menu_list; this class only holds the list and gives it no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final SmartTextView cancelText;

  public MenuDialogBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView menuList,
      @NonNull SmartTextView cancelText) {
    this.rootLayout = rootLayout;
    this.menuList = menuList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false, so it affects only layout params, and bind gets the menu_dialog
    // root. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      // Checked before the cancel text, so if both are absent the error names rv_menu_list.
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      SmartTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after both children
      // were found.
      return new MenuDialogBinding((LinearLayout) rootView, menuList, cancelText);
    }
    // For example, a layout lacking tv_menu_cancel fails with "Missing required view with ID:
    // com.peldeno.diandian:id/tv_menu_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
