/*
 * Settings screen that shows stored switches as toggle views, writes each toggle to the SETTING
 * MMKV store, and handles cache clearing, update checks, agreement pages, logout, account deletion
 * and third-party account binding. Binding state comes from the server through loadBindInfo into
 * bindInfoList. The bind rows do nothing until that list has arrived; after that a click either
 * confirms an unbind or starts a WeChat, QQ or phone bind. Bind and unbind results update
 * bindInfoList and the status labels at once through markBound and markUnbound. A successful
 * account deletion calls logout, which wipes the default MMKV store but carries the three widget
 * maps across the wipe.
 */
package com.peldeno.diandian.ui.activity.setting;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.AppConstants;
import app.common.Analytics;
import app.util.ChannelHelper;
import app.util.ClickSoundPlayer;
import app.util.CommonHelper;
import app.util.WebUrls;
import app.util.WidgetManager;
import annotation.SingleClick;
import calendar.CalendarReminder;
import calendar.ReminderScheduler;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.databinding.ActivitySettingBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.http.api.todo.TodoListApi;
import com.peldeno.diandian.http.api.user.BindListApi;
import com.peldeno.diandian.http.api.user.BindListApi.BindInfo;
import com.peldeno.diandian.http.api.user.DeleteUserApi;
import com.peldeno.diandian.http.api.user.UnbindApi;
import com.peldeno.diandian.http.api.user.UserBindApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.ui.dialog.user.BindPhoneDialog;
import com.peldeno.diandian.ui.widget.BigWidget;
import com.peldeno.diandian.ui.widget.MiddleWidget;
import com.peldeno.diandian.ui.widget.SmallWidget;
import com.tencent.connect.common.Constants;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.bean.SHARE_MEDIA;

import helper.CacheHelper;
import helper.StorageManager;
import helper.ThreadHelper;

import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import log.Logger;

import social.ThirdPartyLogin;
import social.ThirdPartyLoginHelper;
import social.ThirdPartyType;

import request.HttpRequest;

import callback.HttpCallback;
import callback.HttpCallback2;

import session.UserSession;

/**
 * Acts as its own AuthListener, so WeChat and QQ authorisation results reach bindAccount, or hide
 * the progress dialog when they fail or are cancelled.
 */
public class SettingActivity extends AppActivityVB<ActivitySettingBinding> implements ThirdPartyLogin.AuthListener {


    /**
     * Read once, when the activity is constructed, from the default store, with 0 when absent.
     * logout's clearAll does not change this already-read value.
     */
    private final int loginType = MMKV.defaultMMKV().getInt("LOGIN_TYPE", 0);
    private BindPhoneDialog bindPhoneDialog;
    private final Gson gson = new Gson();

    /**
     * Null until the first successful loadBindInfo. isBound and findBindInfo iterate it without a
     * null check, so the click handlers and markBound/markUnbound test for null before using it.
     */
    private List<BindInfo> bindInfoList;


    /**
     * Runs on the UI thread: clearCacheAndRefresh posts it there after the background clear, so
     * the label shows the size after clearing.
     */
    private void updateCacheSize() {
        String cacheSize = CacheHelper.getCacheSize(getActivity());
        binding.cacheText.setText(cacheSize);
    }

    /**
     * Runs on a ThreadHelper worker (see the clearItem click), because Glide's clearDiskCache must
     * not run on the main thread. The label update is posted back to the UI thread afterwards.
     */
    private void clearCacheAndRefresh() {
        CacheHelper.clearCache(this);
        Glide.get(getActivity()).clearDiskCache();
        post(this::updateCacheSize);
    }

    @Override
    public void onAuthComplete(ThirdPartyType type, ThirdPartyLogin.AuthResult info) {
        // Maps the SDK platform to the bind codes used throughout: QQ gives 2, WeChat gives 1,
        // anything else gives 0. The openId is sent as the unionid.
        bindAccount(type.getThirdParty() == SHARE_MEDIA.QQ ? 2 : type.getThirdParty() == SHARE_MEDIA.WEIXIN ? 1 : 0, info.openId, info.nickname,
                info.avatar);
    }

