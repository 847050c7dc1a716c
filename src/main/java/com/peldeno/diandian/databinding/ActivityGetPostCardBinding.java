/*
 * Binds the activity_get_post_card layout to one object holding its root ConstraintLayout and
 * twenty-three required children. These are two nested ConstraintLayouts, a constraintlayout
 * Group, ten ImageViews, eight TextViews, a RelativeLayout and a plain View. inflate builds the
 * view tree from the layout and passes its root to bind. bind resolves the children one id at a
 * time and constructs the binding only after every lookup has succeeded. Each field is final and
 * assigned once, so the view references a binding holds never change after construction.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ActivityGetPostCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id constraintLayout2.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from id groupGetFish. It is typed as a Group, so the layout must declare a Group there.
   */
  @NonNull
  public final Group fishGroup;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView doubleImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView postCardImage;

  /**
   * Filled from id imgShare but typed TextView, so the view under that id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout postCardLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView fishNumText;

  @NonNull
  public final TextView insistDaysText;

  @NonNull
  public final TextView inspireText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView targetNameText;

  @NonNull
  public final TextView writeDiaryText;

  /**
   * Typed as a plain View, so any view class under viewStatus satisfies bind.
   */
  @NonNull
  public final View statusView;

  /**
   * Arguments are positional, and many share a type; there are ten ImageView and eight TextView
   * parameters. Swapping two of them in a call still compiles and binds the wrong views, so the
   * call in bind must keep this exact order.
   */
  public ActivityGetPostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group fishGroup,
      @NonNull ImageView imageView29, @NonNull ImageView imageView30,
      @NonNull ImageView imageView35, @NonNull ImageView imageView37,
      @NonNull ImageView imageView59, @NonNull ImageView closeImage,
      @NonNull ImageView doubleImage, @NonNull ImageView iconImage,
      @NonNull ImageView postCardImage, @NonNull TextView shareText, @NonNull ImageView topImage,
      @NonNull ConstraintLayout postCardLayout, @NonNull RelativeLayout dateLayout,
      @NonNull TextView dayText, @NonNull TextView fishNumText,
      @NonNull TextView insistDaysText, @NonNull TextView inspireText,
      @NonNull TextView monthText, @NonNull TextView targetNameText,
      @NonNull TextView writeDiaryText, @NonNull View statusView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fishGroup = fishGroup;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.imageView59 = imageView59;
    this.closeImage = closeImage;
    this.doubleImage = doubleImage;
    this.iconImage = iconImage;
    this.postCardImage = postCardImage;
    this.shareText = shareText;
    this.topImage = topImage;
    this.postCardLayout = postCardLayout;
    this.dateLayout = dateLayout;
    this.dayText = dayText;
    this.fishNumText = fishNumText;
    this.insistDaysText = insistDaysText;
    this.inspireText = inspireText;
    this.monthText = monthText;
    this.targetNameText = targetNameText;
    this.writeDiaryText = writeDiaryText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. addView below attaches
    // when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPostCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The generic findChildViewById result is cast by assignment, so a view of the wrong class
      // under an id fails with a ClassCastException at that line, not with the missing-view error.
      id = R.id.constraintLayout2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.groupGetFish;
      Group fishGroup = ViewBindings.findChildViewById(rootView, id);
      if (fishGroup == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView59;
      ImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
      if (imageView59 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgDouble;
      ImageView doubleImage = ViewBindings.findChildViewById(rootView, id);
      if (doubleImage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgPostCard;
      ImageView postCardImage = ViewBindings.findChildViewById(rootView, id);
      if (postCardImage == null) {
        break missingId;
      }

      // Here the imgShare id is looked up into a TextView variable, matching the field's type
      // rather than its id.
      id = R.id.imgShare;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.llPostCard;
      ConstraintLayout postCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (postCardLayout == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvFishNum;
      TextView fishNumText = ViewBindings.findChildViewById(rootView, id);
      if (fishNumText == null) {
        break missingId;
      }

      id = R.id.tvInsistDays;
      TextView insistDaysText = ViewBindings.findChildViewById(rootView, id);
      if (insistDaysText == null) {
        break missingId;
      }

      id = R.id.tvInspire;
      TextView inspireText = ViewBindings.findChildViewById(rootView, id);
      if (inspireText == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView targetNameText = ViewBindings.findChildViewById(rootView, id);
      if (targetNameText == null) {
        break missingId;
      }

      id = R.id.tvWriteDiary;
      TextView writeDiaryText = ViewBindings.findChildViewById(rootView, id);
      if (writeDiaryText == null) {
        break missingId;
      }

      // viewStatus is the last of the twenty-three lookups. A binding exists only if every one
      // before it also succeeded.
      id = R.id.viewStatus;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The argument list follows the constructor's
      // positional order exactly.
      return new ActivityGetPostCardBinding((ConstraintLayout) rootView, contentLayout, fishGroup,
          imageView29, imageView30, imageView35, imageView37, imageView59, closeImage, doubleImage,
          iconImage, postCardImage, shareText, topImage, postCardLayout, dateLayout, dayText,
          fishNumText, insistDaysText, inspireText, monthText, targetNameText, writeDiaryText,
          statusView);
    }
    // Worked case: if only tvInspire is missing, the sixteen views found before it are dropped, id
    // equals R.id.tvInspire, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
