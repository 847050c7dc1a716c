/*
 * Drives the login screen. It offers QQ and WeChat authorization, one-tap login with the device's
 * detected number, SMS-code login and a visitor path, all gated on an agreement checkbox. onClick
 * dispatches clicks to these flows. Third-party flows come back through the AuthListener callbacks
 * and onActivityResult, while the phone and code flows go straight to ApiRepository. Every
 * successful path ends in handleLoginResult, which stores the session, refreshes widgets and moves
 * to MainActivity after a short delay. The invite code entered in the dialog is mirrored into both
 * invite fields, so whichever field a request reads carries it.
 */
package com.peldeno.diandian.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.SingleClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IdSupplier;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.PhoneInfo;
import com.peldeno.diandian.databinding.LoginActivityBinding;
import com.peldeno.diandian.http.api.login.LoginResult;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.dialog.splash.MigrateDataDialog;
import com.peldeno.diandian.ui.dialog.user.DialogFillInviteCode;
import com.tencent.connect.common.Constants;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.socialize.bean.SHARE_MEDIA;

import log.Logger;

import manager.OneKeyLoginManager;
import app.util.WebUrls;
import app.util.WidgetManager;

import session.UserSession;

import social.ThirdPartyLogin;
import social.ThirdPartyLoginHelper;
import social.ThirdPartyType;

import com.hjq.toast.ToastUtils;
import app.util.ApiRepository;

/**
 * <p>登录</p>
 */
public final class LoginActivity extends AppActivityVB<LoginActivityBinding> implements ThirdPartyLogin.AuthListener {
    /**
     * Pairs a title with a URL for the extra agreement link built from PhoneInfo; showProtocolLink
     * shows the title in the text and opens the URL in WebActivity on tap.
     */
    public static class ProtocolLink {
        public final String title;
        public final String url;

