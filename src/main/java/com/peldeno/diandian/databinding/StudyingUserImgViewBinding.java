/*
 * Binds studying_user_img_view, a FrameLayout root with eight ImageView children, each resolved by
 * id in bind. The inflate overloads build the tree and delegate to bind, which throws on the first
 * absent child. The layout field is the root itself, not a separate container.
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
 * ViewBinding for {@code studying_user_img_view.xml}.
 */
public final class StudyingUserImgViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Assigned from the cast root in bind, so it is the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView body;

  @NonNull
  public final ImageView coat;

  @NonNull
  public final ImageView expression;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView glasses;

  @NonNull
  public final ImageView hair;

  @NonNull
  public final ImageView headdress;

  @NonNull
  public final ImageView tattoo;

  /**
   * No checks are made here; only bind ensures that layout and rootView are the same object and
   * that each image was found under that root.
   */
  public StudyingUserImgViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView body, @NonNull ImageView coat, @NonNull ImageView expression,
      @NonNull ImageView face, @NonNull ImageView glasses, @NonNull ImageView hair,
      @NonNull ImageView headdress, @NonNull ImageView tattoo) {
    this.rootView = rootView;
    this.layout = layout;
    this.body = body;
    this.coat = coat;
    this.expression = expression;
    this.face = face;
    this.glasses = glasses;
    this.hair = hair;
    this.headdress = headdress;
    this.tattoo = tattoo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyingUserImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyingUserImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does it and needs a parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.studying_user_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyingUserImgViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookups, so a root of the wrong type throws ClassCastException
      // before any missing id could be reported.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.imgBody;
      ImageView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.imgCoat;
      ImageView coat = ViewBindings.findChildViewById(rootView, id);
      if (coat == null) {
        break missingId;
      }

      id = R.id.imgExpression;
      ImageView expression = ViewBindings.findChildViewById(rootView, id);
      if (expression == null) {
        break missingId;
      }

      // imgFace and imgTattoo are the two ids here that SitImgViewBinding does not use; the other
      // six are the same R.id constants it looks up.
      id = R.id.imgFace;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.imgGlasses;
      ImageView glasses = ViewBindings.findChildViewById(rootView, id);
      if (glasses == null) {
        break missingId;
      }

      id = R.id.imgHair;
      ImageView hair = ViewBindings.findChildViewById(rootView, id);
      if (hair == null) {
        break missingId;
      }

      id = R.id.imgHeaddress;
      ImageView headdress = ViewBindings.findChildViewById(rootView, id);
      if (headdress == null) {
        break missingId;
      }

      // Last lookup: if only the tattoo view is absent, id equals R.id.imgTattoo at the break, and
      // the message names it.
      id = R.id.imgTattoo;
      ImageView tattoo = ViewBindings.findChildViewById(rootView, id);
      if (tattoo == null) {
        break missingId;
      }

      return new StudyingUserImgViewBinding((FrameLayout) rootView, layout, body, coat, expression,
          face, glasses, hair, headdress, tattoo);
    }
    // Turns the id of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
