/*
 * Binds the layout activity_study_bgm to its ConstraintLayout root and seven required children:
 * two images, a radio group with two shaped radio buttons, a Toolbar and a ViewPager2. The inflate
 * overloads produce the view tree and pass it to bind. bind finds each child and checks that it is
 * present and has the declared type. Only then does it construct the binding; otherwise it throws
 * a NullPointerException naming the first absent ID. The binding only holds references, and
 * nothing here connects the radio group to the pager.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeRadioButton;
import com.peldeno.diandian.R;

/**
 * 专注背景音乐
 */
public final class ActivityStudyBgmBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from R.id.imageView70. bind requires it like every other field, even though nothing in
   * this class reads it.
   */
  @NonNull
  public final ImageView image70;

  /**
   * 返回
   */
  @NonNull
  public final ImageView backImage;

  /**
   * 音乐标签切换
   */
  @NonNull
  public final RadioGroup musicTabGroup;

  /**
   * 背景音乐的按钮
   */
  @NonNull
  public final ShapeRadioButton bgmRadioButton;

  /**
   * 结束标签的按钮
   */
  @NonNull
  public final ShapeRadioButton endRadioButton;

  /**
   * 标题栏
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * 分页容器
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * image70 and backImage are both ImageView, and bgmRadioButton and endRadioButton are both
   * ShapeRadioButton, so swapped arguments would still compile. bind passes them in field order.
   */
  public ActivityStudyBgmBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView image70, @NonNull ImageView backImage,
                                  @NonNull RadioGroup musicTabGroup,
                                  @NonNull ShapeRadioButton bgmRadioButton,
                                  @NonNull ShapeRadioButton endRadioButton, @NonNull Toolbar toolbar,
                                  @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.image70 = image70;
    this.backImage = backImage;
    this.musicTabGroup = musicTabGroup;
    this.bgmRadioButton = bgmRadioButton;
    this.endRadioButton = endRadioButton;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStudyBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Every child lookup runs first, so a wrong root type shows
   * up as ClassCastException only when the layout is otherwise complete.
   */
  @NonNull
  public static ActivityStudyBgmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView70;
      ImageView image70 = ViewBindings.findChildViewById(rootView, id);
      if (image70 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rgMusicTab;
      RadioGroup musicTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (musicTabGroup == null) {
        break missingId;
      }

      // The radio buttons are looked up from rootView, not from musicTabGroup, so they are found
      // wherever they sit below the root.
      id = R.id.srbBgm;
      ShapeRadioButton bgmRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bgmRadioButton == null) {
        break missingId;
      }

      id = R.id.srbEnd;
      ShapeRadioButton endRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (endRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The field is named viewPager but the ID is viewPager2; only the ID matters for the lookup.
      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStudyBgmBinding((ConstraintLayout) rootView, image70, backImage,
          musicTabGroup, bgmRadioButton, endRadioButton, toolbar, viewPager);
    }
    // For a missing toolbar, for example, the message would end in :id/toolbar, since
    // getResourceName returns the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
