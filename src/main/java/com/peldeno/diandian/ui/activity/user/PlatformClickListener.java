/*
 * Handles taps on the share-platform list by looking up the tapped InvitePlatform and routing on
 * its type number. WeChat, Moments, Qzone and QQ go through ThirdPartyLoginHelper with the
 * activity's shared ShareAction. Douyin, Kuaishou and Xiaohongshu get a direct share intent
 * carrying an image file. The image path is kept in MMKV under SHARE_INVITE_URL and reused across
 * taps while the file still exists. Successful SDK shares show a short toast.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.InvitePlatform;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import social.ThirdPartyLoginHelper;
import social.ThirdPartyType;

import util.ShareIntentHelper;

/**
 * 平台点击监听
 */
public class PlatformClickListener implements OnItemClickListener {

    private final InviteActivity activity;

    public PlatformClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        InvitePlatform item = InviteActivity.getPlatformAdapter(activity).getItem(position);
        // Path of the previously saved share image, or empty if none has been stored yet.
        String filePath = MMKV.defaultMMKV().getString("SHARE_INVITE_URL", "");
        // Fetched, and built on first use, on every tap, even for the intent-based platforms that
        // never use it.
        ShareAction shareAction = InviteActivity.getShareAction(activity);
        // Type numbers match those assigned in InviteActivity.initPlatforms; an unknown type falls
        // to default, shares nothing, and only writes the path back.
        switch (item.getType()) {
            case 0:
                ThirdPartyLoginHelper.share(activity, ThirdPartyType.WECHAT, shareAction, PlatformClickListener::toastWechatShared);
                break;
            case 1:
                ThirdPartyLoginHelper.share(activity, ThirdPartyType.CIRCLE, shareAction, PlatformClickListener::toastCircleShared);
                break;
            case 2:
                ThirdPartyLoginHelper.share(activity, ThirdPartyType.QZONE, shareAction, PlatformClickListener::toastQzoneShared);
                break;
            case 3:
                // If the stored path fails the FileUtils.isFileExists check, a fresh image is saved and its path
                // is used instead.
                if (!FileUtils.isFileExists(filePath)) {
                    filePath = InviteActivity.getShareImageFile(activity).getPath();
                }
                // The file path is converted by ShareIntentHelper.getShareUri and sent together
                // with the app description text.
                ShareIntentHelper.shareToDouyin(activity, activity.getString(R.string.app_name_des), ShareIntentHelper.getShareUri(activity, filePath));
                break;
            case 4:
                // Same stale-path check as the Douyin case, so a deleted image is regenerated
                // before sharing.
                if (!FileUtils.isFileExists(filePath)) {
                    filePath = InviteActivity.getShareImageFile(activity).getPath();
                }
                ShareIntentHelper.shareToKuaishou(activity, activity.getString(R.string.app_name_des), ShareIntentHelper.getShareUri(activity, filePath));
                break;
            case 5:
                if (!FileUtils.isFileExists(filePath)) {
                    filePath = InviteActivity.getShareImageFile(activity).getPath();
                }
                ShareIntentHelper.shareToXiaohongshu(activity, activity.getString(R.string.app_name_des), ShareIntentHelper.getShareUri(activity, filePath));
                break;
            case 6:
                ThirdPartyLoginHelper.share(activity, ThirdPartyType.QQ, shareAction, PlatformClickListener::toastQqShared);
                break;
            default:
                break;
        }
        // Stores the path after every tap so the saved image is reused next time; for the SDK
        // platforms the value read above is written back unchanged.
        MMKV.defaultMMKV().putString("SHARE_INVITE_URL", filePath);
    }

    /**
     * Callbacks passed to ThirdPartyLoginHelper.share; all four ignore the platform type and show
     * the same success toast.
     */
    public static void toastWechatShared(ThirdPartyType type) {
        ToastUtils.showShort("分享成功");
    }

    public static void toastCircleShared(ThirdPartyType type) {
        ToastUtils.showShort("分享成功");
    }

    public static void toastQzoneShared(ThirdPartyType type) {
        ToastUtils.showShort("分享成功");
    }

    public static void toastQqShared(ThirdPartyType type) {
        ToastUtils.showShort("分享成功");
    }
}
