/*
 * Holds typed references to the views of the activity_book_set layout, so callers reach them
 * through fields instead of repeated lookups. A binding comes either from inflate, which inflates
 * the layout and passes its root to bind, or from bind called directly on an existing root view.
 * bind looks up each required child by id in a fixed order and builds the instance only when every
 * one is present; otherwise it throws, naming the first id it failed to find. The root view itself
 * becomes rootLayout and must be a ConstraintLayout. Once built, the instance only holds final
 * references and does no further work.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class ActivityBookSetBinding implements ViewBinding {
  /**
   * The layout's root view itself, not a looked-up child: bind casts rootView to this type and
   * never searches for it by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clBaseCurrency;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final ImageView imageView94;

  @NonNull
  public final ImageView ivBookCompleted;

  @NonNull
  public final ImageView ivCurrencyIcon;

  @NonNull
  public final ImageView ivTypeEdit;

  @NonNull
  public final RecyclerView rvBookIcon;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout1;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TitleBar titleBar3;

  @NonNull
  public final TextView tvBookDate;

  @NonNull
  public final TextView tvBookNameTitle;

  @NonNull
  public final TextView tvCurrencyTitle;

  /**
   * Stores the given views without checking them, so a direct caller must pass non-null views for
   * the field annotations to hold, and must keep the argument order, since many parameters share a
   * type and a swap would compile.
   */
  public ActivityBookSetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clBaseCurrency, @NonNull EditText etBookName,
      @NonNull ImageView imageView88, @NonNull ImageView imageView94,
      @NonNull ImageView ivBookCompleted, @NonNull ImageView ivCurrencyIcon,
      @NonNull ImageView ivTypeEdit, @NonNull RecyclerView rvBookIcon,
      @NonNull ShapeConstraintLayout shapeConstraintLayout,
      @NonNull ShapeConstraintLayout shapeConstraintLayout1, @NonNull TextView textView44,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView49,
      @NonNull TextView textView51, @NonNull TextView textView52, @NonNull TitleBar titleBar3,
      @NonNull TextView tvBookDate, @NonNull TextView tvBookNameTitle,
      @NonNull TextView tvCurrencyTitle) {
    this.rootLayout = rootLayout;
    this.clBaseCurrency = clBaseCurrency;
    this.etBookName = etBookName;
    this.imageView88 = imageView88;
    this.imageView94 = imageView94;
    this.ivBookCompleted = ivBookCompleted;
    this.ivCurrencyIcon = ivCurrencyIcon;
    this.ivTypeEdit = ivTypeEdit;
    this.rvBookIcon = rvBookIcon;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeConstraintLayout1 = shapeConstraintLayout1;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.titleBar3 = titleBar3;
    this.tvBookDate = tvBookDate;
    this.tvBookNameTitle = tvBookNameTitle;
    this.tvCurrencyTitle = tvCurrencyTitle;
  }

  /**
   * Returns rootLayout typed as View to satisfy ViewBinding; it is the same object getRootLayout
   * returns with its narrower type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attach; a null parent also means the inflater builds no layout
   * params for the root from a parent.
   */
  @NonNull
  public static ActivityBookSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only lets the inflater build layout
    // params for the root, and attaching is done by hand below, so the inflater returns the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_book_set, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even the freshly inflated root goes through the same id checks, so a layout missing a
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityBookSetBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; no lookup after the first failure is attempted.
    missingId: {
      id = R.id.clBaseCurrency;
      // findChildViewById searches below rootView and returns null if the id is absent; its result
      // is cast to the variable's type, so a view with the right id but another class throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (clBaseCurrency == null) {
        break missingId;
      }

      id = R.id.etBookName;
      EditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.imageView94;
      ImageView imageView94 = ViewBindings.findChildViewById(rootView, id);
      if (imageView94 == null) {
        break missingId;
      }

      id = R.id.ivBookCompleted;
      ImageView ivBookCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCompleted == null) {
        break missingId;
      }

      id = R.id.ivCurrencyIcon;
      ImageView ivCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.ivTypeEdit;
      ImageView ivTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeEdit == null) {
        break missingId;
      }

      id = R.id.rvBookIcon;
      RecyclerView rvBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvBookIcon == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout1;
      ShapeConstraintLayout shapeConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.titleBar3;
      TitleBar titleBar3 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar3 == null) {
        break missingId;
      }

      id = R.id.tvBookDate;
      TextView tvBookDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDate == null) {
        break missingId;
      }

      id = R.id.tvBookNameTitle;
      TextView tvBookNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNameTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrencyTitle;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityBookSetBinding((ConstraintLayout) rootView, clBaseCurrency, etBookName,
          imageView88, imageView94, ivBookCompleted, ivCurrencyIcon, ivTypeEdit, rvBookIcon,
          shapeConstraintLayout, shapeConstraintLayout1, textView44, textView46, textView47,
          textView49, textView51, textView52, titleBar3, tvBookDate, tvBookNameTitle,
          tvCurrencyTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, if
    // etBookName is absent, id was last set to R.id.etBookName, so the message ends in
    // id/etBookName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
