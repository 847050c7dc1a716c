/*
 * Shows another user's profile as a friend, on top of the shared home page base activity: initView
 * switches the base into friend mode and wires the follow, contact and report buttons.
 * loadSubclassData first asks the server whether viewing is banned; a positive ttl opens a
 * blocking dialog that finishes the activity, otherwise the user info and log list are loaded.
 * Button clicks go through static nested listeners that hold the activity and read its
 * socialUserInfo. A follow request's result flows back through FocusResultCallback into
 * updateFocusButton. Contact details appear only after a server permission check, which falls back
 * to a VIP purchase prompt when it fails and VIP is not active.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.friend.dialog.ContactDialog;

import annotation.SingleClick;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.FocusCircleApi;
import com.peldeno.diandian.http.api.circle.LookWayVerifyApi;
import com.peldeno.diandian.http.api.circle.ReportApi;
import com.peldeno.diandian.http.api.circle.UserBanVerifyApi;
import com.peldeno.diandian.http.api.circle.bean.SocialUserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;

import com.hjq.toast.ToastUtils;

import relation.Relation;

import session.UserSession;

import callback.HttpCallback2;

import request.HttpRequest;

public class HomePageFriendActivity extends HomePageBaseActivity {

    public static final String CLASS_NAME = "com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity";

    /**
     * Created on the first successful contact check and reused afterwards, with its contacts
     * rebound each time.
     */
    public ContactDialog contactDialog;
    /**
     * Created once in setupReportButton; ReportClickListener shows it without a null check, so
     * setupReportButton must run before any report click.
     */
    public ConfirmDialog reportDialog;

    /**
     * The id travels as the "friendUserId" int extra, so the reading side must use the same key
     * and type.
     */
    public static void start(Context context, int friendUserId) {
        Intent intent = new Intent();
        intent.setClass(context, HomePageFriendActivity.class);
        intent.putExtra("friendUserId", friendUserId);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        // The mode is set before super.initView so the base initialization already runs in friend
        // mode.
        setMode(Relation.FRIEND);
        super.initView();
        binding.userId.setText(String.valueOf(friendUserId));
        binding.userSignature.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Starts the left button in the not-followed look; updateFocusButton replaces it once the
        // follow state is known.
        binding.leftText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.leftText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_arc_red));
        binding.leftText.setText(getString(R.string.foucs));
        binding.leftText.setOnClickListener(new FocusClickListener(this));
        binding.rightText.setText(R.string.contact);
        binding.rightText.setOnClickListener(new ContactClickListener(this));
        // Runs last, so the report dialog exists before the report listener is attached.
        setupReportButton();
    }

    @Override
    public void updateSubclassViews() {
        // If StringUtils.isEmpty returns true for the signature, the empty-signature string is shown instead.
        binding.userSignature.setText(StringUtils.isEmpty(socialUserInfo.getSignature())
                        ? getString(R.string.empty_signature)
                        : socialUserInfo.getSignature());
        //更新关注状态
        updateFocusButton(socialUserBean.getIsFans(), socialUserBean.getIsToFans());
    }

    public final void setupReportButton() {
        binding.reportButton.setVisibility(View.VISIBLE);
        if (reportDialog == null) {
            reportDialog = new ConfirmDialog(this);
            reportDialog.setContent("你确定要举报TA吗？");
        }
        // The listener is replaced on every call, while the dialog and its content are set only
        // the first time.
        reportDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onSure(ConfirmDialog dialog) {
                reportUserRequest();
            }

            @Override
            public void onCancel(ConfirmDialog dialog) {
                reportDialog.dismiss();
            }
        });

        binding.reportButton.setOnClickListener(new ReportClickListener(this));
    }

    public final void reportUserRequest() {
        // With no user info loaded nothing is sent and the confirm dialog stays open.
        if(socialUserInfo == null) return;
        HttpRequest request = new HttpRequest(this);
        ReportApi api = new ReportApi()
                .setObjId(socialUserInfo.getId())
                .setType(100);
        // Both outcomes close the dialog; only success shows a toast, so a failed report closes
        // silently.
        request.api(api)
                .request(new HttpCallback2<Object>() {
                    @Override
                    public void onSucceed(Object result) {
                        ToastUtils.show("举报成功");
                        reportDialog.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        reportDialog.dismiss();
                    }
                });
    }

    /**
     * A successful check opens the contact dialog with the given info; a failure shows the server
     * message to active VIP users and the purchase dialog to everyone else.
     */
    public final void checkContactPermission(SocialUserInfo info) {
        HttpRequest request = new HttpRequest(this);
        LookWayVerifyApi api = new LookWayVerifyApi()
                .setToUserId(info.getId());
        request.api(api)
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        showContactDialog(info);
                    }

                    @Override
                    public void onFail(Exception e) {
                        if(UserSession.isVipActive()) {
                            ToastUtils.show(e.getMessage());
                        } else {
                            BuyVipDialog.show(getContext(), 8);
                        }

                    }
                });
    }

    @Override
    public void loadSubclassData() {
        HttpRequest request = new HttpRequest(this);
        UserBanVerifyApi api = new UserBanVerifyApi().setToUserId(friendUserId);
        request.api(api)
                .request(new HttpCallback2<HttpData<UserBanVerifyApi.UserBanVerifyBean>>() {
                    @Override
                    public void onSucceed(HttpData<UserBanVerifyApi.UserBanVerifyBean> data) {
                        if (data == null) return;
                        // A ttl above zero means a ban is in force; a ttl of 0 or below falls
                        // through to loading the profile and the log list.
                        if (data.getData().getTtl() > 0) {
                            showBannedDialog();
                        } else {
                            requestUserInfo();
                            reloadLogList();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so leaving goes only through its listener, which also
     * finishes the activity.
     */
    public final void showBannedDialog() {
        InformationDialog dialog = new InformationDialog(this);
        dialog.setMessage("当前用户因举报已临时禁止访问");
        dialog.setCancelable(false);
        dialog.showPopupWindow();
        dialog.listener = this::dismissBannedDialog;
    }

    private void dismissBannedDialog(InformationDialog dialog) {
        dialog.dismiss();
        finish();
    }

    /**
     * Example: (1, 1) shows the mutual label; (0, any) shows the red follow button; (1, 0) shows
     * the gray cancel-follow button. Callers pass getIsFans as isFocus and getIsToFans as isFans.
     */
    public final void updateFocusButton(int isFocus, int isFans) {
        if (isFocus == 1 && isFans == 1) {
            binding.leftText.setText("互相关注");
            binding.leftText.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            binding.leftText.setBackgroundResource(R.drawable.icon_outer_arc);
        } else {
        binding.leftText.setTextColor(ContextCompat.getColor(this, isFocus == 0 ? R.color.white : R.color.text_gray));
        binding.leftText.setText(getString(isFocus == 0 ? R.string.foucs : R.string.cancel_focus));
        binding.leftText.setBackgroundResource(isFocus == 0 ? R.drawable.icon_arc_red : R.drawable.icon_outer_arc);
        }
    }

    /**
     * Reusing one dialog keeps a single instance per activity, with its contacts refreshed from
     * the latest info.
     */
    public final void showContactDialog(SocialUserInfo info) {
        if (contactDialog == null) {
            contactDialog = new ContactDialog(this, info.getWx(), info.getQq());
        } else {
            contactDialog.bindContacts(info.getWx(), info.getQq());
        }
        contactDialog.show();
    }

    /**
     * Static with an explicit activity reference; the click is ignored until socialUserInfo has
     * loaded.
     */
    private static class FocusClickListener implements View.OnClickListener {

        private final HomePageFriendActivity activity;

        public FocusClickListener(HomePageFriendActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (activity.socialUserInfo == null) return;
            // sendRequest comes from the base activity; the callback keeps this listener so it can
            // reach the activity afterwards.
            activity.sendRequest(new FocusCircleApi().setToUserId(activity.socialUserInfo.getId()),
                    new FocusResultCallback(this));
        }
    }
    private static class FocusResultCallback implements HttpCallback2<HttpData<FocusCircleApi.FocusResult>> {
        private final FocusClickListener listener;
        public FocusResultCallback(FocusClickListener listener) {
            this.listener = listener;
        }
        @Override
        public void onSucceed(HttpData<FocusCircleApi.FocusResult> result) {
            // With no data in the response the button keeps its current look.
            if(result.getData() == null) return;
            FocusCircleApi.FocusResult focusResult = result.getData();
            listener.activity.updateFocusButton(focusResult.getIsFans(), focusResult.getIsToFans());
        }

        @Override
        public void onFail(Exception e) {
            ToastUtils.show(e.getMessage());
        }
    }

    /**
     * Runs its checks in order: hidden contacts, then both contacts empty, and only then the
     * server permission check.
     */
    private static class ContactClickListener implements View.OnClickListener {

        private final HomePageFriendActivity activity;

        public ContactClickListener(HomePageFriendActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (activity.socialUserInfo == null) return;
            // An isHideWay value of 1 stops here before any request is made.
            if(activity.socialUserInfo.getIsHideWay() == 1) {
                ToastUtils.show("该好友已隐藏联系方式");
                return;
            }
            // The server check is skipped when StringUtils.isEmpty is true for both wx and qq.
            if (StringUtils.isEmpty(activity.socialUserInfo.getWx()) && StringUtils.isEmpty(activity.socialUserInfo.getQq())) {
                ToastUtils.show("该好友未提供任何联系方式");
                return;
            }
            activity.checkContactPermission(activity.socialUserInfo);
        }
    }

    private static class ReportClickListener implements View.OnClickListener {
        private final HomePageFriendActivity activity;

        public ReportClickListener(HomePageFriendActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Depends on reportDialog having been built in setupReportButton; confirming in it
            // leads to reportUserRequest.
            activity.reportDialog.showPopupWindow();

        }
    }

}
