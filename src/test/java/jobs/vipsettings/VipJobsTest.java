/*
 * Covers the purchase screens: the VIP and diamond tabs, the trial offer and sale popup on home,
 * the auto-renew page, and the dialogs that gate features behind VIP. Each test starts the app
 * through Run, so the cached config is cleared and any server config change made first is what the
 * app reads. Payments reach the local server, and the test checks the failure toast plus the
 * user/info answer, which stays non-VIP. Tests that change the shared config restore it in a
 * finally block.
 */
package jobs.vipsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;
import com.peldeno.diandian.ui.activity.vip.SubscriptionActivity;
import com.peldeno.diandian.ui.activity.vip.TryoutActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.peldeno.diandian.ui.fragment.vip.VipFragment;
import com.peldeno.diandian.ui.fragment.vip.VirtualFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.util.ApiRepository;
import session.UserSession;
import testsupport.LocalApp;
import testsupport.Taps;

/** VIP jobs: the VIP page, diamonds, the trial offer, the sale popup, auto-renew; the upsell gates. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {

    /**
     * Opens the VIP screen from the mine tab. diamonds picks the entry point: the diamond count
     * row lands on the diamond tab, the VIP row on the VIP tab.
     */
    private static VipActivity vipFromMine(String phone, boolean diamonds) {
        LocalApp.server();
        MainActivity main = Run.main(phone);
        Taps.click(main.binding.imgMineTab);
        MineActivityV2 mine = Taps.opened(main, MineActivityV2.class);
        Taps.click(diamonds ? mine.binding.tvFishProNum : mine.binding.rlVip);
        return Taps.opened(mine, VipActivity.class);
    }

    /** The user's VIP state as user/info reports it now. */
    private static boolean vipOnServer(VipActivity activity) {
        // A one-element array lets the callback lambda set a flag the wait can poll, because a
        // local captured by a lambda must be effectively final.
        boolean[] done = new boolean[1];
        new ApiRepository().refreshUserInfo(activity, info -> done[0] = true);
        LocalApp.waitUntil(() -> done[0]);
        // Read only after the refresh callback fired, so it reflects the fresh user/info answer
        // rather than the VIP state cached at login.
        return UserSession.isVipActive();
    }

    @Test
    public void buyVip_packagesAndRightsShow_orderIsCreatedButPaymentAnswersUnpaid() {
        VipActivity vip = vipFromMine("13800001001", false);
        VipFragment page = (VipFragment) vip.fragments.get(0);
        // Packages load asynchronously; the three rows must be present before the first title is
        // read.
        LocalApp.waitUntil(() -> page.packageAdapter.getItemCount() == 3);
        assertEquals("月卡", page.packageAdapter.getItem(0).getTitle());
        assertEquals(3, page.rightsAdapter.getItemCount());

        // Tapping a right opens a dialog whose content field holds that right's description.
        Taps.click(Taps.row(page.rightsRecycler, 0));
        TextView right = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("习惯数量不限", right.getText().toString());

        // An order is created, but the local payment answers unpaid: the failure toast appears and
        // the server still reports no VIP.
        Taps.click(vip.binding.tvBuyNow);
        LocalApp.waitUntil(() -> "支付失败,请重试哦".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vipOnServer(vip));
        assertEquals(View.INVISIBLE, vip.binding.imgVipTag.getVisibility());
    }

    @Test
    public void buyVip_afterTheScreenIsRecreated_theShownPageStillSelectsAPackage() {
        vipFromMine("13800001007", false);
        // Recreates the VIP screen through Taps.last and takes the new instance with get().
        Taps.last.recreate();
        VipActivity vip = (VipActivity) Taps.last.get();
        // Looks the page up in the fragment manager under tag f0 and reads the instance the
        // manager holds after recreation.
        VipFragment page = (VipFragment) vip.getSupportFragmentManager().findFragmentByTag("f0");
        LocalApp.waitUntil(() -> page.packageAdapter.getItemCount() == 3);

        // The buy tap must still reach the payment step, shown by the same failure toast, so a
        // package is selected on the recreated page.
        Taps.click(vip.binding.tvBuyNow);
        LocalApp.waitUntil(() -> "支付失败,请重试哦".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyDiamonds_tabListsCurrencyPackages_paymentStaysUnpaid() {
        VipActivity vip = vipFromMine("13800001002", true);
        // Entering through the diamond count selects tab index 1, the diamond page.
        assertEquals(1, vip.tabIndex);
        VirtualFragment page = (VirtualFragment) vip.fragments.get(1);
        LocalApp.waitUntil(() -> page.adapter.getItemCount() == 2);
        assertEquals("60钻石", page.adapter.getItem(0).getTitle());
        // A new user shows a diamond balance of "0".
        assertEquals("0", page.proNumView.getText().toString());

        Taps.click(vip.binding.tvBuyNow);
        LocalApp.waitUntil(() -> "支付失败,请重试哦".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vipOnServer(vip));
    }

    @Test
    public void trialOffer_opensFromHome_confirmsThroughDialog_thenWaitsOutItsInterval() {
        LocalApp.server();
        MainActivity main = Run.main("13800001003");
        // With the trial meal in config, the guide flow opens the trial offer screen.
        main.checkGuideFlow();
        TryoutActivity trial = Taps.opened(main, TryoutActivity.class);
        // The offered item loads asynchronously; the button label is only valid once vipItem is
        // set.
        LocalApp.waitUntil(() -> trial.vipItem != null);
        assertEquals("连续包月", trial.binding.tvVipBuy.getText().toString());

        // Buying before the agreement box is ticked shows the agreement tip instead of a dialog.
        Taps.click(trial.binding.tvVipBuy);
        assertEquals(trial.getString(R.string.click_agreement_tip), ShadowToast.getTextOfLatestToast());

        trial.binding.tvAgreement.setChecked(true);
        Taps.click(trial.binding.tvVipBuy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View pay = dialog.findViewById(R.id.btn_pay);
        Taps.click(pay);
        // Advances the main looper by four seconds; the pay button must be enabled again before
        // the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(pay.isEnabled());
        Taps.click(pay);
        // The dialog closes after the second pay tap, yet the session stays non-VIP because
        // payment answers unpaid.
        LocalApp.waitUntil(() -> !trial.isDialogShowing());
        assertFalse(UserSession.isVipActive());

        // Leaving the offer starts its interval (config promotion_interval, one day).
        Taps.last.pause();
        main.checkGuideFlow();
        // Inside the interval the guide flow starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        MMKV cache = MMKV.mmkvWithID("APP_CACHE");
        // Moves the stored close time back by 86_401_000 ms, which is 86_400_000 ms (one day) plus
        // 1_000 ms. The interval has then passed, so the next guide flow opens the offer again.
        // With no stored time the fallback is 0.
        cache.putLong("VIP_SALE_PROMOTE_CLOSE_TIME", cache.getLong("VIP_SALE_PROMOTE_CLOSE_TIME", 0) - 86_401_000L);
        main.checkGuideFlow();
        assertEquals(TryoutActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void salePopup_withoutTrial_showsPromotionPrice_andOpensPromotionPackages() {
        JsonObject meal = LocalApp.server().config().getAsJsonObject("meal");
        // A subscribe meal id of 0 turns the trial off, so the guide flow shows the sale popup
        // instead.
        meal.addProperty("subscribe_meal_id", 0);
        try {
            MainActivity main = Run.main("13800001004");
            main.checkGuideFlow();
            Dialog popup = ShadowDialog.getLatestDialog();
            TextView price = popup.findViewById(R.id.tvPriceDesc);
            // The price text fills in asynchronously; the test waits for its prefix, then checks
            // that it includes 48.
            LocalApp.waitUntil(() -> price.getText().toString().startsWith("超值价格"));
            assertTrue(price.getText().toString().contains("48"));

            Taps.click(popup.findViewById(R.id.ivSalePromote));
            VipActivity vip = Taps.opened(main, VipActivity.class);
            // The popup opens the VIP screen in promotion mode, which lists only the single
            // promotion package.
            assertTrue(vip.promotion);
            VipFragment page = (VipFragment) vip.fragments.get(0);
            LocalApp.waitUntil(() -> page.packageAdapter.getItemCount() == 1);
            assertEquals("限时年卡", page.packageAdapter.getItem(0).getTitle());
        } finally {
            // Restores the trial meal id even if an assertion fails.
            meal.addProperty("subscribe_meal_id", 3);
        }
    }

    @Test
    public void autoRenew_withNoSubscriptionShowsTheEmptyState() {
        VipActivity vip = vipFromMine("13800001005", false);
        Taps.click(vip.binding.tvAutoManage);
        SubscriptionActivity sub = Taps.opened(vip, SubscriptionActivity.class);
        LocalApp.waitUntil(() -> sub.subscribeData != null);
        // An id of 0 means no subscription: the empty-state block is shown and the subscription
        // block is hidden.
        assertEquals(0, sub.subscribeData.getId());
        assertEquals(View.VISIBLE, sub.binding.clNoSub.getVisibility());
        assertEquals(View.GONE, sub.binding.clSub.getVisibility());
    }

    @Test
    public void everyUpsellGate_showsItsOwnTip_andLeadsToTheVipPage() {
        LocalApp.server();
        MainActivity main = Run.main("13800001006");
        Set<String> tips = new HashSet<>();
        // Gate codes passed to BuyVipDialog.show, including 99.
        int[] gates = {1, 3, 4, 5, 7, 8, 10, 11, 12, 13, 14, 99};
        for (int gate : gates) {
            BuyVipDialog.show(main, gate);
            Dialog dialog = ShadowDialog.getLatestDialog();
            tips.add(((TextView) dialog.findViewById(R.id.tvDes)).getText().toString());
            Taps.click(dialog.findViewById(R.id.tvBuyNow));
            // The buy tap must dismiss the dialog as well as start the VIP screen.
            assertFalse(dialog.isShowing());
            // getNextStartedActivity removes the intent it returns, so each iteration reads only
            // the intent started by its own tap.
            assertEquals(VipActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The set drops repeated texts, so matching the gate count proves that every gate showed a
        // different tip.
        assertEquals(gates.length, tips.size());
    }
}
