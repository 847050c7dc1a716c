/*
 * Holds typed references to the views of the activity_contact_us layout: an ImageView, a
 * RecyclerView and a TitleBar under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind finds the three views in order and either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon44;

  /**
   * Found under the short id R.id.rv.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleBar titleBar;

  public ActivityContactUsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon44,
      @NonNull RecyclerView list, @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.icon44 = icon44;
    this.list = list;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out to the throw below instead of returning a partly filled binding.
    missingId: {
      id = R.id.imageView44;
      ImageView icon44 = ViewBindings.findChildViewById(rootView, id);
      if (icon44 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, icon44, list, titleBar);
    }
    // If imageView44 is found but rv is not, id is still R.id.rv here and titleBar is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
