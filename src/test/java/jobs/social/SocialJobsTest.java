/*
 * Runs the social features end to end under Robolectric, switching accounts with logIn so that one
 * user's action can be checked from another user's screens and on the local server. The helpers
 * send, post, circleUser and logs call the server through the app's own HttpRequest with a
 * callback, then block in waitUntil until that callback has stored its result; any onFail throws
 * an AssertionError. Screens are built directly with Robolectric.buildActivity, and friendPage
 * returns only after the visited user's profile has loaded. Each test uses its own phone numbers,
 * and as returns the UserInfo whose id later calls need.
 */
package jobs.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.LocalApp.logIn;
import static testsupport.LocalApp.waitUntil;
import static testsupport.Taps.click;
import static testsupport.Taps.clickRow;
import static testsupport.Taps.dialog;
import static testsupport.Taps.indexOf;
import static testsupport.Taps.opened;
import static testsupport.Taps.pass;
import static testsupport.Taps.row;
import static testsupport.Taps.started;
import static testsupport.Taps.text;
import static testsupport.Taps.toast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.circle.ConfigSetApi;
import com.peldeno.diandian.http.api.circle.CircleLogListApi;
import com.peldeno.diandian.http.api.circle.SocialUserInfoApi;
import com.peldeno.diandian.http.api.circle.bean.LogListData;
import com.peldeno.diandian.http.api.circle.bean.SocialUserBean;
import com.peldeno.diandian.http.api.circle.ReportApi;
import com.peldeno.diandian.http.api.habit.AddTargetApi;
import com.peldeno.diandian.http.api.habit.TargetListApi;
import com.google.gson.JsonObject;
import com.peldeno.diandian.http.api.log.UserLogCreateApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.habit.EditDiaryActivity;
import com.peldeno.diandian.ui.adapter.social.OperateMenuAdapter;
import com.peldeno.diandian.ui.activity.setting.PrivacySettingActivity;
import com.peldeno.diandian.ui.activity.social.SocialActivity;
import com.peldeno.diandian.ui.activity.social.home.FansListActivity;
import com.peldeno.diandian.ui.activity.social.home.FocusListActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageBaseActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;
import com.peldeno.diandian.ui.activity.social.message.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import callback.HttpCallback2;
import request.ApiRequest;
import request.HttpRequest;
import session.UserSession;

