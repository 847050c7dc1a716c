/*
 * Drives the dress-up screens under Robolectric against the local server. Each test logs in with
 * its own phone number, taps through the real activities and dialogs with the Taps helpers, and
 * then checks the result both on screen and on the server. serverDress and serverUser make
 * ApiRepository's callbacks blocking: the callback fills an AtomicReference, and waitUntil polls
 * until it is set. wears and has look up a dress by id and treat a null list or snapshot as not
 * wearing it.
 */
package jobs.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.LocalApp.logIn;
import static testsupport.LocalApp.waitUntil;
import static testsupport.Taps.click;
import static testsupport.Taps.clickRow;
import static testsupport.Taps.dialog;
import static testsupport.Taps.indexOf;
import static testsupport.Taps.opened;
import static testsupport.Taps.started;
import static testsupport.Taps.toast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.api.dress.bean.DressSnapshot;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.dress.FigureDressActivity;
import com.peldeno.diandian.ui.activity.dress.HouseDressActivity;
import com.peldeno.diandian.ui.activity.dress.HouseShopActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.widget.dress.DragLayoutView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.util.ApiRepository;
import session.UserSession;

/** Dress-up jobs from their callers, checked on screen and on the local server. */
@RunWith(RobolectricTestRunner.class)
public class DressJobsTest {

    /**
     * Reads the logged-in user's dress state (figure, room and background) from the server; blocks
     * until the reply arrives.
     */
    private static UserStudyClothApi.Bean serverDress() {
        AtomicReference<UserStudyClothApi.Bean> bean = new AtomicReference<>();
        new ApiRepository().fetchUserStudyCloth(null, UserSession.getUserId(), bean::set);
        waitUntil(() -> bean.get() != null);
        return bean.get();
    }

    /**
     * Reads the user's info, which includes the fish balance, from the server; blocks until the
     * reply arrives.
     */
    private static UserInfo serverUser() {
        AtomicReference<UserInfo> info = new AtomicReference<>();
        new ApiRepository().refreshUserInfo(null, info::set);
        waitUntil(() -> info.get() != null);
        return info.get();
    }

    /**
     * A null list counts as not wearing, so a screen that has not loaded yet fails the check
     * instead of throwing.
     */
    private static boolean wears(List<UserDressBean> dresses, int id) {
        return dresses != null && dresses.stream().anyMatch(d -> d.getId() == id);
    }

    /**
     * A missing snapshot counts as not wearing the dress.
     */
    private static boolean has(DressSnapshot s, int id) {
        return s != null && wears(s.getUserUserDressGoods(), id);
    }

    /** Long-press the figure at home, buy and wear long hair (30 fish); home then shows it. */
    @Test
    public void figureDressBoughtAndSavedShowsAtHome() {
        // A number no other test uses gives a fresh user with no earlier purchases.
        logIn("13700000101");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A long press on the home figure asks first; confirming that dialog is what opens
        // FigureDressActivity.
        home.binding.ivUserFigure.performLongClick();
        click(dialog().findViewById(R.id.tv_confirm_sure));
        FigureDressActivity dress = opened(home, FigureDressActivity.class);
        // The first goods list has to land before the shop tab is tapped, so that the shop's reply
        // is the last to fill the adapter.
        waitUntil(() -> !dress.goodsAdapter.getData().isEmpty());

        click(dress.binding.tabShopIcon);
        waitUntil(() -> dress.goodsAdapter.getData().stream().anyMatch(g -> g.getId() == 12));
        // The row index is looked up by id because the server decides the order of the goods.
        clickRow(dress.binding.dressGoodsList, indexOf(dress.goodsAdapter.getData(), g -> g.getId() == 12));
        // Trying a dress on changes the figure at once, before anything is saved or paid.
        assertTrue(wears(dress.binding.userFigureImage.getDresses(), 12));

        click(dress.binding.saveIcon);
        // Saving opens the pay dialog; paying finishes the dress screen once the server accepts
        // it.
        click(dialog().findViewById(R.id.ivPay));
        waitUntil(dress::isFinishing);

        assertTrue(has(serverDress().getGirlDressSnapshot(), 12));
        // 70 is the fish balance the server reports after the 30-fish hair is paid.
        assertEquals(70, serverUser().getCurrency());
        // The open home screen picks up the new dress without being rebuilt.
        waitUntil(() -> wears(home.binding.ivUserFigure.getDresses(), 12));
    }

