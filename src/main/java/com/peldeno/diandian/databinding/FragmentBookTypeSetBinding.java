/*
 * Holds typed references to the fragment_book_type_set layout: a ConstraintLayout root and twelve
 * named views. These are an EditText, two Groups, three ImageViews, two RecyclerViews, a
 * ShapeConstraintLayout, a ConstraintLayout and two TextViews. The inflate overloads build the
 * tree and pass its root to bind. bind resolves every view by ID in the same order as the
 * constructor parameters, then either returns a fully filled binding or throws at the first
 * missing ID. Once built, the binding only stores these references and adds no behaviour of its
 * own.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class FragmentBookTypeSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etBillIconName;

  @NonNull
  public final Group groupAddBillType;

  @NonNull
  public final Group groupBillType;

  @NonNull
  public final ImageView ivAddBillType;

  @NonNull
  public final ImageView ivAddTypeSave;

  @NonNull
  public final ImageView ivTypeEdit;

  @NonNull
  public final RecyclerView rvBillType;

  @NonNull
  public final RecyclerView rvTypeIcon;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ConstraintLayout shapeConstraintLayout1;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView46;

  /**
   * Takes the views that bind has already resolved. The constructor itself does no lookup or
   * check, so a direct caller must pass views from one inflated tree, with the root first and the
   * rest in parameter order.
   */
  public FragmentBookTypeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBillIconName, @NonNull Group groupAddBillType,
      @NonNull Group groupBillType, @NonNull ImageView ivAddBillType,
      @NonNull ImageView ivAddTypeSave, @NonNull ImageView ivTypeEdit,
      @NonNull RecyclerView rvBillType, @NonNull RecyclerView rvTypeIcon,
      @NonNull ShapeConstraintLayout shapeConstraintLayout,
      @NonNull ConstraintLayout shapeConstraintLayout1, @NonNull TextView textView43,
      @NonNull TextView textView46) {
    this.rootView = rootView;
    this.etBillIconName = etBillIconName;
    this.groupAddBillType = groupAddBillType;
    this.groupBillType = groupBillType;
    this.ivAddBillType = ivAddBillType;
    this.ivAddTypeSave = ivAddTypeSave;
    this.ivTypeEdit = ivTypeEdit;
    this.rvBillType = rvBillType;
    this.rvTypeIcon = rvTypeIcon;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeConstraintLayout1 = shapeConstraintLayout1;
    this.textView43 = textView43;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentBookTypeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookTypeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root instead of parent. When
    // parent is given, it only supplies layout parameters until the explicit addView below. That
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_type_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookTypeSetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the view being searched. The lookups run from top to bottom, so when several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.etBillIconName;
      EditText etBillIconName = ViewBindings.findChildViewById(rootView, id);
      if (etBillIconName == null) {
        break missingId;
      }

      id = R.id.groupAddBillType;
      // Like every lookup here, the generic result is cast to the local's type at assignment. A
      // view that has this ID but an incompatible class therefore throws ClassCastException
      // instead of reaching the null check.
      Group groupAddBillType = ViewBindings.findChildViewById(rootView, id);
      if (groupAddBillType == null) {
        break missingId;
      }

      id = R.id.groupBillType;
      Group groupBillType = ViewBindings.findChildViewById(rootView, id);
      if (groupBillType == null) {
        break missingId;
      }

      id = R.id.ivAddBillType;
      ImageView ivAddBillType = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBillType == null) {
        break missingId;
      }

      id = R.id.ivAddTypeSave;
      ImageView ivAddTypeSave = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTypeSave == null) {
        break missingId;
      }

      id = R.id.ivTypeEdit;
      ImageView ivTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeEdit == null) {
        break missingId;
      }

      id = R.id.rvBillType;
      RecyclerView rvBillType = ViewBindings.findChildViewById(rootView, id);
      if (rvBillType == null) {
        break missingId;
      }

      id = R.id.rvTypeIcon;
      RecyclerView rvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeIcon == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout1;
      ConstraintLayout shapeConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      return new FragmentBookTypeSetBinding((ConstraintLayout) rootView, etBillIconName,
          groupAddBillType, groupBillType, ivAddBillType, ivAddTypeSave, ivTypeEdit, rvBillType,
          rvTypeIcon, shapeConstraintLayout, shapeConstraintLayout1, textView43, textView46);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, when the
    // icon list is absent, the message reads "Missing required view with ID: " followed by the
    // package name and id/rvTypeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
