/*
 * Home screen that shows the user's habits in a draggable grid, signs them in on tap, and draws
 * the dressed figure, pet and decorated house. Habits come from TargetListApi through
 * refreshHabitList into TodayTargetAdapter; check-ins go through signHabit, whose response updates
 * the row and then plays the success animation, postcard or dialog. The field todayDate is shared
 * by the habit adapter, the week strip and make-up check-ins, and hasClick blocks further habit
 * taps until a check-in finishes. After the first-run tips, checkGuideFlow chains the VIP
 * promotion, the invite dialog and the feed ad, passing each step the next one as its callback.
 */
package com.peldeno.diandian.ui.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdSlotManager;

import annotation.SingleClick;

import calendar.ReminderScheduler;

import app.common.Analytics;
import app.common.AppConstants;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.HabitWeek;
import com.peldeno.diandian.bean.UserPoint;
import com.peldeno.diandian.databinding.ActivityMainBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.circle.NotReadNumApi;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.api.dress.bean.DressSnapshot;
import com.peldeno.diandian.http.api.dress.bean.HouseDressType;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.habit.HabitSetApi;
import com.peldeno.diandian.http.api.habit.SignApi;
import com.peldeno.diandian.http.api.habit.SortTargetListApi;
import com.peldeno.diandian.http.api.habit.TargetListApi;
import com.peldeno.diandian.http.api.habit.bean.CheckStudyStatus;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetRule;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.service.CommonService;
import com.peldeno.diandian.ui.activity.dress.FigureDressActivity;
import com.peldeno.diandian.ui.activity.dress.HouseDressActivity;
import com.peldeno.diandian.ui.activity.habit.AddHabitActivity;
import com.peldeno.diandian.ui.activity.habit.GetPostCardActivity;
import com.peldeno.diandian.ui.activity.habit.HabitChildActivity;
import com.peldeno.diandian.ui.activity.habit.HabitManageActivity;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.social.SocialActivity;
import com.peldeno.diandian.ui.activity.study.AllLibraryActivity;
import com.peldeno.diandian.ui.activity.study.StudyVideoActivity;
import com.peldeno.diandian.ui.activity.todo.TodayToDoActivity;
import com.peldeno.diandian.ui.activity.user.InviteActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;
import com.peldeno.diandian.ui.activity.vip.TryoutActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.adapter.target.HabitWeekAdapter;
import com.peldeno.diandian.ui.adapter.target.TodayTargetAdapter;
import com.peldeno.diandian.ui.dialog.QuitDialog;
import com.peldeno.diandian.ui.dialog.dress.DressConfirmDialog;
import com.peldeno.diandian.ui.dialog.dress.HouseScreenshotDialog;
import com.peldeno.diandian.ui.dialog.study.CheckStudyStatusDialog;
import com.peldeno.diandian.ui.dialog.target.ArrangementDialog;
import com.peldeno.diandian.ui.dialog.target.SignSuccessDialog;
import com.peldeno.diandian.ui.dialog.user.DialogInviteFriend;
import com.peldeno.diandian.ui.dialog.vip.VipSalePromoteDialog;
import com.peldeno.diandian.ui.widget.dress.DragLayoutView;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import event.DressUpdateEvent;
import event.HabitChangedEvent;
import event.HabitRefreshEvent;

import helper.CallbackHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import log.Logger;

import manager.ActivityTracker;

import me.jessyan.autosize.internal.CancelAdapt;

import razerdp.basepopup.BasePopupWindow;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import session.UserSession;

import com.hjq.toast.ToastUtils;

import app.util.CommonHelper;
import app.util.ConfigCache;
import app.util.ImageLoader;
import app.util.SuccessSoundPlayer;
import com.blankj.utilcode.util.VibrateUtils;
import util.WeekUtils;
import app.util.WidgetManager;

import store.TipStore;
import tip.TipAlign;
import tip.TipDialog;
import tip.TipShape;
import tip.TipStyle;
import tiplistener.OnTipDismissListener;
import app.util.ApiRepository;

/**
 * Main page.
 * 主面板
 */

public final class MainActivity extends AppActivityVB<ActivityMainBinding> implements CancelAdapt, OnItemDragListener {

    /**
     * Measured width and height of zoomSubLayout in pixels, 0 until runAfterLayout records them;
     * house items and the figure and pet positions are placed as fractions of these sizes.
     */
    public int contentWidth, contentHeight;
    // 是否可以点击
    public boolean hasClick = true;
    /**
     * Read by the tip guides to see which show-once tip keys are already recorded.
     */
    public TipStore prefs;

    //用户相关数据
    public final UserInfo userInfo = UserSession.getUserInfo();
    /**
     * 恭喜弹窗
     */
    public SignSuccessDialog signSuccessDialog;

    /**
     * 广告相关数据
     */
    public final ConfigApi.AdData feedAdInfo = ConfigCache.getInstance().getFeedAd();

    /**
     * 体验卡相关数据
     */
    public final ConfigApi.MealData packageActivityInfo = ConfigCache.getInstance().getMealData();

    /**
     * 邀请好友相关数据
     */
    public final ConfigApi.InviteBean inviteInfo = ConfigCache.getInstance().getInviteBean();

    /**
     * 任务列表
     */
    public TodayTargetAdapter habitAdapter;

    /**
     * Set only from the launch intent in initView and not cleared anywhere in this class; while it
     * is non-null, checkGuideFlow shows no promotion, invite or ad.
     */
    public CheckStudyStatus.Bean studyFocusBean;

    /**
     * 活动返回处理
     */
    public ActivityResultLauncher<Intent> mainResultLauncher;
    /**
     * registerResultLaunchers assigns all four launchers: habit and study results re-run
     * checkGuideFlow, and invite results run the VIP promotion step and then the ad.
     */
    public ActivityResultLauncher<Intent> habitResultLauncher;
    public ActivityResultLauncher<Intent> studyResultLauncher;
    public ActivityResultLauncher<Intent> inviteResultLauncher;

