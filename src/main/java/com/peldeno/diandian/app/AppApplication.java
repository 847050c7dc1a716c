/*
 * Sets up the process at startup and tracks whether any activity is visible, so it can show the
 * splash screen again after a long absence. onCreate passes control to LogAspect's around advice,
 * and that advice drives onCreateAdvice. onCreateAdvice calls the framework onCreate, registers
 * this object as its own ActivityLifecycleCallbacks, sets up the UI and network libraries through
 * initSdks, and then picks one of two paths from a flag in the SETTING MMKV store.
 * onActivityStarted and onActivityStopped share the static foregroundCount and a background
 * timestamp stored in MMKV. When the app returns after more than 30 seconds, SplashActivity is
 * reopened unless a VIP session is active, and memory callbacks are forwarded to Glide.
 */
package com.peldeno.diandian.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bun.miitmdid.core.JLibrary;
import com.hjq.bar.TitleBar;
import com.just.agentweb.AgentWebCompat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.LogAspect;
import com.peldeno.diandian.http.model.RequestHandler;
import com.peldeno.diandian.http.model.RequestInterceptor;
import com.peldeno.diandian.http.model.RequestServer;
import com.peldeno.diandian.ui.widget.RemoteViewService;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.umcrash.UMCrash;

import config.TitleBarStyle;
import config.SdkInitializer;
import config.ToastConfig;
import config.ToastStyle;

import manager.ActivityTracker;

import com.hjq.toast.ToastUtils;

import org.aspectj.runtime.reflect.Factory;

import app.common.AppInitJoinPoint;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.lang.annotation.Annotation;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import annotation.Log;

import gson.GsonProvider;

import social.ThirdPartyLoginHelper;

import network.HttpClientConfig;

import footer.AppRefreshFooter;

import header.AppRefreshHeader;

import session.UserSession;

