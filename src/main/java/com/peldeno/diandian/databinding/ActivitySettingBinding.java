/*
 * Binds the settings screen layout to typed view references so an activity can reach its children
 * without repeated lookups. A caller either inflates R.layout.activity_setting through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind locates all 27 required child views under the root, casts the root to LinearLayout and
 * hands everything to the constructor, which keeps each reference in a final field. If any child
 * is absent, no binding is created and a NullPointerException names the missing resource ID.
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

/**
 * 设置页面
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * 主容器
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * 背景音乐
   */
  @NonNull
  public final ImageView imgBgmSoundCheck;

  /**
   * 习惯日历
   */
  @NonNull
  public final ImageView imgHabitCalendar;

  /**
   * 开启推送
   */
  @NonNull
  public final ImageView imgPushOpen;

  /**
   * 待办日历
   */
  @NonNull
  public final ImageView imgTodoCalendar;

  /**
   * 开启点击音效
   */
  @NonNull
  public final ImageView imgTouchSoundCheck;

  /**
   * 专注结束
   */
  @NonNull
  public final ImageView imgStudyEnd;

  /**
   * 手机号绑定图标
   */
  @NonNull
  public final ImageView ivPhoneBind;

  /**
   * QQ绑定图标
   */
  @NonNull
  public final ImageView ivQqBind;

  /**
   * 微信绑定图标
   */
  @NonNull
  public final ImageView ivWechatBind;

  /**
   * 绑定手机区域
   */
  @NonNull
  public final ConstraintLayout layoutPhoneBind;

  /**
   * 绑定QQ区域
   */
  @NonNull
  public final ConstraintLayout layoutQqBind;

  /**
   * 绑定微信区域
   */
  @NonNull
  public final ConstraintLayout layoutWechatBind;

  /**
   * 标题栏
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * 渠道号
   */
  @NonNull
  public final TextView appChannelText;

  /**
   * 应用版本
   */
  @NonNull
  public final RelativeLayout appVersionItem;

  /**
   * 缓存
   */
  @NonNull
  public final TextView cacheText;

  /**
   * 清除
   */
  @NonNull
  public final RelativeLayout clearItem;

  /**
   * 删除用户
   */
  @NonNull
  public final RelativeLayout deleteUserItem;

  /**
   * 退出登录
   */
  @NonNull
  public final TextView loginOutText;

  /**
   * 绑定手机号
   */
  @NonNull
  public final TextView phoneBindText;

  /**
   * 隐私政策
   */
  @NonNull
  public final TextView privateText;

  /**
   * 隐私设置
   */
  @NonNull
  public final TextView privateSettingText;

  /**
   * 绑定QQ
   */
  @NonNull
  public final TextView qqBindText;

  /**
   * 用户协议
   */
  @NonNull
  public final TextView userAgreementText;

  /**
   * 社交协议
   */
  @NonNull
  public final TextView userSocialAgreementText;

  /**
   * 版本名称
   */
  @NonNull
  public final TextView versionText;

  /**
   * 绑定微信
   */
  @NonNull
  public final TextView wechatBindText;

  /**
   * Only stores the given references and performs no lookup or null check of its own. Code that
   * calls it directly, rather than through bind, must supply views that really belong to the same
   * inflated layout. The argument order matches the order in which bind passes them, with the root
   * first.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView imgBgmSoundCheck, @NonNull ImageView imgHabitCalendar,
                                 @NonNull ImageView imgPushOpen, @NonNull ImageView imgTodoCalendar,
                                 @NonNull ImageView imgTouchSoundCheck, @NonNull ImageView imgStudyEnd,
                                 @NonNull ImageView ivPhoneBind, @NonNull ImageView ivQqBind,
                                 @NonNull ImageView ivWechatBind,
                                 @NonNull ConstraintLayout layoutPhoneBind,
                                 @NonNull ConstraintLayout layoutQqBind,
                                 @NonNull ConstraintLayout layoutWechatBind,
                                 @NonNull TitleBar titleBar, @NonNull TextView appChannelText,
                                 @NonNull RelativeLayout appVersionItem, @NonNull TextView cacheText,
                                 @NonNull RelativeLayout clearItem,
                                 @NonNull RelativeLayout deleteUserItem,
                                 @NonNull TextView loginOutText, @NonNull TextView phoneBindText,
                                 @NonNull TextView privateText, @NonNull TextView privateSettingText,
                                 @NonNull TextView qqBindText, @NonNull TextView userAgreementText,
                                 @NonNull TextView userSocialAgreementText,
                                 @NonNull TextView versionText, @NonNull TextView wechatBindText) {
    // The root is kept under rootLayout and returned by both getRootLayout and getRoot, so the two
    // accessors always yield the same object.
    this.rootLayout = rootView;
    this.imgBgmSoundCheck = imgBgmSoundCheck;
    this.imgHabitCalendar = imgHabitCalendar;
    this.imgPushOpen = imgPushOpen;
    this.imgTodoCalendar = imgTodoCalendar;
    this.imgTouchSoundCheck = imgTouchSoundCheck;
    this.imgStudyEnd = imgStudyEnd;
    this.ivPhoneBind = ivPhoneBind;
    this.ivQqBind = ivQqBind;
    this.ivWechatBind = ivWechatBind;
    this.layoutPhoneBind = layoutPhoneBind;
    this.layoutQqBind = layoutQqBind;
    this.layoutWechatBind = layoutWechatBind;
    this.titleBar = titleBar;
    this.appChannelText = appChannelText;
    this.appVersionItem = appVersionItem;
    this.cacheText = cacheText;
    this.clearItem = clearItem;
    this.deleteUserItem = deleteUserItem;
    this.loginOutText = loginOutText;
    this.phoneBindText = phoneBindText;
    this.privateText = privateText;
    this.privateSettingText = privateSettingText;
    this.qqBindText = qqBindText;
    this.userAgreementText = userAgreementText;
    this.userSocialAgreementText = userSocialAgreementText;
    this.versionText = versionText;
    this.wechatBindText = wechatBindText;
  }

  /**
   * Returns the root with its concrete LinearLayout type for callers that need LinearLayout
   * methods; getRoot returns the same object typed only as View.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies the ViewBinding contract, whose callers only need a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * With parent null and attachToParent false, the inflated root takes no layout parameters from
   * any parent and is left unattached, so the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so the inflater returns the layout's own root rather than
   * the parent, and attachment is done afterwards by addView. parent must not be null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here, even without attaching, lets the inflater build layout parameters for
    // the root from the parent's type, so the root's layout_width and layout_height are honoured
    // when it is added later.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws here when the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree was inflated from activity_setting. The root itself must be a
   * LinearLayout, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block is the single exit for failures: each break jumps past the return to the
    // throw below, and because id is set before every lookup it still holds the ID that failed.
    // For example, if both titleBar and tvCache were absent, titleBar is checked first, so the
    // message names titleBar.
    missingId: {
      id = R.id.img_bgm_sound_check;
      // The result of findChildViewById is assigned to a typed local, so a view of the wrong class
      // under this ID throws ClassCastException on this line instead of giving null.
      ImageView imgBgmSoundCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgBgmSoundCheck == null) {
        break missingId;
      }

      id = R.id.imgHabitCalendar;
      ImageView imgHabitCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgHabitCalendar == null) {
        break missingId;
      }

      id = R.id.imgPushOpen;
      ImageView imgPushOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgPushOpen == null) {
        break missingId;
      }

      id = R.id.imgTodoCalendar;
      ImageView imgTodoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgTodoCalendar == null) {
        break missingId;
      }

      id = R.id.img_touch_sound_check;
      ImageView imgTouchSoundCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgTouchSoundCheck == null) {
        break missingId;
      }

      id = R.id.imgstudyEnd;
      ImageView imgStudyEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgStudyEnd == null) {
        break missingId;
      }

      id = R.id.iv_phone_bind;
      ImageView ivPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBind == null) {
        break missingId;
      }

      id = R.id.iv_qq_bind;
      ImageView ivQqBind = ViewBindings.findChildViewById(rootView, id);
      if (ivQqBind == null) {
        break missingId;
      }

      id = R.id.iv_wechat_bind;
      ImageView ivWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatBind == null) {
        break missingId;
      }

      id = R.id.layout_phone_bind;
      ConstraintLayout layoutPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneBind == null) {
        break missingId;
      }

      id = R.id.layout_qq_bind;
      ConstraintLayout layoutQqBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutQqBind == null) {
        break missingId;
      }

      id = R.id.layout_wechat_bind;
      ConstraintLayout layoutWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatBind == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAppChannel;
      TextView appChannelText = ViewBindings.findChildViewById(rootView, id);
      if (appChannelText == null) {
        break missingId;
      }

      // The tvAppVersion ID is read into a RelativeLayout, so the layout must place a
      // RelativeLayout or a subclass under that ID. The same holds for tvClear and tvDeleteUser
      // below; the field type, not the ID's name, fixes the kind of view required.
      id = R.id.tvAppVersion;
      RelativeLayout appVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (appVersionItem == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView cacheText = ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.tvClear;
      RelativeLayout clearItem = ViewBindings.findChildViewById(rootView, id);
      if (clearItem == null) {
        break missingId;
      }

      id = R.id.tvDeleteUser;
      RelativeLayout deleteUserItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteUserItem == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView loginOutText = ViewBindings.findChildViewById(rootView, id);
      if (loginOutText == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind;
      TextView phoneBindText = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindText == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView privateText = ViewBindings.findChildViewById(rootView, id);
      if (privateText == null) {
        break missingId;
      }

      id = R.id.tvPrivateSetting;
      TextView privateSettingText = ViewBindings.findChildViewById(rootView, id);
      if (privateSettingText == null) {
        break missingId;
      }

      id = R.id.tv_qq_bind;
      TextView qqBindText = ViewBindings.findChildViewById(rootView, id);
      if (qqBindText == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.tvUserSocialAgreement;
      TextView userSocialAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userSocialAgreementText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind;
      TextView wechatBindText = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor exactly, since many neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivitySettingBinding((LinearLayout) rootView, imgBgmSoundCheck,
          imgHabitCalendar, imgPushOpen, imgTodoCalendar, imgTouchSoundCheck, imgStudyEnd,
          ivPhoneBind, ivQqBind, ivWechatBind, layoutPhoneBind, layoutQqBind, layoutWechatBind,
          titleBar, appChannelText, appVersionItem, cacheText, clearItem, deleteUserItem,
          loginOutText, phoneBindText, privateText, privateSettingText, qqBindText,
          userAgreementText, userSocialAgreementText, versionText, wechatBindText);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message is readable. This call can itself throw if the ID is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly bound on this path, because the constructor never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
