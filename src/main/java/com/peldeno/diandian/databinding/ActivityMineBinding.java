/*
 * Binds the activity_mine layout to typed fields for its root and 13 child views. inflate builds
 * the tree, attaches it to a parent only when told to, and passes the root to bind. bind looks up
 * the children in a fixed order and hands them to the constructor. A binding exists only when
 * every lookup succeeded; otherwise bind throws an exception naming the first absent id.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.CircleImageView;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clUserHouse;

  @NonNull
  public final FrameLayout flAboutDiandian;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgPets;

  /**
   * Typed as the project's CircleImageView, so the layout's view under this id must be that class
   * for the lookup's cast to pass.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Fields are filled in parameter order, and bind's call must match that order one for one.
   */
  public ActivityMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clUserHouse, @NonNull FrameLayout flAboutDiandian,
      @NonNull ImageView imgBg, @NonNull ImageView imgLine, @NonNull ImageView imgPets,
      @NonNull CircleImageView imgUser, @NonNull TitleBar titleBar, @NonNull TextView tvAdvice,
      @NonNull TextView tvContactUs, @NonNull TextView tvGoodComment, @NonNull TextView tvShareApp,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUserHouse = clUserHouse;
    this.flAboutDiandian = flAboutDiandian;
    this.imgBg = imgBg;
    this.imgLine = imgLine;
    this.imgPets = imgPets;
    this.imgUser = imgUser;
    this.titleBar = titleBar;
    this.tvAdvice = tvAdvice;
    this.tvContactUs = tvContactUs;
    this.tvGoodComment = tvGoodComment;
    this.tvShareApp = tvShareApp;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form, with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only shapes the
    // root's layout params, and the next step does the attaching.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The lookups run in this order, 13 in all. The id set just before a null result is the one
      // the message reports.
      id = R.id.clUserHouse;
      FrameLayout clUserHouse = ViewBindings.findChildViewById(rootView, id);
      if (clUserHouse == null) {
        break missingId;
      }

      // The layout id is fl_about_diandian while the field is flAboutDiandian. Renaming the layout
      // entry means changing this R.id reference, not the field.
      id = R.id.fl_about_diandian;
      FrameLayout flAboutDiandian = ViewBindings.findChildViewById(rootView, id);
      if (flAboutDiandian == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgPets;
      ImageView imgPets = ViewBindings.findChildViewById(rootView, id);
      if (imgPets == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is the only view in this layout whose type comes from an outside library. A
      // layout change that swaps its class breaks this assignment with ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdvice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvGoodComment;
      TextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all 13 children were found; the cast of the root to ConstraintLayout
      // comes last.
      return new ActivityMineBinding((ConstraintLayout) rootView, clUserHouse, flAboutDiandian,
          imgBg, imgLine, imgPets, imgUser, titleBar, tvAdvice, tvContactUs, tvGoodComment,
          tvShareApp, tvUserId, tvUserName);
    }
    // id still holds the lookup that failed, and getResourceName gives its full name. The message
    // names exactly one missing view, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
