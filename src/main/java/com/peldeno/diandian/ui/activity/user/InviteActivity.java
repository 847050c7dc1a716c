/*
 * Invite-friends screen that shows the signed-in user's invite code and a QR code, wires the copy,
 * fill-in, invite-list and back buttons to separate listener classes, and fills a list of share
 * platforms. The listeners hold only a reference to the activity and reach its binding, adapter,
 * share action, share image and server call through the static accessors. The share action and the
 * saved share image are both built by snapshotting screenshotView into a bitmap; the share action
 * is made once and then reused. A filled-in code is posted through InviteBindApi, and the outcome
 * is reported as a toast.
 */
package com.peldeno.diandian.ui.activity.user;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.InvitePlatform;
import com.peldeno.diandian.databinding.ActivityInviteBinding;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.user.InviteBindApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.InvitePlatformAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;

import callback.HttpCallback2;
import request.HttpRequest;
import log.Logger;
import session.UserSession;
import app.util.ShareUtils;
import app.util.WebUrls;

/**
 * 邀请好友
 */
public class InviteActivity extends AppActivityVB<ActivityInviteBinding> {

    public final InvitePlatformAdapter platformAdapter = new InvitePlatformAdapter();
    /**
     * Read once at construction from UserSession; when it is null, initView leaves the code and QR
     * views unset.
     */
    public final UserInfo userInfo;
    /**
     * Built lazily by createShareAction and then cached for every later share.
     */
    public ShareAction shareAction;

    public InviteActivity() {
        super();
        userInfo = UserSession.getUserInfo();
    }

    /**
     * Static accessors let the separate listener classes reach this activity's members; the
     * binding comes back as the base ViewBinding type, so callers must cast it.
     */
    public static ViewBinding getBinding(InviteActivity activity) {
        return activity.binding;
    }

    public static void fillInviteCode(InviteActivity activity, String inviteCode) {
        activity.requestFillInviteCode(inviteCode);
    }

    public static InvitePlatformAdapter getPlatformAdapter(InviteActivity activity) {
        return activity.platformAdapter;
    }

    public static ShareAction getShareAction(InviteActivity activity) {
        return activity.createShareAction();
    }

    public static File getShareImageFile(InviteActivity activity) {
        return activity.saveShareImage();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, binding.toolbar);
        // The code texts and QR image are set only when a user record exists; the QR encodes the
        // share URL at 100dp square, with the width converted by ConvertUtils and the height by
        // SizeUtils.
        if (userInfo != null) {
            binding.tvInviteCode.setText(userInfo.getInviteCode());
            binding.tvInviteCode1.setText(userInfo.getInviteCode());

            //二维码
            Bitmap bitmap = ShareUtils.createQRCode(WebUrls.getInstance().getShareUrl(), ConvertUtils.dp2px(100.0f), SizeUtils.dp2px(100.0f));
            binding.ivQrCode.setImageBitmap(bitmap);
        }

        // Each listener gets this activity so it can call back through the static accessors.
        binding.tvCopyInviteCode.setOnClickListener(new CopyCodeListener(this));
        binding.tvFillInviteCode.setOnClickListener(new FillCodeListener(this));
        binding.ivInviteList.setOnClickListener(new InviteListListener(this));
        binding.ivBack.setOnClickListener(new BackListener(this));

        initPlatforms();
    }

    @Override
    public void initData() {
    }

    public final void requestFillInviteCode(String inviteCode) {
        // Sends the code through InviteBindApi; success only shows a toast and does not update the
        // displayed code, while failure shows the exception's localized message.
        new HttpRequest(this).api(new InviteBindApi().setInviteCode(inviteCode)).request(new HttpCallback2<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                Logger.log("onSucceed result:" + result);
                ToastUtils.showShort("补填邀请码成功");
            }

            @Override
            public void onFail(Exception err) {
                Logger.log("onFail err:" + err);
                ToastUtils.showShort(err.getLocalizedMessage());
            }
        });
    }

    @NonNull
    public final ShareAction createShareAction() {
        // Returns the cached action, so the screenshot taken on the first share is reused even if
        // screenshotView changes later.
        if (shareAction != null) {
            return shareAction;
        }

        //分享的实例
        shareAction = new ShareAction(this);

        // Captures the current rendering of screenshotView as the image to share.
        Bitmap shareBm = ConvertUtils.view2Bitmap(binding.screenshotView);

        //分享的图片
        UMImage umImage = new UMImage(InviteActivity.this, shareBm);

        umImage.setTitle(getString(R.string.app_name));
        umImage.setDescription(getString(R.string.app_name_des));

        // The app description string is used both as the share text and as the image description,
        // with the app name as the image title.
        shareAction.withText(getString(R.string.app_name_des)).withMedia(umImage);
        return shareAction;
    }

    public final File saveShareImage() {
        // Takes a fresh snapshot on each call and saves it to the album as PNG;
        // PlatformClickListener uses the returned file for the Douyin, Kuaishou and Xiaohongshu
        // shares.
        Bitmap shareBm = ConvertUtils.view2Bitmap(binding.screenshotView);
        return ImageUtils.save2Album(shareBm, Bitmap.CompressFormat.PNG);
    }

    @Override
    public ActivityInviteBinding createBinding() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    /**
     * Each InvitePlatform carries a type number that PlatformClickListener switches on to pick the
     * share route; list order is display order and differs from type order, for example QQ is type
     * 6 but is third in the list.
     */
    public final void initPlatforms() {
        ArrayList<InvitePlatform> platforms = new ArrayList<>();
        platforms.add(new InvitePlatform(0, R.drawable.ic_invite_wx, "微信"));
        platforms.add(new InvitePlatform(1, R.drawable.ic_invite_wx_circle, "朋友圈"));
        platforms.add(new InvitePlatform(6, R.drawable.ic_invite_qq, "QQ"));
        platforms.add(new InvitePlatform(2, R.drawable.ic_invite_qq_circle, "QQ空间"));
        platforms.add(new InvitePlatform(3, R.drawable.ic_invite_dy, "抖音"));
        platforms.add(new InvitePlatform(4, R.drawable.ic_invite_ks, "快手"));
        platforms.add(new InvitePlatform(5, R.drawable.ic_invite_xhs, "小红书"));

        binding.rcvInvitePlatform.setAdapter(platformAdapter);
        platformAdapter.setOnItemClickListener(new PlatformClickListener(this));
        platformAdapter.setList(platforms);
    }

    @Override
    public void onBackPressed() {
        // Every back exit, including the toolbar back button via BackListener, reports RESULT_OK
        // to the caller.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
