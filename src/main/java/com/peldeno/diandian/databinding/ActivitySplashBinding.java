/*
 * Binds the splash layout, activity_splash, whose RelativeLayout root holds three required
 * children: a name image, a text view and a nested RelativeLayout. The flow matches the other
 * bindings: inflate the layout, optionally attach it, then look up each child and build the
 * binding. If an ID is not found, a NullPointerException names the first one missing.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * 启动界面
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * 名称
   */
  @NonNull
  public final AppCompatImageView splashNameImage;

  /**
   * 开通会员
   */
  @NonNull
  public final TextView goVipText;

  /**
   * 广告容器
   */
  @NonNull
  public final RelativeLayout advertContainer;

  /**
   * Keeps the references as given. Only bind checks that each view exists and has the declared
   * type.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
                                @NonNull AppCompatImageView splashNameImage,
                                @NonNull TextView goVipText, @NonNull RelativeLayout advertContainer) {
    this.rootLayout = rootView;
    this.splashNameImage = splashNameImage;
    this.goVipText = goVipText;
    this.advertContainer = advertContainer;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from XML are not applied, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order iv_splash_name, tvGoVip, vAdvertContainer. If the wrong layout
   * were passed, the message would therefore name iv_splash_name.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_splash_name;
      // A view under this ID that is not an AppCompatImageView throws ClassCastException here.
      AppCompatImageView splashNameImage = ViewBindings.findChildViewById(rootView, id);
      if (splashNameImage == null) {
        break missingId;
      }

      id = R.id.tvGoVip;
      TextView goVipText = ViewBindings.findChildViewById(rootView, id);
      if (goVipText == null) {
        break missingId;
      }

      id = R.id.vAdvertContainer;
      RelativeLayout advertContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertContainer == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout runs only after all three children were found.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashNameImage, goVipText,
          advertContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
