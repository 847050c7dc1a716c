/*
 * Gives typed access to the dialog_choose_year layout: a ShapeFrameLayout root with one
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the RecyclerView by id and throws NullPointerException naming recyclerViewYear when it is
 * absent.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.peldeno.diandian.R;

public final class DialogChooseYearBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewYear;

  public DialogChooseYearBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RecyclerView recyclerViewYear) {
    this.rootView = rootView;
    this.recyclerViewYear = recyclerViewYear;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseYearBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only determines layout params; attachment is done explicitly
    // below.
    View root = inflater.inflate(R.layout.dialog_choose_year, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseYearBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // Only one id is looked up, so any failure message always names recyclerViewYear.
      id = R.id.recyclerViewYear;
      RecyclerView recyclerViewYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYear == null) {
        break missingId;
      }

      // The root here is a ShapeFrameLayout rather than a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogChooseYearBinding((ShapeFrameLayout) rootView, recyclerViewYear);
    }
    // getResourceName gives the package:type/entry name of recyclerViewYear for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
