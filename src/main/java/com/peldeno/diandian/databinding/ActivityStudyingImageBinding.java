/*
 * Binds the views of the activity_studying_image layout to final fields along an inflate-then-bind
 * path. inflate creates the tree, and bind looks up ten required children by id and throws on the
 * first one absent. The constructor stores them under field names that often differ from their
 * layout ids, for example classifyIndicator for classify and saveText for tvSave. No view here is
 * optional.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.study.SitFigureImage;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field is final and set once by the constructor, and instances normally come from
 * inflate or bind.
 */
public final class ActivityStudyingImageBinding implements ViewBinding {
  /**
   * Filled from the view with id classify, so the field name does not match the id.
   */
  @NonNull
  public final MagicIndicator classifyIndicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id imgBack.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * Filled from the view with id imgBg.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView boyImage;

  @NonNull
  public final ImageView imgDesk;

  @NonNull
  public final ImageView girlImage;

  /**
   * Filled from the view with id iv_study_image_select.
   */
  @NonNull
  public final ImageView selectImage;

  /**
   * Filled from the view with id tvSave.
   */
  @NonNull
  public final TextView saveText;

  @NonNull
  public final SitFigureImage userImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names follow the layout ids, while the fields use other names, and each assignment
   * below maps one to the other.
   */
  public ActivityStudyingImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MagicIndicator classify, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull ImageView imgBoy, @NonNull ImageView imgDesk, @NonNull ImageView imgGirl,
      @NonNull ImageView ivStudyImageSelect, @NonNull TextView tvSave,
      @NonNull SitFigureImage userImage, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.classifyIndicator = classify;
    this.backImage = imgBack;
    this.backgroundImage = imgBg;
    this.boyImage = imgBoy;
    this.imgDesk = imgDesk;
    this.girlImage = imgGirl;
    this.selectImage = ivStudyImageSelect;
    this.saveText = tvSave;
    this.userImage = userImage;
    this.viewPager = viewPager;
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
   * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * With a null parent the root gets no parent layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityStudyingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_studying_image, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyingImageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first one missing is reported below.
    int id;
    // Each failed lookup breaks out with id still naming that view, and a full pass returns before
    // the error path.
    missingId: {
      id = R.id.classify;
      MagicIndicator classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBoy;
      ImageView imgBoy = ViewBindings.findChildViewById(rootView, id);
      if (imgBoy == null) {
        break missingId;
      }

      id = R.id.imgDesk;
      ImageView imgDesk = ViewBindings.findChildViewById(rootView, id);
      if (imgDesk == null) {
        break missingId;
      }

      id = R.id.imgGirl;
      ImageView imgGirl = ViewBindings.findChildViewById(rootView, id);
      if (imgGirl == null) {
        break missingId;
      }

      id = R.id.iv_study_image_select;
      ImageView ivStudyImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyImageSelect == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.userImage;
      SitFigureImage userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws a
      // ClassCastException even when every child was found.
      return new ActivityStudyingImageBinding((ConstraintLayout) rootView, classify, imgBack, imgBg,
          imgBoy, imgDesk, imgGirl, ivStudyImageSelect, tvSave, userImage, viewPager);
    }
    // Converts the integer id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
