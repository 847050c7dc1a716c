/*
 * Binds the activity_material layout: inflate builds the view tree and passes its root to bind.
 * bind looks up the six child views by ID in field order and either constructs the binding with
 * all of them or throws, naming the first one missing. The fields then give fixed access to three
 * images, a RecyclerView, a TitleBar and a ViewPager, with getRoot returning the ConstraintLayout
 * root.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final RecyclerView rvMaterialType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView51, @NonNull ImageView imageView52,
      @NonNull ImageView imageView53, @NonNull RecyclerView rvMaterialType,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.rvMaterialType = rvMaterialType;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not the parent; attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the throw below report which ID failed; with
      // imageView51 absent, the message names it even if later views are also missing.
      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.rvMaterialType;
      RecyclerView rvMaterialType = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterialType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar comes from an outside library; the layout must use that exact class for this ID,
      // or the assignment throws ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityMaterialBinding((ConstraintLayout) rootView, imageView51, imageView52,
          imageView53, rvMaterialType, titleBar, viewPager);
    }
    // Only reached via break; the resource name makes the exception identify the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
