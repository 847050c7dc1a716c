/*
 * Binds the views of the activity_studying layout to typed final fields, so callers can reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds each child by id, throws on the first required one that is missing, and hands the
 * results to the constructor. The root view is stored twice, as rootLayout and as studyingLayout,
 * and viewCenter is the only view allowed to be absent. Once built, the object holds only these
 * references and no other state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.study.SitFigureImage;

/**
 * Instances normally come from inflate or bind, and every public field is final and set once by
 * the constructor.
 */
public final class ActivityStudyingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clTimeCount;

  /**
   * The root of the inflated layout, which both getRoot and getRootLayout return.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * When built through bind this is the same object as rootLayout, because bind casts the root
   * itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout studyingLayout;

  @NonNull
  public final FrameLayout flStudyingFish;

  @NonNull
  public final FrameLayout flStudyingHome;

  @NonNull
  public final FrameLayout flStudyingLike;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDesk;

  @NonNull
  public final ImageView imgLand;

  @NonNull
  public final ImageView imgLighting;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgMusicBox;

  /**
   * Typed as the custom SitFigureImage widget, so the layout must declare that class at this id or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final SitFigureImage imgPerson;

  @NonNull
  public final ImageView imgQuit;

  @NonNull
  public final ImageView imgRoomBg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivStudyingFish;

  @NonNull
  public final ImageView ivStudyingFishBg;

  @NonNull
  public final ImageView ivStudyingHome;

  @NonNull
  public final ImageView ivStudyingHomeBg;

  @NonNull
  public final ImageView ivStudyingLike;

  @NonNull
  public final ImageView ivStudyingLikeBg;

  @NonNull
  public final ImageView ivTimeCount;

  @NonNull
  public final LottieAnimationView lottieMusic;

  @NonNull
  public final TextView restTime;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final ConstraintLayout studyTimeInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final ShapeTextView tvStudyTag;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * This is the only nullable field, because bind looks it up without a missing check and leaves
   * it null when the layout has no such id.
   */
  @Nullable
  public final View viewCenter;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters come in a different order from the field declarations, with rootLayout first, so
   * direct callers must follow this signature rather than the field order.
   */
  public ActivityStudyingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clTimeCount, @NonNull ConstraintLayout studyingLayout,
      @NonNull FrameLayout flStudyingFish, @NonNull FrameLayout flStudyingHome,
      @NonNull FrameLayout flStudyingLike, @NonNull ImageView imgBack, @NonNull ImageView imgDesk,
      @NonNull ImageView imgLand, @NonNull ImageView imgLighting, @NonNull ImageView imgLine1,
      @NonNull ImageView imgLine2, @NonNull ImageView imgMusicBox, @NonNull SitFigureImage imgPerson,
      @NonNull ImageView imgQuit, @NonNull ImageView imgRoomBg, @NonNull ImageView imgTag,
      @NonNull ImageView ivStudyingFish, @NonNull ImageView ivStudyingFishBg,
      @NonNull ImageView ivStudyingHome, @NonNull ImageView ivStudyingHomeBg,
      @NonNull ImageView ivStudyingLike, @NonNull ImageView ivStudyingLikeBg,
      @NonNull ImageView ivTimeCount, @NonNull LottieAnimationView lottieMusic,
      @NonNull TextView restTime, @NonNull ConstraintLayout rlTop, @NonNull TextView studyTime,
      @NonNull ConstraintLayout studyTimeInfo, @NonNull TextView tvLocation,
      @NonNull TextView tvRestTime, @NonNull ShapeTextView tvStudyTag,
      @NonNull TextView tvStudyTime, @NonNull TextView tvTime, @NonNull TextView tvTimeCount,
      @Nullable View viewCenter, @NonNull View viewStatus) {
    this.rootLayout = rootLayout;
    this.clTimeCount = clTimeCount;
    this.studyingLayout = studyingLayout;
    this.flStudyingFish = flStudyingFish;
    this.flStudyingHome = flStudyingHome;
    this.flStudyingLike = flStudyingLike;
    this.imgBack = imgBack;
    this.imgDesk = imgDesk;
    this.imgLand = imgLand;
    this.imgLighting = imgLighting;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgMusicBox = imgMusicBox;
    this.imgPerson = imgPerson;
    this.imgQuit = imgQuit;
    this.imgRoomBg = imgRoomBg;
    this.imgTag = imgTag;
    this.ivStudyingFish = ivStudyingFish;
    this.ivStudyingFishBg = ivStudyingFishBg;
    this.ivStudyingHome = ivStudyingHome;
    this.ivStudyingHomeBg = ivStudyingHomeBg;
    this.ivStudyingLike = ivStudyingLike;
    this.ivStudyingLikeBg = ivStudyingLikeBg;
    this.ivTimeCount = ivTimeCount;
    this.lottieMusic = lottieMusic;
    this.restTime = restTime;
    this.rlTop = rlTop;
    this.studyTime = studyTime;
    this.studyTimeInfo = studyTimeInfo;
    this.tvLocation = tvLocation;
    this.tvRestTime = tvRestTime;
    this.tvStudyTag = tvStudyTag;
    this.tvStudyTime = tvStudyTime;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
    // Stored as given, which may be null.
    this.viewCenter = viewCenter;
    this.viewStatus = viewStatus;
  }

  /**
   * Satisfies ViewBinding by returning the root typed as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * With a null parent the root gets no layout params from any container and is attached nowhere.
   */
  @NonNull
  public static ActivityStudyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params for the root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_studying, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException that names the first missing required view. Fails with a
   * ClassCastException if the root, or any view found, is of a different class than its field.
   */
  @NonNull
  public static ActivityStudyingBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found, and a full pass returns before reaching that path.
    missingId: {
      id = R.id.clTimeCount;
      ConstraintLayout clTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (clTimeCount == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this cast also fails unless the root is a
      // ConstraintLayout.
      ConstraintLayout studyingLayout = (ConstraintLayout) rootView;

      id = R.id.fl_studying_fish;
      FrameLayout flStudyingFish = ViewBindings.findChildViewById(rootView, id);
      if (flStudyingFish == null) {
        break missingId;
      }

      id = R.id.fl_studying_home;
      FrameLayout flStudyingHome = ViewBindings.findChildViewById(rootView, id);
      if (flStudyingHome == null) {
        break missingId;
      }

      id = R.id.fl_studying_like;
      FrameLayout flStudyingLike = ViewBindings.findChildViewById(rootView, id);
      if (flStudyingLike == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // For example, if imgDesk is missing, the earlier lookups succeed, id becomes R.id.imgDesk,
      // the null check breaks out, and the message names imgDesk.
      id = R.id.imgDesk;
      ImageView imgDesk = ViewBindings.findChildViewById(rootView, id);
      if (imgDesk == null) {
        break missingId;
      }

      id = R.id.imgLand;
      ImageView imgLand = ViewBindings.findChildViewById(rootView, id);
      if (imgLand == null) {
        break missingId;
      }

      id = R.id.imgLighting;
      ImageView imgLighting = ViewBindings.findChildViewById(rootView, id);
      if (imgLighting == null) {
        break missingId;
      }

      id = R.id.imgLine1;
      ImageView imgLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine1 == null) {
        break missingId;
      }

      id = R.id.imgLine2;
      ImageView imgLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.imgMusicBox;
      ImageView imgMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicBox == null) {
        break missingId;
      }

      // The assignment casts the found view to SitFigureImage, so a view of another class at this
      // id throws instead of being reported as missing.
      id = R.id.imgPerson;
      SitFigureImage imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.imgQuit;
      ImageView imgQuit = ViewBindings.findChildViewById(rootView, id);
      if (imgQuit == null) {
        break missingId;
      }

      id = R.id.imgRoomBg;
      ImageView imgRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomBg == null) {
        break missingId;
      }

      id = R.id.imgTag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_studying_fish;
      ImageView ivStudyingFish = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyingFish == null) {
        break missingId;
      }

      id = R.id.iv_studying_fish_bg;
      ImageView ivStudyingFishBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyingFishBg == null) {
        break missingId;
      }

      id = R.id.iv_studying_home;
      ImageView ivStudyingHome = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyingHome == null) {
        break missingId;
      }

      id = R.id.iv_studying_home_bg;
      ImageView ivStudyingHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyingHomeBg == null) {
        break missingId;
      }

      id = R.id.iv_studying_like;
      ImageView ivStudyingLike = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyingLike == null) {
        break missingId;
      }

      id = R.id.iv_studying_like_bg;
      ImageView ivStudyingLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyingLikeBg == null) {
        break missingId;
      }

      id = R.id.ivTimeCount;
      ImageView ivTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCount == null) {
        break missingId;
      }

      id = R.id.lottieMusic;
      LottieAnimationView lottieMusic = ViewBindings.findChildViewById(rootView, id);
      if (lottieMusic == null) {
        break missingId;
      }

      id = R.id.restTime;
      TextView restTime = ViewBindings.findChildViewById(rootView, id);
      if (restTime == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.studyTime;
      TextView studyTime = ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      id = R.id.studyTimeInfo;
      ConstraintLayout studyTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRestTime;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tvStudyTag;
      ShapeTextView tvStudyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTag == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // viewCenter bypasses the id variable and the null check, so its absence neither aborts
      // binding nor changes which id gets reported.
      View viewCenter = ViewBindings.findChildViewById(rootView, R.id.viewCenter);

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root goes in twice, as rootLayout
      // and as studyingLayout, and the other arguments follow the constructor's order.
      return new ActivityStudyingBinding((ConstraintLayout) rootView, clTimeCount, studyingLayout,
          flStudyingFish, flStudyingHome, flStudyingLike, imgBack, imgDesk, imgLand, imgLighting,
          imgLine1, imgLine2, imgMusicBox, imgPerson, imgQuit, imgRoomBg, imgTag, ivStudyingFish,
          ivStudyingFishBg, ivStudyingHome, ivStudyingHomeBg, ivStudyingLike, ivStudyingLikeBg,
          ivTimeCount, lottieMusic, restTime, rlTop, studyTime, studyTimeInfo, tvLocation,
          tvRestTime, tvStudyTag, tvStudyTime, tvTime, tvTimeCount, viewCenter, viewStatus);
    }
    // getResourceName turns the integer id into its full resource name, in package:type/entry
    // form, so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but any id removed from the layout
    // while still required here fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