    /** Figure dress gates: a VIP dress is not worn by a non-member, and leaving unsaved changes asks first. */
    @Test
    public void vipDressStaysOffAndUnsavedChangesAsk() {
        // With fromUser set to true the screen dresses the figure; without the extra it dresses
        // the pet, as the next test uses it.
        logIn("13700000102");
        FigureDressActivity dress = Robolectric.buildActivity(FigureDressActivity.class,
                new Intent().putExtra("fromUser", true)).setup().get();
        waitUntil(() -> !dress.goodsAdapter.getData().isEmpty());
        click(dress.binding.tabShopIcon);
        waitUntil(() -> dress.goodsAdapter.getData().stream().anyMatch(g -> g.getId() == 13));

        clickRow(dress.binding.dressGoodsList, indexOf(dress.goodsAdapter.getData(), g -> g.getId() == 13));
        // A non-member tapping the VIP dress only gets this toast.
        assertEquals("此装扮需要vip领取", toast());
        assertFalse(wears(dress.binding.userFigureImage.getDresses(), 13));

        // Trying on a free dress leaves an unsaved change behind for the back button.
        clickRow(dress.binding.dressGoodsList, indexOf(dress.goodsAdapter.getData(), g -> g.getId() == 12));
        click(dress.binding.backIcon);
        // With unsaved changes, back opens a dialog instead of finishing.
        assertFalse(dress.isFinishing());
        // Cancel in that dialog leaves without saving, as the server check below shows.
        click(dialog().findViewById(R.id.tv_confirm_cancel));
        assertTrue(dress.isFinishing());
        assertFalse(has(serverDress().getGirlDressSnapshot(), 12));
    }

    /** Leaving the figure or the pet unchanged asks nothing. */
    @Test
    public void unchangedDressLeavesWithoutAsking() {
        logIn("13700000106");
        FigureDressActivity figure = Robolectric.buildActivity(FigureDressActivity.class,
                new Intent().putExtra("fromUser", true)).setup().get();
        // Back only finishes at once when the saved clothes have loaded and nothing has changed
        // since.
        waitUntil(() -> figure.savedClothes != null && !figure.savedClothes.isEmpty());
        click(figure.binding.backIcon);
        assertTrue(figure.isFinishing());

        FigureDressActivity pet = Robolectric.buildActivity(FigureDressActivity.class).setup().get();
        // The pet screen is ready once savedAccessories is set, even if it is empty.
        waitUntil(() -> pet.savedAccessories != null);
        click(pet.binding.backIcon);
        assertTrue(pet.isFinishing());
    }

