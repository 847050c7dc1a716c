/*
 * Drives the app's real screens under Robolectric against the local server from LocalApp, and
 * checks behaviour that spans screens: the splash falling through to the main screen, Glide
 * showing the avatar, a pull-to-refresh picking up a new server record, and a double tap opening
 * the profile editor once while the saved name reaches the page behind it. The mine helper is the
 * shared entry for three tests: it logs in, starts MainActivity, taps the mine tab and returns the
 * opened MineActivityV2.
 */
package jobs.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.user.FinishTaskApi;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;
import com.peldeno.diandian.ui.activity.user.EditUserInfoActivity;
import com.peldeno.diandian.ui.activity.user.FishAwardRecordActivity;
import com.peldeno.diandian.ui.activity.user.FishRewardActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;


import app.util.ConfigCache;
import com.peldeno.diandian.http.model.HttpData;
import session.UserSession;
import testsupport.LocalApp;
import testsupport.Taps;

/** The app's infrastructure through its screens: splash ad, Glide, pull-to-refresh, @SingleClick and EventBus. */
@RunWith(RobolectricTestRunner.class)
public class InfraJobsTest {

    /** Logs in, starts the app from SplashActivity and opens the "mine" tab. */
    private static MineActivityV2 mine(String phone) {
        LocalApp.server();
        LocalApp.logIn(phone);
        MainActivity main = LocalApp.startMain();
        Taps.click(main.binding.imgMineTab);
        return Taps.opened(main, MineActivityV2.class);
    }

    @Test
    public void splashGoesOnToMainWhenItsAdRequestFindsNoAd() {
        // Sets status 1 on the server config's ad.plate object for this test only; the finally
        // block puts 0 back.
        JsonObject plate = LocalApp.server().config().getAsJsonObject("ad").getAsJsonObject("plate");
        plate.addProperty("status", 1);
        try {
            // Both the config cache and the cached splash ad are cleared so the splash asks the
            // server again instead of reusing what an earlier test left in the singleton.
            ConfigCache.getInstance().clearCache();
            ConfigCache.getInstance().splashAd = null;
            LocalApp.logIn("13800009004");
            LocalApp.startMain();
            // The fallback is seen in the analytics log: ShadowLog keeps messages logged under the
            // MobclickAgent tag, and one of them must start with splash_ad_fail_task.
            assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.startsWith("splash_ad_fail_task")));
        } finally {
            plate.addProperty("status", 0);
            ConfigCache.getInstance().clearCache();
            ConfigCache.getInstance().splashAd = null;
        }
    }

    @Test
    public void avatarIsLoadedByGlideFromTheLocalServer() {
        MineActivityV2 mine = mine("13800009001");
        ImageView avatar = (ImageView) ((ViewGroup) mine.binding.frameAvatarView).getChildAt(0);
        // Glide keeps a view's request in this tag; it is complete once the image came and was shown
        LocalApp.waitUntil(() -> avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
        // The stored avatar URL starts with the local server's base URL, so the image Glide
        // fetched came from that server.
        assertTrue(UserSession.getUserInfo().getAvatar().startsWith(LocalApp.server().baseUrl()));
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void fishLedgerRefreshesWithANewAward() {
        MineActivityV2 mine = mine("13800009002");
        Taps.click(mine.binding.tvFishNum);
        FishRewardActivity fish = Taps.opened(mine, FishRewardActivity.class);
        Taps.click(fish.binding.fishRecordText);
        FishAwardRecordActivity ledger = Taps.opened(fish, FishAwardRecordActivity.class);
        // Waits for the first load to finish, shown by either the empty view or at least one row,
        // before counting rows.
        LocalApp.waitUntil(() -> ledger.adapter.hasEmptyView() || !ledger.adapter.getData().isEmpty());
        int before = ledger.adapter.getData().size();
        // Records a finished task of type 11 straight on the server, outside the UI, so the ledger
        // has one more award to fetch.
        LocalApp.call(new FinishTaskApi().setType(11), new LocalApp.Reply<HttpData<Object>>() {});
        ledger.binding.refresh.autoRefresh();
        // The refresh must bring exactly one new row, and the newest award sits at position 0.
        LocalApp.waitUntil(() -> ledger.adapter.getData().size() == before + 1);
        assertEquals("给个好评", ledger.adapter.getItem(0).getTitle());
    }

    @Test
    public void doubleTapOnEditProfileOpensItOnce_andTheSavedNameReachesMyPage() {
        MineActivityV2 mine = mine("13800009003");
        Taps.click(mine.binding.imgStudyDress);
        HomePageMeActivity page = Taps.opened(mine, HomePageMeActivity.class);
        LocalApp.waitUntil(() -> page.socialUserInfo != null);
        // Two clicks in a row without waiting; only one EditUserInfoActivity may start.
        Taps.click(page.binding.leftText);
        page.binding.leftText.performClick();
        EditUserInfoActivity edit = Taps.opened(page, EditUserInfoActivity.class);
        // opened consumed the first start, so a second queued start would show up here.
        assertNull(shadowOf(page).getNextStartedActivity());

        edit.binding.rlNiceName.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_input_message)).setText("新名字");
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        edit.binding.tvSave.performClick();
        // HomePageMeActivity stays behind the editor, and the test passes once its username label
        // shows the saved name.
        LocalApp.waitUntil(() -> "新名字".contentEquals(page.binding.username.getText()));
    }
}
