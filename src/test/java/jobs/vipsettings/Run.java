package jobs.vipsettings;

import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;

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
        return LocalApp.startMain();
    }

    /** Logs a new user in, starts the app and opens the "mine" tab. */
    static MineActivityV2 mine(String phone) {
        MainActivity main = main(phone);
        Taps.click(main.binding.imgMineTab);
        return Taps.opened(main, MineActivityV2.class);
    }
}