    /**
     * Date, in yyyyMMdd form, whose snapshots the habit grid shows and that make-up check-ins
     * send; it starts at the current day, follows the tapped week item and resets on a day change
     * in onResume.
     */
    public String todayDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));

    /**
     * Text last shown on the unread badge, passed on to the social page when its tab is opened.
     */
    public String unreadNumText = "";
    /**
     * Created on first use by showDressConfirm and reused afterwards.
     */
    public DressConfirmDialog dressConfirmDialog;
    /**
     * Final, so setupWeekList and WeekItemClickListener always work on the same adapter instance.
     */
    public final HabitWeekAdapter weekAdapter = new HabitWeekAdapter();

    // 当前选中的周对应的索引
    public int selectedWeekIndex;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * initView reads this extra, shows CheckStudyStatusDialog, and from then on checkGuideFlow
     * returns without showing anything.
     */
    public static void startWithStudyStatus(Context context, CheckStudyStatus.Bean bean) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("studyFocusStatusBean", bean);
        context.startActivity(intent);
    }

    /**
     * initView opens VipActivity straight away when this flag is true.
     */
    public static void startToVip(Context context, boolean goToVip) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("goToVip", goToVip);
        context.startActivity(intent);
    }

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Order of startup work: cached dress first, then the update check, the habit list with
        // calendar sync, a user info refresh whose result is only logged, and the background
        // service.
        loadDress();

        initPush();

        loadHabitsAndRefresh(true);

        new ApiRepository().refreshUserInfo(this, info -> logUserInfo(info));

        startCommonService();
    }

    public static void logUserInfo(UserInfo info) {
        Logger.d("loadUserInfo", "UserInfo:" + info);
    }

    /**
     * Loads the feed ad only for non-VIP users with at least one configured ad item, using the
     * first item's id, and only when ConfigCache reports the slot enabled and the id is non-empty;
     * otherwise nothing happens and the guide chain simply ends here.
     */
    public final void showAdIfNeeded() {
        if (!UserSession.isVipActive()) {
            if (feedAdInfo != null && feedAdInfo.getItem() != null && !feedAdInfo.getItem().isEmpty()) {
                String adCodeId = feedAdInfo.getItem().get(0).getId();
                if (ConfigCache.getInstance().isAdEnabled(feedAdInfo) && !StringUtils.isEmpty(adCodeId)) {
                    AdSlotManager.getInstance().setCodeId(adCodeId).loadAd(this);
                }
            }
        }
    }

    @Override
    public void initView() {
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // so this runs first.
        registerResultLaunchers();
        // Receives the habit and dress events (DressUpdateEvent redraws the saved figure, pet and house).
        setEventBusEnabled(true);

        prefs = new TipStore(this);

        studyFocusBean = (CheckStudyStatus.Bean) getIntent().getParcelableExtra("studyFocusStatusBean");
        if (studyFocusBean != null) {
            showStudyStatusDialog();
        }

        customImmersionBar = true;
        mImmersionBarEnabled = false;
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(binding.viewStatus)
                .init();
        //是否直接跳转VIP页面
        if (getIntent().getBooleanExtra("goToVip", false)) {
            startActivity(VipActivity.class);
        }

        // 记录打开动作
        MMKV.mmkvWithID("APP_CACHE").putInt("OPEN_MAIN_COUNT", MMKV.mmkvWithID("APP_CACHE").getInt("OPEN_MAIN_COUNT", 0) + 1);

        // All these views route to onClick, which sends signed-out users to login before anything
        // else.
        setOnClickListener(this, binding.imgAddTarget, binding.imgTargetList, binding.imgMineTab, binding.imgSocialTab,
                binding.imgStudyTab, binding.imgToolTab, binding.ivHabitExpand, binding.ivHabitCollapse, binding.ivHouseScreenshot);

        setupWeekList();

        bindAddButton();
        // The saved expand flag, true by default and written when a MotionLayout transition
        // completes, picks the transition direction. When it is true the tip chain always starts;
        // when it is false the chain starts at the dress tip only if the expand tip was already
        // recorded, and otherwise no tip and no checkGuideFlow run here.
        if (MMKV.mmkvWithID("APP_CACHE").decodeBool("TARGET_EXPAND_STATUE", true)) {
            binding.motionLayout.setTransition(R.id.end, R.id.start);
            showExpandGuide();
        } else {
            binding.motionLayout.setTransition(R.id.start, R.id.end);
            if (prefs.contains("SHOW_FIRST_EXPAND_HABIT")) {
                showManageDressGuide();
            }
        }

        // A signed-out user or a stored count of 0 falls back to 3 columns; e.g. a stored 1 gives
        // a single-column list and an unselected arrangement button.
        int lineNum = userInfo == null || userInfo.getTargetLineNum() == 0 ? 3 : userInfo.getTargetLineNum();
        binding.cbArrange.setSelected(lineNum > 1);
        setupHabitAdapter(lineNum);

        //等布局完成
        centerHouseScroll();

        addMotionListener();

        setupDressLongClick();
    }

    /**
     * Applies the server's dress snapshots over the cached look: the figure changes only when both
     * the boy and the girl snapshot exist, with sex 1 picking the boy list. The house is redrawn
     * once zoomSubLayout is measured. The figure and pet point is saved for applyDressPosition
     * only when at least one coordinate is above 0, so a point with every coordinate at 0 or below
     * leaves the previously saved point in place.
     */
    private void handleDressBean(UserStudyClothApi.Bean bean) {
        if (bean == null) return;
        DressSnapshot manSnapshot = bean.getBoyDressSnapshot();
        DressSnapshot girlSnapshot = bean.getGirlDressSnapshot();
        DressSnapshot petSnapshot = bean.getPetDressSnapshot();
        DressSnapshot houseSnapshot = bean.getRoomDressSnapshot();
        if (girlSnapshot != null && manSnapshot != null) {
            List<UserDressBean> girlDress = girlSnapshot.getUserUserDressGoods();
            List<UserDressBean> manDress = manSnapshot.getUserUserDressGoods();
            if (bean.getSex() == 1) {
                // Each view gets its own CopyOnWriteArrayList copy of the snapshot list.
                binding.ivUserFigure.setDressesForSex(new CopyOnWriteArrayList<>(manDress), true, true);
            } else {
                binding.ivUserFigure.setDressesForSex(new CopyOnWriteArrayList<>(girlDress), true, false);
            }
        }
        if (petSnapshot != null) {
            List<UserDressBean> petDress = petSnapshot.getUserUserDressGoods();
            binding.studyPetImage.setDresses(new CopyOnWriteArrayList<>(petDress));
        }
        if (houseSnapshot != null) {
            runAfterLayout(() -> {
                renderDressSnapshot(houseSnapshot);
            });
            if (houseSnapshot.getPeopleX() > 0 || houseSnapshot.getPeopleY() > 0 || houseSnapshot.getPetX() > 0 || houseSnapshot.getPetY() > 0) {
                UserPoint point = new UserPoint(houseSnapshot.getPeopleX(), houseSnapshot.getPeopleY(), houseSnapshot.getPetX(), houseSnapshot.getPetY());
                MMKV.defaultMMKV().encode("USER_DRESS_POINT", point);
            }
        }
    }

    /**
     * Draws from the session's cached dress lists first, but only when the figure, house and pet
     * lists are all non-empty, then asks the server for the latest snapshots, which
     * handleDressBean applies when they arrive.
     */
    public final void loadDress() {
        // The cached USER_CLOTHS_SEX flag, false by default, picks the cached figure list and is
        // passed on to setDressesForSex.
        boolean sex = MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false);
        List<UserDressBean> userDressBeans = UserSession.getDressesForSex(sex);
        List<UserDressBean> houseLists = UserSession.getSpecialDresses();
        List<UserDressBean> petLists = UserSession.getDefaultDresses();
        if (!userDressBeans.isEmpty() && !houseLists.isEmpty() && !petLists.isEmpty()) {
            runAfterLayout(() -> renderDress(houseLists));
            binding.ivUserFigure.setDressesForSex(new CopyOnWriteArrayList<>(userDressBeans), true, sex);
            binding.studyPetImage.setDresses(new CopyOnWriteArrayList<>(petLists));
        }
        new ApiRepository().fetchAndCacheStudyCloth(this, bean -> handleDressBean(bean));
    }

    /**
     * Rebuilds the house from scratch: old items are removed and the list is sorted in place by
     * ascending zindex, which reorders the caller's list. Items are added in that order, so in the
     * FrameLayout higher zindex items draw on top. Wall and floor load into their fixed image
     * views; every other item becomes a DragLayoutView.
     */
    public final void renderDress(List<UserDressBean> list) {
        binding.zoomSubLayout.removeAllViews();
        list.sort(Comparator.comparingInt(UserDressBean::getZindex));
        for (UserDressBean bean : list) {
            if (bean.getType() == HouseDressType.WALL) {
                ImageLoader.loadPlain(this, bean.getFile(), binding.ivHouseDressWall);
            } else if (bean.getType() == HouseDressType.FLOOR) {
                ImageLoader.loadPlain(this, bean.getFile(), binding.ivHouseDressFloor);
            } else {
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                DragLayoutView dragView = new DragLayoutView(this);
                dragView.mode = 0;
                dragView.setLayoutParams(params);
                dragView.bindDress(bean);
                // Drag bounds come from the measured content size, which is why house rendering
                // waits for runAfterLayout.
                dragView.maxWidth = contentWidth;
                dragView.maxHeight = contentHeight;

                // Long-pressing a house item offers the house decoration page (type 3 in
                // showDressConfirm).
                dragView.longClickListener = view -> {
                    showDressConfirm(3);
                    return false;
                };
                // axle_y scales the height into the top margin and axle_x scales the width into
                // the left margin; e.g. axle_y 0.25 with contentHeight 800 gives topMargin 200.
                float itemXloc = bean.getAxle_y();
                float itemYLoc = bean.getAxle_x();
                params.topMargin = (int) (itemXloc * contentHeight);
                params.leftMargin = (int) (itemYLoc * contentWidth);
                binding.zoomSubLayout.addView(dragView);
            }
        }
    }

    /**
     * Runs the callback at once when zoomSubLayout has already been measured (contentWidth above
     * 0). Otherwise it waits for a global layout pass whose width differs from the recorded one,
     * stores width and height, removes its own listener so it fires only once, and then runs the
     * callback.
     */
    public final void runAfterLayout(Runnable callback) {
        if (contentWidth > 0) {
            if (callback != null) callback.run();
            return;
        }
        binding.zoomSubLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int newWidth = binding.zoomSubLayout.getWidth();
                // Layout passes that still report the recorded width, such as 0 before the view is
                // sized, keep the listener waiting.
                if (contentWidth != newWidth) {
                    int newHeight = binding.zoomSubLayout.getHeight();
                    contentWidth = newWidth;
                    contentHeight = newHeight;
                    binding.zoomSubLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (callback != null) callback.run();
                }
            }
        });
    }

    private void renderDressSnapshot(DressSnapshot snapshot) {
        List<UserDressBean> houseDress = snapshot.getUserUserDressGoods();
        renderDress(houseDress);
    }

    /**
     * Sends the chosen column count to the server and runs the callback whether the request
     * succeeds or fails, so the local grid is rebuilt even when the remote save fails.
     */
    public final void syncHabitSet(int lineNum, Runnable callback) {
        ((request.HttpRequest) new request.HttpRequest(this).api(new HabitSetApi().setLineNum(lineNum)))
                .request(new callback.HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        if (callback != null) callback.run();
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (callback != null) callback.run();
                    }
                });
    }

    /**
     * Requests habits with status 1. A response that carries a list hands it to the callback;
     * missing data, a missing list or a failed request go to CallbackHelper.acceptEmpty instead.
     */
    public final void loadTargetList(Utils.Consumer<List<TargetBean>> callback) {
        ((request.HttpRequest) new request.HttpRequest(this).api(new TargetListApi().setStatus(1)))
                .request(new callback.HttpCallback2<HttpData<BaseEntity<TargetBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<TargetBean>> data) {
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            List<TargetBean> targetBeans = data.getData().getList();
                            callback.accept(targetBeans);
                            return;
                        }
                        CallbackHelper.acceptEmpty(callback);
                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptEmpty(callback);
                    }
                });
    }

    /**
     * syncCalendar decides whether refreshHabitList may write calendar reminders; the reload after
     * a day change in onResume passes false.
     */
    public final void loadHabitsAndRefresh(boolean syncCalendar) {
        loadTargetList(list -> onHabitsLoaded(syncCalendar, list));
    }

    private void onHabitsLoaded(boolean syncCalendar, List<TargetBean> targetList) {
        refreshHabitList(syncCalendar, targetList);
    }

    public final void refreshHabitList(boolean syncCalendar, List<TargetBean> targetList) {
        // An empty list shows the add-habit placeholder, hides the arrangement button, and skips
        // the calendar, the count and the shared list.
        if (targetList.isEmpty()) {
            habitAdapter.setEmptyView(R.layout.layout_add_habit);
            binding.cbArrange.setVisibility(View.GONE);
            showAddHabitPlaceholder();
            return;
        }
        if (syncCalendar) {
            // Calendar reminders are written only when syncing was requested and the
            // HABIT_CALENDAR setting is on, which it is by default.
            if (MMKV.mmkvWithID("SETTING").getBoolean("HABIT_CALENDAR", true)) {
                ReminderScheduler.scheduleTargets(this, targetList);
            }
        }
        // DOING_HABIT_COUNT stores the size of the latest non-empty list.
        MMKV.mmkvWithID("APP_CACHE").putInt("DOING_HABIT_COUNT", targetList.size());
        binding.cbArrange.setVisibility(View.VISIBLE);
        // Kept in AppConstants so setupHabitAdapter can refill a newly built adapter when the
        // column count changes.
        AppConstants.targetBeans = targetList;
        habitAdapter.setList(targetList);
    }

    /**
     * 检查各种弹窗和引导等
     */
    public final void checkGuideFlow() {
        // A study status dialog passed in at launch suppresses the whole promotion chain.
        if (studyFocusBean != null) return;
        // With both promotion data and an active invite (status 1), the larger of promotionSort
        // and invite priority goes first. For example, promotionSort 3 against priority 2 shows
        // the VIP promotion, then the invite, then the ad; a tie or a lower promotionSort shows
        // the invite first.
        if (packageActivityInfo != null && inviteInfo != null && inviteInfo.getStatus() == 1) {
            if (packageActivityInfo.getPromotionSort() > inviteInfo.getPriority()) {
                checkVipPromote(this::showInviteThenAd);
                return;
            } else {
                showInviteFriend(this::showVipPromoteThenAd);
                return;
            }
        }

        // Promotion data without an active invite skips the invite. Every other case, including
        // missing promotion data, tries the invite and then the ad.
        if (packageActivityInfo != null && (inviteInfo == null || inviteInfo.getStatus() == 0)) {
            checkVipPromote(this::showAdIfNeeded);
            return;
        }
        showInviteFriend(this::showAdIfNeeded);
    }

    private void showInviteThenAd() {
        showInviteFriend(this::showAdIfNeeded);
    }

    private void showVipPromoteThenAd() {
        checkVipPromote(this::showAdIfNeeded);
    }

    public final void registerResultLaunchers() {
        // mainResultLauncher opens TryoutActivity and VipActivity from the promotion step, so the
        // chain continues in onInviteResult after those pages close.
        mainResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onInviteResult(result));
        habitResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onHabitResult(result));
        studyResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onStudyResult(result));
        inviteResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onInviteLauncherResult(result);
        });
    }

    /**
     * Continues the chain after a promotion page returns. Without an active invite it goes to the
     * ad. When the promotion ranked above the invite, it shows the invite and then the ad.
     * Otherwise the invite step has already run, and nothing more follows.
     */
    private void onInviteResult(ActivityResult result) {
        if (inviteInfo == null || inviteInfo.getStatus() == 0) {
            showAdIfNeeded();
            return;
        }
        // packageActivityInfo is non-null here because checkVipPromote only launches a page when
        // it exists.
        boolean isFinish = packageActivityInfo.getPromotionSort() > inviteInfo.getPriority();
        if (isFinish) {
            showInviteFriend(() -> showAdIfNeeded());
        }
    }

    private void onHabitResult(ActivityResult result) {
        checkGuideFlow();
    }

    private void onStudyResult(ActivityResult result) {
        checkGuideFlow();
    }

    /**
     * After the invite page closes, the VIP promotion step and then the ad follow.
     */
    private void onInviteLauncherResult(ActivityResult result) {
        checkVipPromote(this::showAdIfNeeded);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves the page directly: it opens the quit dialog and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showQuitDialog() {
        QuitDialog quitDialog = new QuitDialog(this);
        quitDialog.showPopupWindow();
        quitDialog.setOutSideDismiss(true);
        quitDialog.listener = new QuitDialog.OnQuitListener() {
            @Override
            public void onCancel(QuitDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(QuitDialog dialog) {
                dialog.dismiss();
                // Finishes this page and then every activity tracked by ActivityTracker.
                MainActivity.this.finish();
                ActivityTracker.getInstance().finishAllActivities();
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume compares this timestamp with the current day to detect a day change while the
        // page was away.
        MMKV.mmkvWithID("SETTING").putLong("LEAVE_MAIN_PAGE_TIME", System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A value of 0 means no leave time was recorded. Otherwise the TimeUtils.isToday check on it
        // decides. The reload resets todayDate to the current day, dropping any week item
        // selection, and skips calendar sync.
        if (!TimeUtils.isToday(MMKV.mmkvWithID("SETTING").getLong("LEAVE_MAIN_PAGE_TIME", 0L)) && MMKV.mmkvWithID("SETTING").getLong("LEAVE_MAIN_PAGE_TIME", 0L) != 0L) {
            // habitAdapter is null until setupHabitAdapter first runs; in that case only the
            // reload and the week list run.
            if (habitAdapter != null) {
                todayDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
                habitAdapter.setDate(todayDate);
            }

            loadHabitsAndRefresh(false);
            //恢复当前选中周(可能跨天了)
            setupWeekList();
        }
        // The unread badge refreshes on every resume, whether or not the day changed.
        loadUnreadCount();
    }

    @Subscribe
    public void onRefreshEvent(HabitRefreshEvent event) {
        loadHabitsAndRefresh(true);
    }

    /**
     * 打卡成功事件
     */
    @Subscribe
    public void onTargetSigned(HabitChangedEvent event) {
        // Widgets are notified of every check-in event before any other handling.
        WidgetManager.getInstance().postStartupEvents();
        // Without a sign result there is nothing to patch, so the whole list reloads with calendar
        // sync.
        if (event.getBean() == null) {
            loadHabitsAndRefresh(true);
            return;
        }
        // The event position must index the current adapter. Only the snapshot for todayDate gets
        // the new count and status, and only if that snapshot exists.
        TargetBean targetBean = habitAdapter.getItem(event.getPosition());
        TargetSnapshot snapshot = targetBean.getSnapshotById(todayDate);
        if (snapshot != null) {
            snapshot.setClockNum(event.getBean().getClickNum());
            snapshot.setClockStatus(event.getBean().getTargetSnapshot().getClockStatus());
        }
        habitAdapter.notifyItemChanged(event.getPosition());
        // A check-in that leaves the day unsigned stops after the redraw, with no sound, postcard or dialog.
        if (event.getBean().getIsSign() == 0) return;
        SuccessSoundPlayer.getInstance().playSuccessSound();
        SignApi.Bean dataBean = event.getBean();
        // An enabled postcard that the response carries takes the place of the success dialog.
        if (targetBean.getCardSwitchOn() == 1 && dataBean.getCard() != null) {
            GetPostCardActivity.launch(this, dataBean.getCard(), targetBean, dataBean.getAward());
            return;
        }
        if (targetBean.getLogSwitchOn() == 1) {
            showSignSuccess(dataBean, targetBean);
        }
    }

    @Subscribe
    public void onDressUpdated(DressUpdateEvent event) {
        List<UserDressBean> list = event.getList();
        if (list == null) return;
        // Type 1 redraws the figure with the cached sex flag, 2 the pet and 3 the whole house; a
        // null list or any other type is ignored.
        if (event.getType() == 1) {
            boolean sex = MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false);
            binding.ivUserFigure.setDressesForSex(new CopyOnWriteArrayList<>(list), true, sex);
        } else if (event.getType() == 2) {
            binding.studyPetImage.setDresses(new CopyOnWriteArrayList<>(list));
        } else if (event.getType() == 3) {
            renderDress(list);
        }
    }

    /**
     * Runs the callback at once when there is no promotion data or neither meal id is set, or
     * while the last close lies within promotionInterval seconds. For example, interval 3600 and a
     * close 30 minutes ago give 1,800,000 ms, which is not above 3,600,000, so the step is
     * skipped.
     */
    public final void checkVipPromote(Runnable callback) {
        if (packageActivityInfo == null || (packageActivityInfo.getSubscribeMealId() == 0 && packageActivityInfo.getPromotionMealId() == 0)) {
            if (callback != null) callback.run();
            return;
        }
        long closeTime = MMKV.mmkvWithID("APP_CACHE").getLong("VIP_SALE_PROMOTE_CLOSE_TIME", 0L);
        long frequency = packageActivityInfo.getPromotionInterval();
        if (closeTime != 0 && System.currentTimeMillis() - closeTime <= frequency * 1000L) {
            if (callback != null) callback.run();
            return;
        }
        // A subscribe meal opens TryoutActivity, and the chain resumes in onInviteResult when that
        // page returns rather than through the callback. Otherwise the sale dialog runs the
        // callback when closed, and taking the offer opens VipActivity through the same launcher.
        if (packageActivityInfo.getSubscribeMealId() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, TryoutActivity.class);
            mainResultLauncher.launch(intent);
        } else {
            VipSalePromoteDialog dialog = new VipSalePromoteDialog(this);
            dialog.showPopupWindow();
            dialog.promoteCallback = this::openVipFromPromotion;
            dialog.closeCallback = callback;
        }
    }

    private void openVipFromPromotion() {
        Intent intent = new Intent(this, VipActivity.class);
        intent.putExtra("fromPromotion", true);
        mainResultLauncher.launch(intent);
    }

    /**
     * Shows the invite dialog when it was never closed or the last close is more than frequency
     * seconds ago; the callback runs when the dialog closes. Otherwise, or when there is no invite
     * data, the callback runs at once. Opening the invite rules goes through inviteResultLauncher.
     */
    public final void showInviteFriend(Runnable callback) {
        if (inviteInfo == null) {
            if (callback != null) callback.run();
            return;
        }

        long closeTime = MMKV.mmkvWithID("APP_CACHE").getLong("INVITE_FRIEND_CLOSE_TIME", 0L);
        long frequency = inviteInfo.getFrequency();
        if (closeTime == 0 || System.currentTimeMillis() - closeTime > frequency * 1000L) {
            DialogInviteFriend dialogInviteFriend = new DialogInviteFriend(this);
            dialogInviteFriend.showPopupWindow();
            dialogInviteFriend.closeCallback = callback;
            dialogInviteFriend.shareRuleCallback = this::openInvite;
        } else {
            if (callback != null) callback.run();
        }
    }

    private void openInvite() {
        inviteResultLauncher.launch(new Intent(this, InviteActivity.class));
    }

    public final void loadUnreadCount() {
        ((request.HttpRequest) new request.HttpRequest(this).api(new NotReadNumApi())).request(new callback.HttpCallback2<HttpData<NotReadNumApi.MessageData>>() {
            @Override
            public void onSucceed(HttpData<NotReadNumApi.MessageData> data) {
                if (data.getData() == null) {
                    binding.socialMsg.setVisibility(View.INVISIBLE);
                    return;
                }
                // Counts above 99 show as 99+, so 150 becomes 99+. A count of 0 hides the badge,
                // as does missing data, and a failed request only logs and leaves the badge as it
                // was.
                unreadNumText = data.getData().getNum() > 99 ? "99+" : String.valueOf(data.getData().getNum());
                if (!TextUtils.isEmpty(unreadNumText) && !unreadNumText.equals("0")) {
                    binding.socialMsg.setVisibility(View.VISIBLE);
                    binding.socialMsg.setText(unreadNumText);
                } else {
                    binding.socialMsg.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFail(Exception e) {
                Logger.print("onFail err:" + e);
            }
        });
    }

    /**
     * First step of the first-run tip chain. If its show-once key is already recorded, it goes
     * straight to the dress tip; otherwise it points at the expand button and moves on to the
     * dress tip when dismissed.
     */
    public final void showExpandGuide() {
        if (prefs.contains("SHOW_FIRST_EXPAND_HABIT")) {
            showManageDressGuide();
            return;
        }
        TipDialog.TipBuilder b = new TipDialog.TipBuilder(this);
        b.setAutoDismiss(true);
        b.setDismissOnTouchOutside(true);
        b.setAlign(TipAlign.CENTER);
        b.setStyle(TipStyle.NORMAL);
        b.setOffset(0);
        b.setShowMask(true);
        b.setShowArrow(true);
        b.enableAnimation();
        b.setMessage("习惯在这里！")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(binding.ivHabitExpand)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_EXPAND_HABIT")
                .setOnTipDismissListener(s -> showManageDressGuide())
                .show();
    }

    /**
     * Second step of the tip chain. If its key is recorded, checkGuideFlow runs at once; otherwise
     * checkGuideFlow waits until this tip on the figure is dismissed, so the promotions start only
     * after the tip.
     */
    public final void showManageDressGuide() {
        if (prefs.contains("SHOW_FIRST_MANAGE_DRESS")) {
            checkGuideFlow();
            return;
        }
        TipDialog.TipBuilder b = new TipDialog.TipBuilder(this);
        b.setAutoDismiss(true);
        b.setDismissOnTouchOutside(true);
        b.setAlign(TipAlign.CENTER);
        b.setStyle(TipStyle.NORMAL);
        b.setOffset(0);
        b.setShowMask(true);
        b.setShowArrow(true);
        b.enableAnimation();
        b.setMessage("长按人物形象有惊喜哦")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(binding.ivUserFigure)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_MANAGE_DRESS")
                .setOnTipDismissListener(s -> {
                    checkGuideFlow();
                })
                .show();
    }

    public final void bindAddButton() {
        binding.cbArrange.setOnClickListener(new AddButtonClickListener(this));
    }

    /**
     * Long-pressing the figure offers FigureDressActivity with fromUser true (type 1).
     */
    private boolean onUserLongClick(View view) {
        showDressConfirm(1);
        return false;
    }

    /**
     * Attached to the pet image in setupDressLongClick; type 2 opens FigureDressActivity with
     * fromUser false.
     */
    private boolean onHouseLongClick(View view) {
        showDressConfirm(2);
        return false;
    }

    public final void setupDressLongClick() {
        binding.studyPetImage.setOnLongClickListener(this::onHouseLongClick);
        binding.ivUserFigure.setOnLongClickListener(this::onUserLongClick);
    }

    public final void initPush() {
        CommonHelper.checkAppUpdate(this, false, null);
    }

    /**
     * Applies a new column count: it updates the button state, sets the fade-in layout animation
     * for the rebuilt grid and builds a new adapter. The count is saved into the user info cached
     * at construction, and only if a user was signed in at that time.
     */
    private void onCoinsChanged(Integer integer) {
        binding.cbArrange.setSelected(integer > 1);
        playLayoutAnimation();
        setupHabitAdapter(integer);
        if (userInfo != null) {
            userInfo.setTargetLineNum(integer);
            UserSession.saveUserInfo(userInfo);
        }
    }

    /**
     * Sets the animation the RecyclerView runs on its children at the next layout, with each item
     * starting 0.2 of the animation duration after the previous one.
     */
    public final void playLayoutAnimation() {

        Animation a = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        LayoutAnimationController controller = new LayoutAnimationController(a);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.2f);

        binding.rvTargetList.setLayoutAnimation(controller);

    }

    public final void showArrangementDialog() {
        ArrangementDialog dialog = new ArrangementDialog(this);
        // The dialog reports the chosen column count to onArrangementChanged.
        dialog.callback = this::onArrangementChanged;
        dialog.showPopupWindow();
    }

    private void onArrangementChanged(Integer lineNum) {
        // The grid is rebuilt only after the server call returns, however it ends.
        syncHabitSet(lineNum, () -> {
            onCoinsChanged(lineNum);
        });
    }

    /**
     * Reuses one dialog, setting its text, icon and listener on every call, so the listener acts
     * on the latest type. Type 1 opens FigureDressActivity with fromUser true, 2 the same page
     * with fromUser false, and any other type, such as 3 from house items, opens
     * HouseDressActivity.
     */
    public final void showDressConfirm(int type) {
        if (dressConfirmDialog == null) {
            dressConfirmDialog = new DressConfirmDialog(this);
        }
        if (type == 3) {
            dressConfirmDialog.setContentText("是否进入装修页面？");
            dressConfirmDialog.setIcon(R.drawable.ic_dress_house_icon);
        } else {
            dressConfirmDialog.setContentText("是否进入装扮页面？");
            dressConfirmDialog.setIcon(R.drawable.ic_dress_user_icon);
        }

        dressConfirmDialog.setListener(new DressConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onSure(DressConfirmDialog dialog) {
                dialog.dismiss();
                if (type == 1) {
                    Intent intent = new Intent(MainActivity.this, FigureDressActivity.class);
                    intent.putExtra("fromUser", true);
                    MainActivity.this.startActivity(intent);
                } else if (type == 2) {
                    Intent intent = new Intent(MainActivity.this, FigureDressActivity.class);
                    intent.putExtra("fromUser", false);
                    MainActivity.this.startActivity(intent);
                } else {
                    MainActivity.this.startActivity(HouseDressActivity.class);
                }
            }

            @Override
            public void onCancel(DressConfirmDialog dialog) {
                dialog.dismiss();
            }
        });
        dressConfirmDialog.showPopupWindow();
    }

    /**
     * Fills a three-column, non-scrolling grid with the week list from WeekUtils. onResume calls
     * it again after a day change to rebuild the list and its selection.
     */
    public final void setupWeekList() {
        binding.rvHabitWeek.setAdapter(weekAdapter);
        binding.rvHabitWeek.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvHabitWeek.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(0.0F), SizeUtils.dp2px(0.0F)));

        // 生成初始数据并设置默认选中
        List<HabitWeek> initialData = WeekUtils.getWeekList();

        weekAdapter.setList(initialData);

        // Index of the first item marked selected, or -1 when no item is.
        selectedWeekIndex = initialData.stream()
                .filter(HabitWeek::isSelected)
                .findFirst()
                .map(initialData::indexOf)
                .orElse(-1);

        weekAdapter.setOnItemClickListener(new WeekItemClickListener(this));
    }

    /**
     * Flips the selected flag of the item at selectedWeekIndex and redraws only that item;
     * WeekItemClickListener clears the old index, moves it, and then sets the new one.
     */
    public final void updateWeekSelection(boolean selected) {
        weekAdapter.getItem(selectedWeekIndex).setSelected(selected);
        weekAdapter.notifyItemChanged(selectedWeekIndex);
    }

    /**
     * Waits until the scroll view has a width, then scrolls so that the figure's centre sits in
     * the middle of it. The listener removes itself after that first pass.
     */
    public final void centerHouseScroll() {
        binding.horizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int scrollViewWidth = binding.horizontalScrollView.getWidth();
                float scrollViewWidth2 = binding.ivUserFigure.getWidth();
                float leftMargin = binding.ivUserFigure.getLeft();
                if (scrollViewWidth > 0) {
                    // For example, a figure 200 wide at left 900 in a 1080-wide view gives 100 +
                    // 900 - 540 = 460; the same offset is saved under HOUSE_SCROLLVIEW_POSITION.
                    int center = (int) (scrollViewWidth2 / 2.0f + leftMargin - scrollViewWidth / 2);
                    MMKV.defaultMMKV().putInt("HOUSE_SCROLLVIEW_POSITION", center);
                    binding.horizontalScrollView.smoothScrollTo(center, 0);
                    binding.horizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public final void addMotionListener() {
        binding.motionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                // Saves whether the transition ended at R.id.end; initView reads this flag to pick
                // the transition direction on the next start.
                motionLayout.rebuildScene();
                MMKV.mmkvWithID("APP_CACHE").putBoolean("TARGET_EXPAND_STATUE", i == R.id.end);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });
    }

    // 按保存的比例（无记录时用默认比例）把人物和宠物定位到装扮区域
    public final void applyDressPosition() {
        ConstraintSet set = new ConstraintSet();
        // Starts from the current constraints of zoomSubLayoutBg, so only the figure and pet
        // anchors and margins change.
        set.clone(binding.zoomSubLayoutBg);
        UserPoint point = MMKV.defaultMMKV().decodeParcelable("USER_DRESS_POINT", UserPoint.class);
        set.connect(binding.ivUserFigure.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(binding.ivUserFigure.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // Each top margin is a fraction of contentHeight plus 30dp, and each left margin a
        // fraction of contentWidth. For example, peopleY 0.5 with contentHeight 800 gives 400
        // pixels plus 30dp. The sizes must be measured first, or the fractions scale 0.
        int figureTop = (int) (contentHeight * (point == null ? 0.577586F : point.getPeopleY()) + ConvertUtils.dp2px(30.0F));
        set.setMargin(binding.ivUserFigure.getId(), ConstraintSet.TOP, figureTop);
        set.setMargin(binding.ivUserFigure.getId(), ConstraintSet.START,
                (int) (contentWidth * (point == null ? 0.506937F : point.getPeopleX())));
        set.connect(binding.studyPetImage.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(binding.studyPetImage.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        int petTop = (int) (contentHeight * (point == null ? 0.68596F : point.getPetY()) + SizeUtils.dp2px(30.0F));
        set.setMargin(binding.studyPetImage.getId(), ConstraintSet.TOP, petTop);
        set.setMargin(binding.studyPetImage.getId(), ConstraintSet.START,
                (int) (contentWidth * (point == null ? 0.33191F : point.getPetX())));
        set.applyTo(binding.zoomSubLayoutBg);
    }

    /**
     * Builds a fresh adapter for the given column count on every call and replaces the old one in
     * habitAdapter, so the listeners that read the field pick up the new one. Items drag on long
     * press, and each drag end triggers sortHabits.
     */
    public final void setupHabitAdapter(int numberOfLine) {
        habitAdapter = new TodayTargetAdapter(numberOfLine, getItemLayoutId(numberOfLine));
        habitAdapter.getDraggableModule().setDragEnabled(true);
        habitAdapter.getDraggableModule().setOnItemDragListener(this);
        habitAdapter.getDraggableModule().setToggleViewId(R.id.container);
        habitAdapter.getDraggableModule().attachToRecyclerView(binding.rvTargetList);
        habitAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
        habitAdapter.getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(15);
        binding.rvTargetList.setLayoutManager(new GridLayoutManager(this, numberOfLine));
        // A 20dp footer view leaves space below the last row.
        View emptyView = new View(this);
        int height = ConvertUtils.dp2px(20f);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        emptyView.setLayoutParams(layoutParams);
        habitAdapter.addFooterView(emptyView);
        habitAdapter.setDate(todayDate);
        binding.rvTargetList.setAdapter(habitAdapter);
        habitAdapter.setOnItemClickListener(new HabitItemClickListener(this));
        // Refills the new adapter from the shared list, so a rebuilt grid keeps the habits already
        // loaded.
        habitAdapter.setList(AppConstants.targetBeans);
    }

    /**
     * Maps column counts to layouts: 1 gives the list row, 3 the three-column cell, and any other
     * count, such as 2 or 4, the four-column cell.
     */
    public final int getItemLayoutId(int lineNum) {
        if (lineNum == 1) {
            return R.layout.item_today_target_list;
        } else if (lineNum == 3) {
            return R.layout.item_today_target_three;
        } else {
            return R.layout.item_today_target_four;
        }
    }

    /**
     * Handles a grid tap using the snapshot for todayDate. hasClick is cleared on entry. Every
     * early exit restores it, while the check-in paths leave it to signHabit or the success
     * animation.
     */
    public final void onHabitClick(View view, int position, List<TargetBean> data) {
        hasClick = false;
        TargetBean target = data.get(position);
        TargetSnapshot snapshot = target.getSnapshotById(todayDate);
        TargetRule rule = target.getLastTargetRule();
        // A missing snapshot and statuses 0, 1, 5 and 6 only show a toast. Status 4 becomes a
        // make-up check-in with status 3.
        if (snapshot == null || snapshot.getClockStatus() == 0) {
            ToastUtils.show("今日休息哦");
            hasClick = true;
            return;
        }
        if (snapshot.getClockStatus() == 1) {
            ToastUtils.show("今日休息哦");
            hasClick = true;
            return;
        }
        if (snapshot.getClockStatus() == 5) {
            ToastUtils.show("不可取消打卡哦");
            hasClick = true;
            return;
        }
        if (snapshot.getClockStatus() == 6) {
            ToastUtils.show("还没打卡时间");
            hasClick = true;
            return;
        }
        if (snapshot.getClockStatus() == 4) {
            signHabit(position, target, snapshot, 3);
            return;
        }
        // A rule spanning more than one day opens HabitChildActivity instead of signing in here.
        if (rule.getRuleDayNum() > 1) {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.show_up));

            // The child page receives a screenshot of the whole window, compressed at quality 10.
            HabitChildActivity.start(this, ImageUtils.compressByQuality(ImageUtils.view2Bitmap(getWindow().getDecorView()), 10, true), target, position);
            hasClick = true;
            return;
        }
        binding.signSuccess.pauseAnimation();
        // The running success animation is paused first. Status 2 sends 1, and any other status,
        // e.g. 3, sends 2.
        signHabit(position, target, snapshot, snapshot.getClockStatus() != 2 ? 2 : 1);
    }

    /**
     * Posts the check-in status for the target; only status 3 also sends todayDate.
     */
    public final void signHabit(int position, TargetBean target, TargetSnapshot snapshot, int inner) {
        SignApi api = new SignApi().setStatus(inner).setId(target.getId());
        // 添加 date 参数用于补卡
        if (inner == 3) {
            api.setYmd(todayDate);
        }
        ((request.HttpRequest) new request.HttpRequest(this).api(api)).request(new callback.HttpCallback<HttpData<SignApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<SignApi.Bean> data) {
                super.onSucceed(data);
                if (data.getData() == null) return;
                SignApi.Bean dataBean = data.getData();
                if (dataBean.getTargetSnapshot() != null) {
                    // On success, the target's snapshot is replaced from the response, the row is
                    // redrawn, reminders are rescheduled for that item and widgets are notified,
                    // and this happens before the make-up branch.
                    target.updateSnapshot(dataBean.targetSnapshot);
                }
                habitAdapter.notifyItemChanged(position);
                ReminderScheduler.rescheduleTargets(MainActivity.this, habitAdapter.getItem(position), null);
                WidgetManager.getInstance().postStartupEvents();
                if (inner == 3) {
                    ToastUtils.show("补卡成功");
                    hasClick = true;
                    return;
                }
                // Arms the animation listener; the full-screen animation plays only when the
                // returned click count equals the snapshot's onClockNum. For example, with
                // onClockNum 3 the third check-in plays it, while the first two just unlock taps.
                playSignAnimation(dataBean, target);
                if (dataBean.getClickNum() == snapshot.getOnClockNum()) {
                    binding.signSuccess.setVisibility(View.VISIBLE);
                    binding.imgSignBg.setVisibility(View.VISIBLE);
                    binding.signSuccess.playAnimation();
                } else {
                    hasClick = true;
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Every failure unlocks taps; only make-up failures show the server's message.
                hasClick = true;
                if (inner == 3) {
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    /**
     * Only attaches the listener, and signHabit starts playback. Old listeners are removed first
     * so an earlier check-in's target and data do not react to this run. The end of the animation
     * hides the overlay, unlocks taps and shows the postcard or dialog by the same rule as
     * onTargetSigned; a cancel only unlocks taps.
     */
    public final void playSignAnimation(SignApi.Bean dataBean, TargetBean target) {
        binding.signSuccess.removeAllAnimatorListeners();
        binding.signSuccess.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                SuccessSoundPlayer.getInstance().playSuccessSound();
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                Logger.print("onAnimationEnd");
                binding.signSuccess.setVisibility(View.GONE);
                binding.imgSignBg.setVisibility(View.GONE);
                hasClick = true;
                if (target.getCardSwitchOn() == 1 && dataBean.getCard() != null) {
                    GetPostCardActivity.launch(MainActivity.this, dataBean.getCard(), target, dataBean.getAward());
                    return;
                }
                if (target.getLogSwitchOn() == 1) {
                    showSignSuccess(dataBean, target);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                hasClick = true;
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
    }

    /**
     * One dialog is reused and rebound on every call. It is shown at a vertical offset of half the
     * screen height, with back press disabled.
     */
    public final void showSignSuccess(SignApi.Bean dataBean, TargetBean target) {
        if (signSuccessDialog == null) {
            signSuccessDialog = new SignSuccessDialog(this);
        }
        signSuccessDialog.setBackPressEnable(false);
        signSuccessDialog.bindSignData(dataBean);
        signSuccessDialog.bindTargetData(target);
        signSuccessDialog.showPopupWindow(0, ScreenUtils.getScreenHeight() / 2);
    }

    public final void showAddHabitPlaceholder() {
        binding.cbArrange.setVisibility(View.GONE);
        // Sets the empty view and wires its add button to AddTargetClickListener, then clears the
        // list so that the empty view shows.
        habitAdapter.setEmptyView(R.layout.layout_add_habit);
        if (habitAdapter.getEmptyLayout() != null)
            habitAdapter.getEmptyLayout().findViewById(R.id.flAddTarget).setOnClickListener(new AddTargetClickListener(this));
        habitAdapter.setList(new ArrayList<>());
    }

    public final void showStudyStatusDialog() {
        BasePopupWindow popupWindow = new CheckStudyStatusDialog(this, studyFocusBean);
        // Neither back nor an outside tap closes this dialog.
        popupWindow.setBackPressEnable(false);
        popupWindow.setOutSideDismiss(false);
        popupWindow.showPopupWindow();
    }

    public final void showCreateHabitGuide(View view) {
        TipDialog.TipBuilder b = new TipDialog.TipBuilder(this);
        b.setAutoDismiss(true);
        b.setDismissOnTouchOutside(true);
        b.setAlign(TipAlign.CENTER);
        b.setStyle(TipStyle.NORMAL);
        b.setOffset(0);
        b.setShowMask(true);
        b.setShowArrow(true);
        b.enableAnimation();
        b.setMessage("快来创建我们的第一个习惯吧！")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(view)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_ADD_HABIT")
                .show();
    }

    public final void showManageHabitGuide(View view) {
        TipDialog.TipBuilder b = new TipDialog.TipBuilder(this);
        b.setAutoDismiss(true);
        b.setDismissOnTouchOutside(true);
        b.setAlign(TipAlign.CENTER);
        b.setStyle(TipStyle.NORMAL);
        b.setOffset(0);
        b.setShowMask(true);
        b.setShowArrow(true);
        b.enableAnimation();
        b.setMessage("在这里可以管理、修改、删除你的习惯哦")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(view)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_MANAGE_HABIT")
                .show();
    }

    /**
     * Shows only after both the add-habit and manage-habit tips are recorded and the to-do tip is
     * not. Dismissing it opens the to-do page.
     */
    public final void showTodoGuide(View view) {
        TipStore prefs = new TipStore(this);
        boolean isCreated = prefs.contains("SHOW_FIRST_ADD_HABIT");
        boolean isManaged = prefs.contains("SHOW_FIRST_MANAGE_HABIT");
        boolean isTodoShow = prefs.contains("SHOW_FIRST_TODO");
        if (!isCreated || !isManaged || isTodoShow) return;
        TipDialog.TipBuilder tip = new TipDialog.TipBuilder(this);
        tip.setAutoDismiss(true);
        tip.setDismissOnTouchOutside(true);
        tip.setAlign(TipAlign.CENTER);
        tip.setStyle(TipStyle.NORMAL);
        tip.setOffset(0);
        tip.setShowMask(true);
        tip.setShowArrow(true);
        tip.enableAnimation();
        tip.setMessage("待办事项上线啦,\n快去体验一下吧！")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(view)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_TODO")
                .setOnTipDismissListener(new OnTipDismissListener() {
                    @Override
                    public void onDismiss(String key) {
                        TodayToDoActivity.start(MainActivity.this, null);
                    }
                })
                .show();
    }

    public final void showStudyRoomGuide(View view) {
        TipDialog.TipBuilder tip = new TipDialog.TipBuilder(this);
        tip.setAutoDismiss(true);
        tip.setDismissOnTouchOutside(true);
        tip.setAlign(TipAlign.CENTER);
        tip.setStyle(TipStyle.NORMAL);
        tip.setOffset(0);
        tip.setShowMask(true);
        tip.setShowArrow(true);
        tip.enableAnimation();
        tip.setMessage("自习室上线啦！帮助你更好的学习！\n快去体验一下吧！")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(view)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_STUDY_ROOM")
                .setOnTipDismissListener(new OnTipDismissListener() {
                    @Override
                    public void onDismiss(String key) {
                        StudyVideoActivity.launch(MainActivity.this, false);
                    }
                })
                .show();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Every button here needs a signed-in user; otherwise the click ends at the login page.
        if (UserSession.getUserInfo() == null) {
            ToastUtils.show("请先登录");
            startActivity(LoginActivity.class);
            return;
        }
        if (view == binding.imgMineTab) {
            Analytics.trackEvent("home_mine");
            startActivity(MineActivityV2.class);

        }
        //跳转添加习惯
        else if (view == binding.imgAddTarget) {
            Analytics.trackEvent("home_add_habit");
            if (UserSession.isVipActive()) {
                startActivity(AddHabitActivity.class);
                return;
            }

            // VIP users add freely. Others are sent to VipActivity once the grid holds as many
            // habits as the free limit, e.g. 3 habits against a limit of 3.
            if (habitAdapter.getData().size() >= AppConstants.getTargetLimit()) {
                ToastUtils.show(getString(R.string.free_create_habit_tip));
                startActivity(VipActivity.class);
                return;
            }
            startActivity(AddHabitActivity.class);
        }
        //习惯管理页面
        else if (view == binding.imgTargetList) {
            Analytics.trackEvent("home_habit_manage");
            startActivity(new Intent(MainActivity.this, HabitManageActivity.class));
        }
        //跳转自习室页面
        else if (view == binding.imgStudyTab) {
            Analytics.trackEvent("home_study");
            // Marks the study room tip key through TipStore.showOnce before opening the library.
            new TipStore(this).showOnce("SHOW_FIRST_STUDY_ROOM");
            startActivity(AllLibraryActivity.class);
        }
        //工具页面
        else if (view == binding.imgToolTab) {
            startActivity(ToolBoxActivity.class);
        }
        //跳转社区页面
        else if (view == binding.imgSocialTab) {
            Intent intent = new Intent(MainActivity.this, SocialActivity.class);
            // The badge text, which may be 99+ or empty, goes along to the social page.
            intent.putExtra("notReadMessageNum", unreadNumText);
            startActivity(intent);
        } else if (view == binding.ivHouseScreenshot) {
            Bitmap bitmap = captureScrollView(binding.horizontalScrollView);
            new HouseScreenshotDialog(this, bitmap).showPopupWindow();
        }
    }

    public final void startCommonService() {
        // startService can throw, for example when the platform refuses to start a service while
        // the app is in the background, so the failure is only logged.
        try {
            startService(new Intent(this, CommonService.class));
        } catch (Exception e) {
            Logger.print("error:" + e);
        }
    }

    /**
     * Draws the scroll view into an RGB_565 bitmap whose width is the sum of its children's widths
     * and whose height is the scroll view's own.
     */
    public final Bitmap captureScrollView(HorizontalScrollView scrollView) {
        int totalWidth = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            totalWidth += scrollView.getChildAt(i).getWidth();
            // Each child's background is set to white and stays white afterwards; RGB_565 keeps no
            // alpha.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        Bitmap bitmap = Bitmap.createBitmap(totalWidth, scrollView.getHeight(), Bitmap.Config.RGB_565);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder source, int from) {
        // Each finished drag saves the whole new order to the server.
        sortHabits();
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder source, int from) {
        // A 100 ms vibration marks the start of a drag.
        VibrateUtils.vibrate(100L);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Sends the adapter's current order as comma-joined ids; e.g. ids 12, 7 and 30 in that order
     * become 12,7,30. The callbacks only pass the response on to the base callback.
     */
    public final void sortHabits() {
        String sortedList = habitAdapter.getData().stream().map(MainActivity::getTargetId).collect(Collectors.joining(","));
        ((request.HttpRequest) new request.HttpRequest(this).api(new SortTargetListApi().setIds(sortedList))).request(new callback.HttpCallback<HttpData<List<Object>>>(this) {
            @Override
            public void onSucceed(HttpData<List<Object>> data) {
                super.onSucceed(data);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    public static String getTargetId(TargetBean b) {
        return String.valueOf(b.getId());
    }
}
