/*
 * Binds the dialog_migrate_data layout: a ConstraintLayout root with imageView61, a RecyclerView
 * rvActivateProgress, and the TextViews tvEnterApp and tvMigrateState. inflate builds the tree and
 * hands it to bind. bind checks the four children in that order and throws, naming the first one
 * that is absent. Only view references are held here; this class sets no adapter or data on any
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class DialogMigrateDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView61;

  /**
   * bind only finds this view; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvActivateProgress;

  @NonNull
  public final TextView tvEnterApp;

  @NonNull
  public final TextView tvMigrateState;

  public DialogMigrateDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView61, @NonNull RecyclerView rvActivateProgress,
      @NonNull TextView tvEnterApp, @NonNull TextView tvMigrateState) {
    this.rootView = rootView;
    this.imageView61 = imageView61;
    this.rvActivateProgress = rvActivateProgress;
    this.tvEnterApp = tvEnterApp;
    this.tvMigrateState = tvMigrateState;
  }

  @NonNull
  public static DialogMigrateDataBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.rvActivateProgress;
      // If the view under this ID is not a RecyclerView, the assignment throws ClassCastException
      // before the null check is reached.
      RecyclerView rvActivateProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvActivateProgress == null) {
        break missingId;
      }

      id = R.id.tvEnterApp;
      TextView tvEnterApp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterApp == null) {
        break missingId;
      }

      id = R.id.tvMigrateState;
      TextView tvMigrateState = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateState == null) {
        break missingId;
      }

      // Built only after all four checks pass, so no field is null; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new DialogMigrateDataBinding((ConstraintLayout) rootView, imageView61,
          rvActivateProgress, tvEnterApp, tvMigrateState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogMigrateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMigrateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the view is added afterwards so bind
    // receives the layout root, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_migrate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout as getRootLayout, typed as View for the ViewBinding
    // contract.
    return rootView;
  }
}
