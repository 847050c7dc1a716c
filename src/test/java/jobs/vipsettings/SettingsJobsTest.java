/*
 * Drives the settings screens reached from the mine tab by tapping real views against the local
 * server, and every test logs in its own phone number. The helpers mine and settings start the app
 * through Run, which clears the cached config first. Any change a test makes to the server config
 * before calling them is therefore what the screens read. Assertions check what is visible and,
 * where there is one, the effect outside the view: MMKV values, files in the cache or DCIM folder,
 * an upload fetched back from the server, the clipboard, or a started intent.
 */
package jobs.vipsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.activity.setting.SettingActivity;
import com.peldeno.diandian.ui.activity.user.AboutGirlActivity;
import com.peldeno.diandian.ui.activity.user.ContactUsActivity;
import com.peldeno.diandian.ui.activity.user.FeedbackActivity;
import com.peldeno.diandian.ui.activity.user.MaterialActivity;
import com.peldeno.diandian.ui.activity.user.MaterialDetailActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;
import com.peldeno.diandian.ui.activity.user.NoticeActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.fragment.user.MaterialFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import session.UserSession;
import testsupport.LocalApp;
import testsupport.Taps;

/** Settings jobs: preferences, cache/update/agreements, feedback, contact, notices, about, materials. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The mine screen of the current test, set by mine(phone). Later taps name it as the activity
     * that launched the next screen.
     */
    private MineActivityV2 mine;

    /**
     * Makes sure the local server is up before the app starts, then stores the opened mine screen
     * in the field as well as returning it.
     */
    private MineActivityV2 mine(String phone) {
        LocalApp.server();
        mine = Run.mine(phone);
        return mine;
    }

    /**
     * mine(phone) runs before the field is read on the next line, so Taps.opened sees the screen
     * that was just created.
     */
    private SettingActivity settings(String phone) {
        Taps.click(mine(phone).binding.tvSetting);
        return Taps.opened(mine, SettingActivity.class);
    }

    /**
     * The three arrays are parallel: switches[i] writes keys[i] and starts at defaults[i]. A
     * switch added to one array needs a matching entry in the other two.
     */
    @Test
    public void preferences_eachSwitchFlipsItsSetting() {
        SettingActivity s = settings("13800003001");
        MMKV store = MMKV.mmkvWithID("SETTING");
        View[] switches = {s.binding.imgTouchSoundCheck, s.binding.imgBgmSoundCheck, s.binding.imgPushOpen,
                s.binding.imgStudyEnd, s.binding.imgHabitCalendar, s.binding.imgTodoCalendar};
        String[] keys = {"CLICK_SOUND", "SIGN_SUCCESS", "PUSH", "STUDY_END", "HABIT_CALENDAR", "TODO_CALENDAR"};
        boolean[] defaults = {true, true, true, false, true, true};
        // For i = 3 (STUDY_END, default false): the switch starts unselected, and after one tap
        // the store reads true and the switch is selected.
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], defaults[i], switches[i].isSelected());
            Taps.click(switches[i]);
            // The default is passed as the fallback, so a key the tap never wrote reads back as
            // the default and fails this check.
            assertEquals(keys[i], !defaults[i], store.getBoolean(keys[i], defaults[i]));
            assertEquals(keys[i], !defaults[i], switches[i].isSelected());
        }
    }

    @Test
    public void clearCache_checkUpdate_andReadTheAgreement() throws IOException {
        // Puts 4096 bytes in the cache dir before the settings screen measures it, so the shown
        // size does not start with "0".
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        SettingActivity s = settings("13800003002");
        assertFalse(s.binding.cacheText.getText().toString().startsWith("0"));
        Taps.click(s.binding.clearItem);
        // Clearing finishes asynchronously, so the test polls until the file is gone and the size
        // text starts with "0".
        LocalApp.waitUntil(() -> !junk.exists() && s.binding.cacheText.getText().toString().startsWith("0"));

        Taps.click(s.binding.appVersionItem);
        // With the config's apk version left as it is, tapping the version row only shows a toast
        // and no update dialog.
        assertEquals("您已是最新的版本了", ShadowToast.getTextOfLatestToast());

        Taps.click(s.binding.userAgreementText);
        WebActivity web = Taps.opened(s, WebActivity.class);
        assertEquals("用户协议", web.binding.toolbarTitle.getText().toString());
        // The agreement link is built from the local server's base URL plus policy/user.html.
        assertEquals(LocalApp.server().baseUrl() + "policy/user.html", shadowOf(web.webView).getLastLoadedUrl());
        // Fetches that same URL from the local server and checks that the page body contains the
        // marker text.
        try (InputStream page = new URL(shadowOf(web.webView).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("web.url_user"));
        }
        Taps.click(web.binding.ivFinish);
        assertTrue(web.isFinishing());
    }

    @Test
    public void checkUpdate_newerVersionInConfig_offersTheUpdate() {
        // The config object is changed before settings() runs. Run.main clears ConfigCache, so the
        // app reads the changed version.
        JsonObject apk = LocalApp.server().config().getAsJsonObject("apk");
        apk.addProperty("version", 152);
        try {
            SettingActivity s = settings("13800003003");
            Taps.click(s.binding.appVersionItem);
            // A newer version makes the tap open a dialog instead of a toast, and the test reads
            // the name field from that latest dialog.
            Dialog update = ShadowDialog.getLatestDialog();
            TextView name = update.findViewById(R.id.tv_update_name);
            assertEquals("1.5.1", name.getText().toString());
        } finally {
            // Puts 151 back even if an assertion fails, so the changed version does not stay in
            // the server config after this test.
            apk.addProperty("version", 151);
        }
    }

    /**
     * Committing with no text is refused with a toast and the screen stays open. Text plus one
     * photo is accepted, and the photo is read back from the server.
     */
    @Test
    public void feedback_emptyIsRefused_textAndPhotoAreSent() throws IOException {
        Taps.click(mine("13800003004").binding.tvAdvice);
        FeedbackActivity feedback = Taps.opened(mine, FeedbackActivity.class);
        Taps.click(feedback.binding.tvCommit);
        assertEquals(feedback.getString(R.string.feedback_empty_tip), Taps.toast());
        assertFalse(feedback.isFinishing());

        feedback.binding.etReport.setText("打卡提醒能再早一点吗");
        // The album hands back one picture: the grid keeps the add cell first.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png");
        // Three bytes, so the length check on the fetched upload can match exactly.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // List.of alone is immutable; wrapping it in an ArrayList gives a list that supports the
        // insertion at index 0 on the next line.
        feedback.photoAdapter.setList(new ArrayList<>(List.of(photo.getPath())));
        feedback.photoAdapter.addData(0, "");
        Taps.click(feedback.binding.tvCommit);
        // The commit is asynchronous; the screen finishing is the signal that it completed.
        LocalApp.waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_success), Taps.toast());
        URL uploaded = new URL(LocalApp.server().baseUrl() + "upload/0/" + UserSession.getUserId() + "/shot.png");
        try (InputStream in = uploaded.openStream()) {
            assertEquals(3, in.readAllBytes().length);
        }
    }

    @Test
    public void contactUs_listsTheConfiguredChannels_andCopiesTheWeChatId() {
        Taps.click(mine("13800003005").binding.tvContactUs);
        ContactUsActivity contact = Taps.opened(mine, ContactUsActivity.class);
        RecyclerView list = contact.binding.list;
        // The configured channels give three rows. The tap on row 1 must put the id that follows
        // onto the clipboard.
        assertEquals(3, list.getAdapter().getItemCount());
        Taps.click(Taps.row(list, 1));
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("diandian_local", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void notices_showTheServersNotices() {
        Taps.click(mine("13800003006").binding.tvUserNotice);
        NoticeActivity notices = Taps.opened(mine, NoticeActivity.class);
        // Notices arrive asynchronously, so the test waits for the first one before reading titles
        // and the count of two.
        LocalApp.waitUntil(() -> notices.adapter.getItemCount() > 0);
        assertEquals("欢迎来到点点", notices.adapter.getItem(0).getTitle());
        assertEquals(2, notices.adapter.getData().size());
    }

    @Test
    public void aboutPage_andGoodCommentOpensTheStore() {
        Taps.click(mine("13800003007").binding.tvAboutDiandian);
        AboutGirlActivity about = Taps.opened(mine, AboutGirlActivity.class);
        assertNotNull(about.findViewById(R.id.imgShare));
        // The rate row belongs to the mine screen, so the started intent is read from mine rather
        // than from the about page.
        Taps.click(mine.binding.tvGoodComment);
        Intent store = shadowOf(mine).getNextStartedActivity();
        assertEquals("market://details?id=com.peldeno.diandian", store.getDataString());
    }

    @Test
    public void materials_freeOneDownloadsToAppFiles_vipOneLeadsToTheVipPage() {
        Gallery.install();
        // Grants the read-media permissions before the download is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Taps.click(mine("13800003008").binding.tvUserMaterial);
        MaterialActivity materials = Taps.opened(mine, MaterialActivity.class);
        // Waits for the three material categories, then takes the fragment at position 0 of the
        // pager adapter, which is the wallpaper list.
        LocalApp.waitUntil(() -> materials.adapter.getItemCount() == 3);
        MaterialFragment wallpapers = (MaterialFragment) ((FragmentPagerAdapter) materials.binding.viewPager.getAdapter()).getItem(0);
        LocalApp.waitUntil(() -> wallpapers.adapter.getItemCount() == 2);

        Taps.click(Taps.row(wallpapers.recyclerView, 0));
        MaterialDetailActivity free = Taps.opened(materials, MaterialDetailActivity.class);
        Taps.click(free.binding.ivDownload);
        // The app's external DCIM files folder, where the download lands. The checks count the
        // files in it.
        File dir = free.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        // The download finishes asynchronously; the test waits for the success toast before
        // counting files.
        LocalApp.waitUntil(() -> "下载成功".equals(Taps.toast()));
        assertEquals(1, dir.list().length);

        Taps.click(Taps.row(wallpapers.recyclerView, 1));
        MaterialDetailActivity vip = Taps.opened(materials, MaterialDetailActivity.class);
        Taps.click(vip.binding.ivDownload);
        // A VIP item's download opens a purchase dialog instead of downloading, and its buy button
        // starts VipActivity.
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvBuyNow));
        assertEquals(VipActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        // Still one file: the VIP item added nothing to the folder.
        assertEquals(1, dir.list().length);
    }
}
