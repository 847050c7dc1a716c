/*
 * Shows the signed-in user's own homepage on top of HomePageBaseActivity. initView sets the MYSELF
 * relation, fills the id and avatar from the cached user info, and wires click listeners for
 * editing the profile, privacy settings and replacing the background. It also shows the dress tip
 * and the first-study dialog. The listeners call back into openDressBgDialog and saveSignature.
 * The two dialogs are kept in fields so later clicks reuse them. Event bus subscribers reload the
 * user info, and for type 1 events they refresh the dress image.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.UserBgDress;
import com.peldeno.diandian.databinding.ActivityHomepageBinding;
import com.peldeno.diandian.http.api.circle.ConfigSetApi;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.ui.dialog.social.SendTextDialog;
import com.peldeno.diandian.ui.dialog.study.StudyDressBgDialog;
import com.tencent.mmkv.MMKV;

import app.friend.dialog.FirstStudyTipDialog;

import event.DressUpdateEvent;
import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback.HttpCallback2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import relation.Relation;

import store.TipStore;

import tip.TipAlign;
import tip.TipShape;
import tip.TipStyle;

import tip.TipDialog;

import com.hjq.toast.ToastUtils;

import app.util.ImageLoader;

/**
 * 功能：个人主页页面
 */
public class HomePageMeActivity extends HomePageBaseActivity {

    /**
     * Created by SignatureClickListener on first use and dismissed by saveSignature's callbacks;
     * it is public so the listener can assign it.
     */
    public SendTextDialog signatureDialog;
    /**
     * Null until the first openDressBgDialog; after that the same dialog is re-initialized on each
     * open.
     */
    public StudyDressBgDialog dressBgDialog;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomePageMeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setMode(Relation.MYSELF);
        super.initView();
        refreshUserInfo();
        
        setStatusBarDarkFont(true);
        
