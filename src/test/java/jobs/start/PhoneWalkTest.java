/*
 * Walks the first-run path by touch, on a phone-sized configuration with native graphics: the
 * consent dialog, the guide, login by SMS code, the main screen and each screen its six buttons
 * open. Every hop goes through open, which takes the intent the previous step started and builds
 * that activity from it, so each screen gets the intent its predecessor sent. Screen.look is
 * called at every stop under a numbered name. Screen.assertControlsUsable checks the main screen
 * and every screen reached from it. The SMS code is read back from the local API server once the
 * server holds one for the typed number.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.ToolBoxActivity;
import com.peldeno.diandian.ui.activity.habit.AddHabitActivity;
import com.peldeno.diandian.ui.activity.habit.HabitManageActivity;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.social.SocialActivity;
import com.peldeno.diandian.ui.activity.study.AllLibraryActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;
import com.peldeno.diandian.ui.activity.welcome.GuideActivity;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import localapi.LocalApiServer;
import testsupport.LocalApp;
import testsupport.Screen;

/**
 * The way in by touch on a phone of 360 × 740 dp: consent, guide, login by SMS code, the main screen
 * and the screens its buttons open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    /**
     * Checks that the intent the previous step started names cls before building from it, so a
     * wrong hop fails here with both class names; the activity is then set up and made visible so
     * it has a window to draw into and take touches.
     */
    private static <A extends Activity> A open(Class<A> cls) {
        Intent intent = LocalApp.nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    @Test
    public void fromTheFirstScreenToTheMainScreenByTouch() {
        LocalApiServer server = LocalApp.server();
        // The splash is the only screen built without an intent, as a launcher would start it; its
        // consent dialog is touched through the field that holds it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        Screen.look(splash, "01-splash");
        Screen.touch(splash.permissionDialog.findViewById(R.id.tv_agree));

        GuideActivity guide = open(GuideActivity.class);
        Screen.look(guide, "02-guide");
        ViewPager2 pager = guide.findViewById(R.id.vp_guide_pager);
        // Jumps to the last page without smooth scrolling before the complete button is touched;
        // the last index is the page count minus one, so 3 pages give item 2.
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        Screen.look(guide, "03-guide-last");
        Screen.touch(guide.findViewById(R.id.btn_guide_complete));

        LoginActivity login = open(LoginActivity.class);
        Screen.look(login, "04-login");
        Screen.touch(login.binding.agreeImage);
        Screen.touch(login.binding.phoneLayout);
        Screen.look(login, "05-login-phone");
        login.binding.phoneEdit.setText("13800000041");
        Screen.touch(login.binding.getCodeView);
        // The code arrives asynchronously: waitUntil runs the app until the server holds a code
        // for this number, and the same number is then used to read it back.
        LocalApp.waitUntil(() -> server.smsCode("13800000041") != null);
        login.binding.codeEdit.setText(server.smsCode("13800000041"));
        Screen.touch(login.binding.loginPhoneText);

        MainActivity main = open(MainActivity.class);
        Screen.look(main, "06-main");
        Screen.assertControlsUsable(main);

        // Each way out of the main screen: the screen it opens has its controls in reach.
        View[] tabs = {main.binding.imgMineTab, main.binding.imgAddTarget, main.binding.imgTargetList,
                main.binding.imgStudyTab, main.binding.imgToolTab, main.binding.imgSocialTab};
        // Indexed in step with tabs, so the first tab must open MineActivityV2 and so on;
        // reordering one list alone makes the class check in open fail.
        List<Class<? extends Activity>> screens = List.of(MineActivityV2.class, AddHabitActivity.class,
                HabitManageActivity.class, AllLibraryActivity.class, ToolBoxActivity.class, SocialActivity.class);
        for (int i = 0; i < tabs.length; i++) {
            Screen.touch(tabs[i]);
            // Main is not rebuilt between tabs; each touch on it is followed by open, which takes
            // the intent that touch started.
            Activity screen = open(screens.get(i));
            Screen.look(screen, "07-" + screen.getClass().getSimpleName());
            Screen.assertControlsUsable(screen);
        }
    }
}
