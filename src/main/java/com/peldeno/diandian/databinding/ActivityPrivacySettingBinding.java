/*
 * Binds the privacy-setting layout to typed view references. The inflate overloads build the tree
 * from R.layout.activity_privacy_setting and pass its root to bind. bind resolves fourteen child
 * views by id, in alphabetical order of the ids: icons, two account-binding rows, the title bar,
 * and text and row views. It stores them with the LinearLayout root in final fields. Any absent id
 * makes bind throw at the first gap. Unlike the post-card bindings, no field aliases the root.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.peldeno.diandian.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots used elsewhere. bind casts to this type, so
   * the layout's top element must match it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView hideFansIcon;

  @NonNull
  public final ImageView hideFocusIcon;

  @NonNull
  public final ImageView openContactIcon;

  @NonNull
  public final ImageView openSignLogIcon;

  @NonNull
  public final ImageView openStudyNoteIcon;

  @NonNull
  public final ImageView qqBindIcon;

  @NonNull
  public final ImageView wechatBindIcon;

  @NonNull
  public final ConstraintLayout qqLayout;

  @NonNull
  public final ConstraintLayout wechatLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound from the id tv_fans yet typed as a RelativeLayout, as is focusLayout from tv_focus. The
   * field type, not the id prefix, sets what the layout must declare.
   */
  @NonNull
  public final RelativeLayout fansLayout;

  @NonNull
  public final RelativeLayout focusLayout;

  @NonNull
  public final TextView qqBindText;

  @NonNull
  public final TextView wechatBindText;

  /**
   * Stores the fifteen views as given, with no checks; bind is the path that ensures each one was
   * found.
   */
  public ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hideFansIcon, @NonNull ImageView hideFocusIcon,
      @NonNull ImageView openContactIcon, @NonNull ImageView openSignLogIcon,
      @NonNull ImageView openStudyNoteIcon, @NonNull ImageView qqBindIcon,
      @NonNull ImageView wechatBindIcon, @NonNull ConstraintLayout qqLayout,
      @NonNull ConstraintLayout wechatLayout, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout fansLayout, @NonNull RelativeLayout focusLayout,
      @NonNull TextView qqBindText, @NonNull TextView wechatBindText) {
    this.rootView = rootView;
    this.hideFansIcon = hideFansIcon;
    this.hideFocusIcon = hideFocusIcon;
    this.openContactIcon = openContactIcon;
    this.openSignLogIcon = openSignLogIcon;
    this.openStudyNoteIcon = openStudyNoteIcon;
    this.qqBindIcon = qqBindIcon;
    this.wechatBindIcon = wechatBindIcon;
    this.qqLayout = qqLayout;
    this.wechatLayout = wechatLayout;
    this.titleBar = titleBar;
    this.fansLayout = fansLayout;
    this.focusLayout = focusLayout;
    this.qqBindText = qqBindText;
    this.wechatBindText = wechatBindText;
  }

  /**
   * Same object as getRoot, but typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root, and the addView below does the attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id keeps the id last tried, so a break leaves it naming the missing view. Because lookups
    // follow id order, if layout_qq and tv_qq_bind were both absent, the message would name
    // layout_qq.
    missingId: {
      id = R.id.iv_hide_fans;
      ImageView hideFansIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideFansIcon == null) {
        break missingId;
      }

      id = R.id.iv_hide_focus;
      ImageView hideFocusIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideFocusIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_contact;
      ImageView openContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (openContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_sign_log;
      ImageView openSignLogIcon = ViewBindings.findChildViewById(rootView, id);
      if (openSignLogIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_study_note;
      ImageView openStudyNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (openStudyNoteIcon == null) {
        break missingId;
      }

      id = R.id.iv_qq_bind;
      ImageView qqBindIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqBindIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_bind;
      ImageView wechatBindIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindIcon == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      ConstraintLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      ConstraintLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      RelativeLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      RelativeLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.tv_qq_bind;
      TextView qqBindText = ViewBindings.findChildViewById(rootView, id);
      if (qqBindText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind;
      TextView wechatBindText = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindText == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has succeeded, so a root of the wrong type
      // throws ClassCastException only when all ids are present.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, hideFansIcon, hideFocusIcon,
          openContactIcon, openSignLogIcon, openStudyNoteIcon, qqBindIcon, wechatBindIcon, qqLayout,
          wechatLayout, titleBar, fansLayout, focusLayout, qqBindText, wechatBindText);
    }
    // getResourceName turns the integer id into its package:type/name string, so the exception
    // names the missing layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
