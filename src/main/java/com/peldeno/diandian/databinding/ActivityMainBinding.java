/*
 * Holds direct references to the views of the activity_main layout, so callers reach them through
 * final fields instead of repeated lookups. A binding is built only through bind. Callers can run
 * bind on an existing view tree, or use the inflate overloads, which inflate the layout and then
 * hand its root to bind. bind looks up each required child by ID in a fixed order. It either
 * passes all of them to the constructor or throws on the first one it cannot find, so any instance
 * it returns has every field set. getRoot returns the same root view that bind received.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.study.StudyPetImage;
import com.peldeno.diandian.widget.study.UserFigureImage;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root view
 * through getRoot; all other access goes through the public final fields, which never change after
 * construction.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cbArrange;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView homeBg;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView imgAddTarget;

  @NonNull
  public final ImageView imgMineTab;

  @NonNull
  public final ImageView imgSignBg;

  @NonNull
  public final ImageView imgSocialTab;

  @NonNull
  public final ImageView imgStudyTab;

  @NonNull
  public final TextView imgTargetList;

  @NonNull
  public final ImageView imgToolTab;

  @NonNull
  public final ImageView ivHabitCollapse;

  @NonNull
  public final ImageView ivHabitExpand;

  @NonNull
  public final ImageView ivHouseDressFloor;

  @NonNull
  public final ImageView ivHouseDressWall;

  @NonNull
  public final ImageView ivHouseScreenshot;

  /**
   * Declared with the app's own view type, so the layout must use that class for this ID;
   * otherwise the assignment in bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final UserFigureImage ivUserFigure;

  @NonNull
  public final ConstraintLayout layoutCollapse;

  @NonNull
  public final LottieAnimationView lottieWeather;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView rvHabitWeek;

  @NonNull
  public final RecyclerView rvTargetList;

  @NonNull
  public final LottieAnimationView signSuccess;

  @NonNull
  public final ShapeTextView socialMsg;

  @NonNull
  public final StudyPetImage studyPetImage;

  /**
   * Typed as plain View, so any view class in the layout under this ID satisfies bind.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final FrameLayout zoomSubLayout;

  @NonNull
  public final ConstraintLayout zoomSubLayoutBg;

  /**
   * Stores each argument without checking it. The non-null guarantee comes from bind, which calls
   * this only after every lookup succeeded, so a direct caller must pass views in this exact
   * parameter order and make that check itself.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbArrange,
      @NonNull ConstraintLayout clParent, @NonNull ImageView homeBg,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24, @NonNull ImageView imageView26,
      @NonNull TextView imgAddTarget, @NonNull ImageView imgMineTab, @NonNull ImageView imgSignBg,
      @NonNull ImageView imgSocialTab, @NonNull ImageView imgStudyTab,
      @NonNull TextView imgTargetList, @NonNull ImageView imgToolTab, @NonNull ImageView ivHabitCollapse,
      @NonNull ImageView ivHabitExpand, @NonNull ImageView ivHouseDressFloor,
      @NonNull ImageView ivHouseDressWall, @NonNull ImageView ivHouseScreenshot,
      @NonNull UserFigureImage ivUserFigure, @NonNull ConstraintLayout layoutCollapse,
      @NonNull LottieAnimationView lottieWeather, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView rvHabitWeek, @NonNull RecyclerView rvTargetList,
      @NonNull LottieAnimationView signSuccess, @NonNull ShapeTextView socialMsg,
      @NonNull StudyPetImage studyPetImage, @NonNull View viewStatus,
      @NonNull FrameLayout zoomSubLayout, @NonNull ConstraintLayout zoomSubLayoutBg) {
    this.rootView = rootView;
    this.cbArrange = cbArrange;
    this.clParent = clParent;
    this.homeBg = homeBg;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.imgAddTarget = imgAddTarget;
    this.imgMineTab = imgMineTab;
    this.imgSignBg = imgSignBg;
    this.imgSocialTab = imgSocialTab;
    this.imgStudyTab = imgStudyTab;
    this.imgTargetList = imgTargetList;
    this.imgToolTab = imgToolTab;
    this.ivHabitCollapse = ivHabitCollapse;
    this.ivHabitExpand = ivHabitExpand;
    this.ivHouseDressFloor = ivHouseDressFloor;
    this.ivHouseDressWall = ivHouseDressWall;
    this.ivHouseScreenshot = ivHouseScreenshot;
    this.ivUserFigure = ivUserFigure;
    this.layoutCollapse = layoutCollapse;
    this.lottieWeather = lottieWeather;
    this.motionLayout = motionLayout;
    this.rvHabitWeek = rvHabitWeek;
    this.rvTargetList = rvTargetList;
    this.signSuccess = signSuccess;
    this.socialMsg = socialMsg;
    this.studyPetImage = studyPetImage;
    this.viewStatus = viewStatus;
    this.zoomSubLayout = zoomSubLayout;
    this.zoomSubLayoutBg = zoomSubLayoutBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the view bind received, not a newly looked-up one.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent the inflater has no container
    // to build layout parameters from, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is requested, so the inflater returns the
    // layout's own root rather than the parent; a non-null parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the lookups after any attaching, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree was built from this layout, not only ones from inflate; it reads
   * the children under rootView and does not change the tree.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and control cannot fall off
    // the end because the last statement inside returns.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID that was not
      // found. Lookups run in this fixed order and only the first missing one is reported; for
      // example, if homeBg and motionLayout are both absent, the message names homeBg.
      id = R.id.cbArrange;
      // The lookup's generic result is cast to the declared type on assignment, so a view of the
      // wrong class under this ID fails here with a ClassCastException.
      TextView cbArrange = ViewBindings.findChildViewById(rootView, id);
      if (cbArrange == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.homeBg;
      ImageView homeBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imgAddTarget;
      TextView imgAddTarget = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTarget == null) {
        break missingId;
      }

      id = R.id.imgMineTab;
      ImageView imgMineTab = ViewBindings.findChildViewById(rootView, id);
      if (imgMineTab == null) {
        break missingId;
      }

      id = R.id.imgSignBg;
      ImageView imgSignBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSignBg == null) {
        break missingId;
      }

      id = R.id.imgSocialTab;
      ImageView imgSocialTab = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialTab == null) {
        break missingId;
      }

      id = R.id.imgStudyTab;
      ImageView imgStudyTab = ViewBindings.findChildViewById(rootView, id);
      if (imgStudyTab == null) {
        break missingId;
      }

      id = R.id.imgTargetList;
      TextView imgTargetList = ViewBindings.findChildViewById(rootView, id);
      if (imgTargetList == null) {
        break missingId;
      }

      id = R.id.imgToolTab;
      ImageView imgToolTab = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTab == null) {
        break missingId;
      }

      id = R.id.ivHabitCollapse;
      ImageView ivHabitCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivHabitCollapse == null) {
        break missingId;
      }

      id = R.id.ivHabitExpand;
      ImageView ivHabitExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivHabitExpand == null) {
        break missingId;
      }

      id = R.id.ivHouseDressFloor;
      ImageView ivHouseDressFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseDressFloor == null) {
        break missingId;
      }

      id = R.id.ivHouseDressWall;
      ImageView ivHouseDressWall = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseDressWall == null) {
        break missingId;
      }

      id = R.id.ivHouseScreenshot;
      ImageView ivHouseScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseScreenshot == null) {
        break missingId;
      }

      id = R.id.ivUserFigure;
      UserFigureImage ivUserFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFigure == null) {
        break missingId;
      }

      id = R.id.layoutCollapse;
      ConstraintLayout layoutCollapse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapse == null) {
        break missingId;
      }

      id = R.id.lottieWeather;
      LottieAnimationView lottieWeather = ViewBindings.findChildViewById(rootView, id);
      if (lottieWeather == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.rvHabitWeek;
      RecyclerView rvHabitWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvHabitWeek == null) {
        break missingId;
      }

      id = R.id.rvTargetList;
      RecyclerView rvTargetList = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetList == null) {
        break missingId;
      }

      id = R.id.signSuccess;
      LottieAnimationView signSuccess = ViewBindings.findChildViewById(rootView, id);
      if (signSuccess == null) {
        break missingId;
      }

      id = R.id.socialMsg;
      ShapeTextView socialMsg = ViewBindings.findChildViewById(rootView, id);
      if (socialMsg == null) {
        break missingId;
      }

      id = R.id.studyPetImage;
      StudyPetImage studyPetImage = ViewBindings.findChildViewById(rootView, id);
      if (studyPetImage == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.zoomSubLayout;
      FrameLayout zoomSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomSubLayout == null) {
        break missingId;
      }

      id = R.id.zoomSubLayoutBg;
      // Last of the thirty-two lookups; reaching the return below means every child view was
      // found.
      ConstraintLayout zoomSubLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (zoomSubLayoutBg == null) {
        break missingId;
      }

      // rootView itself is cast only here, after all child lookups, so a root that is not a
      // ConstraintLayout is detected last and throws ClassCastException instead of the
      // missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, cbArrange, clParent, homeBg,
          horizontalScrollView, imageView22, imageView23, imageView24, imageView26, imgAddTarget,
          imgMineTab, imgSignBg, imgSocialTab, imgStudyTab, imgTargetList, imgToolTab,
          ivHabitCollapse, ivHabitExpand, ivHouseDressFloor, ivHouseDressWall, ivHouseScreenshot,
          ivUserFigure, layoutCollapse, lottieWeather, motionLayout, rvHabitWeek, rvTargetList,
          signSuccess, socialMsg, studyPetImage, viewStatus, zoomSubLayout, zoomSubLayoutBg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form so the message names the missing view, for example ending in
    // id/homeBg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
