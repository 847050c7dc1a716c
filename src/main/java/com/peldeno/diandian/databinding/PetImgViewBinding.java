/*
 * Binds the pet_img_view layout. The inflate methods build the view tree and pass its root to
 * bind, which casts that root to a FrameLayout and looks up six ImageView children by id. It then
 * hands them to the constructor, which stores them in public final fields. Callers reach the views
 * through those fields and the root through getRoot. If any of the six children is absent from the
 * inflated tree, binding ends with a NullPointerException naming that view's resource.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * Holds the views of one inflated layout; every field is assigned once in the constructor and
 * never reassigned.
 */
public final class PetImgViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, because bind passes the root for both
   * constructor parameters.
   */
  @NonNull
  public final FrameLayout petImgLayout;

  @NonNull
  public final ImageView imgBody;

  @NonNull
  public final ImageView imgGlasses;

  @NonNull
  public final ImageView imgHat;

  @NonNull
  public final ImageView imgProp;

  @NonNull
  public final ImageView imgShoes;

  @NonNull
  public final ImageView imgWeibo;

  /**
   * Stores the views exactly as given without looking anything up or checking them; bind is the
   * path that confirms each view exists before calling this.
   */
  public PetImgViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout petImgLayout,
      @NonNull ImageView imgBody, @NonNull ImageView imgGlasses, @NonNull ImageView imgHat,
      @NonNull ImageView imgProp, @NonNull ImageView imgShoes, @NonNull ImageView imgWeibo) {
    this.rootView = rootView;
    this.petImgLayout = petImgLayout;
    this.imgBody = imgBody;
    this.imgGlasses = imgGlasses;
    this.imgHat = imgHat;
    this.imgProp = imgProp;
    this.imgShoes = imgShoes;
    this.imgWeibo = imgWeibo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetImgViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    FrameLayout petImgLayout = (FrameLayout) rootView;
    // The FrameLayout cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any child is checked.
    int id;
    // Lookups run in the order written and stop at the first miss. If imgHat is absent, imgProp,
    // imgShoes and imgWeibo are never looked up, and the message names imgHat.
    missingId: {
      id = R.id.imgBody;
      ImageView imgBody = ViewBindings.findChildViewById(rootView, id);
      if (imgBody == null) {
        break missingId;
      }

      id = R.id.imgGlasses;
      ImageView imgGlasses = ViewBindings.findChildViewById(rootView, id);
      if (imgGlasses == null) {
        break missingId;
      }

      id = R.id.imgHat;
      ImageView imgHat = ViewBindings.findChildViewById(rootView, id);
      if (imgHat == null) {
        break missingId;
      }

      id = R.id.imgProp;
      ImageView imgProp = ViewBindings.findChildViewById(rootView, id);
      if (imgProp == null) {
        break missingId;
      }

      id = R.id.imgShoes;
      ImageView imgShoes = ViewBindings.findChildViewById(rootView, id);
      if (imgShoes == null) {
        break missingId;
      }

      id = R.id.imgWeibo;
      ImageView imgWeibo = ViewBindings.findChildViewById(rootView, id);
      if (imgWeibo == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root goes in twice, as rootView and as
      // petImgLayout.
      return new PetImgViewBinding(petImgLayout, petImgLayout, imgBody, imgGlasses, imgHat,
          imgProp, imgShoes, imgWeibo);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PetImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes inflate return this layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.pet_img_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
