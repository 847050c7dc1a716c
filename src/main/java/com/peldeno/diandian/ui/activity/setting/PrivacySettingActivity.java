/*
 * Shows and edits one user's privacy flags and bound WeChat and QQ accounts. initData loads the
 * social user info for the "user_id" value into userInfo, and refreshView maps those flags and
 * accounts onto five toggle icons and two text rows. Clicking an icon calls updatePrivacy, which
 * sends a ConfigSetApi request and flips the icon only when the request succeeds. Clicking an
 * account row opens an input dialog that is built once and then reused; confirming it calls
 * saveAccount, which checks the input, sends the request, closes the dialog and updates the row
 * and userInfo. The listeners are static nested classes that hold the activity, and the toggles
 * and edit rows do nothing until userInfo has loaded.
 */
package com.peldeno.diandian.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import annotation.SingleClick;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseDialog;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityPrivacySettingBinding;
import com.peldeno.diandian.http.api.circle.ConfigSetApi;
import com.peldeno.diandian.http.api.circle.SocialUserInfoApi;
import com.peldeno.diandian.http.api.circle.bean.SocialUserBean;
import com.peldeno.diandian.http.api.circle.bean.SocialUserInfo;
import com.peldeno.diandian.http.model.HttpData;

import com.hjq.toast.ToastUtils;

import callback.HttpCallback2;

import dialog.InputDialog;

public class PrivacySettingActivity extends AppActivityVB<ActivityPrivacySettingBinding> {
    /**
     * Stays null until the load returns a non-null payload; updatePrivacy and the edit listeners
     * check for null, but the dialog callbacks and updateLocalAccount read it directly because the
     * dialogs can only open after it is set.
     */
    public SocialUserInfo userInfo;
    /**
     * Built on the first click and kept for reuse; dismissAccountDialog reaches the same builder
     * to close it.
     */
    public InputDialog.Builder weChatDialog;
    public InputDialog.Builder qqDialog;
    public int userId;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        // The id is used only as the target of the info request below.
        userId = getInt("user_id");

