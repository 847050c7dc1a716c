/*
 * Holds typed references to the views of the book-list dialog layout: the root ConstraintLayout,
 * three ImageViews, a RecyclerView and a TextView. inflate builds the tree and hands it to bind,
 * which requires all five children to be present and stops at the first one missing.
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

/**
 * Binding for R.layout.dialog_book_list.
 */
public final class DialogBookListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageView addBookIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final TextView titleText;

  public DialogBookListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView decorImage, @NonNull ImageView addBookIcon,
      @NonNull ImageView closeIcon, @NonNull RecyclerView bookList,
      @NonNull TextView titleText) {
    // Fields are final and assigned once here, so a binding stays tied to the tree it was built
    // from.
    this.rootLayout = rootLayout;
    this.decorImage = decorImage;
    this.addBookIcon = addBookIcon;
    this.closeIcon = closeIcon;
    this.bookList = bookList;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    final View root = inflater.inflate(R.layout.dialog_book_list, parent, false);
    if (attachToRoot) {
      // attachToRoot true requires a non-null parent; the view is added only after inflation, so
      // bind always receives the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each block stores its ID before searching; on a null result, break jumps past the
      // constructor call to the error path with that ID still in id.
      id = R.id.imageView89;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.ivAddBook;
      ImageView addBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (addBookIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rvBook;
      RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast; other root types fail with a
      // ClassCastException.
      return new DialogBookListBinding((ConstraintLayout) rootView, decorImage, addBookIcon,
          closeIcon, bookList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing ID in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