        public ProtocolLink(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public static final String TAG = "LoginActivity";

    /**
     * Launches the screen from any Context with a plain explicit Intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    @Override
    public LoginActivityBinding createBinding() {
        return LoginActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // QQ 登录的请求码
        if (requestCode == Constants.REQUEST_LOGIN) {
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
                @Override
                public void onComplete(Object response) {
                        Logger.d("MyTencent", "onComplete");
                }

                @Override
                public void onError(UiError e) {
                        Logger.d("MyTencent", e.errorDetail + ":" + e.errorCode + ":" + e.errorMessage);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                        Logger.d("MyTencent", i + "");
                }
            });
        }
        ThirdPartyLoginHelper.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the views this activity uses are inflated in createBinding instead.
        return 0;
    }

    @Override
    public void initViews() {
        // 获取 OAID
        MdidSdkHelper.InitSdk(this, true, LoginActivity::saveOaid);
        // All eleven views are registered with this activity as listener, so onClick can tell them
        // apart by identity.
        setOnClickListener(this,
                binding.qqLayout,
                binding.wxLayout,
                binding.agreeImage,
                binding.oneLoginText,
                binding.phoneLayout,
                binding.closePhoneText,
                binding.getCodeView,
                binding.loginPhoneText,
                binding.visitorLayout,
                binding.inviteCodeText,
                binding.phoneInviteCodeText);
        //隐私协议
        binding.agreeImage.setSelected(false);

        // Requests the detected phone info; updatePhoneInfo then sets the one-tap button and the
        // agreement text.
        observePhoneInfo();

        //默认隐藏游客登录
        binding.visitorLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = binding.loginAllLayout.getLayoutParams();
        // Sets the height to 460/812 of ScreenUtils.getScreenHeight(). For example, 1624 gives 920 and 1000 gives 566,
        // because the cast drops the fraction.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 460.0f / 812.0f);
        binding.loginAllLayout.setLayoutParams(layoutParams);
    }

    @SingleClick
    @Override
    public void onClick(View view) {


        // Three kinds of click work regardless of the agreement: toggling the checkbox, closing
        // the phone panel and opening the invite-code dialog. Every other registered view needs
        // agreeImage selected; otherwise only the protocol toast is shown.
        if (view == binding.agreeImage) {
            binding.agreeImage.setSelected(!binding.agreeImage.isSelected());
        } else if (view == binding.closePhoneText) {
            binding.loginAllLayout.setVisibility(View.VISIBLE);
            binding.phoneScrollView.setVisibility(View.GONE);
        } else if (view == binding.inviteCodeText || view == binding.phoneInviteCodeText) {
            // The dialog is pre-filled with the current invite code, and its callback writes the
            // new code into both invite fields through fillInviteCode.
            DialogFillInviteCode dialogFillInviteCode = new DialogFillInviteCode(
                    this,
                    binding.inviteCodeText.getText().toString()
            );
            dialogFillInviteCode.callback = this::fillInviteCode;
            dialogFillInviteCode.showPopupWindow();
        } else if (binding.agreeImage.isSelected()) {
            if (view == binding.qqLayout) {
                // QQ login
                loginWithQq();
            } else if (view == binding.wxLayout) {
                // WeChat login
                loginWithWechat();
            } else if (view == binding.oneLoginText) {
                //手机号 一键登录
                requestPhoneNumber();
            } else if (view == binding.phoneLayout) {
                // Mobile phone number
                binding.loginAllLayout.setVisibility(View.GONE);
                // Swaps the main panel for the phone and code panel; closePhoneText reverses this.
                binding.phoneScrollView.setVisibility(View.VISIBLE);
            } else if (view == binding.getCodeView) { // Request verification code
                onSendCodeClick();
            } else if (view == binding.loginPhoneText) {
                // Mobile phone number login
                loginWithCode();
            } else if (view == binding.visitorLayout) {
                loginWithInviteCode();
            }
        } else {
            ToastUtils.show(R.string.need_access_protocol);
        }
    }


    // 发送验证码
    public final void onSendCodeClick() {
        // Accepts only a trimmed length of exactly 11 characters, and inner spaces are not
        // removed. So " 12345678901 " passes, while "123 4567 8901" (13 characters) shakes the
        // field and shows an error. On success the SMS request is sent and showCodeSent handles
        // the outcome.
        String phoneNumber = binding.phoneEdit.getText()
                .toString()
                .trim();
        if (phoneNumber.length() != 11) {
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim);
            binding.phoneEdit.startAnimation(shake);
            ToastUtils.show(R.string.common_phone_input_error);
            return;
        }
        new ApiRepository().sendSmsCode(this, phoneNumber, this::showCodeSent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any loading dialog whenever the screen is paused.
        hideDialog();
    }

    public void onTestLogin() {
        Logger.print("测试登录");
        // Clears every key in the default MMKV store, including the OAID saved by saveOaid.
        MMKV.defaultMMKV().clearAll();
    }

    public final void observePhoneInfo() {
        // The result arrives through updatePhoneInfo, where a null PhoneInfo is treated as no
        // detected number.
        OneKeyLoginManager.INSTANCE.fetchPhoneInfo(this::updatePhoneInfo);
    }

    private void updatePhoneInfo(PhoneInfo phoneInfo) {
        Logger.d("LoginActivity", "phoneInfo = " + phoneInfo);
        // A null PhoneInfo gives the one-tap button the unable background and shows only the user
        // agreement. Otherwise the number is shown with a +86 prefix, and the agreement text gains
        // a second link built from the protocol name and URL in PhoneInfo.
        binding.oneLoginText.setBackgroundResource(phoneInfo == null ? R.drawable.bg_unable : R.drawable.bg_login_button);
        binding.oneLoginText.setText(phoneInfo == null ? "未识别到本机号码" : "本机号码一键登录");
        if (phoneInfo == null) {
            showAgreementOnly();
            return;
        }
        binding.reservedPhoneText.setText(String.format("+86 %s", phoneInfo.getPhoneNumber()));
        ProtocolLink protocolLink = new ProtocolLink(phoneInfo.getProtocolName(), phoneInfo.getProtocolUrl());
        showProtocolLink(protocolLink);
    }

    public final void showAgreementOnly() {
        // create() applies the built text to userKnowsText; without it the spans are never shown.
        buildAgreementText().create();
    }

    public final void showProtocolLink(ProtocolLink protocolLink) {
        // The base text from buildAgreementText is extended before create(), so a single create
        // call renders both links with the same styling.
        buildAgreementText()
                .append("和")
                .append(String.format("《%s》", protocolLink.title))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.start(getContext(), protocolLink.title, protocolLink.url);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.bgColor = 0;
                        ds.setColor(Color.parseColor("#FF668BF0"));
                    }
                })
                .create();
    }

    /**
     * Returns an unfinished SpanUtils bound to userKnowsText that holds the lead-in text and the
     * user-agreement link, so callers can append more before calling create(). Highlight colour 0
     * keeps a tapped link from getting a coloured background, and each span sets bgColor 0 and no
     * underline for the same look.
     */
    public final SpanUtils buildAgreementText() {
        SpanUtils spanUtils = SpanUtils.with(binding.userKnowsText);
        binding.userKnowsText.setHighlightColor(0);
        return spanUtils.append("勾选即代表您同意")
                .append("《用户协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        WebActivity.start(LoginActivity.this, "用户协议", WebUrls.getInstance().getUserUrl());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#FF668BF0"));
                        ds.bgColor = 0;
                    }
                });
    }

    /**
     * The number fetched by OneKeyLoginManager goes to onPhoneEntered, which either reports
     * failure or registers with it.
     */
    public final void requestPhoneNumber() {
        // One-click phone number login
        OneKeyLoginManager.INSTANCE.fetchPhoneNumber(this::onPhoneEntered);
    }

    private void onPhoneEntered(String phone) {
        // When StringUtils.isEmpty(phone) is true, the dialog is hidden and a toast shown, and no login request
        // is made.
        if (StringUtils.isEmpty(phone)) {
            hideDialog();
            ToastUtils.show(getString(R.string.unrecognized_phone_number));
            return;
        }
        registerByPhone(phone);
    }

    public final void loginWithWechat() {
        // The loading dialog shown here is hidden by onAuthCancel or onAuthError; on success it
        // stays up until enterMain closes it.
        showDialog(false);
        ThirdPartyLoginHelper.login(this, ThirdPartyType.WECHAT, this);
    }

    public final void loginWithQq() {
        showDialog(false);
        ThirdPartyLoginHelper.login(this, ThirdPartyType.QQ, this);
    }


    private void showCodeSent(Boolean result) {
        // On success getCodeView is started in addition to the toast; failure only toasts and
        // leaves the view as it was.
        if (result) {
            ToastUtils.show(getString(R.string.code_send_success));
            binding.getCodeView.start();
        } else {
            ToastUtils.show(getString(R.string.code_send_failed));
        }
    }

    public static void saveOaid(boolean isSuport, IdSupplier idSupplier) {
        // The isSuport argument is not read; only the supplier's own isSupported decides whether
        // the OAID is stored under the key "OAID".
        if (idSupplier == null || !idSupplier.isSupported()) {
            return;
        }
        Logger.d("OAID", idSupplier.getOAID());
        MMKV.defaultMMKV().putString("OAID", idSupplier.getOAID());
    }

    @Override
    public void onAuthCancel(ThirdPartyType platformType) {
        // Cancelling only hides the loading dialog, with no message.
        hideDialog();
    }

    @Override
    public void onAuthError(ThirdPartyType platformType, Throwable throwable) {
        // The throwable's message is shown before the dialog is hidden.
        ToastUtils.show(throwable.getMessage());
        hideDialog();
    }

    @Override
    public void onAuthComplete(ThirdPartyType platformType, ThirdPartyLogin.AuthResult result) {
        // Maps the platform to the login type passed to loginWithDetails: QQ gives 2, WEIXIN gives
        // 1, any other gives 0. The last argument is 1 when isMale() is true and 2 otherwise, so a
        // male WeChat user sends 1 and 1.
        int loginType = platformType.getThirdParty() == SHARE_MEDIA.QQ ?
                2 : platformType.getThirdParty() == SHARE_MEDIA.WEIXIN ?
                1 : 0;
        int loginMode = result.isMale() ? 1 : 2;
        loginThirdParty(loginType, result.openId, result.token, result.nickname, loginMode);
    }

    private void enterMain() {
        // Hides the dialog, starts MainActivity and finishes this screen, so back navigation does
        // not return to login.
        hideDialog();
        MainActivity.start(getContext());
        finish();
    }

    private void fillInviteCode(String s) {
        // Both fields get the code. The third-party, one-tap and visitor requests read
        // inviteCodeText, while the SMS-code request reads phoneInviteCodeText, so all of them
        // send it.
        binding.inviteCodeText.setText(s);
        binding.phoneInviteCodeText.setText(s);
    }

    public final void registerByPhone(String phone) {
        // Sends the detected number with the fixed value 6 and the invite code; both callbacks
        // passed end in handleLoginResult.
        new ApiRepository().loginByPhone(
                this,
                6,
                phone,
                binding.inviteCodeText.getText().toString(),
                this::handleLoginResult,
                this::handleLoginResult
        );
    }

    public final void loginWithCode() {
        // Only the phone is trimmed; the code is sent as typed. Phone is checked first, so with
        // both empty only the phone prompt appears, and the 11-character check from
        // onSendCodeClick is not repeated here.
        String phone = binding.phoneEdit.getText().toString().trim();
        String code = binding.codeEdit.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.please_input_phone));
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(getString(R.string.please_input_code));
            return;
        }

        loginByCode(phone, code);
    }

    public final void loginThirdParty(
            int platformType,
            String openId,
            String token,
            String nickname,
            int stationType) {
        // Passes the values from onAuthComplete plus the invite code. Both callbacks end in
        // handleLoginResult, so the dialog shown by loginWithQq or loginWithWechat stays until
        // enterMain hides it.
        new ApiRepository().loginWithDetails(
                this,
                platformType,
                openId,
                token,
                nickname,
                stationType,
                binding.inviteCodeText.getText().toString(),
                this::handleLoginResult,
                this::handleLoginResult
        );

    }

    public final void loginByCode(String phone, String code) {
        // Uses the fixed value 10 and phoneInviteCodeText. The first callback goes to
        // handleLoginResult directly, and the second goes through showMigrateDialog first.
        new ApiRepository().loginWithSecret(
                this,
                10,
                phone,
                code,
                binding.phoneInviteCodeText.getText().toString(),
                this::handleLoginResult,
                this::showMigrateDialog
        );
    }

    public final void showMigrateDialog(LoginResult result) {
        MigrateDataDialog migrateDataDialog = new MigrateDataDialog(this);
        // The login completes only when the migrate dialog is dismissed: its dismissCallback then
        // runs handleLoginResult with the same result.
        migrateDataDialog.dismissCallback = () -> handleLoginResult(result);
        migrateDataDialog.showPopupWindow();
    }

    public final void loginWithInviteCode() {
        // Sends only the invite code and routes the result to handleLoginResult.
        new ApiRepository().loginByToken(
                this,
                binding.inviteCodeText.getText().toString(),
                this::handleLoginResult
        );
    }

    public final void handleLoginResult(LoginResult loginResult) {
        // A null result returns without touching the session, widgets or dialog.
        if (loginResult == null) {
            return;
        }
        // User info and token are saved before widgets are refreshed, and enterMain is then posted
        // to run after 500 ms.
        UserSession.saveUserInfo(loginResult.getUserInfo());
        UserSession.saveToken(loginResult.getToken());
        WidgetManager.getInstance().refreshAllWidgets(this);
        postDelayed(this::enterMain, 500L);
    }


}