    /**
     * Result listener of BindPhoneDialog: the phone number travels in the unionid slot, with an
     * empty nickname and avatar.
     */
    private void bindPhone(String phone, int type) {
        bindAccount(type, phone, "", "");
    }

    /**
     * Schedules calendar reminders for AppConstants.targetBeans. It is called when the
     * habit-calendar switch is turned on.
     */
    private void requestCalendarPermission() {
        ReminderScheduler.scheduleTargets(this, AppConstants.targetBeans);
    }

    private void loadBindInfo() {
        // A failure is silent and leaves bindInfoList as it was. If the first load fails, the bind
        // rows keep ignoring clicks.
        new HttpRequest(this).api(new BindListApi()).request(new HttpCallback2<HttpData<BaseEntity<BindInfo>>>() {
            @Override
            public void onSucceed(HttpData<BaseEntity<BindInfo>> result) {
                if (result == null || result.getData() == null) return;

                bindInfoList = result.getData().getList();
                // Codes 1, 2 and 3 are WeChat, QQ and phone; each label shows the bound text when
                // any entry of that type is present.
                binding.wechatBindText.setText(!isBound(1) ? "未绑定" : "已绑定");
                binding.qqBindText.setText(!isBound(2) ? "未绑定" : "已绑定");
                binding.phoneBindText.setText(!isBound(3) ? "未绑定" : "已绑定");
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    private void loadTodoList() {
        new HttpRequest(this).api(new TodoListApi().setType(1)).request(new HttpCallback<HttpData<BaseEntity<TodoBean>>>(this) {
            @Override
            public void onSucceed(HttpData<BaseEntity<TodoBean>> result) {
                super.onSucceed(result);
                if (result.getData() != null && result.getData().getList() != null && MMKV.mmkvWithID("SETTING").getBoolean("TODO_CALENDAR", true)) {
                    List<TodoBean> data = result.getData().getList();
                    ReminderScheduler.scheduleTodos(SettingActivity.this, data);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * The three widget maps are read before clearAll erases them from the default store, then
     * re-encoded afterwards; reversing that order would lose them. clearAll touches only the
     * default store, so the switches in the separate SETTING store survive logout. The widgets are
     * redrawn from the saved maps, then the login screen opens and this activity finishes.
     */
    public final void logout() {
        Map<Integer, WidgetEntity> smallWidgetEntities = WidgetManager.getInstance().loadEntities("SMALL_WIDGET_ID");
        WidgetManager widgetManager = WidgetManager.getInstance();
        Map<Integer, WidgetEntity> middleWidgetEntities = widgetManager.loadEntities("MIDDLE_WIDGET_ID");
        Map<Integer, WidgetEntity> bigWidgetEntities = widgetManager.loadEntities("BIG_WIDGET_ID");

        // Keep the widget data across the wipe of the default store
        MMKV.defaultMMKV().clearAll();
        AppConstants.migratedToken = "";

        widgetManager.refreshWidgets(this, SmallWidget.class, smallWidgetEntities);
        widgetManager.refreshWidgets(this, MiddleWidget.class, middleWidgetEntities);
        widgetManager.refreshWidgets(this, BigWidget.class, bigWidgetEntities);
        MMKV.defaultMMKV().encode("SMALL_WIDGET_ID", gson.toJson(smallWidgetEntities));
        MMKV.defaultMMKV().encode("MIDDLE_WIDGET_ID", gson.toJson(middleWidgetEntities));
        MMKV.defaultMMKV().encode("BIG_WIDGET_ID", gson.toJson(bigWidgetEntities));
        StorageManager.getInstance().clear();
        LoginActivity.start(this);
        finish();
    }

    /**
     * Linear scan; duplicate entries of one type make no difference. Requires bindInfoList to be
     * non-null.
     */
    private boolean isBound(int type) {
        for (BindInfo info : bindInfoList) {
            if (info.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry of the type, or null; unbind needs its id for the request.
     */
    private BindInfo findBindInfo(int type) {
        for (BindInfo info : bindInfoList) {
            if (info.getType() == type) {
                return info;
            }
        }
        return null;
    }

    /**
     * Replaces the list with a new one that holds every entry except those of the given type, so
     * duplicates of that type are removed as well.
     */
    private void filterBindList(int type) {
        bindInfoList = bindInfoList.stream().filter(c -> c.getType() != type).collect(Collectors.toList());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Every listed view is routed to this activity's onClick.
        setOnClickListener(binding.imgTouchSoundCheck,
                binding.imgBgmSoundCheck,
                binding.appVersionItem,
                binding.clearItem,
                binding.deleteUserItem,
                binding.userAgreementText,
                binding.privateText,
                binding.loginOutText, binding.imgPushOpen, binding.titleBar.getLeftView(), binding.imgStudyEnd, binding.imgHabitCalendar, binding.imgTodoCalendar, binding.privateSettingText, binding.userSocialAgreementText,
                binding.layoutWechatBind, binding.layoutQqBind, binding.layoutPhoneBind);
        // The cache size is computed synchronously on the UI thread when the screen opens.
        binding.cacheText.setText(CacheHelper.getCacheSize(this));

        binding.imgTouchSoundCheck.setSelected(MMKV.mmkvWithID("SETTING").getBoolean("CLICK_SOUND", true));
        binding.imgBgmSoundCheck.setSelected(MMKV.mmkvWithID("SETTING").getBoolean("SIGN_SUCCESS", true));
        binding.imgPushOpen.setSelected(MMKV.mmkvWithID("SETTING").getBoolean("PUSH", true));
        binding.imgStudyEnd.setSelected(MMKV.mmkvWithID("SETTING").getBoolean("STUDY_END", false));
        binding.imgHabitCalendar.setSelected(MMKV.mmkvWithID("SETTING").getBoolean("HABIT_CALENDAR", true));
        binding.imgTodoCalendar.setSelected(MMKV.mmkvWithID("SETTING").getBoolean("TODO_CALENDAR", true));
        binding.appChannelText.setText(ChannelHelper.getChannelName());
        binding.versionText.setText("v" + AppUtils.getAppVersionName());

        // Hides the row for the current login type, then requests the bind list.
        initBindViews();

    }


    @Override
    public void onAuthError(ThirdPartyType type, Throwable e) {
        // Shows the throwable's message, then hides the progress dialog that the QQ flow showed.
        ToastUtils.show(e.getMessage());
        hideDialog();
    }

    @Override
    public void onAuthCancel(ThirdPartyType type) {
        hideDialog();
    }

    /**
     * The progress dialog shown before QQ login is hidden here. The Tencent listener only logs;
     * the bind itself arrives through onAuthComplete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the Tencent login request code gets the Tencent handling; other codes go straight
        // to the helper below.
        if (requestCode == Constants.REQUEST_LOGIN) {
            hideDialog();
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    new IUiListener() {

                        @Override
                        public void onComplete(Object response) {
                            Logger.d("MyTencent", response.toString());
                        }

                        @Override
                        public void onError(UiError e) {
                            Logger.d("MyTencent", e.errorDetail + ":"
                                    + e.errorCode + ":" + e.errorMessage);
                        }

                        @Override
                        public void onCancel() {
                            Logger.d("MyTencent", "onCancel");
                        }

                        @Override
                        public void onWarning(int arg0) {
                            Logger.d("MyTencent", "" + arg0);
                        }
                    });
        }
        // Every result, including the QQ one above, is also passed to the login helper, which
        // drives the AuthListener methods.
        ThirdPartyLoginHelper.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The selected state of each toggle view is what each branch reads: a click flips both the
     * view and its SETTING key.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        if (v == binding.titleBar.getLeftView()) {
            finish();
        } else if (v == binding.imgTouchSoundCheck) {
            if (binding.imgTouchSoundCheck.isSelected()) {
                binding.imgTouchSoundCheck.setSelected(false);
                MMKV.mmkvWithID("SETTING").putBoolean("CLICK_SOUND", false);

            } else {
                // Turning touch sound on vibrates as feedback. Background sound, study-end and
                // push do the same, but the two calendar switches do not.
                ClickSoundPlayer.getInstance().vibrate();
                binding.imgTouchSoundCheck.setSelected(true);
                MMKV.mmkvWithID("SETTING").putBoolean("CLICK_SOUND", true);
            }
        } else if (v == binding.imgBgmSoundCheck) {
            if (binding.imgBgmSoundCheck.isSelected()) {
                binding.imgBgmSoundCheck.setSelected(false);
                MMKV.mmkvWithID("SETTING").putBoolean("SIGN_SUCCESS", false);

            } else {
                ClickSoundPlayer.getInstance().vibrate();
                binding.imgBgmSoundCheck.setSelected(true);
                MMKV.mmkvWithID("SETTING").putBoolean("SIGN_SUCCESS", true);
            }
        } else if (v == binding.imgStudyEnd) {
            if (binding.imgStudyEnd.isSelected()) {
                binding.imgStudyEnd.setSelected(false);
                MMKV.mmkvWithID("SETTING").putBoolean("STUDY_END", false);

            } else {
                ClickSoundPlayer.getInstance().vibrate();
                binding.imgStudyEnd.setSelected(true);
                MMKV.mmkvWithID("SETTING").putBoolean("STUDY_END", true);
            }
        } else if (v == binding.imgHabitCalendar) {
            if (binding.imgHabitCalendar.isSelected()) {
                binding.imgHabitCalendar.setSelected(false);
                MMKV.mmkvWithID("SETTING").putBoolean("HABIT_CALENDAR", false);
                // Turning habit reminders off removes every reminder event from the calendar.
                CalendarReminder.deleteAllReminderEvents(SettingActivity.this,
                        new HabitCalendarCallback(this));

            } else {
                binding.imgHabitCalendar.setSelected(true);
                MMKV.mmkvWithID("SETTING").putBoolean("HABIT_CALENDAR", true);

                // Turning the switch back on schedules the habit targets again.
                requestCalendarPermission();
            }
        } else if (v == binding.imgTodoCalendar) {
            if (binding.imgTodoCalendar.isSelected()) {
                binding.imgTodoCalendar.setSelected(false);
                MMKV.mmkvWithID("SETTING").putBoolean("TODO_CALENDAR", false);
                CalendarReminder.deleteTodoReminderEvents(SettingActivity.this,
                        new TodoCalendarCallback(this));

            } else {
                binding.imgTodoCalendar.setSelected(true);
                MMKV.mmkvWithID("SETTING").putBoolean("TODO_CALENDAR", true);

                loadTodoList();
            }
        } else if (v == binding.imgPushOpen) {
            if (binding.imgPushOpen.isSelected()) {
                binding.imgPushOpen.setSelected(false);
                MMKV.mmkvWithID("SETTING").putBoolean("PUSH", false);

            } else {
                ClickSoundPlayer.getInstance().vibrate();
                binding.imgPushOpen.setSelected(true);
                MMKV.mmkvWithID("SETTING").putBoolean("PUSH", true);
            }
        } else if (v == binding.appVersionItem) {
            Analytics.trackEvent("home_mine_setting_check_update");
            checkUpdate();
        } else if (v == binding.clearItem) {
            Analytics.trackEvent("home_mine_setting_clear_cache");
            // Memory is cleared here on the main thread, as Glide requires; the disk and app cache
            // are cleared on a worker.
            Glide.get(this).clearMemory();
            ThreadHelper.getInstance().execute(this::clearCacheAndRefresh);
        } else if (v == binding.deleteUserItem) {
            Analytics.trackEvent("home_mine_setting_delete_user");

            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent(getString(R.string.delete_user_warning));
            // Not cancelable, so only the dialog's own buttons close it.
            dialog.setCancelable(false);
            dialog.listener = new DeleteUserConfirmListener(this);
            dialog.showPopupWindow();
        } else if (v == binding.userAgreementText) {
            WebActivity.start(this, "用户协议", WebUrls.getInstance().getUserUrl());
        } else if (v == binding.privateText) {
            WebActivity.start(this, "隐私协议", WebUrls.getInstance().getAgreementUrl());
        } else if (v == binding.loginOutText) {
            Analytics.trackEvent("home_mine_setting_login_out");

            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent(getString(R.string.login_out_warning));
            dialog.setCancelable(false);
            dialog.listener = new LogoutConfirmListener(this);
            dialog.showPopupWindow();
        } else if (v == binding.privateSettingText) {
            Intent intent = new Intent(this, PrivacySettingActivity.class);
            // The privacy screen receives the current user's id as "user_id".
            intent.putExtra("user_id", UserSession.getUserId());
            startActivity(intent);
        } else if (v == binding.userSocialAgreementText) {
            WebActivity.start(this, "自律岛社区协议", WebUrls.getInstance().getIslandUrl());
        } else if (v == binding.layoutWechatBind) {
            // Bind rows do nothing until loadBindInfo has filled the list.
            if (bindInfoList == null) {
                return;
            }

            if (isBound(1)) {
                confirmUnbind("确定解绑微信账号吗？", 1);
                return;
            }
            // The WeChat result arrives through onAuthComplete, onAuthError or onAuthCancel.
            ThirdPartyLoginHelper.login(this, ThirdPartyType.WECHAT, this);
        } else if (v == binding.layoutQqBind) {
            if (bindInfoList == null) return;
            if (isBound(2)) {
                confirmUnbind("确定解绑QQ账号吗？", 2);
                return;
            }

            // Only the QQ flow shows a progress dialog. It is hidden in onActivityResult,
            // onAuthError or onAuthCancel.
            showDialog(false);
            ThirdPartyLoginHelper.login(this, ThirdPartyType.QQ, this);

        } else if (v == binding.layoutPhoneBind) {
            if (bindInfoList == null) return;
            if (isBound(3)) {
                confirmUnbind("确定解绑手机号吗？", 3);
                return;
            }

            // Created once and reused; the result listener is set again on every open.
            if (bindPhoneDialog == null) {
                bindPhoneDialog = new BindPhoneDialog(this);
            }
            bindPhoneDialog.setResultListener(this::bindPhone);
            bindPhoneDialog.showPopupWindow();
        }

    }

    /**
     * Generic unbind confirmation. On confirm, the dialog is passed to unbind, which dismisses it
     * when the request finishes either way.
     */
    private void confirmUnbind(String msg, final int type) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent(msg);
        dialog.setCancelable(false);
        dialog.listener = new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onSure(ConfirmDialog dialog) {
                unbind(type, dialog);
            }

            @Override
            public void onCancel(ConfirmDialog confirmDialog) {
                dialog.dismiss();
            }
        };
        dialog.showPopupWindow();
    }

    /**
     * The progress dialog is hidden on both outcomes. On success the local list and label are
     * updated at once, then the bind list is reloaded from the server.
     */
    private void bindAccount(final int type, final String unionid, String nickname, String avatar) {
        // Shown for the network request and hidden in both callbacks below.
        showDialog(false);
        // type is 1 for WeChat, 2 for QQ or 3 for phone; unionid is the openId or the phone
        // number.
        UserBindApi userBindApi = new UserBindApi().setUnionid(unionid).setType(type).setAvatar(avatar).setNickname(nickname);
        new HttpRequest(this).api(userBindApi).request(new HttpCallback2<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                hideDialog();
                ToastUtils.show("绑定成功");
                // markBound updates the label and list at once, and loadBindInfo then replaces the
                // list with the server's version.
                markBound(type);
                loadBindInfo();
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                ToastUtils.show(e.getMessage());
            }
        });
    }

    private void unbind(final int type, final ConfirmDialog dialog) {
        // If no entry of this type exists, no request is sent.
        BindInfo bindInfo = findBindInfo(type);
        if (bindInfo == null) return;
        // The request uses the server id of the first matching entry.
        UnbindApi unbindApi = new UnbindApi().setType(type).setUserThirdId(bindInfo.getId());
        new HttpRequest(this).api(unbindApi).request(new HttpCallback2<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                ToastUtils.show("已解绑");
                // Updates the label and drops every entry of this type before the dialog closes.
                markUnbound(type);
                dialog.dismiss();
            }

            @Override
            public void onFail(Exception e) {
                Logger.e("unBind err:" + e.getLocalizedMessage());
                ToastUtils.show(e.getMessage());
                dialog.dismiss();
            }
        });
    }

    /**
     * Only types 1 to 3 change the label and list; any other type is logged and nothing changes. A
     * null list also returns early.
     */
    private void markBound(int type) {
        if (bindInfoList == null) return;
        switch (type) {
            case 1:
                binding.wechatBindText.setText("已绑定");
                // Entry built from the type alone, so isBound(type) becomes true at once, before
                // the server list is reloaded.
                bindInfoList.add(new BindInfo(type));
                break;
            case 2:
                binding.qqBindText.setText("已绑定");
                bindInfoList.add(new BindInfo(type));
                break;
            case 3:
                binding.phoneBindText.setText("已绑定");
                bindInfoList.add(new BindInfo(type));
                break;
            default:
                Logger.e("unBindAfter type:" + type);
                break;
        }
    }

    /**
     * Mirror of markBound: for types 1 to 3 the label switches to the not-bound text and
     * filterBindList removes that type's entries.
     */
    private void markUnbound(int type) {
        if (bindInfoList == null) return;
        switch (type) {
            case 1:
                binding.wechatBindText.setText("未绑定");
                filterBindList(type);
                break;
            case 2:
                binding.qqBindText.setText("未绑定");
                filterBindList(type);
                break;
            case 3:
                binding.phoneBindText.setText("未绑定");
                filterBindList(type);
                break;
            default:
                Logger.e("unBindAfter type:" + type);
                break;
        }
    }

    private void checkUpdate() {
        CommonHelper.checkAppUpdate(this, true, null);
    }

    /**
     * On success, logout runs the full local wipe and returns to the login screen. Failures are
     * left to the HttpCallback base class.
     */
    public final void deleteUser() {
        new HttpRequest(this).api(new DeleteUserApi()).request(new HttpCallback<HttpData<List<Object>>>(this) {
            @Override
            public void onSucceed(HttpData<List<Object>> result) {
                super.onSucceed(result);
                logout();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public ActivitySettingBinding createBinding() {
        // Inflates the view binding that AppActivityVB exposes as binding.
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * Maps the stored login type to a bind row: 1 hides WeChat, 2 hides QQ, 6 or 10 hides phone.
     * For example, loginType 2 hides the QQ row. Any other value, including the default 0, is
     * logged and hides nothing. The bind list is requested in every case.
     */
    private void initBindViews() {
        // Hide the binding entry of the account type used to log in
        switch (loginType) {
            case 1:
                binding.layoutWechatBind.setVisibility(View.GONE);
                break;
            case 2:
                binding.layoutQqBind.setVisibility(View.GONE);
                break;
            case 10:
            case 6:
                binding.layoutPhoneBind.setVisibility(View.GONE);
                break;
            default:
                Logger.e("bindOtherLogin error");
                break;
        }
        loadBindInfo();
    }
}
