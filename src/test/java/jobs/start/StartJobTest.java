/*
 * Checks the start-up decisions of the splash, guide and main screens: first run with consent,
 * declining then confirming, later runs with and without a logged-in user, coming back from the
 * background, and quitting from main. Each test reads where the app went from the next started
 * intent. It also checks state kept in MMKV, such as the SETTING flags SHOW_PERMISSION_PAGE_v2 and
 * OPEN_APP_COUNT. Most tests call LocalApp.server() before building a screen, and the others log
 * in through LocalApp first.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppApplication;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.welcome.GuideActivity;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.ConfigCache;
import testsupport.LocalApp;

/** The app's start: consent, config, guide, login or main screen, back from the background, quitting. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * Gives the class name of the next started activity, or null when none was started, so callers
     * compare names without handling a null intent.
     */
    private static String next() {
        Intent intent = LocalApp.nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunAgreesLoadsConfigAndGoesThroughGuideToLogin() {
        // Reads the cap from the server's own config before the splash runs, so the later check
        // compares the cached value with what the server serves rather than with a literal.
        int targetMax = LocalApp.server().config().getAsJsonObject("target").get("target_max").getAsInt();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.permissionDialog.isShowing());

        // After agreeing, the guide must be started, the dialog closed, the consent flag stored as
        // true and the target config cached with the server's value.
        splash.permissionDialog.findViewById(R.id.tv_agree).performClick();

        assertEquals(GuideActivity.class.getName(), next());
        assertFalse(splash.permissionDialog.isShowing());
        assertTrue(MMKV.mmkvWithID("SETTING").getBoolean("SHOW_PERMISSION_PAGE_v2", false));
        assertEquals(targetMax, ConfigCache.getInstance().getTargetConfig().getTargetMax());
        // The guide is built without the splash's intent, since only its complete button is used;
        // its next start is read from its own shadow.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_guide_complete).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningAsksAgainAndConfirmingAgrees() {
        LocalApp.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.permissionDialog.findViewById(R.id.tv_disagree).performClick();

        assertEquals("请同意后继续使用", ShadowToast.getTextOfLatestToast());
        // Declining leaves the consent dialog up and shows a second one over it, so two are
        // showing; the latest one holds the confirm button.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(GuideActivity.class.getName(), next());
        assertTrue(MMKV.mmkvWithID("SETTING").getBoolean("SHOW_PERMISSION_PAGE_v2", false));
    }

    @Test
    public void laterRunGoesToLoginWithoutUserAndToMainWithOne() {
        LocalApp.server();
        // Marks consent as given and one earlier open, so this splash takes the later-run path;
        // this splash and the one below each add one, giving the 3 checked at the end.
        MMKV.mmkvWithID("SETTING").putBoolean("SHOW_PERMISSION_PAGE_v2", true).putInt("OPEN_APP_COUNT", 1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), next());

        // Logging in by code makes the login screen start main; the splash after it finds the
        // stored user and goes straight to main.
        LocalApp.enterCode(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000031");
        assertEquals(MainActivity.class.getName(), next());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next());
        assertEquals(3, MMKV.mmkvWithID("SETTING").getInt("OPEN_APP_COUNT", 0));
    }

    @Test
    public void comingBackAfterThirtySecondsShowsTheSplashAgain() {
        LocalApp.logIn("13800000032");
        // Sets the static counter to zero before this activity's lifecycle runs, so counts left by
        // earlier activities do not carry into this test.
        AppApplication.foregroundCount = 0;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The shadowed ActivityManager is given one running task with main on top, so a task
        // lookup during the restart finds main in front.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main.get(), MainActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));

        // A stop and restart with no backdated background time must start nothing.
        main.pause().stop();
        main.restart().resume();
        assertEquals(null, shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop();
        // Written between stop and restart so it is the value the restart reads: 31 seconds ago is
        // one past the thirty seconds in the test's name.
        MMKV.defaultMMKV().putLong("time_into_the_backgroud", System.currentTimeMillis() - 31_000);
        main.restart().resume();
        // The splash intent is read from the application's shadow, not from main's.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("isComeFromBackground", false));
    }

    @Test
    public void backOnMainAsksAndQuitting() {
        LocalApp.logIn("13800000033");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Back goes to onKeyDown directly; it opens a confirm dialog, and main is finishing only
        // after that dialog's sure button is clicked.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

        assertTrue(main.isFinishing());
    }
}
