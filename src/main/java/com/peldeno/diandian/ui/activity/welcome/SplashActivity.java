/*
 * Runs the startup screen. On a first launch a permission notice must be answered before anything
 * else happens. After that, remote common config is loaded, cached and applied, and SDKs are set
 * up. A splash ad is then shown if config allows it and the user is not VIP. Every path ends in
 * navigateNext, which picks the guide, login, or the main screen. The canProceed flag gates that
 * choice and the navigated flag stops it from running twice, while the ad, dialog and resume
 * callbacks may each call it.
 */
package com.peldeno.diandian.ui.activity.welcome;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ads.AdManagerHolder;
import app.ads.RewardVideoManager;
import app.common.Analytics;
import callback.HttpCallback;
import exception.ApiException;
import com.gyf.immersionbar.BarHide;
import launch.LaunchInitializer;
import log.Logger;
import login.ThirdPartyLoginHelper;
import request.HttpRequest;
import session.UserSession;
import app.util.ConfigCache;
import util.FeatureInitializer;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.app.AppApplication;
import com.peldeno.diandian.databinding.ActivitySplashBinding;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.habit.bean.CheckStudyStatus;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.dialog.splash.GiveUserLetterDialog;
import com.peldeno.diandian.ui.dialog.splash.MigrateDataDialog;
import com.peldeno.diandian.ui.dialog.splash.PermissionDialog;
import com.tencent.mmkv.MMKV;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 启动页界面
 */
public final class SplashActivity extends AppActivityVB<ActivitySplashBinding> implements CancelAdapt {
    public static final String TAG = "SplashActivity";
    /**
     * Passed to loadSplashAd as the time limit in milliseconds for loading the splash ad.
     */
    public static final int AD_TIMEOUT_MS = 5000;
    /**
     * Read once when the activity is created; a value of 0 sends navigateNext to the login screen.
     */
    public final int loginStatus = UserSession.getUserId();
    /**
     * Set from the "isComeFromBackground" intent extra. When true, navigateNext only finishes, and
     * the skip text opens VipActivity directly.
     */
    public boolean fromBackground = false;
    public boolean configLoadFailed;
    /**
     * Set in onStop and never cleared, so it records that the screen was stopped at least once.
     */
    public boolean stopped;
    public RelativeLayout adContainer;
    public CheckStudyStatus.Bean studyStatus;
    public PermissionDialog permissionDialog;
    /**
     * Must be true before navigateNext leaves the screen, except on the very first app open. It is
     * set by ad, dialog and decline paths once they are done.
     */
    public boolean canProceed;
    /**
     * Set only when loadSplashAd2 starts, which the error-response path through
     * handleConfigResponse never reaches.
     */
    private boolean configResponded;
    private boolean navigated;

    private void markCanProceedAndNavigate() {
        canProceed = true;
        navigateNext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void handleLauncherIntent() {
        // When this splash sits on top of an existing task and was started by a launcher MAIN
        // intent, it finishes at once, so the user returns to the running task instead of
        // restarting the startup flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        super.handleLauncherIntent();
    }

    @Override
    public void initViews() {
        fromBackground = getIntent().getBooleanExtra("isComeFromBackground", false);
        adContainer = findViewById(R.id.vAdvertContainer);
        binding.goVipText.setOnClickListener(new SkipClickListener(this));

        // The flag is false until onPermissionGranted saves it, so only the first run shows the
        // notice before config is loaded.
        boolean show = MMKV.mmkvWithID("SETTING").getBoolean("SHOW_PERMISSION_PAGE_v2", false);
        if (!show) {
            showPermissionDialog();
        } else {
            loadConfig();
        }
    }

    @Override
    public void bindViews() {
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        // Hides the status and navigation bars so the splash and any ad fill the screen.
        return super.getStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR);
    }