        sendRequest(new SocialUserInfoApi().setToUserId(userId), new HttpCallback2<HttpData<SocialUserBean>>() {
            @Override
            public void onSucceed(HttpData<SocialUserBean> data) {
                // With no payload, userInfo stays null, so every toggle and edit row stays inert.
                if (data.getData() == null) {
                    return;
                }

                userInfo = data.getData().getSocialUserInfo();
                refreshView();
            }

            // A failed load shows the error and leaves the screen in its default state.
            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Local selectors shared by saveAccount, dismissAccountDialog and updateLocalAccount; they are
     * not the request type codes, which saveAccount sets separately.
     */
    public static final int WECHAT_TYPE = 1;
    public static final int QQ_TYPE = 2;

    /**
     * Routes a confirmed WeChat entry to saveAccount and closes the dialog on cancel.
     */
    public static class WeChatDialogCallback implements InputDialog.OnListener {
        private final WeChatEditListener editListener;

        public WeChatDialogCallback(WeChatEditListener editListener) {
            this.editListener = editListener;
        }

        @Override
        public void onCancel(@androidx.annotation.NonNull BaseDialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onConfirm(@androidx.annotation.NonNull BaseDialog dialog, String content) {
            // The stored wx is passed as the old value so saveAccount can reject an unchanged
            // entry; the dialog is not dismissed here but by the request callbacks, so after a
            // rejected entry it stays open for another try.
            editListener.activity.saveAccount(WECHAT_TYPE, this.editListener.activity.userInfo.getWx(), content);
        }
    }

    public static class WeChatEditListener implements View.OnClickListener {
        private final PrivacySettingActivity activity;

        public WeChatEditListener(PrivacySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (this.activity.userInfo == null) {
                return;
            }

            // The first click builds the dialog; later clicks only reload its text, because a save
            // since the last opening may have changed wx.
            if (this.activity.weChatDialog == null) {
                InputDialog.Builder builder = new InputDialog.Builder(this.activity)
                        .setContent(StringUtils.isEmpty(this.activity.userInfo.getWx()) ? "" : this.activity.userInfo.getWx());
                builder.titleView.setText("修改微信号");
                builder.inputView.setHint("请输入微信号");
                builder.confirmView.setText(this.activity.getString(R.string.common_confirm));
                builder = builder.setCancel(this.activity.getString(R.string.common_cancel));
                // Keeps the dialog open on confirm, so saveAccount decides when it closes.
                builder.autoDismiss = false;
                this.activity.weChatDialog = builder;
            } else {
                this.activity.weChatDialog.setContent(StringUtils.isEmpty(this.activity.userInfo.getWx()) ? "" : this.activity.userInfo.getWx());
            }

            // A fresh callback is attached on every opening, each pointing back at this listener
            // and its activity.
            this.activity.weChatDialog.listener = new WeChatDialogCallback(this);
            this.activity.weChatDialog.show();
        }
    }

    /**
     * QQ counterpart of WeChatDialogCallback, passing the stored qq as the old value.
     */
    public static class QqDialogCallback implements InputDialog.OnListener {
        private final QqEditListener editListener;

        public QqDialogCallback(QqEditListener editListener) {
            this.editListener = editListener;
        }

        @Override
        public void onCancel(@androidx.annotation.NonNull BaseDialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onConfirm(@androidx.annotation.NonNull BaseDialog dialog, String content) {
            this.editListener.activity.saveAccount(QQ_TYPE, this.editListener.activity.userInfo.getQq(), content);
        }
    }

    public static class QqEditListener implements View.OnClickListener {
        private final PrivacySettingActivity activity;

        public QqEditListener(PrivacySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (this.activity.userInfo == null) {
                return;
            }

            // Same build-once, reload-later pattern as the WeChat row, using the qq field.
            if (this.activity.qqDialog == null) {
                InputDialog.Builder builder = new InputDialog.Builder(this.activity)
                        .setContent(StringUtils.isEmpty(this.activity.userInfo.getQq()) ? "" : this.activity.userInfo.getQq());
                builder.titleView.setText("修改QQ号");
                builder.inputView.setHint("请输入QQ号");
                builder.confirmView.setText(this.activity.getString(R.string.common_confirm));
                builder = builder.setCancel(this.activity.getString(R.string.common_cancel));
                builder.autoDismiss = false;
                this.activity.qqDialog = builder;
            } else {
                this.activity.qqDialog.setContent(StringUtils.isEmpty(this.activity.userInfo.getQq()) ? "" : this.activity.userInfo.getQq());
            }

            this.activity.qqDialog.listener = new QqDialogCallback(this);
            this.activity.qqDialog.show();
        }
    }

    public static class CloseClickListener implements View.OnClickListener {
        private final PrivacySettingActivity activity;

        public CloseClickListener(PrivacySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            this.activity.finish();
        }
    }

    @Override
    public void initView() {
        // 设置点击监听
        binding.openSignLogIcon.setOnClickListener(new SelectOption1Listener(this));
        binding.openStudyNoteIcon.setOnClickListener(new SelectOption2Listener(this));
        binding.openContactIcon.setOnClickListener(new SelectOption3Listener(this));
        binding.hideFansIcon.setOnClickListener(new SelectOption4Listener(this));
        binding.hideFocusIcon.setOnClickListener(new SelectOption5Listener(this));

        // Account rows open input dialogs, while the title bar's left view closes the screen.
        binding.wechatLayout.setOnClickListener(new WeChatEditListener(this));
        binding.qqLayout.setOnClickListener(new QqEditListener(this));

        binding.titleBar.getLeftView().setOnClickListener(new CloseClickListener(this));
    }

    /**
     * An unknown type, or a dialog that was never opened, does nothing.
     */
    public final void dismissAccountDialog(int type) {
        if (type == WECHAT_TYPE) {
            if (this.weChatDialog != null) {
                this.weChatDialog.dismiss();
            }
        } else if (type == QQ_TYPE) {
            if (this.qqDialog != null) {
                this.qqDialog.dismiss();
            }
        }
    }

    @Override
    public ActivityPrivacySettingBinding getViewBinding() {
        return ActivityPrivacySettingBinding.inflate(getLayoutInflater());
    }

    /**
     * The first three icons are selected when their flag is 0 and the last two when it is 1; for
     * example, isHideTarget 0 selects openSignLogIcon, and isHideFans 1 selects hideFansIcon.
     */
    public final void refreshView() {
        if (null == this.userInfo) {
            return;
        }

        binding.openSignLogIcon.setSelected(this.userInfo.getIsHideTarget() == 0);
        binding.openStudyNoteIcon.setSelected(this.userInfo.getIsHideStudyroom() == 0);
        binding.openContactIcon.setSelected(this.userInfo.getIsHideWay() == 0);
        binding.hideFansIcon.setSelected(this.userInfo.getIsHideFans() == 1);
        binding.hideFocusIcon.setSelected(this.userInfo.getIsHideToFans() == 1);

        // An empty account shows the unbound text instead of a blank row.
        binding.qqBindText.setText(StringUtils.isEmpty(this.userInfo.getQq()) ? getString(R.string.unbound) : this.userInfo.getQq());
        binding.wechatBindText.setText(StringUtils.isEmpty(this.userInfo.getWx()) ? getString(R.string.unbound) : this.userInfo.getWx());
    }

    /**
     * Keeps the cached userInfo in step, so the next dialog opening and the next old-value
     * comparison see the saved account; it runs only after a successful save.
     */
    public final void updateLocalAccount(int type, String account) {
        if (type == WECHAT_TYPE) {
            this.userInfo.setWx(account);
        } else if (type == QQ_TYPE) {
            this.userInfo.setQq(account);
        }
    }

    public final void saveAccount(int type, String old, String current) {
        // An empty entry is checked first, then an unchanged one; both only show a toast and leave
        // the dialog open.
        if (StringUtils.isEmpty(current)) {
            ToastUtils.show(type == WECHAT_TYPE ? "请输入微信号" : "请输入QQ号");
            return;
        }

        if (current.equals(old)) {
            ToastUtils.show(type == WECHAT_TYPE ? "微信号相同，请重新输入" : "QQ号相同，请重新输入");
            return;
        }

        // Chosen before the request so the callback writes to the row that matches the type.
        TextView textView = (type == WECHAT_TYPE ? binding.wechatBindText : binding.qqBindText);

        // 保存账户
        ConfigSetApi api = new ConfigSetApi();
        if (type == WECHAT_TYPE) {
            // The request uses its own type codes, 8 for WeChat and 7 for QQ, not WECHAT_TYPE and
            // QQ_TYPE.
            api.setType(8);
            api.setWx(current);
        } else {
            api.setType(7);
            api.setQq(current);
        }

        sendRequest(api, new HttpCallback2<HttpData<ConfigSetApi.SetResult>>() {
            @Override
            public void onSucceed(HttpData<ConfigSetApi.SetResult> data) {
                // The dialog closes before the null check, so a success with no payload still
                // closes it but leaves the row text and userInfo unchanged.
                dismissAccountDialog(type);
                if (data.getData() == null) {
                    return;
                }

                // A positive award on either account selects the reward message over the plain
                // success message.
                if (data.getData().getQqAward() > 0 || data.getData().getWxAward() > 0) {
                    ToastUtils.show("已发送小鱼干，请注意查收哦");
                } else {
                    ToastUtils.show("设置成功");
                }

                // 设置成功
                textView.setText(current);
                updateLocalAccount(type, current);
            }

            @Override
            public void onFail(Exception e) {
                dismissAccountDialog(type);
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Types 1 to 4 each set one flag; any other value, including 5, sets isHideToFans.
     */
    public final void setConfigValue(ConfigSetApi api, int type, int value) {
        switch (type) {
            case 1:
                api.setIsHideTarget(value);
                break;
            case 2:
                api.setIsHideStudy(value);
                break;
            case 3:
                api.setIsHideWay(value);
                break;
            case 4:
                api.setIsHideFans(value);
                break;
            default:
                api.setIsHideToFans(value);
                break;
        }
    }

    /**
     * actionType is 1 to 5, in the icon order used by initView; any value above 4 falls to the
     * hideFocusIcon branch.
     */
    public final void updatePrivacy(int actionType) {
        if (this.userInfo == null) {
            return;
        }

        ImageView view;
        boolean selected;

        switch (actionType) {
            case 1:
                view = binding.openSignLogIcon;
                selected = false;
                break;
            case 2:
                view = binding.openStudyNoteIcon;
                selected = false;
                break;
            case 3:
                view = binding.openContactIcon;
                selected = false;
                break;
            case 4:
                view = binding.hideFansIcon;
                selected = true;
                break;
            default:
                view = binding.hideFocusIcon;
                selected = true;
                break;
        }

        // The new value is always the opposite of the flag the icon now shows. For option 1
        // (selected is false), a selected icon means flag 0, so the value is 1. For option 4
        // (selected is true), a selected icon means flag 1, so the value is 0.
        int value = view.isSelected() == selected ? 0 : 1;

        ConfigSetApi api = new ConfigSetApi();
        setConfigValue(api, actionType, value);
        // The request type is the action number itself, matching the flag set by setConfigValue.
        api.setType(actionType);

        sendRequest(api, new HttpCallback2<Object>() {
            @Override
            public void onSucceed(Object data) {
                // The icon is set with the same polarity as refreshView; userInfo's flags are not
                // updated, so the icon's selected state is what the next click reads.
                if (actionType == 4 || actionType == 5) {
                    view.setSelected(value == 1);
                } else {
                    view.setSelected(value == 0);
                }
            }

            // A failed request leaves the icon as it was, so the next click computes the same
            // value again.
            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * The five option listeners differ only in the action number they pass to updatePrivacy.
     */
    public static class SelectOption1Listener implements View.OnClickListener {
        private final PrivacySettingActivity activity;

        public SelectOption1Listener(PrivacySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            this.activity.updatePrivacy(1);
        }
    }

    public static class SelectOption2Listener implements View.OnClickListener {
        private final PrivacySettingActivity activity;

        public SelectOption2Listener(PrivacySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            this.activity.updatePrivacy(2);
        }
    }

    public static class SelectOption3Listener implements View.OnClickListener {
        private final PrivacySettingActivity activity;

        public SelectOption3Listener(PrivacySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            this.activity.updatePrivacy(3);
        }
    }

    public static class SelectOption4Listener implements View.OnClickListener {
        private final PrivacySettingActivity activity;

        public SelectOption4Listener(PrivacySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            this.activity.updatePrivacy(4);
        }
    }

    public static class SelectOption5Listener implements View.OnClickListener {
        private final PrivacySettingActivity activity;

        public SelectOption5Listener(PrivacySettingActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            // Option 5 is served by the default branches in updatePrivacy and setConfigValue.
            this.activity.updatePrivacy(5);
        }
    }
}
