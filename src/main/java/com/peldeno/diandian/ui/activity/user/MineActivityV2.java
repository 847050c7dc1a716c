/*
 * Shows the user's profile screen. It first fills the ID, fish count and avatar from the cached
 * "USER_INFO" parcelable, then refreshes user info and study clothes through ApiRepository and
 * repaints from those callbacks. Membership state switches the VIP views, and for non-members it
 * starts a once-per-second countdown to the end of the current local day, which is disposed before
 * any restart and in onDestroy. EventBus events trigger partial reloads: RefreshEvent repaints all
 * user info, UserInfoEvent repaints only ID and avatar, and DressUpdateEvent either refetches
 * clothes or applies the list it carries. Clicks are routed to other screens.
 */
package com.peldeno.diandian.ui.activity.user;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import annotation.SingleClick;

import org.greenrobot.eventbus.Subscribe;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.UserBgDress;
import com.peldeno.diandian.databinding.ActivityMine2Binding;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.api.dress.bean.DressSnapshot;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.ui.activity.dress.HouseDressActivity;
import com.peldeno.diandian.ui.activity.setting.SettingActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.tencent.mmkv.MMKV;

import app.common.Analytics;
import app.common.AppConstants;

import io.reactivex.rxjava3.disposables.Disposable;

import event.DressUpdateEvent;
import event.RefreshEvent;
import event.UserInfoEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import session.UserSession;

import tip.TipDialog;

import tiplistener.OnTipDismissListener;

import tip.TipAlign;
import tip.TipShape;
import tip.TipStyle;

import app.util.CommonHelper;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.VipIconUtils;
import app.util.ApiRepository;

public class MineActivityV2 extends AppActivityVB<ActivityMine2Binding> {

    @Override
    public int getTitleLayoutId() {
        return 0;
    }

    /**
     * Paints the cached profile first so the header is not empty while the network request runs.
     * tvFishProNum is not filled here; only applyUserInfo sets it.
     */
    @Override
    public void loadData() {
        MMKV mmkv = MMKV.defaultMMKV();
        UserInfo userInfo = mmkv.decodeParcelable("USER_INFO", UserInfo.class);
        if (userInfo != null) {
            binding.tvUserId.setText(String.format(Locale.getDefault(), "ID:%d", userInfo.getId()));
            binding.tvFishNum.setText(String.valueOf(userInfo.getCurrency()));
            binding.frameAvatarView.setAvatar(userInfo.getAvatar());
            binding.frameAvatarView.setAvatarFrame(userInfo.getAvatarFrame());
            updateMemberState();
        }

        // The server result overwrites the cached values through applyUserInfo, which also calls
        // updateMemberState again.
        loadUserInfo();
        // Default dresses are shown until loadStudyCloth's callback replaces them.
        binding.imgStudyDress.loadDefaultDresses();
        loadStudyCloth();
        // The social tip is tied to the key "SHOW_FIRST_SOCIAL_MINE" and is anchored on the dress
        // figure.
        showSocialGuide(binding.imgStudyDress);

    }

    @Override
    public void initView() {
        // Needed so the @Subscribe handlers at the end of the class receive events.
        setEventBusEnabled(true);
        setFullWindow(true);
        ImmersionBar.with(this).titleBar(binding.viewStatus).statusBarDarkFont(true).init();
        // Only views registered here reach onClick, so a new branch there also needs its view
        // added to this list.
        setOnClickListener(binding.imgBack, binding.tvSetting, binding.tvFishNum, binding.tvUserMaterial, binding.tvUserHouse, binding.tvGoodComment, binding.tvAdvice, binding.tvUserInvite,binding.frameAvatarView,binding.tvUserNotice,binding.tvContactUs,binding.tvAboutDiandian,binding.imgBg,binding.rlVip,binding.tvFishProNum,binding.imgStudyDress);

        setupHeightListener();
    }

