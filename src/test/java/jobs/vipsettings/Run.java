package jobs.vipsettings;

import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;

import app.util.ConfigCache;

import testsupport.LocalApp;
import testsupport.Taps;

/** The app started the way a user does: logged in, SplashActivity, then the screens it opens. */
final class Run {
    private Run() {
    }

    /** Logs a new user in, starts SplashActivity and follows it to MainActivity. */
    static MainActivity main(String phone) {
        // A new run of the app reads its config afresh.
        ConfigCache.getInstance().clearCache();
        ConfigCache.getInstance().apkData = null;
        ConfigCache.getInstance().inviteBean = null;
        LocalApp.logIn(phone);
        MMKV.mmkvWithID("SETTING").putBoolean("SHOW_PERMISSION_PAGE_v2", true);
        MMKV.mmkvWithID("SETTING").putInt("OPEN_APP_COUNT", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Taps.opened(splash, MainActivity.class);
    }
}