    // 禁止用户按返回键关闭启动页
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // This only applies after the user declined the notice (the only place the flag is set)
        // and the screen was stopped. Returning to it retries navigation once config has loaded.
        if (stopped && configLoadFailed && configResponded) {
            navigateNext();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adContainer != null) adContainer.removeAllViews();
    }

    /**
     * 显示权限说明弹窗
     */
    public final void showPermissionDialog() {
        // The dialog is created once and reused, and it cannot be cancelled, so the user must tap
        // agree or disagree to continue.
        if (permissionDialog == null) permissionDialog = new PermissionDialog(this);
        permissionDialog.setCancelable(false);
        permissionDialog.showPopupWindow();
        permissionDialog.setListener(new PermissionDialog.Listener() {
            @Override
            public void onAgree(PermissionDialog dialog) {
                dialog.dismiss();
                onPermissionGranted();
            }

            @Override
            public void onDisagree(PermissionDialog dialog) {
                // Declining does not dismiss the dialog. It marks navigation as allowed and then
                // follows the same path as agreeing, so config still loads. The flag set here is
                // the one onResume checks.
                configLoadFailed = true;
                canProceed = true;
                onPermissionGranted();
            }
        });
    }

    /**
     * 权限同意后的流程
     */
    public final void onPermissionGranted() {
        // Saving this first means the notice is not shown again on later launches, whatever the
        // user chose.
        MMKV.mmkvWithID("SETTING").putBoolean("SHOW_PERMISSION_PAGE_v2", true);
        loadConfig();
        // When ThirdPartyLoginHelper.skipPermissionRequest is set, the MAIN_REQUEST_PERMISSION
        // flag is left unchanged; otherwise it ends up true.
        if (ThirdPartyLoginHelper.skipPermissionRequest) return;
        if (!MMKV.mmkvWithID("SETTING").getBoolean("MAIN_REQUEST_PERMISSION", false)) {
            MMKV.mmkvWithID("SETTING").putBoolean("MAIN_REQUEST_PERMISSION", true);
        }
    }

    public final void loadConfig() {
        // SDK setup runs before each config request, not only after a successful response.
        initSdk();
        HttpRequest request = new HttpRequest(this);
        ConfigApi requestConfig = new ConfigApi();
        request.api(requestConfig).request(new HttpCallback<HttpData<ConfigApi.CommonConfigData>>(this) {
            @Override
            public void onSucceed(HttpData<ConfigApi.CommonConfigData> result) {
                super.onSucceed(result);
                // A response with no data finishes the splash without navigating anywhere.
                if (result == null || result.getData() == null) {
                    finish();
                    return;
                }
                Logger.d("loadConfig", "result:" + result.getData());
                ConfigApi.CommonConfigData data = result.getData();
                // The config is saved to the APP_CACHE store and to ConfigCache before
                // loadSplashAd2 runs, because that method reads the splash ad settings from
                // ConfigCache.
                MMKV.mmkvWithID("APP_CACHE").encode("COMMON_CONFIG", data);
                ConfigCache.getInstance().setCommonConfig(data);
                applyConfig(data);
                if (!ConfigCache.INSTANCE.isCommonEnabled()) {
                    // 初始化广告
                    AdManagerHolder.init(getApplication());
                }
                AppApplication.initCrashReporting(getApplication());
                loadSplashAd2();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Only an ApiException cause that carries an HttpData body is treated as a usable
                // response. Any other failure closes the splash.
                if (e.getCause() instanceof ApiException) {
                    if (((ApiException) e.getCause()).getData() instanceof HttpData<?>) {
                        handleConfigResponse(((ApiException) e.getCause()));
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    public final void handleConfigResponse(ApiException ex) {
        // Handles an error response that still carries config data: the data is cached and applied
        // just as on success. The response flags then choose the dialog path: the letter dialog,
        // which leads into the migrate dialog; the migrate dialog alone; or finishing. This path
        // never calls loadSplashAd2, so no splash ad is loaded here.
        HttpData<ConfigApi.CommonConfigData> resp = (HttpData<ConfigApi.CommonConfigData>) ex.getData();
        ConfigApi.CommonConfigData data = resp.getData();
        MMKV.mmkvWithID("APP_CACHE").encode("COMMON_CONFIG", data);
        applyConfig(data);
        ConfigCache.getInstance().setCommonConfig(data);
        if (resp.isStatusNegativeThirty()) {
            showGiveLetterDialog();
        } else if (resp.isStatusNegativeThirtyOne()) {
            showMigrateDialog();
        } else finish();
    }

    public final void showGiveLetterDialog() {
        GiveUserLetterDialog dialog = new GiveUserLetterDialog(this);
        dialog.showPopupWindow();
        // Closing the letter dialog chains into the migrate dialog, so both are seen in turn.
        dialog.dismissCallback = () -> showMigrateDialog();
    }

    public final void showMigrateDialog() {
        MigrateDataDialog dialog = new MigrateDataDialog(this);
        // Closing the migrate dialog is what allows navigation on this error path.
        dialog.dismissCallback = () -> markCanProceedAndNavigate();
        dialog.showPopupWindow();
    }

    public final void loadSplashAd2() {
        configResponded = true;
        ConfigApi.AdData ad = ConfigCache.getInstance().getSplashAd();
        // With no splash ad configured, the ad switched off in config, or an active VIP session,
        // navigation is allowed at once and no ad is requested.
        boolean enableAd = ad != null && ConfigCache.INSTANCE.isAdEnabled(ad);
        if (!enableAd || UserSession.isVipActive()) {
            canProceed = true;
            navigateNext();
            return;
        }

        // Image size is in pixels and the express size is in dp, each reserving 100 dp at the
        // bottom. On a 1080x2340 px screen at density 3, that gives an image of 1080x2040 px and
        // an express size of 360x680 dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(RewardVideoManager.getFeedCodeId())
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(100.0F)) //单位px
                .setExpressViewAcceptedSize(SizeUtils.px2dp(ScreenUtils.getScreenWidth()), (SizeUtils.px2dp(ScreenUtils.getScreenHeight()) - 100)) //单位dp
                .setAdLoadType(TTAdLoadType.LOAD)
                //配置广告请求数量
                .setAdCount(3)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError err) {
                // A load failure is logged with the SDK's error message and then allows
                // navigation, so the user is not left on the splash.
                Analytics.trackEventWithLabel("splash_ad_fail_task", err.getMsg());
                canProceed = true;
                navigateNext();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    canProceed = true;
                    navigateNext();
                    return;
                }
                View splashView = csjSplashAd.getSplashView();
                // If the ad has no view, or the activity is already finishing, the ad is dropped
                // and navigation goes ahead.
                if (splashView == null || isFinishing()) {
                    canProceed = true;
                    navigateNext();
                } else {
                    binding.advertContainer.removeAllViews();
                    binding.advertContainer.addView(splashView);
                    // While the ad is on screen the skip-to-VIP text is hidden, and navigation
                    // waits for the ad's close callback.
                    binding.goVipText.setVisibility(View.INVISIBLE);
                    csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                            canProceed = true;
                            navigateNext();
                        }
                    });
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError cSJAdError) {

            }
        }, AD_TIMEOUT_MS);
    }

    public final void initSdk() {
        LaunchInitializer.INSTANCE.init(this, this);
    }

    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    public final void navigateNext() {
        // Navigation happens at most once; later calls are dropped.
        if (navigated) return;
        // Reads the open count. The first launch, where the count is 0, goes to the guide even if
        // canProceed is still false.
        final MMKV kv = MMKV.mmkvWithID("SETTING");
        int openCount = kv.getInt("OPEN_APP_COUNT", 0);
        if (openCount == 0) {
            // 第一次打开app
            navigated = true;
            // The count goes from 0 to 1 here. On the next launch it is 1, so navigation waits for
            // canProceed and then stores 2.
            incrementOpenCount(openCount);
            startActivity(GuideActivity.class);
            finish();
            return;
        }
        if (!this.canProceed) {
            return;
        }
        navigated = true;
        incrementOpenCount(openCount);
        // Started from the background, the splash simply closes with a fade, which reveals the
        // screen underneath.
        if (fromBackground) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            return;
        }
        if (loginStatus == 0) {
            LoginActivity.start(getContext());
            finish();
            return;
        }
        loadStudyStatus();
    }

    public final void incrementOpenCount(int openCount) {
        // Stores the count the caller read plus one, without reading it again.
        MMKV.mmkvWithID("SETTING").putInt("OPEN_APP_COUNT", openCount + 1);
    }

    public final void loadStudyStatus() {
        HttpRequest request = new HttpRequest(this);
        CheckStudyStatus requestBody = new CheckStudyStatus();
        request.api(requestBody).request(new HttpCallback<HttpData<CheckStudyStatus.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<CheckStudyStatus.Bean> result) {
                super.onSucceed(result);
                // Missing study data still opens the main screen, just without study status.
                if (result == null || result.getData() == null) {
                    MainActivity.start(getContext());
                    finish();
                    return;
                }
                // Study data is passed on when the status is 1 (running) or 2 (ended), the two that
                // the dialog acts on. Otherwise the current studyStatus field is passed.
                if (result.getData().getStatus() == 1 || result.getData().getStatus() == 2) {
                    studyStatus = result.getData();
                }
                // studyStatus may still be null here, since only statuses 1 and 2 assign it.
                MainActivity.startWithStudyStatus(getContext(), studyStatus);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed request still opens the main screen, so startup does not stall on study
                // status.
                MainActivity.start(getContext());
                finish();
            }
        });
    }

    public final void applyConfig(ConfigApi.CommonConfigData cfg) {
        // Does nothing when the config or its inner config block is null. Otherwise it sets the
        // feature id before calling init, which is the order this code keeps.
        if (cfg == null || cfg.getConfig() == null) return;
        FeatureInitializer.INSTANCE.setConfig(cfg.getConfig().getCl_sy_id_android());
        FeatureInitializer.INSTANCE.init(getApplication());
    }
}