    /**
     * Runs for both the cached and the fresh user info, so startCountdown can be called twice.
     * Because startCountdown disposes the previous timer first, only one ticker runs at a time.
     */
    public final void updateMemberState() {
        if (UserSession.isVipActive()) {
            //会员
            binding.imgVipTag.setVisibility(View.VISIBLE);
            binding.tvVipActivatedTip.setVisibility(View.VISIBLE);
            binding.tvVipDiscountTip.setVisibility(View.GONE);
            binding.imgVipTag.setImageResource(VipIconUtils.getVipHeaderIcon());
            binding.tvVipBottomTip.setText(AppConstants.getVipStatusText());
            binding.tvBuyVip.setText("查看权益");
        } else {
            //普通用户
            binding.imgVipTag.setVisibility(View.GONE);
            binding.tvVipActivatedTip.setVisibility(View.GONE);
            binding.tvVipDiscountTip.setVisibility(View.VISIBLE);
            binding.tvVipBottomTip.setText("解锁会员权益，深度体验点点时光功能");
            startCountdown();
            binding.tvBuyVip.setText("立即升级");
        }
    }

    /**
     * Subscription of the running discount countdown. It stays null until a non-member state is
     * first rendered.
     */
    public Disposable countdownDisposable;


    public final void startCountdown() {
        disposeCountdown();

        // interval with a zero initial delay ticks immediately and then every 1000 ms. RxJava's
        // interval emits on its computation scheduler, which is why each tick posts back to the UI
        // thread.
        countdownDisposable = Observable
                .interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onCountdownTick);
    }

    /**
     * Recomputes the remaining time from the clock on every tick instead of decrementing a
     * counter, so delays between ticks do not add up. After midnight the target moves to the new
     * day's 23:59:59.
     */
    private void onCountdownTick(Long count) throws Throwable {
        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based, hence +1; month index 2 becomes "03" in the string.
        String endTimeStr = String.format(
                Locale.getDefault(),
                "%04d-%02d-%02d 23:59:59",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) +1,
                calendar.get(Calendar.DAY_OF_MONTH)
        );


        // Both values are whole seconds. At 23:00:00 local time the difference to 23:59:59 is
        // 3599.
        int nowSec = (int) (DateUtils2.getCurrentTimeMillis() / 1000L);
        int endSec = (int) (DateUtils2.parseTime(endTimeStr) / 1000L);
        int rémainingSeconds = endSec - nowSec;

        runOnUiThread(() -> showDiscountCountdown(rémainingSeconds));

    }

    /**
     * Writes the prefixed countdown text. DateUtils2.formatSeconds joins the time parts with " :
     * ".
     */
    private void showDiscountCountdown(int seconds) {
        binding.tvVipDiscountTip.setText(
                String.format("优惠倒计时：%s", DateUtils2.formatSeconds(seconds, " : "))
        );
    }

    /**
     * Does nothing when no countdown has started yet or when it is already disposed, so it can be
     * called before every start and on destroy.
     */
    public final void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * The height is 0 until the first layout pass measures the view. The listener keeps waiting
     * until it is positive, pins that height with setHeight, and then unregisters itself so later
     * layouts do not run it again.
     */
    public final void setupHeightListener() {
        binding.imgStudyDress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int h = binding.imgStudyDress.getHeight();
                if (h > 0) {
                    binding.imgStudyDress.setHeight(h);
                    binding.imgStudyDress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    public final void showFishGuide(View view) {
        new TipDialog.TipBuilder(this)
                .setAutoDismiss(true)
                .setDismissOnTouchOutside(true)
                .setAlign(TipAlign.CENTER)
                .setStyle(TipStyle.NORMAL)
                .setOffset(0)
                .setShowMask(true)
                .setShowArrow(true)
                .enableAnimation()
                .setMessage("小鱼干激励上线啦，这里可以查看明细和获取小鱼干哦~")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(view)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_FISH")
                .show();
    }

    public final void showSocialGuide(View view) {
        new TipDialog.TipBuilder(this)
                .setAutoDismiss(true)
                .setDismissOnTouchOutside(true)
                .setAlign(TipAlign.CENTER)
                .setStyle(TipStyle.NORMAL)
                .setOffset(0)
                .setShowMask(true)
                .setShowArrow(true)
                .enableAnimation()
                .setMessage("社交主页上线啦！")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(view)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_SOCIAL_MINE")
                .show();
    }

    /**
     * Same tip setup as the other guides, keyed by "SHOW_FIRST_THEME". Dismissing it chains into
     * the fish guide.
     */
    public final void showThemeGuide(View view) {
        new TipDialog.TipBuilder(this)
                .setAutoDismiss(true)
                .setDismissOnTouchOutside(true)
                .setAlign(TipAlign.CENTER)
                .setStyle(TipStyle.NORMAL)
                .setOffset(0)
                .setShowMask(true)
                .setShowArrow(true)
                .enableAnimation()
                .setMessage("首页主题可以在这里配置，更多好看的点点和风景等待你的挖掘~")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(view)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_THEME")
                        .setOnTipDismissListener(new OnTipDismissListener() {
            @Override
            public void onDismiss(String key) {
                // 显示FishGuide
                showFishGuide(binding.tvFishNum);
            }
                                   })
                .show();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.tvSetting) {
            Analytics.trackEvent("home_mine_setting");
            startActivity(SettingActivity.class);
            return;
        }
        if (view == binding.imgBack) {
            finish();
            return;
        }
        if (view == binding.tvUserHouse) {
            startActivity(HouseDressActivity.class);
            return;
        }
        if (view == binding.tvGoodComment) {
            Analytics.trackEvent("home_mine_good_comment");
            CommonHelper.openAppStore(this);
            return;
        }
        if (view == binding.tvAdvice) {
            startActivity(FeedbackActivity.class);
            return;
        }
        if (view == binding.tvUserInvite) {
            Analytics.trackEvent("home_mine_invite");
            String app_name_des = getString(R.string.app_name_des);
            startActivity(InviteActivity.class);
            return;
        }
        if (view == binding.tvUserNotice) {
            startActivity(NoticeActivity.class);
            return;
        }
        if (view == binding.tvContactUs) {
            Analytics.trackEvent("home_mine_contact");
            startActivity(ContactUsActivity.class);
            return;
        }
        if (view == binding.frameAvatarView) {
            Analytics.trackEvent("home_mine_user_icon");
            startActivity(EditUserInfoActivity.class);
            return;
        }

        if (view == binding.tvUserMaterial) {
            startActivity(MaterialActivity.class);
            return;
        }

        if (view == binding.tvFishNum) {
            startActivity(FishRewardActivity.class);
            return;
        }
        if (view == binding.tvFishProNum) {
            // The premium fish count opens the VIP screen with GoodsType 1, while rlVip opens it
            // without the extra.
            Intent intent = new Intent(this, VipActivity.class);
            intent.putExtra("GoodsType",1);
            startActivity(intent);
            return;
        }
        if (view == binding.imgStudyDress) {
            HomePageMeActivity.start(getContext());
            return;
        }

        if (view == binding.rlVip) {
            startActivity(VipActivity.class);
            return;
        }

        if (view == binding.tvAboutDiandian) {
            Analytics.trackEvent("home_mine_about");
            startActivity(AboutGirlActivity.class);
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interval so ticks no longer post text updates to a destroyed screen.
        disposeCountdown();

    }

    @Override
    public ActivityMine2Binding inflateBinding() {
        return ActivityMine2Binding.inflate(getLayoutInflater());
    }

    public final void loadStudyCloth() {
        new ApiRepository().fetchAndCacheStudyCloth(this, this::applyStudyClothes);
    }

    public final void loadUserInfo() {
        new ApiRepository().refreshUserInfo(this, this::applyUserInfo);
    }

    /**
     * Stores the whole bean under "USER_DRESS_DETAIL", then shows the boy list when sex is 1 and
     * the girl list otherwise. The third argument of setDressList follows that choice; for
     * example, sex 2 gives the girl list with false. The caller has already checked that both
     * snapshots are non-null.
     */
    public final void cacheAndShowDress(UserStudyClothApi.Bean snapshot) {
        MMKV.defaultMMKV().encode("USER_DRESS_DETAIL", snapshot);

        List girlDressList = snapshot.getGirlDressSnapshot().getUserUserDressGoods();
        List boyDressList  = snapshot.getBoyDressSnapshot().getUserUserDressGoods();

        if (snapshot.getSex() == 1) {
            binding.imgStudyDress.setDressList(new CopyOnWriteArrayList<>(boyDressList), true, true);
        } else {
            binding.imgStudyDress.setDressList(new CopyOnWriteArrayList<>(girlDressList), true, false);
        }
    }

    private void applyUserInfo(UserInfo info) {
        binding.tvUserId.setText(String.format(Locale.getDefault(), "ID:%d", info.getId()));
        binding.tvFishNum.setText(String.valueOf(info.getCurrency()));
        binding.tvFishProNum.setText(String.valueOf(info.getCurrencyPro()));
        binding.frameAvatarView.setAvatar(info.getAvatar());
        binding.frameAvatarView.setAvatarFrame(info.getAvatarFrame());
        updateMemberState();

    }

    /**
     * Used for UserInfoEvent. It leaves the fish counts and VIP views as they are and does not
     * restart the countdown.
     */
    private void applyUserInfoBasic(UserInfo info) {

        binding.tvUserId.setText(String.format(Locale.getDefault(), "ID:%d", info.getId()));
        binding.frameAvatarView.setAvatar(info.getAvatar());
        binding.frameAvatarView.setAvatarFrame(info.getAvatarFrame());
    }

    /**
     * A null bean changes nothing. If either snapshot is null, the figure is left as it is, but
     * the room title and background are still applied. When both dress lists are empty the empty
     * list is shown and nothing is written to "USER_DRESS_DETAIL".
     */
    private void applyStudyClothes(UserStudyClothApi.Bean dressDetailBean) {
        if (dressDetailBean == null) return;

        DressSnapshot girlSnapshot = dressDetailBean.getGirlDressSnapshot();
        DressSnapshot boySnapshot  = dressDetailBean.getBoyDressSnapshot();
        if (girlSnapshot != null && boySnapshot != null) {
            if (girlSnapshot.getUserUserDressGoods().isEmpty()
                    && boySnapshot.getUserUserDressGoods().isEmpty()) {
                showEmptyDressList(dressDetailBean);
            } else {
                cacheAndShowDress(dressDetailBean);
            }
        }

        binding.tvUserHouse.setText(dressDetailBean.getRoomTitle());

        UserBgDress userBgDress = dressDetailBean.getUserBgDress();
        if (userBgDress != null) {
            ImageLoader.loadPlain(this, userBgDress.getDressBg(), binding.imgBg);
        }
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        loadUserInfo();
    }

    /**
     * Clears the figure's dresses but keeps the sex flag from the bean, with sex 1 meaning boy as
     * in cacheAndShowDress.
     */
    public final void showEmptyDressList(UserStudyClothApi.Bean dressDetailBean) {
        List emptyGirlList = new ArrayList<>();
        boolean isBoy = dressDetailBean.getSex() == 1;
        binding.imgStudyDress.setDressList(new CopyOnWriteArrayList<>(emptyGirlList), true, isBoy);
    }

    @Subscribe
    public void onUserInfoEvent(UserInfoEvent userInfoEvent) {
        new ApiRepository().refreshUserInfo(this, this::applyUserInfoBasic);
    }

    @Subscribe
    public void onClothEvent(DressUpdateEvent dressEvent) {
        // A missing or empty list triggers a full refetch from the server instead.
        List dressList = dressEvent.getList();
        if (dressList == null || dressList.isEmpty()) {
            loadStudyCloth();
            return;
        }

        // Only type 1 applies the carried list; other types with a non-empty list are ignored. The
        // sex flag comes from "USER_CLOTHS_SEX" in the "APP_CACHE" store and defaults to false.
        if (dressEvent.getType() == 1) {
            boolean showBoy = MMKV.mmkvWithID("APP_CACHE")
                    .getBoolean("USER_CLOTHS_SEX", false);
            binding.imgStudyDress.setDressList(
                    new CopyOnWriteArrayList<>(dressList),
                    true,
                    showBoy
            );
        }
    }

}