    /** Put a desk into the room, save, rename the room; home shows the desk. */
    @Test
    public void houseDecoratedAndRenamedShowsAtHome() {
        logIn("13700000103");
        HouseDressActivity house = Robolectric.buildActivity(HouseDressActivity.class).setup().get();
        // the first type's goods come first, or their reply could land after the desk list's
        waitUntil(() -> house.typeAdapter.getData().size() > 2 && house.binding.houseNameText.length() > 0
                && !house.goodsAdapter.getData().isEmpty());
        // Opens the type whose goods contain item 2031, the desk.
        clickRow(house.binding.typeList, indexOf(house.typeAdapter.getData(), t -> t.getType() == 203));
        waitUntil(() -> house.goodsAdapter.getData().stream().anyMatch(g -> g.getId() == 2031));
        clickRow(house.binding.goodsList, indexOf(house.goodsAdapter.getData(), g -> g.getId() == 2031));
        // Picking the desk places exactly one draggable item in the room.
        assertEquals(1, house.binding.zoomSubLayout.getChildCount());

        click(house.binding.houseNameText);
        Dialog name = dialog();
        ((EditText) name.findViewById(R.id.etHouseName)).setText("书房");
        // The rename dialog's confirm updates the title on screen once the change comes back.
        click(name.findViewById(R.id.ivConfirm));
        waitUntil(() -> "书房".contentEquals(house.binding.houseNameText.getText()));

        click(house.binding.saveButton);
        waitUntil(house::isFinishing);
        // After the save, both the room snapshot and the room title are on the server.
        UserStudyClothApi.Bean saved = serverDress();
        assertTrue(has(saved.getRoomDressSnapshot(), 2031));
        assertEquals("书房", saved.getRoomTitle());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> home.binding.zoomSubLayout.getChildCount() == 1);
        // The single item on the new home screen exports as dress 2031.
        assertEquals(2031, ((DragLayoutView) home.binding.zoomSubLayout.getChildAt(0)).exportDress(false).getId());
    }

    /** Buy house items until the fish run out; the shortage dialog leads to the VIP page. */
    @Test
    public void houseShopBuysUntilShortOfFish() {
        logIn("13700000104");
        HouseShopActivity shop = Robolectric.buildActivity(HouseShopActivity.class).setup().get();
        // Each pair is {type, goods id}; the four purchases are made in order until the fish run
        // short.
        int[][] buys = {{201, 2012}, {202, 2022}, {203, 2032}, {204, 2042}};
        for (int[] buy : buys) {
            // The wait is repeated for every purchase so that the list of four types is loaded
            // before a row is tapped.
            waitUntil(() -> shop.typeAdapter.getData().size() == 4);
            clickRow(shop.binding.rvDressType, indexOf(shop.typeAdapter.getData(), t -> t.getType() == buy[0]));
            waitUntil(() -> shop.goodsAdapter.getData().stream().anyMatch(g -> g.getId() == buy[1]));
            clickRow(shop.binding.rvDressGoods, indexOf(shop.goodsAdapter.getData(), g -> g.getId() == buy[1]));
            click(shop.payDialog.unlockButton);
            // For the last item no unlock is awaited: with too few fish the shortage dialog
            // appears instead.
            if (buy[0] != 204) {
                waitUntil(() -> shop.goodsAdapter.getData().stream().anyMatch(g -> g.getId() == buy[1] && g.getIs_unlock() == 1));
            }
        }
        waitUntil(() -> dialog().findViewById(R.id.tvConfirm) != null);
        click(dialog().findViewById(R.id.tvConfirm));
        // 10 fish remain, since the last purchase did not go through.
        assertEquals(10, serverUser().getCurrency());
        // Confirming the shortage dialog starts VipActivity.
        started(shop, VipActivity.class);
    }

    /** On my home page pick the playground background, unlock it by a rewarded video, save it. */
    @Test
    public void studyBackgroundUnlockedByVideoIsSaved() {
        logIn("13700000105");
        HomePageMeActivity me = Robolectric.buildActivity(HomePageMeActivity.class).setup().get();
        click(me.binding.replaceBackground);
        // The background dialog is ready once its four backgrounds have arrived.
        waitUntil(() -> me.dressBgDialog.beans.size() == 4);
        // The banner's first child is its ViewPager2; setting the page without a smooth scroll
        // moves selectedBean straight to background 4014.
        ViewPager2 pages = (ViewPager2) me.dressBgDialog.bannerView.getChildAt(0);
        pages.setCurrentItem(indexOf(me.dressBgDialog.beans, b -> b.getId() == 4014), false);
        assertEquals(4014, me.dressBgDialog.selectedBean.getId());

        click(me.dressBgDialog.binding.tvStudyImageDialogOk);
        // Confirming a locked background offers a rewarded video; the watch button must be
        // visible.
        View watch = dialog().findViewById(R.id.tvShowVideoAd);
        assertEquals(View.VISIBLE, watch.getVisibility());
        click(watch);
        // After the video, the server's saved background points to 4014.png.
        waitUntil(() -> serverDress().getUserBgDress().getDressBg().endsWith("/4014.png"));
    }
}