        // 设置编辑资料文本
        ((ActivityHomepageBinding) binding).leftText.setText(R.string.edit_profile);
        ((ActivityHomepageBinding) binding).leftText.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        ((ActivityHomepageBinding) binding).leftText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_outer_arc));

        ((ActivityHomepageBinding) binding).leftText.setOnClickListener(new EditProfileClickListener(this));
        
        // 设置隐私设置文本
        ((ActivityHomepageBinding) binding).rightText.setText(R.string.privacy_settings);
        ((ActivityHomepageBinding) binding).rightText.setOnClickListener(new PrivacySettingClickListener(this));
        
        // 显示替换背景按钮
        ((ActivityHomepageBinding) binding).replaceBackground.setVisibility(View.VISIBLE);
        ((ActivityHomepageBinding) binding).replaceBackground.setOnClickListener(new DressBgClickListener(this));

        // showDressTip passes "SHOW_FIRST_STUDY_IMAGE_V2" as its show-once key, and
        // showFirstStudyTip checks TipStore for that same string, so renaming one breaks the link.
        showDressTip(((ActivityHomepageBinding) binding).studyDressImage);
        showFirstStudyTip();
    }

    @Override
    public void updateSubclassViews() {
        // 用户签名
        String signature = socialUserInfo.getSignature();
        // A null or empty signature shows the hint text instead.
        if (StringUtils.isEmpty(signature)) {
            ((ActivityHomepageBinding) binding).userSignature.setText(getString(R.string.user_signature_tip));
        } else {
            ((ActivityHomepageBinding) binding).userSignature.setText(signature);
        }

        ((ActivityHomepageBinding) binding).userSignature.setOnClickListener(new SignatureClickListener(this));
    }

    public final void refreshUserInfo() {
        // If nothing is stored under USER_INFO, decode gives null and the id and avatar views are
        // left unchanged.
        UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
        if (userInfo != null) {
            // 用户id
            ((ActivityHomepageBinding) binding).userId.setText(String.valueOf(userInfo.getId()));

            ((ActivityHomepageBinding) binding).homepageHeader.setAvatar(userInfo.getAvatar());
            ((ActivityHomepageBinding) binding).homepageHeader.setAvatarFrame(userInfo.getAvatarFrame());
        }
    }

    public final void showFirstStudyTip() {
        // The flag defaults to true when it is absent.
        boolean isFirstLogin = MMKV.mmkvWithID("APP_CACHE").getBoolean("ENTER_HOME_FIRST", true);
        TipStore tipStore = new TipStore(this);
        // Both conditions must hold. After the dialog shows, the flag is cleared, so later visits
        // never show it again.
        if (isFirstLogin && tipStore.contains("SHOW_FIRST_STUDY_IMAGE_V2")) {
            new FirstStudyTipDialog(this).show();
            MMKV.mmkvWithID("APP_CACHE").putBoolean("ENTER_HOME_FIRST", false);
        }
    }

    @Subscribe
    public void onUserInfoUpdated(UserInfoEvent event) {
        // Any UserInfoEvent triggers a fresh request; the event's contents are not read.
        requestUserInfo();
    }

    @Subscribe
    public void onDressListUpdated(DressUpdateEvent event) {
        List<UserDressBean> list = event.getList();
        // An event with no list has nothing to show, so it is ignored.
        if (list == null) {
            return;
        }

        // Only type 1 events change the dress image; the list is copied into a
        // CopyOnWriteArrayList before it is handed over.
        if (event.getType() == 1) {
            // Defaults to false when the key has never been written.
            boolean isSex = MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false);
            ((ActivityHomepageBinding) binding).studyDressImage.setDressList(new CopyOnWriteArrayList<>(list), true, isSex);
        }
    }

    @Override
    public void loadSubclassData() {
        requestUserInfo();
        // Runs after requestUserInfo; the base class handles the log list.
        reloadLogList();
    }

    public final void showDressTip(View view) {
        // Builds a dismissable, masked circle tip anchored to the given view. The show-once key
        // lets TipDialog decide whether the tip appears again.
        TipDialog.TipBuilder builder = new TipDialog.TipBuilder(this);
        builder.setAutoDismiss(true);
        builder.setDismissOnTouchOutside(true);
        builder.setAlign(TipAlign.CENTER);
        builder.setStyle(TipStyle.NORMAL);
        builder.setOffset(0);
        builder.setShowMask(true);
        builder.setShowArrow(true);
        builder.enableAnimation();
        builder.setMessage("这里可以设置你的个性装扮哦~")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(view)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_STUDY_IMAGE_V2")
                .show();
    }

    public final void openDressBgDialog() {
        // On reopen, initView is called on the existing dialog so it is refreshed rather than
        // rebuilt.
        if (dressBgDialog == null) {
            this.dressBgDialog = new StudyDressBgDialog(this);
        } else {
            dressBgDialog.initView();
        }

        dressBgDialog.showPopupWindow();
        // The listener is set on every open and routes the chosen dress to applyUserDress.
        dressBgDialog.setListener(userDressBean -> applyUserDress(userDressBean));
    }

    private void applyUserDress(UserDressBean dress) {
        // Shows the new background at once, then saves its three file paths under USER_DRESS_BG in
        // APP_CACHE.
        ImageLoader.loadPlain(this, dress.getFile(), ((ActivityHomepageBinding) binding).dressBackground);

        UserBgDress userDress = new UserBgDress(dress.getFile(), dress.getSit_file(), dress.getLandscape_file());
        MMKV.mmkvWithID("APP_CACHE").encode("USER_DRESS_BG", userDress);
        // An empty DressUpdateEvent tells subscribers that the saved background changed.
        EventBus.getDefault().post(new DressUpdateEvent());
    }

    /**
     * Expects signatureDialog to exist; its only caller is the dialog callback that
     * SignatureClickListener sets up.
     */
    public final void saveSignature(String signature) {
        sendRequest(new ConfigSetApi().setSignature(signature).setType(6), new HttpCallback2<Object>() {
            @Override
            public void onSucceed(Object data) {
                // 更新用户信息
                socialUserInfo.setSignature(signature);
                // 更新UI
                ((ActivityHomepageBinding) binding).userSignature.setText(signature);
                signatureDialog.dismiss();
            }

            @Override
            public void onFail(Exception e) {
                // On failure the dialog still closes, and the exception message is shown as a
                // toast.
                signatureDialog.dismiss();
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
