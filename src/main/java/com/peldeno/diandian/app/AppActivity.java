package com.peldeno.diandian.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.WaitDialogBinding;

import org.greenrobot.eventbus.EventBus;

import app.ui.common.TitleBarHelper;
import callback.HttpCallback2;
import request.ApiRequest;
import request.HttpRequest;
import com.hjq.toast.ToastUtils;

/**
 * The app's activity base: the loading dialog, the title bar (its left button goes back), the
 * status bar (ImmersionBar), EventBus registration, and the listener of the screen's own
 * requests (a failure shows its message).
 */
public abstract class AppActivity extends BaseActivity implements TitleBarHelper, HttpCallback2<Object> {

    /** Whether the status bar is styled for this screen when it is created. */
    public boolean mImmersionBarEnabled = true;

    /** Set by a screen that styles the status bar itself; the default styling is then skipped. */
    public boolean customImmersionBar;

    private boolean statusBarDarkFont = true;
    private ImmersionBar immersionBar;
    private TitleBar titleBar;
    private BaseDialog loadingDialog;
    private int dialogCount;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mImmersionBarEnabled && !customImmersionBar) {
            getStatusBarConfig().init();
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    // --- loading dialog ---

    public void showDialog() {
        showDialog(true);
    }

    /** Shows the loading dialog; each show is matched by one {@link #hideDialog()}. */
    public void showDialog(boolean cancelable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        dialogCount++;
        if (loadingDialog == null) {
            WaitDialogBinding wait = WaitDialogBinding.inflate(getLayoutInflater());
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            wait.loadingImage.startAnimation(rotate);
            loadingDialog = new BaseDialog.Builder<>(this)
                    .setContentView(wait.getRoot())
                    .create();
            loadingDialog.setOnCancelListener(dialog -> dialogCount = 0);
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideDialog() {
        dialogCount = Math.max(0, dialogCount - 1);
        if (dialogCount == 0 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void showLoading(boolean cancelable) {
        showDialog(cancelable);
    }

    public void hideLoading() {
        hideDialog();
    }

    public void hideLoadingDialog() {
        hideDialog();
    }

    // --- title bar ---

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        if (titleBar == null) {
            titleBar = findTitleBar((ViewGroup) findViewById(android.R.id.content));
            if (titleBar != null) {
                titleBar.setOnTitleBarListener(this);
            }
        }
        return titleBar;
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    // --- status bar ---

    /** The status bar set-up of this screen; change it and call init() to apply. */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig();
        }
        return immersionBar;
    }

    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(statusBarDarkFont)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f);
    }

    /** Whether the status bar text is dark. */
    public boolean isActivityImmersive() {
        return statusBarDarkFont;
    }

    public void setStatusBarDarkFont(boolean dark) {
        statusBarDarkFont = dark;
        getStatusBarConfig().statusBarDarkFont(dark).init();
    }

    /** Lets the content reach under a transparent status bar. */
    public void setImmersive(boolean immersive) {
        if (immersive) {
            getStatusBarConfig().transparentStatusBar().init();
        }
    }

    /** Hides the status bar, or shows it again. */
    public void setFullScreen(boolean fullScreen) {
        getStatusBarConfig().hideBar(fullScreen ? BarHide.FLAG_HIDE_STATUS_BAR : BarHide.FLAG_SHOW_BAR).init();
    }

    /** Lets the content fill the window under transparent status and navigation bars. */
    public void setFullWindow(boolean fullWindow) {
        if (fullWindow) {
            getStatusBarConfig().transparentBar().init();
        }
    }

    // --- EventBus ---

    /** Registers this screen's @Subscribe methods with EventBus, or unregisters them. */
    public void setEventBusEnabled(boolean enabled) {
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (enabled && !registered) {
            EventBus.getDefault().register(this);
        } else if (!enabled && registered) {
            EventBus.getDefault().unregister(this);
        }
    }

    // --- requests ---

    /** Sends the request for this screen; it is dropped when the screen is destroyed. */
    public void sendRequest(ApiRequest api, HttpCallback2<?> listener) {
        new HttpRequest(this).api(api).request(listener);
    }

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    protected void onDestroy() {
        setEventBusEnabled(false);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroy();
    }
}
