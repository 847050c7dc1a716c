/*
 * Gives typed access to the user_img_view layout: a FrameLayout root with thirteen ImageView
 * children named body, bottoms, coat, expression, glasses, hair, hat, headdress, necklace, prop,
 * shoes, skirt and socks. Both inflate overloads end in bind. bind checks every child id before it
 * builds the binding, so a binding exists only when all thirteen images were found. Every field is
 * final and set once in the constructor.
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

public final class UserImgViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final ImageView bottomsImage;

  @NonNull
  public final ImageView coatImage;

  @NonNull
  public final ImageView expressionImage;

  @NonNull
  public final ImageView glassesImage;

  @NonNull
  public final ImageView hairImage;

  @NonNull
  public final ImageView hatImage;

  @NonNull
  public final ImageView headdressImage;

  @NonNull
  public final ImageView necklaceImage;

  @NonNull
  public final ImageView propImage;

  /**
   * Holds the same object as rootView, because bind casts the root and stores it again instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView shoesImage;

  @NonNull
  public final ImageView skirtImage;

  @NonNull
  public final ImageView socksImage;

  /**
   * The parameter order differs from the field order: rootLayout comes second, right after
   * rootView. All thirteen image parameters share the ImageView type, so two swapped arguments
   * would still compile and only show up as wrong images on screen.
   */
  public UserImgViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull ImageView bodyImage, @NonNull ImageView bottomsImage, @NonNull ImageView coatImage,
      @NonNull ImageView expressionImage, @NonNull ImageView glassesImage,
      @NonNull ImageView hairImage, @NonNull ImageView hatImage,
      @NonNull ImageView headdressImage, @NonNull ImageView necklaceImage,
      @NonNull ImageView propImage, @NonNull ImageView shoesImage,
      @NonNull ImageView skirtImage, @NonNull ImageView socksImage) {
    this.rootView = rootView;
    this.bodyImage = bodyImage;
    this.bottomsImage = bottomsImage;
    this.coatImage = coatImage;
    this.expressionImage = expressionImage;
    this.glassesImage = glassesImage;
    this.hairImage = hairImage;
    this.hatImage = hatImage;
    this.headdressImage = headdressImage;
    this.necklaceImage = necklaceImage;
    this.propImage = propImage;
    this.rootLayout = rootLayout;
    this.shoesImage = shoesImage;
    this.skirtImage = skirtImage;
    this.socksImage = socksImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which leaves the root
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserImgViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ids, from imgBody to imgSocks. The first null
    // breaks out with id naming that view. For example, if imgHat and imgSocks are both absent,
    // the exception names imgHat because it is checked earlier.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-view check.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.imgBody;
      ImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.imgBottoms;
      ImageView bottomsImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomsImage == null) {
        break missingId;
      }

      id = R.id.imgCoat;
      ImageView coatImage = ViewBindings.findChildViewById(rootView, id);
      if (coatImage == null) {
        break missingId;
      }

      id = R.id.imgExpression;
      ImageView expressionImage = ViewBindings.findChildViewById(rootView, id);
      if (expressionImage == null) {
        break missingId;
      }

      id = R.id.imgGlasses;
      ImageView glassesImage = ViewBindings.findChildViewById(rootView, id);
      if (glassesImage == null) {
        break missingId;
      }

      id = R.id.imgHair;
      ImageView hairImage = ViewBindings.findChildViewById(rootView, id);
      if (hairImage == null) {
        break missingId;
      }

      id = R.id.imgHat;
      ImageView hatImage = ViewBindings.findChildViewById(rootView, id);
      if (hatImage == null) {
        break missingId;
      }

      id = R.id.imgHeaddress;
      ImageView headdressImage = ViewBindings.findChildViewById(rootView, id);
      if (headdressImage == null) {
        break missingId;
      }

      id = R.id.imgNecklace;
      ImageView necklaceImage = ViewBindings.findChildViewById(rootView, id);
      if (necklaceImage == null) {
        break missingId;
      }

      id = R.id.imgProp;
      ImageView propImage = ViewBindings.findChildViewById(rootView, id);
      if (propImage == null) {
        break missingId;
      }

      id = R.id.imgShoes;
      ImageView shoesImage = ViewBindings.findChildViewById(rootView, id);
      if (shoesImage == null) {
        break missingId;
      }

      id = R.id.imgSkirt;
      ImageView skirtImage = ViewBindings.findChildViewById(rootView, id);
      if (skirtImage == null) {
        break missingId;
      }

      id = R.id.imgSocks;
      ImageView socksImage = ViewBindings.findChildViewById(rootView, id);
      if (socksImage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The arguments follow the
      // constructor's order, with the root passed twice: once as rootView and once as rootLayout.
      return new UserImgViewBinding((FrameLayout) rootView, rootLayout, bodyImage, bottomsImage,
          coatImage, expressionImage, glassesImage, hairImage, hatImage, headdressImage,
          necklaceImage, propImage, shoesImage, skirtImage, socksImage);
    }
    // getResourceName turns the failing numeric id into its "package:type/entry" name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
