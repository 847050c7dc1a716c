/*
 * Covers the small-fish screens reached from the mine page: daily and newcomer tasks that award
 * fish, exchanging fish for the other currency, and the two record lists. fishFromMine starts the
 * local server, opens the mine page for a phone number and then the fish reward pager. It also
 * keeps the mine page in a field, which the exchange test later reuses to open the VIP screen.
 * Balances are read from the server through ApiRepository.refreshUserInfo, not from the screens.
 */
package jobs.vipsettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.user.TaskCenterApi;
import com.peldeno.diandian.ui.activity.user.FishAwardRecordActivity;
import com.peldeno.diandian.ui.activity.user.FishProRecordActivity;
import com.peldeno.diandian.ui.activity.user.FishRewardActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.fragment.task.EveryDayTaskFragment;
import com.peldeno.diandian.ui.fragment.task.ExchangeFishFragment;
import com.peldeno.diandian.ui.fragment.task.NewUserTaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.ApiRepository;
import testsupport.LocalApp;
import testsupport.Taps;

/** Fish jobs: small-fish tasks, exchanging fish, and the two currency ledgers. */
@RunWith(RobolectricTestRunner.class)
public class FishJobsTest {

    private MineActivityV2 mine;

    private FishRewardActivity fishFromMine(String phone) {
        LocalApp.server();
        // Kept in the field so that a test can return to this mine page after leaving it.
        mine = Run.mine(phone);
        Taps.click(mine.binding.tvFishNum);
        FishRewardActivity fish = Taps.opened(mine, FishRewardActivity.class);
        // The pager adapter is set once the reward screen has loaded, after which page() can
        // return its fragments.
        LocalApp.waitUntil(() -> fish.binding.viewPager.getAdapter() != null);
        return fish;
    }

    private static Object page(FishRewardActivity fish, int index) {
        // Returns the fragment at a pager index, as the tests use them: 0 daily tasks, 1 newcomer
        // tasks, 2 exchange.
        return ((FragmentPagerAdapter) fish.binding.viewPager.getAdapter()).getItem(index);
    }

    /** The user's currencies as user/info reports them now. */
    private static UserInfo onServer(FishRewardActivity activity) {
        // The one-element array lets the callback lambda store its result; the wait holds until
        // the callback has run.
        UserInfo[] info = new UserInfo[1];
        new ApiRepository().refreshUserInfo(activity, u -> info[0] = u);
        LocalApp.waitUntil(() -> info[0] != null);
        return info[0];
    }

    /**
     * Taps the status control of the first task with the given type, and fails the test if the
     * list has no such type.
     */
    private static void tapTask(BaseQuickAdapter<TaskCenterApi.TaskBean, ?> adapter,
            androidx.recyclerview.widget.RecyclerView list, int type) {
        List<TaskCenterApi.TaskBean> tasks = adapter.getData();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getType() == type) {
                Taps.click(Taps.row(list, i).findViewById(R.id.tv_status));
                return;
            }
        }
        throw new AssertionError("no task " + type);
    }

    /**
     * Returns -1 when the type is absent, which never matches the counts the tests wait for.
     */
    private static int yetNum(BaseQuickAdapter<TaskCenterApi.TaskBean, ?> adapter, int type) {
        for (TaskCenterApi.TaskBean t : adapter.getData()) {
            if (t.getType() == type) return t.getYetNum();
        }
        return -1;
    }

    @Test
    public void tasks_rewardedVideoAndRateApp_awardFishOnTheServer_videoThenCoolsDown() {
        FishRewardActivity fish = fishFromMine("13800002001");
        EveryDayTaskFragment daily = (EveryDayTaskFragment) page(fish, 0);
        LocalApp.waitUntil(() -> daily.adapter != null);
        tapTask(daily.adapter, daily.recyclerView, 10);
        LocalApp.waitUntil(() -> yetNum(daily.adapter, 10) == 1);
        // After one completion of type 10, the server balance is 105.
        assertEquals(105, onServer(fish).getCurrency());

        // Tapping the same task again is refused with a toast instead of awarding more fish.
        tapTask(daily.adapter, daily.recyclerView, 10);
        assertEquals("稍后再来哦~", ShadowToast.getTextOfLatestToast());

        // Selects the newcomer tab so that its fragment gets its views and adapter.
        Taps.click(fish.binding.newUserTaskText);
        NewUserTaskFragment newcomer = (NewUserTaskFragment) page(fish, 1);
        LocalApp.waitUntil(() -> newcomer.adapter != null);
        tapTask(newcomer.adapter, newcomer.recyclerView, 11);
        // Task 11 starts an intent whose URI scheme is "market"; completing it raises the balance
        // to 125.
        Intent store = shadowOf(fish).getNextStartedActivity();
        assertEquals("market", store.getData().getScheme());
        LocalApp.waitUntil(() -> yetNum(newcomer.adapter, 11) == 1);
        assertEquals(125, onServer(fish).getCurrency());
    }

    @Test
    public void exchange_fishForADiamond_thenShortOfFish_andBothLedgersShowIt() {
        FishRewardActivity fish = fishFromMine("13800002002");
        Taps.click(fish.binding.exchangeFishText);
        ExchangeFishFragment exchange = (ExchangeFishFragment) page(fish, 2);
        androidx.recyclerview.widget.RecyclerView cash = exchange.getView().findViewById(R.id.rvCash);
        // Checks that row 1 is the type-1 offer before buying it.
        assertEquals(1, exchange.cashAdapter.getItem(1).getType());
        Taps.click(Taps.row(cash, 1).findViewById(R.id.ivCash));
        LocalApp.waitUntil(() -> "兑换钻石成功".equals(ShadowToast.getTextOfLatestToast()));
        UserInfo after = onServer(fish);
        // The exchange spends the whole fish balance and adds one to currencyPro.
        assertEquals(0, after.getCurrency());
        assertEquals(1, after.getCurrencyPro());

        // A second attempt with no fish left is refused, and currencyPro stays at 1.
        Taps.click(Taps.row(cash, 1).findViewById(R.id.ivCash));
        LocalApp.waitUntil(() -> "小鱼干不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, onServer(fish).getCurrencyPro());

        Taps.click(fish.binding.fishRecordText);
        FishAwardRecordActivity fishLedger = Taps.opened(fish, FishAwardRecordActivity.class);
        LocalApp.waitUntil(() -> fishLedger.adapter.getItemCount() > 0);
        assertEquals("兑换钻石", fishLedger.adapter.getItem(0).getTitle());

        Taps.click(mine.binding.tvFishProNum);
        VipActivity vip = Taps.opened(mine, VipActivity.class);
        // VIP fragment 1 holds the entry to the currencyPro record list.
        Taps.click(vip.fragments.get(1).getView().findViewById(R.id.ivFishProRecord));
        FishProRecordActivity diamondLedger = Taps.opened(vip, FishProRecordActivity.class);
        LocalApp.waitUntil(() -> diamondLedger.adapter.getItemCount() > 0);
        assertEquals("小鱼干兑换", diamondLedger.adapter.getItem(0).getTitle());
        // There is only one entry, so the refused exchange wrote no record.
        assertEquals(1, diamondLedger.adapter.getItemCount());
    }
}