/** Social jobs from their screens, checked on screen and on the local server. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    /**
     * Sends a request whose reply is not read and returns once onSucceed has run.
     */
    private static void send(ApiRequest api) {
        // A one-element array, because the anonymous callback can only change a final local
        // through its contents.
        boolean[] done = new boolean[1];
        new HttpRequest(null).api(api).request(new HttpCallback2<Object>() {
            @Override
            public void onSucceed(Object o) {
                done[0] = true;
            }

            @Override
            public void onFail(Exception e) {
                throw new AssertionError(e);
            }
        });
        waitUntil(() -> done[0]);
    }

    /** A habit diary of the signed-in user, written as WriteTargetDiaryActivity writes it. */
    private static void post(String content) {
        // The diary is tied to a habit by id, so a habit is added first, with rule type 1 on days
        // 1 to 7.
        AddTargetApi habit = new AddTargetApi();
        habit.setTitle("早起");
        habit.setRuleType(1);
        habit.setRuleDate("1,2,3,4,5,6,7");
        send(habit);
        AtomicReference<List<JsonObject>> habits = new AtomicReference<>();
        // The add call's reply is not read, so the habit's id is taken from the list of habits
        // with status 1.
        new HttpRequest(null).api(new TargetListApi().setStatus(1)).request(new HttpCallback2<HttpData<BaseEntity<JsonObject>>>() {
            @Override
            public void onSucceed(HttpData<BaseEntity<JsonObject>> data) {
                habits.set(data.getData().getList());
            }

            @Override
            public void onFail(Exception e) {
                throw new AssertionError(e);
            }
        });
        waitUntil(() -> habits.get() != null);
        // Each test calls post at most once per account, so the first listed habit is the one just
        // added; type 1 with that id as objId and the text as content writes the diary.
        send(new UserLogCreateApi().setType(1).setObjId(habits.get().get(0).get("id").getAsInt()).setContent(content));
    }

    /**
     * Reads a user's social profile from the server under the current session, to check what the
     * screens saved.
     */
    private static SocialUserBean circleUser(int id) {
        AtomicReference<SocialUserBean> user = new AtomicReference<>();
        new HttpRequest(null).api(new SocialUserInfoApi().setToUserId(id)).request(new HttpCallback2<HttpData<SocialUserBean>>() {
            @Override
            public void onSucceed(HttpData<SocialUserBean> data) {
                user.set(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                throw new AssertionError(e);
            }
        });
        waitUntil(() -> user.get() != null);
        return user.get();
    }

    /**
     * Fetches the first page, up to 20 entries, of a user's diary log from the server.
     */
    private static List<LogListData> logs(int userId) {
        AtomicReference<List<LogListData>> list = new AtomicReference<>();
        CircleLogListApi api = new CircleLogListApi();
        api.setToUserId(userId);
        new HttpRequest(null).api(api.setPageSize(20).setPage(1)).request(new HttpCallback2<HttpData<BaseEntity<LogListData>>>() {
            @Override
            public void onSucceed(HttpData<BaseEntity<LogListData>> data) {
                list.set(data.getData().getList());
            }

            @Override
            public void onFail(Exception e) {
                throw new AssertionError(e);
            }
        });
        waitUntil(() -> list.get() != null);
        return list.get();
    }

    /** Logs in through LoginActivity and returns who that is. */
    private static UserInfo as(String phone) {
        logIn(phone);
        return UserSession.getUserInfo();
    }

    private static int userId(UserInfo u) {
        return u.getId();
    }

    /**
     * Fills the et_send box of the latest dialog and taps iv_send; used for the signature,
     * comments and replies, including an empty text.
     */
    private static void sendText(String text) {
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_send)).setText(text);
        click(d.findViewById(R.id.iv_send));
    }

    /**
     * Opens a friend's home page with the friendUserId extra and returns once socialUserInfo has
     * loaded.
     */
    private static HomePageFriendActivity friendPage(int id) {
        HomePageFriendActivity page = Robolectric.buildActivity(HomePageFriendActivity.class,
                new Intent().putExtra("friendUserId", id)).setup().get();
        waitUntil(() -> page.socialUserInfo != null);
        return page;
    }

    /**
     * Waits for exactly n diary rows, then calls pass for one second before the caller taps into
     * them.
     */
    private static void waitForLogs(HomePageBaseActivity page, int n) {
        waitUntil(() -> page.logAdapter.getData().size() == n);
        pass(Duration.ofSeconds(1));
    }

    /** My home page shows my diary; I set my signature and delete the diary. */
    @Test
    public void myHomePageSignatureAndOwnPost() {
        UserInfo me = as("13600000201");
        post("今天六点起床");
        HomePageMeActivity page = Robolectric.buildActivity(HomePageMeActivity.class).setup().get();
        // The page fetches both the diary list and the profile, and both must be in before any
        // tap.
        waitForLogs(page, 1);
        waitUntil(() -> page.socialUserInfo != null);

        // Tapping the signature opens an input dialog that sendText fills and sends.
        click(page.binding.userSignature);
        sendText("每天进步一点");
        waitUntil(() -> "每天进步一点".contentEquals(page.binding.userSignature.getText()));
        // The server copy of the signature must match what the page shows.
        assertEquals("每天进步一点", circleUser(userId(me)).getSocialUserInfo().getSignature());

        RecyclerView list = page.binding.homepageList;
        clickRow(list, 0);
        // iv_report on the row is the more button that opens the operate menu dialog.
        View more = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_report);
        click(more);
        // The row to tap is located by menu type in the adapter data rather than by a fixed
        // position; type 1 is expected to start EditDiaryActivity.
        clickRow(dialog().findViewById(R.id.rv_operate), indexOf(page.logAdapter.moreDialog.menuAdapter.getData(), m -> m.getMenuType() == 1));
        Intent editor = started(page, EditDiaryActivity.class);
        assertEquals("今天六点起床", editor.getStringExtra("content"));
        // The diary was posted without pictures, so the file list passed to the editor is empty.
        assertTrue(editor.getStringArrayListExtra("fileUrlList").isEmpty());
        click(more);
        // Menu type 2 removes the diary from the page and, as checked next, from the server.
        clickRow(dialog().findViewById(R.id.rv_operate), indexOf(page.logAdapter.moreDialog.menuAdapter.getData(), m -> m.getMenuType() == 2));
        waitUntil(() -> page.logAdapter.getData().isEmpty());
        assertTrue(logs(userId(me)).isEmpty());
    }

    /** B follows A from A's page; A sees the badge, the message and follows back. */
    @Test
    public void followShowsInListsBadgeAndMessages() {
        UserInfo a = as("13600000202");
        UserInfo b = as("13600000203");
        // b is signed in and visits a's page.
        HomePageFriendActivity page = friendPage(userId(a));
        click(page.binding.leftText);
        // The follow button's text switching to 取消关注 marks the follow as done.
        waitUntil(() -> "取消关注".contentEquals(page.binding.leftText.getText()));
        click(page.binding.fansCount);
        FansListActivity fans = opened(page, FansListActivity.class);
        waitUntil(() -> fans.adapter.getData().size() == 1);
        // a's fans list holds b as its only entry.
        assertEquals(userId(b), fans.adapter.getItem(0).getUserId());

        logIn("13600000202");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back as a, the main screen's social badge counts the one new message.
        waitUntil(() -> home.binding.socialMsg.getVisibility() == View.VISIBLE);
        assertEquals("1", home.binding.socialMsg.getText().toString());
        click(home.binding.imgSocialTab);
        SocialActivity island = opened(home, SocialActivity.class);
        assertEquals(View.VISIBLE, island.binding.msgNumberText.getVisibility());
        click(island.binding.imgMsg);
        MessageListActivity messages = opened(island, MessageListActivity.class);
        waitUntil(() -> messages.messageAdapter.getData().size() == 1);
        clickRow(messages.binding.rvMsg, 0);
        // tv_right in a follow message row is the follow-back button, labelled 回关 until tapped.
        TextView followBack = messages.binding.rvMsg.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_right);
        assertEquals("回关", followBack.getText().toString());
        click(followBack);
        waitUntil(() -> "取消关注".contentEquals(followBack.getText()));
        // From a's session, b's profile reports getIsToFans 1 after the follow back.
        assertEquals(1, circleUser(userId(b)).getIsToFans());

        HomePageMeActivity mine = Robolectric.buildActivity(HomePageMeActivity.class).setup().get();
        click(mine.binding.focusCount);
        FocusListActivity following = opened(mine, FocusListActivity.class);
        // a's following list now holds b as its only entry.
        waitUntil(() -> following.adapter.getData().size() == 1);
        assertEquals(userId(b), following.adapter.getItem(0).getUserId());
    }

    /** B likes, rewards and comments A's diary (an empty comment is refused); A replies from the messages, reports and deletes the comment. */
    @Test
    public void likeCommentAndRewardAPost() {
        UserInfo a = as("13600000204");
        post("读完一本书");
        UserInfo b = as("13600000205");
        HomePageFriendActivity page = friendPage(userId(a));
        waitForLogs(page, 1);
        RecyclerView list = page.binding.homepageList;
        clickRow(list, 0);
        View item = list.findViewHolderForAdapterPosition(0).itemView;

        // Each tap waits for its own result before the next: the like count label reads 1, then
        // the gift shows its success toast.
        click(item.findViewById(R.id.tv_like_num));
        waitUntil(() -> "1".contentEquals(((TextView) item.findViewById(R.id.tv_like_num)).getText()));
        click(item.findViewById(R.id.tv_fish_num));
        waitUntil(() -> "赠送小鱼干成功".equals(toast()));

        click(item.findViewById(R.id.tv_comment));
        // pass lets the comment dialog come up before dialog() fetches it.
        pass(Duration.ofSeconds(1));
        Dialog comments = dialog();
        // tv_jump_send opens the input box; an empty text is refused with a toast before a real
        // comment is sent.
        click(comments.findViewById(R.id.tv_jump_send));
        sendText("");
        assertEquals("请输入内容", toast());
        sendText("真棒");
        waitUntil(() -> "评论成功".equals(toast()));

        // On the server, each of the three counters on a's diary reads 1.
        LogListData onServer = logs(userId(a)).get(0);
        assertEquals(1, onServer.getPraiseNum());
        assertEquals(1, onServer.getRemarkNum());
        assertEquals(1, onServer.getShareNum());

        logIn("13600000204");
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // b's three actions arrive as three messages for a.
        waitUntil(() -> messages.messageAdapter.getData().size() == 3);
        // Rows are found by item type, not by position; the type 4 row's text mentions 小鱼干 and the
        // type 3 row gets the reply.
        int gift = indexOf(messages.messageAdapter.getData(), m -> m.getItemType() == 4);
        assertTrue(text(row(messages.binding.rvMsg, gift), R.id.tv_user_content).contains("小鱼干"));
        int comment = indexOf(messages.messageAdapter.getData(), m -> m.getItemType() == 3);
        clickRow(messages.binding.rvMsg, comment);
        // tv_right on the comment message opens the reply box.
        click(messages.binding.rvMsg.findViewHolderForAdapterPosition(comment).itemView.findViewById(R.id.tv_right));
        sendText("谢谢");
        waitUntil(() -> "回复成功".equals(toast()));

        HomePageMeActivity mine = Robolectric.buildActivity(HomePageMeActivity.class).setup().get();
        waitForLogs(mine, 1);
        clickRow(mine.binding.homepageList, 0);
        click(mine.binding.homepageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment));
        pass(Duration.ofSeconds(1));
        // The comment dialog belongs to the page's log adapter, and its remark list must show one
        // item.
        RecyclerView remarks = mine.logAdapter.commentDialog.binding.remarkList;
        waitUntil(() -> remarks.getAdapter().getItemCount() == 1);
        // Menu type 0 then type 2 on the same comment: the first must toast 举报成功, the second 删除成功.
        for (int action : new int[]{0, 2}) {
            clickRow(remarks, 0);
            // A long press on the comment row opens the operate menu, whose rows are again found
            // by menu type.
            remarks.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            RecyclerView menu = dialog().findViewById(R.id.rv_operate);
            clickRow(menu, indexOf(((OperateMenuAdapter) menu.getAdapter()).getData(), m -> m.getMenuType() == action));
            waitUntil(() -> (action == 0 ? "举报成功" : "删除成功").equals(toast()));
        }
        // After the delete, the server's remark count is back to 0.
        assertEquals(0, logs(userId(a)).get(0).getRemarkNum());
    }

    /** Hiding my habit diaries hides them from friends; a reported user is closed to visits. */
    @Test
    public void privacyHidesPostsAndReportsCloseAPage() {
        UserInfo a = as("13600000206");
        post("跑步五公里");
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class,
                new Intent().putExtra("user_id", userId(a))).setup().get();
        waitUntil(() -> privacy.userInfo != null);
        // The tap on openSignLogIcon must reach the server; the wait polls it until
        // getIsHideTarget is 1.
        click(privacy.binding.openSignLogIcon);
        waitUntil(() -> circleUser(userId(a)).getSocialUserInfo().getIsHideTarget() == 1);

        logIn("13600000207");
        HomePageFriendActivity page = friendPage(userId(a));
        pass(Duration.ofSeconds(1));
        // A second user sees none of a's diaries, even though one was posted.
        assertTrue(page.logAdapter.getData().isEmpty());
        click(page.binding.reportButton);
        click(dialog().findViewById(R.id.tv_confirm_sure));
        waitUntil(() -> "举报成功".equals(toast()));
        // Two more accounts report a through ReportApi type 100, making three reports together
        // with the one from the screen.
        for (String phone : new String[]{"13600000208", "13600000209"}) {
            logIn(phone);
            send(new ReportApi().setObjId(userId(a)).setType(100));
        }
        HomePageFriendActivity closed = Robolectric.buildActivity(HomePageFriendActivity.class,
                new Intent().putExtra("friendUserId", userId(a))).setup().get();
        // Opening a's page now brings up a dialog with tv_sure, and confirming it finishes the
        // page.
        waitUntil(() -> dialog().findViewById(R.id.tv_sure) != null);
        click(dialog().findViewById(R.id.tv_sure));
        assertTrue(closed.isFinishing());
    }

    /** Contact gate: a WeChat id set on the privacy screen shows to others; without VIP three users' contacts a day, the fourth asks for VIP. */
    @Test
    public void contactViewsAreLimitedWithoutVip() {
        int[] ids = new int[4];
        for (int i = 0; i < 4; i++) {
            // Phones run from 13600000300 to 13600000303; user 0 sets the WeChat id through the
            // privacy screen, and users 1 to 3 through ConfigSetApi type 8 with wx1 to wx3.
            ids[i] = userId(as("1360000030" + i));
            if (i > 0) {
                send(new ConfigSetApi().setWx("wx" + i).setType(8));
                continue;
            }
            PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class,
                    new Intent().putExtra("user_id", ids[0])).setup().get();
            waitUntil(() -> privacy.userInfo != null);
            click(privacy.binding.wechatLayout);
            // The WeChat dialog's input and confirm views are reached through the activity's
            // weChatDialog field.
            privacy.weChatDialog.inputView.setText("wx0");
            click(privacy.weChatDialog.confirmView);
            waitUntil(() -> "wx0".contentEquals(privacy.binding.wechatBindText.getText()));
        }
        // A fifth account, for which no VIP is set up here, visits the four pages in order.
        logIn("13600000310");
        for (int i = 0; i < 4; i++) {
            HomePageFriendActivity page = friendPage(ids[i]);
            click(page.binding.rightText);
            // Pages 0 to 2 show the contact dialog with the matching id; page 3 shows the tvBuyNow
            // dialog and contactDialog stays null.
            if (i < 3) {
                waitUntil(() -> page.contactDialog != null);
                assertEquals("wx" + i, page.contactDialog.wechatText.getText().toString());
            } else {
                waitUntil(() -> dialog().findViewById(R.id.tvBuyNow) != null);
                assertEquals(null, page.contactDialog);
            }
        }
    }

    /** The island shows other users on the planet; a tap shows the brief card; search finds by nickname. */
    @Test
    public void islandUsersBrowsedAndSearched() {
        UserInfo a = as("13600000211");
        logIn("13600000212");
        SocialActivity island = Robolectric.buildActivity(SocialActivity.class).setup().get();
        // Waits until the island's user list, loaded from the server, includes a.
        waitUntil(() -> island.users.stream().anyMatch(u -> u.getId() == userId(a)));
        // The position in island.users is used as the child index in soulPlanetView, so the two
        // are expected to share order.
        int at = indexOf(island.users, u -> u.getId() == userId(a));
        click(island.binding.soulPlanetView.getChildAt(at));
        Dialog brief = dialog();
        assertEquals(a.getNickname(), ((TextView) brief.findViewById(R.id.tvUserName)).getText().toString());
        // tv_click_home on the brief card opens a's friend page.
        click(brief.findViewById(R.id.tv_click_home));
        assertEquals(userId(a), opened(island, HomePageFriendActivity.class).friendUserId);

        click(island.binding.imgFindFriend);
        Dialog search = dialog();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText(a.getNickname());
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_friend);
        // Searching a's nickname finds exactly one user.
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        keyword.setText("");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // An empty keyword is refused with a toast, and the island stays open.
        assertEquals("请输入搜索朋友ID、昵称", toast());
        assertNotNull(found);
        assertFalse(island.isFinishing());
    }
}
