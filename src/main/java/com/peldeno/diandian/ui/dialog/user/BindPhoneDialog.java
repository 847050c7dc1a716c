/*
 * Shows a centered popup where the user enters a phone number and an SMS code to bind that phone.
 * Three separate listener classes handle the cancel, get-code and confirm clicks, and they reach
 * the views through the static accessors below. Get-code sends the code through ApiRepository and,
 * on success, enables the confirm button, which starts out disabled. Confirm verifies the code
 * and, on success, dismisses the popup and reports the phone to resultListener. The dialog is its
 * own LifecycleOwner: it passes itself into each ApiRepository call and drives its registry from
 * show, dismiss and destroy.
 */
package com.peldeno.diandian.ui.dialog.user;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.util.ApiRepository;
import app.util.ScreenUtils2;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseActivity;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.peldeno.diandian.R;

import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BindPhoneDialog extends BasePopupWindow implements LifecycleOwner {

    public final BaseActivity activity;
    /**
     * Request helper that GetCodeClickListener also uses, calling sendSmsCode on it directly.
     */
    public ApiRepository presenter = new ApiRepository();
    /**
     * Lifecycle that ApiRepository calls receive through this owner; it starts INITIALIZED and
     * only changes in showPopupWindow and the dismiss and destroy paths.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final RegexEditText phoneInput;
    public final RegexEditText codeInput;
    public final TextView confirmButton;
    public final CountdownView getCodeButton;

    public BindPhoneDialog(Context context) {
        super(context, 0, 0, 0);
        // The context must be a BaseActivity, or this cast throws ClassCastException; activity is
        // used only for the string lookup in submitBind.
        activity = (BaseActivity) context;
        setContentView(R.layout.dialog_bind_phone);
        setPopupGravity(Gravity.CENTER);
        // Width is 90% of the screen width, truncated to an int, so a 1080-px-wide screen gives
        // 972.
        setWidth((int) (ScreenUtils2.getScreenWidth(context) * 0.9));
        phoneInput = findViewById(R.id.etPhone);
        codeInput = findViewById(R.id.etCode);
        confirmButton = findViewById(R.id.tv_bind_confirm);
        // Stays disabled until a code is sent successfully; GetCodeClickListener.showCodeResult is
        // what enables it.
        confirmButton.setEnabled(false);
        getCodeButton = findViewById(R.id.tvGetCode);
        findViewById(R.id.tv_bind_cancel).setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        getCodeButton.setOnClickListener(new GetCodeClickListener(this));
    }

    /**
     * Static accessors that let the listener classes call into the dialog and read its views.
     */
    public static void callSubmitBind(BindPhoneDialog dialog) {
        dialog.submitBind();
    }

    public static RegexEditText getPhoneInput(BindPhoneDialog dialog) {
        return dialog.phoneInput;
    }

    public static TextView getConfirmButton(BindPhoneDialog dialog) {
        return dialog.confirmButton;
    }

    public static CountdownView getCountdownButton(BindPhoneDialog dialog) {
        return dialog.getCodeButton;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The registry moves to STARTED and then RESUMED after the popup is shown, so observers
        // see the dialog as active while it is visible.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void dismiss() {
        // Dismisses with dismiss(true), which also dispatches ON_DESTROY, then calls stop() on the
        // countdown button.
        dismiss(true);
        getCodeButton.stop();
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public void dismiss(boolean dismissAnime) {
        super.dismiss(dismissAnime);
        // After the popup is dismissed, the registry moves to DESTROYED, which ends the lifecycle
        // that observers see.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    /**
     * 提交绑定手机号
     */
    public final void submitBind() {
        // Both fields are trimmed, so input made only of whitespace counts as empty. The phone is
        // not checked again here; its 11-character check is in GetCodeClickListener.
        String phone = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // When StringUtils.isEmpty(code) is true, only the hint toast shows and no request is sent.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(activity.getString(R.string.common_code_input_hint));
            return;
        }
        // verifySmsCode gets this dialog as its LifecycleOwner. Its callback passes the phone
        // captured above, not the field's later contents, to onBindResult.
        presenter.verifySmsCode(this, phone, code, aBoolean -> onBindResult(phone, aBoolean));
    }

    private void onBindResult(String phone, Boolean aBoolean) {
        // A null or false result returns quietly and leaves the dialog open; only TRUE goes on.
        if (!Boolean.TRUE.equals(aBoolean)) {
            return;
        }
        // Dismisses before notifying, so the listener runs after the countdown is stopped and
        // ON_DESTROY has been dispatched.
        dismiss();
        if (resultListener != null) {
            // The listener gets the bound phone and the fixed value 3 as its second argument.
            resultListener.onResult(phone, 3);
        }
    }

    /**
     * Optional; when it is null, a successful bind only closes the dialog.
     */
    public OnBindResultListener resultListener;

    public void setResultListener(OnBindResultListener listener) {
        this.resultListener = listener;
    }

    public interface OnBindResultListener {
        void onResult(String phone, int uid);
    }
}