import app.util.ChannelHelper;
import app.util.WidgetManager;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class AppApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * The constructor sets this, so it refers to the instance the framework creates.
     */
    public static AppApplication instance;

    public AppApplication() {
        instance = this;
    }

    /**
     * Returns the framework-created instance once the constructor has run; only before that does
     * it construct a bare object that never had attachBaseContext called on it.
     */
    public synchronized static AppApplication getInstance() {
        if (instance == null) {
            instance = new AppApplication();
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, which is before onCreate and before any
        // library setup in initSdks.
        AgentWebCompat.setDataDirectorySuffix(base);
    }

    @Override
    @Log("启动耗时")
    public void onCreate() {
        // The startup body (onCreateAdvice) runs through LogAspect's around advice
        try {
            // The startup body is onCreateAdvice, reached through AppInitJoinPoint, so the timing
            // advice wraps all of it.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this);
            LogAspect aspect = LogAspect.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AppInitJoinPoint(args).linkClosureAndJoinPoint(69648);
            // The @Log annotation is read by reflection on the first call only and cached in the
            // static onCreateAnnotation; later calls reuse the cached value.
            Annotation annotation = onCreateAnnotation;
            if (annotation == null) {
                annotation = AppApplication.class.getDeclaredMethod("onCreate").getAnnotation(Log.class);
                onCreateAnnotation = annotation;
            }
            // Control passes to LogAspect here, and the startup work in onCreateAdvice runs only
            // through the join point built above.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Log) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the advice, including checked ones, is rethrown unchanged;
            // sneakyThrow throws itself, so its return value is never produced.
            throw sneakyThrow(throwable);
        }
    }

    public static void initAutoSize() {
        // Before each activity is adapted, AutoSize gets that activity's current screen size and a
        // design width chosen by orientation: 812 dp in landscape and 375 dp otherwise, so a phone
        // turned to landscape scales against 812 dp.
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // Index 0 is used as the width and index 1 as the height, and both are read again
                // for every activity so that a rotation since the last adapt is picked up.
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);

                if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(812);
                } else {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(375);
                }
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });
    }

    /**
     * Sets up libraries in a fixed order: title bar and refresh defaults, Utils, ViewPump fonts,
     * toasts, SdkInitializer, activity tracking and MMKV, the HTTP client, the Gson parse-error
     * callback, the network-loss listener and finally AutoSize.
     */
    public static void initSdks(Application application) {
        TitleBar.setDefaultStyle(new TitleBarStyle());
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new AppRefreshHeader(context));

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));

        Utils.init(application);
        initViewPump();
        ToastUtils.init(application, new ToastConfig());
        ToastUtils.setDebugMode(false);
        ToastUtils.style = new ToastStyle();

        SdkInitializer.init(application);

        // Activity 栈管理初始化
        ActivityTracker.getInstance().init(application);
        // MMKV is initialized here, before onCreateAdvice reads its SETTING and APP_CACHE stores
        // right after this method returns.
        MMKV.initialize(application);
        // 网络请求框架初始化
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        // Logging is off and the retry count is 1. RequestServer, RequestHandler and
        // RequestInterceptor supply the server, the response handling and the request hook, and
        // install applies the whole configuration.
        HttpClientConfig c = new HttpClientConfig(okHttpClient);
        c.logEnabled = false;
        c.server = new RequestServer();
        c.handler = new RequestHandler(application);

        c.setRetryCount(1);
        c.interceptor = new RequestInterceptor();
        c.install();

        // When Gson finds a field whose JSON token type does not match, reportParseError receives
        // the type, the field name and the actual token.
        GsonProvider.setJsonCallback(AppApplication::reportParseError);

        ConnectivityManager connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class);
        if (connectivityManager != null) {
            // 注册网络变化监听
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {

                @Override
                public void onLost(@NonNull Network network) {
                    Activity topActivity = ActivityTracker.getInstance().topActivity;
                    if (!(topActivity instanceof LifecycleOwner)) {
                        return;
                    }
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) topActivity;
                    if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                        return;
                    }
                    ToastUtils.show(R.string.common_network_error);
                }
            });
        }


        initAutoSize();

    }

    /**
     * Every inflated view goes through a Calligraphy interceptor, which gives text the bundled
     * font under fonts/ by default and reads R.attr.fontPath for a per-view font path.
     */
    public static void initViewPump() {
        ViewPump viewPump = ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/KoseFontP-SC.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
                )).build();
        ViewPump.init(viewPump);
    }


    /**
     * initUmeng runs first, then CrashReport with its debug flag false, then JLibrary.InitEntry;
     * an exception from InitEntry is printed and startup continues.
     */
    public static void initCrashReporting(Application application) {

        initUmeng(application);

        com.tencent.bugly.crashreport.CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
        try {
            JLibrary.InitEntry(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new AppRefreshHeader(context);
    }

    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // The footer is built with only a context and a null second argument.
        return new AppRefreshFooter(context, null);
    }

    /**
     * Builds one message that names the type, the field and the JSON token actually received, and
     * posts it as a handled IllegalArgumentException to both CrashReport and UMCrash.
     */
    public static void reportParseError(TypeToken<?> type, String fieldName, JsonToken jsonToken) {
        String msg = "类型解析异常：" + type + "#" + fieldName + "，后台返回的类型为：" + jsonToken;
        CrashReport.postCatchedException(new IllegalArgumentException(msg));

        UMCrash.generateCustomLog(new IllegalArgumentException(msg), "UmengException");
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }


    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // pauseCount and resumeCount only count events and do not affect the background timing.
        pauseCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumeCount++;
    }

    /**
     * Static counters shared by all lifecycle callbacks; foregroundCount is the number of started
     * activities that have not yet stopped.
     */
    public static int resumeCount;
    public static int pauseCount;
    public static int startCount;
    public static int stopCount;
    public static int foregroundCount;

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        stopCount++;
        foregroundCount--;
        // When the last started activity stops, the count reaches 0 and the current time is stored
        // as the moment the app went to the background.
        if (foregroundCount == 0) {
            MMKV.defaultMMKV().putLong("time_into_the_backgroud", System.currentTimeMillis());
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startCount++;
        // MMKV is initialized again before the stored timestamp is read.
        MMKV.initialize(this);
        // The check runs only when no activity was started before this one, and it is skipped
        // while a VIP session is active.
        if (foregroundCount == 0 && !UserSession.isVipActive()) {
            long now = System.currentTimeMillis();
            long time = 0;
            try {
                time = MMKV.defaultMMKV().getLong("time_into_the_backgroud", 0);
            } catch (Exception ignored) {
            }
            // The threshold is more than 30000 ms: leaving at t and returning at t+31000
            // relaunches the splash, while t+20000 does not; a stored 0, meaning no timestamp was
            // ever written, never triggers it.
            if (time != 0 && now - time > 1000 * 30) {
                ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                try {
                    // Only the top task is requested; if the list comes back empty, get(0) throws
                    // IndexOutOfBoundsException, which is printed so the start still completes.
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = mActivityManager.getRunningTasks(1);
                    ActivityManager.RunningTaskInfo runningTask = runningTaskInfos.get(0);
                    ComponentName topActivity = runningTask.topActivity;
                    String topActivityName = topActivity.getClassName();
                    // No second splash is started when SplashActivity is already on top. The
                    // new-task flag is set because the intent is started from the application, and
                    // the extra marks the launch with isComeFromBackground set to true.
                    if (!com.peldeno.diandian.ui.activity.welcome.SplashActivity.class.getName().equals(topActivityName)) {
                        Intent intent = new Intent(this, com.peldeno.diandian.ui.activity.welcome.SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isComeFromBackground", true);
                        startActivity(intent);
                    }

                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    indexOutOfBoundsException.printStackTrace();
                }
            }
        }
        // Incremented only after the check, so the check above sees the count from before this
        // start.
        foregroundCount++;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Glide is given the same memory signals so it can shrink its caches.
        Glide.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).onTrimMemory(level);
    }

    static {
        // The static block fills onCreateJoinPoint before any onCreate call can use it.
        initJoinPoints();
    }

    public static JoinPoint.StaticPart onCreateJoinPoint;
    public static Annotation onCreateAnnotation;

    public static void initJoinPoints() {
        Factory factory = new Factory("AppApplication.java", AppApplication.class);
        // Describes onCreate of this class as a public, no-argument, void method-execution join
        // point for LogAspect.
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.peldeno.diandian.app.AppApplication", "", "", "", "void"), 242);
    }

    /**
     * Runs the real startup once the advice proceeds; superOnCreate comes first, so the framework
     * onCreate runs before the callbacks are registered and the libraries are set up.
     */
    public static final void onCreateAdvice(AppApplication app, JoinPoint joinPoint) {
        app.superOnCreate();
        app.registerActivityLifecycleCallbacks(app);
        initSdks(app);
        // If the flag in SETTING is true, crash reporting starts, and RemoteViewService also
        // starts when the APP_CACHE widget install count is above 0; if it is false or unset, only
        // third-party login is set up.
        if (MMKV.mmkvWithID("SETTING").getBoolean("SHOW_PERMISSION_PAGE_v2", false)) {
            initCrashReporting(app);
            int app_widget_install_count = MMKV.mmkvWithID("APP_CACHE").getInt("INSTALL_WIDGET_COUNT", 0);
            if (app_widget_install_count > 0) {
                WidgetManager.getInstance().startService(RemoteViewService.class);
            }
        } else {
            ThirdPartyLoginHelper.init(app);
        }
    }

    /**
     * The cast to an unchecked type parameter lets any Throwable leave without being wrapped; the
     * declared RuntimeException return lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static onCreateAdvice a way to call Application.onCreate on this instance.
     */
    private void superOnCreate() {
        super.onCreate();
    }


    public static void initUmeng(Application application) {
        // Every channel is pre-initialized, but the full UMConfigure.init runs only for the "DY"
        // channel, and that channel also passes false instead of true as the first flag to
        // ThirdPartyLoginHelper.configure.
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannelName());
        if ("DY".equals(UMUtils.getChannel(application))) {
            UMConfigure.init(application, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "");
            ThirdPartyLoginHelper.configure(application, false, false);
        } else {
            ThirdPartyLoginHelper.configure(application, true, false);
        }
    }
}
