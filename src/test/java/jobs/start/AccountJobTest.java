/*
 * Runs login and account jobs end to end under Robolectric against the local server: SMS login
 * with an invite code, login screen checks, migration of a legacy account, profile editing and
 * avatar upload, the VIP avatar frame, phone binding, logout and account deletion. Screens are
 * built with Robolectric.buildActivity and driven with performClick. The helper next reports which
 * activity a step started, serverUser reads the account back through the app's own user info call,
 * and inDialog finds views in the latest dialog by id and optional text. The migration test
 * changes the server config and restores it in a finally block.
 */
package jobs.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.user.EditUserInfoApi;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.setting.SettingActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;
import com.peldeno.diandian.ui.activity.user.EditUserInfoActivity;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;
import com.peldeno.diandian.service.MigrateService;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import app.util.ApiRepository;
import callback.HttpCallback2;
import request.HttpRequest;
import session.UserSession;
import testsupport.LocalApp;

/** Login and account jobs against the local server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /**
     * Builds LoginActivity through the whole create, start and resume sequence.
     */
    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static String next() {
        // Takes the next activity start recorded by LocalApp; null means no activity was started.
        Intent intent = LocalApp.nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The user as the server has it now, through the app's own user/info call. */
    private static UserInfo serverUser() {
        AtomicReference<UserInfo> info = new AtomicReference<>();
        // refreshUserInfo hands the fetched user to info::set, and the wait ends once it has.
        new ApiRepository().refreshUserInfo(null, info::set);
        LocalApp.waitUntil(() -> info.get() != null);
        return info.get();
    }

    /** The visible view in the latest dialog with this id (and text, if given). */
    private static View inDialog(int id, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pending work is settled before the search so that a dialog opened by the previous click
        // is in place.
        LocalApp.settle();
        return find(dialog.getWindow().getDecorView(), id, text);
    }

    /**
     * Depth-first search that returns the first match in child order, or null if there is none;
     * when text is given, the matching view is cast to TextView, so text only suits TextView ids.
     */
    private static View find(View view, int id, String text) {
        if (view.getId() == id && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void smsLoginWithInviteCodeLandsOnMainAndRewardsTheInviter() {
        // The inviter logs in first so that its invite code and its currency can be read.
        LocalApp.logIn("13800000041");
        UserInfo inviter = UserSession.getUserInfo();
        LoginActivity login = loginScreen();

        // The invite code is typed into its dialog and must then show on the login screen.
        login.binding.inviteCodeText.performClick();
        ((EditText) inDialog(R.id.et_input_invite_code, null)).setText(inviter.getInviteCode());
        inDialog(R.id.tvConfirm, null).performClick();
        assertEquals(inviter.getInviteCode(), login.binding.phoneInviteCodeText.getText().toString());
        // enterCode signs in a second, new phone number through the login screen.
        LocalApp.enterCode(login, "13800000042");

        assertEquals(MainActivity.class.getName(), next());
        // The new session belongs to a different account, and the server agrees on its id.
        assertNotEquals(inviter.getId(), UserSession.getUserId());
        assertEquals(UserSession.getUserId(), serverUser().getId());
        // Signing the inviter in again reloads its info, and getCurrencyPro must have grown.
        LocalApp.logIn("13800000041");
        assertTrue(UserSession.getUserInfo().getCurrencyPro() > inviter.getCurrencyPro());
    }

    @Test
    public void loginScreenSaysWhatIsMissingAndThatOtherSignInsAreUnavailable() {
        LoginActivity login = loginScreen();
        // Each step clears the previous complaint so that the next one shows: first the unticked
        // agreement, then a ten-digit phone, then no code, then no phone.
        login.binding.getCodeView.performClick();
        assertEquals(login.getString(R.string.need_access_protocol), ShadowToast.getTextOfLatestToast());

        login.binding.agreeImage.performClick();
        login.binding.phoneLayout.performClick();
        login.binding.phoneEdit.setText("1380000004");
        login.binding.getCodeView.performClick();
        assertEquals(login.getString(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast());
        // No SMS code reaches the server for the rejected number.
        assertNull(LocalApp.server().smsCode("1380000004"));
        login.binding.phoneEdit.setText("13800000043");
        login.binding.loginPhoneText.performClick();
        assertEquals(login.getString(R.string.please_input_code), ShadowToast.getTextOfLatestToast());
        login.binding.phoneEdit.setText("");
        login.binding.loginPhoneText.performClick();
        assertEquals(login.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());

        login.binding.wxLayout.performClick();
        // settle lets the WeChat click's toast come through.
        LocalApp.settle();
        assertEquals("暂不支持第三方登录，请使用手机号登录", ShadowToast.getTextOfLatestToast());
        login.binding.oneLoginText.performClick();
        assertEquals(login.getString(R.string.unrecognized_phone_number), ShadowToast.getTextOfLatestToast());
        // None of these taps started an activity.
        assertNull(next());
    }

    @Test
    public void legacyAccountIsMigratedBeforeEnteringTheApp() {
        LocalApp.logIn("13800000044");
        JsonObject mg = LocalApp.server().config().getAsJsonObject("mg");
        // Raises mg.max_user_id on the server for this test; the finally block sets it back to 0.
        mg.addProperty("max_user_id", 1_000_000);
        try {
            MMKV.mmkvWithID("SETTING").putBoolean("SHOW_PERMISSION_PAGE_v2", true).putInt("OPEN_APP_COUNT", 1);
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The splash shows a dialog with ivActivatedData, and tapping it starts the migration.
            LocalApp.waitUntil(() -> inDialog(R.id.ivActivatedData, null) != null);
            inDialog(R.id.ivActivatedData, null).performClick();

            // Robolectric only records started services, so the test builds MigrateService from
            // that intent and runs its start command itself.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(MigrateService.class.getName(), service.getComponent().getClassName());
            ServiceController<MigrateService> polling = Robolectric.buildService(MigrateService.class, service).create().startCommand(0, 1);
            // The dialog's tvMigrateState text reads 数据迁移完成 when migration ends, and the service
            // must then have been stopped.
            LocalApp.waitUntil(() -> "数据迁移完成".equals(((TextView) inDialog(R.id.tvMigrateState, null)).getText().toString()));
            Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
            assertEquals(MigrateService.class.getName(), stopped.getComponent().getClassName());
            polling.destroy();
            // tvEnterApp then leads to MainActivity.
            inDialog(R.id.tvEnterApp, null).performClick();

            assertEquals(MainActivity.class.getName(), next());
        } finally {
            mg.addProperty("max_user_id", 0);
        }
        // logging out ends the migrated account's token: the next account acts as itself
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.loginOutText.performClick();
        inDialog(R.id.tv_confirm_sure, null).performClick();
        // Logout lands on LoginActivity, and the next account gets its own id back from the
        // server.
        assertEquals(LoginActivity.class.getName(), next());
        LocalApp.logIn("13800000053");
        assertEquals(UserSession.getUserId(), serverUser().getId());
    }

    @Test
    public void mainScreenRefreshesTheCachedProfile() {
        LocalApp.logIn("13800000045");
        UserInfo me = UserSession.getUserInfo();
        boolean[] saved = new boolean[1];
        // Changes only the nickname on the server, keeping the avatar and sex and sending an empty
        // frame; the cached session profile still has the old name.
        new HttpRequest(null).api(new EditUserInfoApi().setNickname("换了名字").setAvatar(me.getAvatar()).setSex(me.getSex())
                .setAvatarFrame("")).request(new HttpCallback2<Object>() {
                    @Override
                    public void onSucceed(Object result) {
                        saved[0] = true;
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
        LocalApp.waitUntil(() -> saved[0]);

        // Starting MainActivity must refresh the cached profile until it shows the new name.
        Robolectric.buildActivity(MainActivity.class).setup();
        LocalApp.waitUntil(() -> "换了名字".equals(UserSession.getUserInfo().getNickname()));
    }

    @Test
    public void editProfileSavesNicknameAndSexOnTheServer() {
        LocalApp.logIn("13800000046");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();

        edit.binding.rlNiceName.performClick();
        ((EditText) inDialog(R.id.tv_input_message, null)).setText("小点");
        inDialog(R.id.tv_ui_confirm, null).performClick();
        edit.binding.rlSex.performClick();
        ((View) inDialog(R.id.tv_select_text, "男").getParent()).performClick();
        assertEquals("男", edit.binding.tvUserSex.getText().toString());
        edit.binding.tvSave.performClick();
        LocalApp.waitUntil(edit::isFinishing);

        UserInfo server = serverUser();
        assertEquals("小点", server.getNickname());
        // The server stores sex as 1 for the 男 choice.
        assertEquals(1, server.getSex());
    }

    @Test
    public void newAvatarIsUploadedToTheObjectStoreAndSaved() throws Exception {
        LocalApp.logIn("13800000052");
        // Media and camera permissions are granted before the editor opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG in the cache dir is the picture to upload; its bytes are kept for
        // comparison.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        Files.write(picture.toPath(), png.toByteArray());
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();

        edit.binding.rlUserAvatar.performClick();
        // the picker's answer: one picture
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // The picker's result callback is called directly with one LocalMedia that points at that
        // file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        edit.binding.tvSave.performClick();
        LocalApp.waitUntil(edit::isFinishing);

        String avatar = serverUser().getAvatar();
        // The stored avatar URL is the object store prefix plus a key, and the key must start with
        // upload/3/ and the user id.
        String key = avatar.substring("http://oss.example/".length());
        assertTrue(key.startsWith("upload/3/" + UserSession.getUserId() + "/"));
        // The local server serves that key, and its bytes must equal the uploaded PNG.
        try (InputStream in = new URL(LocalApp.server().baseUrl() + key).openStream()) {
            assertArrayEquals(png.toByteArray(), in.readAllBytes());
        }
        // the profile loads the new avatar from its saved URL (Glide keeps the view's request in this tag)
        ImageView shown = (ImageView) ((ViewGroup) Robolectric.buildActivity(MineActivityV2.class).setup().get()
                .binding.frameAvatarView).getChildAt(0);
        // A new MineActivityV2 must load it: Glide's request on the view names the saved URL as
        // its model and has stopped running, and it must then be complete.
        LocalApp.waitUntil(() -> shown.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request request
                && request.toString().contains("[model=" + avatar + ",") && !request.isRunning());
        assertTrue(((Request) shown.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
    }

    @Test
    public void vipAvatarFrameStaysClosedWithoutVip() {
        LocalApp.logIn("13800000047");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        RecyclerView frames = edit.binding.rvAvatarFrame;
        // Waits until the four avatar frame rows are laid out.
        LocalApp.waitUntil(() -> frames.getChildCount() == 4);

        // Tapping the fourth frame opens a dialog instead of choosing it, so saving leaves the
        // server's frame empty.
        frames.getChildAt(3).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        edit.binding.tvSave.performClick();
        LocalApp.waitUntil(edit::isFinishing);
        assertEquals("", serverUser().getAvatarFrame());
    }

    @Test
    public void settingsUnbindAndBindThePhone() {
        LocalApp.logIn("13800000048");
        // as after a WeChat login: the phone entry shows
        MMKV.defaultMMKV().putInt("LOGIN_TYPE", 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Both bind labels come from the server: the phone is bound and WeChat is not.
        LocalApp.waitUntil(() -> "已绑定".equals(settings.binding.phoneBindText.getText().toString()));
        assertEquals("未绑定", settings.binding.wechatBindText.getText().toString());

        settings.binding.layoutPhoneBind.performClick();
        // Unbinding needs a confirm, after which the label reads 未绑定.
        inDialog(R.id.tv_confirm_sure, null).performClick();
        LocalApp.waitUntil(() -> "未绑定".equals(settings.binding.phoneBindText.getText().toString()));
        settings.binding.layoutPhoneBind.performClick();
        ((EditText) inDialog(R.id.etPhone, null)).setText("13800000049");
        inDialog(R.id.tvGetCode, null).performClick();
        // To bind a new phone, the code is read off the local server once sent, and the confirm
        // button becomes enabled after the code is entered.
        LocalApp.waitUntil(() -> LocalApp.server().smsCode("13800000049") != null);
        ((EditText) inDialog(R.id.etCode, null)).setText(LocalApp.server().smsCode("13800000049"));
        LocalApp.waitUntil(() -> inDialog(R.id.tv_bind_confirm, null).isEnabled());
        inDialog(R.id.tv_bind_confirm, null).performClick();
        LocalApp.waitUntil(() -> "已绑定".equals(settings.binding.phoneBindText.getText().toString()));

        // A new SettingActivity also shows the phone as bound.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        LocalApp.waitUntil(() -> "已绑定".equals(again.binding.phoneBindText.getText().toString()));
        // WeChat binding gives the same unsupported toast as WeChat login.
        settings.binding.layoutWechatBind.performClick();
        LocalApp.settle();
        assertEquals("暂不支持第三方登录，请使用手机号登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutWipesTheUserButKeepsTheWidgets() {
        LocalApp.logIn("13800000050");
        // A widget record in SMALL_WIDGET_ID must survive logout.
        String widgets = "{\"7\":{\"appWidgetId\":7,\"widget_id\":1,\"type\":-1}}";
        MMKV.defaultMMKV().encode("SMALL_WIDGET_ID", widgets);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.binding.loginOutText.performClick();
        inDialog(R.id.tv_confirm_sure, null).performClick();

        Intent login = LocalApp.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        // The session id is 0 and the token is gone, while the widget record is kept.
        assertEquals(0, UserSession.getUserId());
        assertEquals("", MMKV.defaultMMKV().decodeString("USER_TOKEN", ""));
        assertTrue(MMKV.defaultMMKV().decodeString("SMALL_WIDGET_ID", "").contains("\"widget_id\":1"));
    }

    @Test
    public void deletingTheAccountForgetsItOnTheServer() {
        LocalApp.logIn("13800000051");
        // The id is kept to compare with after the same phone signs in again.
        int id = UserSession.getUserId();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.binding.deleteUserItem.performClick();
        inDialog(R.id.tv_confirm_sure, null).performClick();

        assertEquals(LoginActivity.class.getName(), next());
        assertEquals(0, UserSession.getUserId());
        LocalApp.logIn("13800000051");
        // The same phone gets a new id, so the server no longer has the old account.
        assertNotEquals(id, UserSession.getUserId());
    }
}
