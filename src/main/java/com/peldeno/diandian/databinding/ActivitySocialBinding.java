/*
 * Binds the social screen layout, activity_social, to its ConstraintLayout root and six required
 * children. The inflate overloads inflate the layout and then call bind. bind looks up the
 * children, including the custom SoulPlanetsView and a ShapeTextView counter, and passes them to
 * the constructor that stores them. A missing child aborts binding with a NullPointerException
 * naming its ID.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.soulplanet.view.SoulPlanetsView;

/**
 * 社交界面
 */
public final class ActivitySocialBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 背景
   */
  @NonNull
  public final ImageView imgBg;

  /**
   * 找好友图标
   */
  @NonNull
  public final ImageView imgFindFriend;

  /**
   * 消息图标
   */
  @NonNull
  public final ImageView imgMsg;

  /**
   * 消息数量
   */
  @NonNull
  public final ShapeTextView msgNumberText;

  /**
   * 星球控件
   */
  @NonNull
  public final SoulPlanetsView soulPlanetView;

  /**
   * 标题栏
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references without checking them; bind is the path that makes sure each one was
   * found.
   */
  public ActivitySocialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgFindFriend, @NonNull ImageView imgMsg,
      @NonNull ShapeTextView msgNumberText, @NonNull SoulPlanetsView soulPlanetView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootView;
    this.imgBg = imgBg;
    this.imgFindFriend = imgFindFriend;
    this.imgMsg = imgMsg;
    this.msgNumberText = msgNumberText;
    this.soulPlanetView = soulPlanetView;
    this.titleBar = titleBar;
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
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, then attaches by hand when
    // asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast. The six lookups run in field order, so
   * imgBg is the first ID that can be reported missing.
   */
  @NonNull
  public static ActivitySocialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgFindFriend;
      ImageView imgFindFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgFindFriend == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.msgNumber;
      // msgNumber is read straight into a ShapeTextView, so a plain TextView under that ID fails
      // the cast here rather than yielding null.
      ShapeTextView msgNumberText = ViewBindings.findChildViewById(rootView, id);
      if (msgNumberText == null) {
        break missingId;
      }

      id = R.id.soulPlanetView;
      SoulPlanetsView soulPlanetView = ViewBindings.findChildViewById(rootView, id);
      if (soulPlanetView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // This uses the same ID name as the settings binding; each binding searches only below its
      // own root, so the two do not interfere.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySocialBinding((ConstraintLayout) rootView, imgBg, imgFindFriend, imgMsg,
          msgNumberText, soulPlanetView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
