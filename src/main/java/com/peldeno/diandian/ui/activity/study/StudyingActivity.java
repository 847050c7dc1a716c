/*
 * Shows a study-room seat live, for its owner or for a visitor, and keeps the on-screen timer in
 * step with the server. initData takes the seat row from the launch intent and builds the views
 * through reloadLayout, which a configuration change also uses. onResume then fetches seat status,
 * and applySeatInfo picks either a planned countdown (a study span, then a break) or a free
 * count-up. Each timer ticks once a second on the main thread through an RxJava interval whose
 * handle is replaced on every start. The owner can pause for a rest, which records the pause on
 * the server and opens a countdown dialog whose end re-fetches status, or can end the session,
 * which calls the end API and moves on to the study diary. The isSelf flag, refreshed from each
 * reply, decides the controls: owners get quit, screen light, rest and music, and visitors get a
 * fan-out menu to praise, send fish or open HomePageFriendActivity.
 */
package com.peldeno.diandian.ui.activity.study;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import android.view.animation.AnimationUtils;

import callback.HttpCallback;
import callback.HttpCallback2;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.LocalBgmBean;
import com.peldeno.diandian.bean.StudySnapshot;
import com.peldeno.diandian.bean.UserBgDress;
import com.peldeno.diandian.databinding.ActivityStudyingBinding;
import com.peldeno.diandian.http.api.circle.PraiseApi;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.study.EndStudyApi;
import com.peldeno.diandian.http.api.study.LibraryRoomSeatApi;
import com.peldeno.diandian.http.api.study.StudyRoomPauseApi;
import com.peldeno.diandian.http.api.study.StudyingSeatInfo;
import com.peldeno.diandian.http.api.user.GiveFishApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.service.StudyBgmService;
import com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.ui.dialog.study.EndStudyDialog;
import com.peldeno.diandian.ui.dialog.study.RestCountDownDialog;
import com.peldeno.diandian.ui.dialog.study.RestRemindDialog;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.tencent.mmkv.MMKV;

import app.common.Analytics;
import app.common.AppConstants;

import event.RefreshEvent;
import event.StudyEndEvent;
import event.TimerStateEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import log.Logger;

import request.HttpRequest;

import session.UserSession;

import annotation.SingleClick;

import tip.TipDialog;

import tip.TipAlign;
import tip.TipShape;
import tip.TipStyle;

import com.hjq.toast.ToastUtils;

import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.StudyEndSoundPlayer;

public class StudyingActivity extends AppActivityVB<ActivityStudyingBinding> {
    private static final int NOTIFICATION_ID = 10002;
    private static final int ANIMATION_DURATION = 500;
    /**
     * True while a planned session is in its study phase and false once it has moved into the
     * break. startCountdown sets it, and onCountdownTick reads it to choose between starting the
     * break and ending the session. It also decides whether the owner may tap the timer to rest.
     */
    private boolean isCountingDown = true;
    /**
     * Seeded from the launch extra and overwritten from each seat-status reply; fetchSeatStatus,
     * the rest dialog and the end-study request all address the seat by it.
     */
    private int seatId;
    private int userId;
    private int planDuration;
    private int planBreak;

    private int planMode; //0 无计划 1 有计划
    private RestRemindDialog restRemindDialog;
    private EndStudyDialog endStudyDialog;
    private String title;
    private List<UserDressBean> dressList;
    private StudyingSeatInfo.Bean seatInfo;
    private boolean isSelf;
    /**
     * Planned mode only: seconds left in the current phase, first the study span and then, once
     * the break is added, the rest span. It reaches zero or below when a phase is over.
     */
    private int remainingSeconds;
    /**
     * Free mode only: seconds studied so far, excluding paused time, counted upward by
     * startStudyTimer.
     */
    private int elapsedSeconds;
    private UserBgDress bgDress;
    /**
     * Handles for the three RxJava interval subscriptions. Each start method disposes its own
     * handle first, so a repeated start never leaves two tickers running.
     */
    private Disposable countdownDisposable;
    private Disposable studyTimerDisposable;
    private Disposable clockDisposable;
    /**
     * Mirrors the keep-screen-on choice that setScreenLight stores under STUDYING_SCREEN_LIGHT in
     * the SETTING store.
     */
    private boolean screenLight = false;
    /**
     * Value of the dress snapshot's sex field from the launch extra; 1 selects the boy dress list
     * and any other value selects the girl list.
     */
    private int seatStyle;
    /** Cleared once the layout has been built. */
    private boolean firstInit = true;
    /**
     * Opens the background-music picker; whatever result comes back, onBgmResult restarts the
     * music service.
     */
    ActivityResultLauncher<Intent> bgmLauncher;

    private static final String TAG = "StudyingActivity";
    /**
     * Set in initView; setScreenLight does nothing while it is still null.
     */
    private Activity hostActivity;
    private ObjectAnimator expandAnimator1;
    private ObjectAnimator expandAnimator2;
    private ObjectAnimator expandAnimator3;
    /**
     * Whether the three visitor buttons around the avatar are fanned out; a tap on imgPerson
     * switches between showPlanButtons and reversePlanButtons based on it.
     */
    private boolean menuExpanded = false;
    /**
     * Main-thread handler that hides the fanned buttons once the reverse animation has had time to
     * finish.
     */
    private final Handler handler = new Handler();

    /**
     * Built on the first rest and reused afterwards with a new duration; dismissRestPopup drops it
     * so that the next rest builds a fresh one.
     */
    RestCountDownDialog restCountDownDialog;

    /**
     * Starts this screen for a seat row from the library list; initData reads the row back from
     * the same listDTO extra.
     */
    public static void startStudyingActivity(Activity activity, LibraryRoomSeatApi.Bean.ListDTO listDTO) {
        Intent intent = new Intent(activity, StudyingActivity.class);
        intent.putExtra("listDTO", listDTO);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        // Fields from the launch row give a first picture before the server reply arrives.
        // getSnapshot and getDress are dereferenced without checks, so any row passed here needs a
        // snapshot with a dress.
        LibraryRoomSeatApi.Bean.ListDTO listDTO = getIntent().getParcelableExtra("listDTO");
        if (listDTO != null) {
            seatId = listDTO.getId();
            isSelf = listDTO.isCurrentUser();
            title = listDTO.getArea_title();
            StudySnapshot snapshot = listDTO.getSnapshot();
            seatStyle = snapshot.getDress().getSex();
            if (seatStyle == 1) {
                dressList = listDTO.getSnapshot().getDress().getBoyDressSnapshot().getUserUserDressGoods();
            } else {
                dressList = listDTO.getSnapshot().getDress().getGirlDressSnapshot().getUserUserDressGoods();
            }
            userId = listDTO.getUser_id();
            // Empty placeholder, so that onBackPressed, startRest and pauseSeat have an object to
            // use before fetchSeatStatus replaces it with the server copy.
            seatInfo = new StudyingSeatInfo.Bean();
            bgDress = snapshot.getDress().getUserBgDress();


        }

        // Builds the view tree and starts the clock through reloadLayout, the same path a
        // configuration change takes.
        reloadLayout();
    }

    @Override
    public ActivityStudyingBinding inflateBinding() {
        return ActivityStudyingBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the orientation this activity requested, not the current configuration, so it is true
     * only after toggleOrientation has asked for USER_LANDSCAPE.
     */
    private boolean isLandscape() {
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
    }

    @Override
    public void initView() {
        setImmersive(true);
        hostActivity = StudyingActivity.this;
        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(binding.viewStatus)
                .statusBarDarkFont(true)
                .init();

        // registerForActivityResult has to be called before the activity is started, which is why
        // the launcher is created here during setup and not when the music button is tapped.
        bgmLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onBgmResult
        );
    }

    /**
     * Asks the server for the seat's current state and hands it to applySeatInfo. onResume and the
     * rest-dialog callback both call this, so every return to the screen re-syncs the timers with
     * server time.
     */
    private void fetchSeatStatus(int seatId) {
        Logger.debug("开始时间", DateUtils2.nowDateTime());
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.api(new StudyingSeatInfo().setId(seatId))
                .request(new HttpCallback<HttpData<StudyingSeatInfo.Bean>>(StudyingActivity.this) {

                    @Override
                    public void onSucceed(HttpData<StudyingSeatInfo.Bean> data) {
                        super.onSucceed(data);
                        Logger.debug("结束时间", DateUtils2.nowDateTime());
                        if (data.getData() == null) {
                            return;
                        }
                        StudyingSeatInfo.Bean bean = data.getData();
                        // A user id of 0 in the reply means nobody holds the seat any more, so the
                        // screen closes through onBackPressed instead of applying the reply.
                        if (bean.getUserId() == 0) {
                            ToastUtils.show("该好友已离开位置");
                            onBackPressed();
                            return;
                        }
                        applySeatInfo(bean);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });

    }

    /**
     * Replaces the cached seat with the server copy, redraws everything that depends on it and
     * then restarts the matching timer. It repeats the owner-dependent setup of init because
     * isSelf, planMode and the dress list may have changed since init last ran.
     */
    private void applySeatInfo(StudyingSeatInfo.Bean seatInfo) {
        StudyingActivity.this.seatInfo = seatInfo;
        seatId = this.seatInfo.getId();
        binding.tvLocation.setText(seatInfo.getTitle());
        // A timingStatus of 1 means a planned session with fixed study and rest spans; any other
        // value is treated as free study.
        planMode = seatInfo.getTimingStatus();
        isSelf = seatInfo.isCurrentUser();
        int startTime = seatInfo.getStartTime();
        title = seatInfo.getAreaTitle();
        Logger.info("isSelf:" + isSelf);
        applyBackground();
        binding.ivStudyingLike.setSelected(seatInfo.getIsPraise() == 1);
        Logger.info("System_time:" + seatInfo.getSystemTime());
        int imgRes = isSelf ? R.drawable.bg_studying_selector : R.drawable.ic_clock;
        binding.ivTimeCount.setImageResource(imgRes);
        // As in initData, only style 1 takes the male list.
        if (seatStyle != 1) {
            dressList = seatInfo.getSnapshot().getDress().getGirlDressSnapshot().getUserUserDressGoods();
        } else {
            dressList = seatInfo.getSnapshot().getDress().getBoyDressSnapshot().getUserUserDressGoods();
        }

        if (isSelf) {
            binding.imgQuit.setVisibility(View.VISIBLE);
            binding.imgLighting.setVisibility(View.VISIBLE);
            MMKV local_mmkv = MMKV.mmkvWithID("SETTING");
            screenLight = local_mmkv.getBoolean("STUDYING_SCREEN_LIGHT", false);
            applyScreenLightState();
            binding.clTimeCount.setEnabled(isCountingDown);
        } else {
            binding.imgQuit.setVisibility(View.GONE);
            binding.imgLighting.setVisibility(View.GONE);
            binding.clTimeCount.setEnabled(false);
        }
        // The list is copied into a CopyOnWriteArrayList before it is handed to the avatar view,
        // so the view works on its own list and not on the reply's.
        binding.imgPerson.setDressList(new CopyOnWriteArrayList<>(dressList), true, seatStyle == 1);
        if (planMode == 1) {
            applyPlanSeat(seatInfo, startTime);
        } else {
            applyFreeSeat(seatInfo, startTime);
        }
    }

    /**
     * Picks bars and images by the requested orientation. In landscape it hides all system bars
     * and, one second later, fades the top bar out through toggleFullscreen. The dressed
     * background URL is used when present, otherwise a bundled image. Portrait keeps the status
     * bar with dark icons and hides only the navigation bar.
     */
    private void applyBackground() {
        if (isLandscape()) {
            com.gyf.immersionbar.ImmersionBar.with(this)
                    .hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR)
                    .init();
            Handler handler = new Handler();
            handler.postDelayed(() -> toggleFullscreen(), 1000);
            if (bgDress != null && !StringUtils.isEmpty(bgDress.getStudyLandBg())) {
                ImageLoader.loadPlain(this, bgDress.getStudyLandBg(), binding.imgRoomBg);
            } else {
                binding.imgRoomBg.setImageResource(R.drawable.ic_studying_bg_land);
            }

            binding.imgDesk.setImageResource(R.drawable.ic_studying_desk_land);
        } else {
            com.gyf.immersionbar.ImmersionBar.with(this)
                    .titleBar(binding.viewStatus)
                    .statusBarDarkFont(true)
                    .hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init();
            if (bgDress != null && !StringUtils.isEmpty(bgDress.getStudyBg())) {
                ImageLoader.loadPlain(this, bgDress.getStudyBg(), binding.imgRoomBg);
            } else {
                binding.imgRoomBg.setImageResource(R.drawable.ic_studying_bg);
            }

            binding.imgDesk.setImageResource(R.drawable.ic_studying_desk);
        }
    }

    /**
     * Applies the stored screen-light flag without a toast (flog true) and syncs the lamp button's
     * selected state, which onClick later reads as the current setting.
     */
    private void applyScreenLightState() {

        if (screenLight) {
            setScreenLight(true, true);
            binding.imgLighting.setSelected(true);
        } else {
            setScreenLight(false, true);
            binding.imgLighting.setSelected(false);
        }
    }

    /**
     * Planned mode: shows the study and rest spans in whole minutes and works out how long is left
     * from server times, all in seconds.
     */
    private void applyPlanSeat(StudyingSeatInfo.Bean seatInfo, int startTime) {
        planDuration = seatInfo.getStudyDuration();
        planBreak = seatInfo.getRestDuration();
        binding.studyTimeInfo.setVisibility(View.VISIBLE);
        binding.ivStudyingFish.setVisibility(View.VISIBLE);
        binding.ivStudyingHome.setVisibility(View.VISIBLE);
        binding.tvStudyTime.setText(String.format(Locale.getDefault(), "%d分钟", planDuration / 60));
        binding.tvRestTime.setText(String.format(Locale.getDefault(), "%d分钟", planBreak / 60));
        Logger.info("currentTime:" + DateUtils2.formatMillis(seatInfo.getSystemTime() * 1000L, "yyyy/MM/dd HH:mm:ss") + ",pause_total_time:" + seatInfo.getPauseDuration());
        // Remaining = plan + paused time + start − server now. Example: plan 1500, paused 60,
        // start 1000 and now 2000 give 560 seconds of study left. A negative value means the study
        // span is already over, and startCountdown moves into the break.
        remainingSeconds = planDuration + seatInfo.getPauseDuration() + startTime - seatInfo.getSystemTime();
        startCountdown();
        // Read after startCountdown, which has already added the break if study was over. For
        // example, study that ended 100 s ago with a 300 s break leaves remainingSeconds at 200,
        // which is shown as is.
        int displaySeconds = remainingSeconds > 0 ? remainingSeconds : planBreak + remainingSeconds;
        binding.tvTimeCount.setText(DateUtils2.formatDuration(displaySeconds, " : "));
    }

    /**
     * Free mode: counts up from server time with no fixed end except the room limit checked in
     * startStudyTimer.
     */
    private void applyFreeSeat(StudyingSeatInfo.Bean seatInfo, int startTime) {
        binding.studyTimeInfo.setVisibility(View.GONE);
        binding.ivStudyingFish.setVisibility(View.GONE);
        binding.ivStudyingHome.setVisibility(View.GONE);
        // Elapsed = now − start − paused. Example: now 5000, start 3000 and paused 600 give 1400
        // seconds; a negative result is clamped to 0.
        elapsedSeconds = seatInfo.getSystemTime() - startTime - seatInfo.getPauseDuration();
        if (elapsedSeconds < 0) {
            elapsedSeconds = 0;
        }
        startStudyTimer();
    }

    /**
     * Shown to the owner when the study span runs out. It posts the guard notification, disables
     * the rest button for the break, and cancels that notification when the dialog is closed.
     */
    private void showRestReminder() {
        showGuardNotification("学习时间结束啦，现在进入休息时间");
        if (restRemindDialog == null) {
            restRemindDialog = new RestRemindDialog(StudyingActivity.this);
        }
        binding.clTimeCount.setEnabled(false);
        restRemindDialog.setListener(dialog -> {
            if (NotificationUtils.areNotificationsEnabled()) {
                NotificationUtils.cancel(NOTIFICATION_ID);
            } else {
                Logger.debug("通知", "没有通知权限");
            }
            dialog.dismiss();
        });
        restRemindDialog.showPopupWindow();
    }

    /**
     * Starts or restarts the planned-mode countdown. When remainingSeconds is already zero or
     * below, the study span is over: the break is added on, and if even the break is used up the
     * owner's session ends straight away. Visitors fall through and still subscribe; their first
     * tick then finds nothing left and closes the screen.
     */
    private void startCountdown() {
        disposeCountdown();
        if (remainingSeconds <= 0) {
            isCountingDown = false;
            binding.clTimeCount.setEnabled(false);
            if (isSelf) {
                showRestReminder();
            }
            // Example: study ran out 120 s ago (−120) with a 300 s break, which leaves 180 seconds
            // of break to count down.
            remainingSeconds += this.planBreak;
            if (remainingSeconds <= 0 && isSelf) {
                showGuardNotification("自习结束啦，快去写笔记吧！");
                endStudyWithDialog();
                return;
            }
        } else {
            isCountingDown = true;
        }
        // Fires once immediately and then every second, delivered on the main thread so that the
        // tick can touch views.
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    /**
     * Each tick decrements the count and redraws it. On reaching zero it either starts the break,
     * when the study phase has just ended, or ends the session: the owner gets the end-study flow,
     * and a visitor gets a toast while the screen closes with RESULT_OK.
     */
    private void onCountdownTick(Long aLong) {
        if (remainingSeconds <= 0) {
            disposeCountdown();
            if (isCountingDown) {
                // Re-entering startCountdown with remainingSeconds at 0 takes its break branch,
                // which flips isCountingDown and adds planBreak.
                startCountdown();
            } else {
                if (isSelf) {
                    showGuardNotification("自习结束啦，快去写笔记吧！");
                    endStudyWithDialog();
                } else {
                    ToastUtils.show("小伙伴已经离开座位啦~");
                    setResult(RESULT_OK);
                    finish();
                }
            }
            return;
        }
        remainingSeconds--;
        String timeDisplay = DateUtils2.formatDuration(remainingSeconds, " : ");
        binding.tvTimeCount.setText(timeDisplay);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Single dispatcher for every view registered in init. Owner and visitor buttons are kept
     * apart by their visibility and by the isSelf checks below.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        if (view == binding.imgBack) {
            onBackPressed();
        } else if (view == binding.imgQuit) {
            ConfirmDialog dialog = new ConfirmDialog(StudyingActivity.this);
            if (planMode == 1) {
                dialog.setContent("当前自习计划还未完成哦，\n\n确认现在要结束吗？");
            } else {
                // Free mode shows whole minutes studied; for example, 1500 elapsed seconds reads
                // as 25.
                dialog.setContent("你已经自习了" + (elapsedSeconds / 60) + "分钟，\n\n确认现在要结束吗？");
            }
            dialog.listener = new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onSure(ConfirmDialog dialog) {
                    // Ending from here goes straight to the diary screen, without the end-of-study
                    // dialog that appears when time runs out.
                    Utils.Consumer<EndStudyApi.Bean> endStudyCallback = bean -> finishWithDiary(bean);
                    endStudy(endStudyCallback);
                    dialog.dismiss();
                }

                @Override
                public void onCancel(ConfirmDialog dialog) {
                    dialog.dismiss();
                }
            };
            dialog.showPopupWindow();
        } else if (view == binding.imgLighting) {
            // The button's selected state is treated as the current setting, so it has to stay in
            // step with screenLight; applyScreenLightState realigns them after a reload.
            if (binding.imgLighting.isSelected()) {
                setScreenLight(false, false);
                binding.imgLighting.setSelected(false);
                screenLight = false;
            } else {
                setScreenLight(true, false);
                binding.imgLighting.setSelected(true);
                screenLight = true;
            }
        } else if (view == binding.imgLand) {
            // Landscape is only offered to active VIP users; others get the purchase dialog.
            if (UserSession.isVipActive()) {
                toggleOrientation();
            } else {
                BuyVipDialog.show(this, 4);
            }
        } else if (view == binding.studyingLayout) {
            toggleFullscreen();
        } else if (view == binding.imgMusicBox) {
            Analytics.trackEvent("home_study_library_studying_music");
            bgmLauncher.launch(new Intent(this, StudyBgmActivity.class));
        } else if (view == binding.imgPerson) {
            Logger.info("isSelf:" + isSelf);
            // Owners have no visitor menu, so tapping their own avatar does nothing.
            if (isSelf) return;
            if (menuExpanded) {
                reversePlanButtons();
            } else {
                showPlanButtons();
            }
        } else if (view == binding.flStudyingLike) {
            togglePraise();
        } else if (view == binding.flStudyingFish) {
            giveFish();
        } else if (view == binding.flStudyingHome) {
            HomePageFriendActivity.start(StudyingActivity.this, userId);
        } else if (view == binding.clTimeCount) {
            startRest();
        }
    }

    /**
     * Checks that rest time remains before pausing. Planned mode allows the rest span minus time
     * already paused, e.g. 600 − 480 = 120 seconds; free mode allows the app's minimum-seconds
     * constant. Timers stop before the request so that nothing ticks during the pause, and
     * pauseSeat restarts them if the request fails.
     */
    private void startRest() {
        //计算是否有休息时间
        int restTime = 0;
        if (planMode == 1) {
            restTime = seatInfo.getRestDuration() - seatInfo.getPauseDuration();
        } else {
            restTime = AppConstants.getStudyRoomMinSeconds();
        }
        if (restTime <= 0) {
            ToastUtils.show("您已无休息时间");
            return;
        }
        stopAllTimers();
        binding.ivTimeCount.setSelected(true);
        pauseSeat();
    }

    private void stopAllTimers() {
        disposeCountdown();
        disposeStudyTimer();
    }

    /**
     * Undoes startRest when the pause could not be recorded: it clears the resting icon and
     * restarts the timer of the current mode from the in-memory values.
     */
    private void resumeTimersAfterPauseFailure() {
        binding.ivTimeCount.setSelected(false);
        if (planMode == 1) {
            startCountdown();
        } else {
            startStudyTimer();
        }
    }

    /**
     * The callback is attached only when the dialog is first built, so a reused dialog keeps it.
     * When the rest ends, the callback clears the resting icon and re-fetches the seat, which
     * restarts the timers. The posted TimerStateEvent carries remainingSeconds or elapsedSeconds
     * as they stand before that asynchronous reply arrives.
     */
    private void showRestCountdown(int restTime) {
        if (restCountDownDialog == null) {
            // The duration is handed over in milliseconds, so restTime in seconds is scaled by
            // 1000.
            restCountDownDialog = new RestCountDownDialog(StudyingActivity.this, seatId, restTime * 1000L);
            restCountDownDialog.setCallback(() -> {
                binding.ivTimeCount.setSelected(false);
                fetchSeatStatus(seatId);
                if (planMode == 1) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TimerStateEvent(false, true, remainingSeconds));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TimerStateEvent(false, false, elapsedSeconds));
                }
            });
        } else {
            restCountDownDialog.setDurationMillis(restTime * 1000L);
        }
        restCountDownDialog.showPopupWindow();
    }

    /**
     * Records the pause on the server and opens the rest countdown, sized from the reply; an empty
     * reply or a failure resumes the timers instead.
     */
    private void pauseSeat() {
        HttpRequest httpRequest = new HttpRequest(StudyingActivity.this);
        httpRequest.api(new StudyRoomPauseApi().setSeatId(seatInfo.getId()))
                .request(new HttpCallback2<HttpData<StudyRoomPauseApi.StudyRoomPauseEntity>>() {


                    @Override
                    public void onSucceed(HttpData<StudyRoomPauseApi.StudyRoomPauseEntity> data) {
                        StudyRoomPauseApi.StudyRoomPauseEntity entity = data.getData();
                        if (entity == null) {
                            resumeTimersAfterPauseFailure();
                            return;
                        }
                        //这次计时的暂停了多少秒
                        int pauseTime = (entity.getSystemTime() - entity.getPauseStartTime());
                        seatInfo.setPauseEndTime(entity.getPauseEndTime());

                        // Rest left now = allowed rest − earlier pauses − seconds this pause has
                        // already run (server now minus pause start). Example: rest 600, earlier
                        // pauses 120 and this pause 5 give 475 seconds.
                        int restTime;
                        if (planMode == 1) {
                            restTime = seatInfo.getRestDuration() - entity.getPauseDuration() - pauseTime;
                        } else {
                            restTime = AppConstants.getStudyRoomMinSeconds() - pauseTime;
                        }
                        showRestCountdown(restTime);
                        // Announces to subscribers that a pause began, with a zero time value.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new TimerStateEvent(true, planMode == 1, 0));

                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                        resumeTimersAfterPauseFailure();

                    }
                });
    }


    /**
     * Sends fish to the seat's user; only a non-empty reply shows the success toast.
     */
    private void giveFish() {
        HttpRequest httpRequest = new HttpRequest(StudyingActivity.this);
        GiveFishApi api = new GiveFishApi();

        httpRequest.api(api.setObjId(userId).setType(100))
                .request(new HttpCallback2<HttpData<GiveFishApi.GiveBean>>() {


                    @Override
                    public void onSucceed(HttpData<GiveFishApi.GiveBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        ToastUtils.show("赠送小鱼干成功");

                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.error(e.getStackTrace());
                        ToastUtils.show(e.getMessage());

                    }
                });

    }

    /**
     * Toggles praise for the seat's user. The heart's selected state follows isPraise from the
     * reply rather than a local flip, so it matches the server.
     */
    private void togglePraise() {
        HttpRequest httpRequest = new HttpRequest(StudyingActivity.this);
        httpRequest.api(new PraiseApi().setObjId(userId).setType(100))
                .request(new HttpCallback2<HttpData<PraiseApi.PraiseBean>>() {


                    @Override
                    public void onSucceed(HttpData<PraiseApi.PraiseBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        PraiseApi.PraiseBean praiseBean = data.getData();
                        ToastUtils.show(praiseBean.getIsPraise() == 1 ? "点赞成功" : "取消点赞");
                        binding.ivStudyingLike.setSelected(praiseBean.getIsPraise() == 1);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());

                    }
                });
    }

    /**
     * Fans the three visitor buttons out around the avatar. Each ObjectAnimator moves one button
     * from its origin to a point on a circle of radius dp_80. The animators are kept so that
     * reversePlanButtons can play them backwards.
     */
    private void showPlanButtons() {
        binding.flStudyingHome.setVisibility(View.VISIBLE);
        binding.flStudyingFish.setVisibility(View.VISIBLE);
        binding.flStudyingLike.setVisibility(View.VISIBLE);
        menuExpanded = true;

        // Angles of 45, 90 and 135 degrees put the buttons up-right, straight up and up-left; Y is
        // negated because screen Y grows downward. With radius r, the first target is about
        // (0.707r, −0.707r) and the second is (0, −r).
        float radius = getResources().getDimensionPixelOffset(R.dimen.dp_80);
        // 计算各按钮目标位置（调整为扇形分布）

        PropertyValuesHolder btn1XHolder = PropertyValuesHolder.ofFloat("TranslationX",
                0, (float) (radius * Math.cos(Math.PI / 4))); // 45度
        PropertyValuesHolder btn1YHolder = PropertyValuesHolder.ofFloat("TranslationY",
                0, -(float) (radius * Math.sin(Math.PI / 4)));

        PropertyValuesHolder btn2XHolder = PropertyValuesHolder.ofFloat("TranslationX",
                0, (float) (radius * Math.cos(Math.PI / 2))); // 正上方
        PropertyValuesHolder btn2YHolder = PropertyValuesHolder.ofFloat("TranslationY",
                0, -(float) (radius * Math.sin(Math.PI / 2)));

        PropertyValuesHolder btn3XHolder = PropertyValuesHolder.ofFloat("TranslationX",
                0, (float) (radius * Math.cos(3 * Math.PI / 4))); // 135度
        PropertyValuesHolder btn3YHolder = PropertyValuesHolder.ofFloat("TranslationY",
                0, -(float) (radius * Math.sin(3 * Math.PI / 4)));

        // 创建三个动画
        expandAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.flStudyingHome,
                btn1XHolder, btn1YHolder).setDuration(ANIMATION_DURATION);
        expandAnimator2 = ObjectAnimator.ofPropertyValuesHolder(binding.flStudyingFish,
                btn2XHolder, btn2YHolder).setDuration(ANIMATION_DURATION);
        expandAnimator3 = ObjectAnimator.ofPropertyValuesHolder(binding.flStudyingLike,
                btn3XHolder, btn3YHolder).setDuration(ANIMATION_DURATION);

        // 设置动画效果
        expandAnimator1.setInterpolator(new OvershootInterpolator());
        expandAnimator2.setInterpolator(new OvershootInterpolator());
        expandAnimator3.setInterpolator(new OvershootInterpolator());

        // 同时播放
        expandAnimator1.start();
        expandAnimator2.start();
        expandAnimator3.start();
    }

    /**
     * 动画复位（返回中心）
     */
    private void reversePlanButtons() {
        // There is nothing to undo before the first expansion, since the animators are created
        // there.
        if (expandAnimator1 == null || expandAnimator2 == null || expandAnimator3 == null) return;

        // 逆向播放
        expandAnimator1.reverse();
        expandAnimator2.reverse();
        expandAnimator3.reverse();

        // The buttons are hidden only after the 500 ms reverse animation, so they slide back
        // before disappearing. menuExpanded flips at once, so a quick second tap expands again.
        handler.postDelayed(this::hidePlanButtons, ANIMATION_DURATION);
        menuExpanded = false;
    }

    /**
     * 隐藏所有按钮
     */
    private void hidePlanButtons() {
        binding.flStudyingHome.setVisibility(View.GONE);
        binding.flStudyingFish.setVisibility(View.GONE);
        binding.flStudyingLike.setVisibility(View.GONE);
    }

    /**
     * Unlike isLandscape, this reads the actual configuration and then requests the opposite user
     * orientation; if onConfigurationChanged is then delivered, it rebuilds the layout.
     */
    private void toggleOrientation() {
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        setRequestedOrientation(landscape ?
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT :
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
    }

    /**
     * Landscape only: fades the top bar out or in and hides or shows the status bar to match.
     * fillAfter keeps the final alpha, and the visibility change waits for onAnimationEnd so the
     * fade can play; the next call reads that visibility to decide the direction.
     */
    private void toggleFullscreen() {
        if (!isLandscape()) return;
        if (binding.rlTop.getVisibility() == View.VISIBLE) {
            Animation alphaExitAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_exit);
            if (alphaExitAnim == null) return;
            alphaExitAnim.setFillAfter(true);

            alphaExitAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation arg0) {
                    binding.rlTop.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationStart(Animation animation) {}
            });
            binding.rlTop.startAnimation(alphaExitAnim);
            com.gyf.immersionbar.ImmersionBar.hideStatusBar(getWindow());
        } else {
            Animation alphaEnterAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_enter);
            if (alphaEnterAnim == null) return;
            alphaEnterAnim.setFillAfter(true);

            alphaEnterAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation arg0) {
                    binding.rlTop.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationStart(Animation animation) {}
            });
            binding.rlTop.startAnimation(alphaEnterAnim);
            com.gyf.immersionbar.ImmersionBar.showStatusBar(getWindow());
        }
    }

    /**
     * Turns FLAG_KEEP_SCREEN_ON on or off for this window and persists the choice. A flog value of
     * true skips the toast, which is how the setting is restored instead of being set from a tap.
     */
    private void setScreenLight(boolean isLight, boolean flog) {
        if (hostActivity == null) return;
        MMKV mmkv = MMKV.mmkvWithID("SETTING");
        mmkv.putBoolean("STUDYING_SCREEN_LIGHT", isLight);
        Window window = getWindow();
        if (isLight) {
            if (!flog) {
                ToastUtils.show("已开启屏幕常亮模式");
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Free-mode count-up. The first emission comes at once, and each emission adds one second
     * before redrawing. For the owner, reaching the app's room-limit seconds stops the timer,
     * resets the count and runs the end-study flow; visitors keep counting.
     */
    private void startStudyTimer() {
        binding.tvTimeCount.setText(DateUtils2.formatDuration(elapsedSeconds, " : "));
        disposeStudyTimer();
        studyTimerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        StudyingActivity.this.elapsedSeconds++;
                        String timeDisplay = DateUtils2.formatDuration(elapsedSeconds, " : ");
                        binding.tvTimeCount.setText(timeDisplay);
                        if (isSelf) {
                            if (elapsedSeconds >= AppConstants.getStudyRoomLimitSeconds()) {
                                disposeStudyTimer();
                                StudyingActivity.this.elapsedSeconds = 0;
                                showGuardNotification("自习结束啦，快去写笔记吧！");
                                endStudyWithDialog();
                            }
                        }
                    }
                });

    }

    /**
     * Rebuilds the whole screen: it restarts the clock, inflates a fresh binding and makes it the
     * content view, then rewires it in init and redraws the background. The other methods reach
     * views through the binding field, so once the field is replaced they act on the new views.
     */
    private synchronized void reloadLayout() {
        startClock();
        binding = ActivityStudyingBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        init();
        applyBackground();
    }

    /**
     * Shows a masked tip with an arrow on the given anchor, tied to the SHOW_FIRST_ADD_HABIT key.
     */
    private void showBgmGuide(View anchor) {
        new TipDialog.TipBuilder(this)
                .setAutoDismiss(true)
                .setDismissOnTouchOutside(true)
                .setAlign(TipAlign.CENTER)
                .setStyle(TipStyle.NORMAL)

                .setOffset(0).setShowMask(true).setShowArrow(true)
                .enableAnimation()
                .setMessage("这里可以选择自习背景音乐哦！")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(anchor)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_ADD_HABIT")
                .show();
    }

    /**
     * Wall-clock display: it fires at once and then every 10 seconds, so the minute shown is at
     * most 10 seconds late.
     */
    private void startClock() {
        disposeClock();
        clockDisposable = Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateClock);
    }

    /**
     * Goes through the binding field, so after reloadLayout it writes to the new layout.
     */
    private void updateClock(Long aLong) {
        binding.tvTime.setText(DateUtils2.format(DateUtils2.now("HH:mm")));
    }

    /**
     * Wires a freshly inflated binding: click listeners, the digit font from assets, owner-only
     * controls, the avatar and the plan info. Plan durations and the seat title come from fields,
     * so before the first seat reply they show their initial values.
     */
    private void init() {
        firstInit = false;
        setOnClickListener(binding.imgBack, binding.imgQuit, binding.imgLighting, binding.imgLand, binding.studyingLayout, binding.imgMusicBox, binding.imgPerson, binding.flStudyingHome, binding.flStudyingFish, binding.flStudyingLike, binding.clTimeCount);
        binding.tvTimeCount.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/number.ttf"));
        int imageRes = isSelf ? R.drawable.bg_studying_selector : R.drawable.ic_clock;
        binding.ivTimeCount.setImageResource(imageRes);
        if (isSelf) {
            binding.imgQuit.setVisibility(View.VISIBLE);
            binding.imgLighting.setVisibility(View.VISIBLE);
            MMKV local_mmkv = MMKV.mmkvWithID("SETTING");
            screenLight = local_mmkv.getBoolean("STUDYING_SCREEN_LIGHT", false);
            applyScreenLightState();
            binding.clTimeCount.setEnabled(isCountingDown);
        } else {
            binding.imgQuit.setVisibility(View.GONE);
            binding.imgLighting.setVisibility(View.GONE);
            binding.clTimeCount.setEnabled(false);
        }

        binding.imgPerson.setDressList(new CopyOnWriteArrayList<>(dressList), true, seatStyle == 1);
        binding.tvStudyTag.setText(title);
        if (planMode == 1) {
            binding.studyTimeInfo.setVisibility(View.VISIBLE);
            binding.ivStudyingFish.setVisibility(View.VISIBLE);
            binding.ivStudyingHome.setVisibility(View.VISIBLE);
            binding.tvStudyTime.setText(String.format(Locale.getDefault(), "%d分钟", planDuration / 60));
            binding.tvRestTime.setText(String.format(Locale.getDefault(), "%d分钟", planBreak / 60));
        } else {
            binding.studyTimeInfo.setVisibility(View.GONE);
            binding.ivStudyingFish.setVisibility(View.GONE);
            binding.ivStudyingHome.setVisibility(View.GONE);
        }
        if (seatInfo != null) {
            binding.tvLocation.setText(seatInfo.getTitle());
        }

        // A rest dialog from before the rebuild is closed and forgotten, so the next rest builds a
        // new one.
        dismissRestPopup();
        updateBgmButton();
    }

    private void dismissRestPopup() {
        if (restCountDownDialog == null) return;
        if (restCountDownDialog.isShowing()) {
            restCountDownDialog.dismiss();
        }
        restCountDownDialog = null;
    }

    /**
     * The handle is nulled after disposing, so a later call does nothing.
     */
    private void disposeCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void disposeStudyTimer() {
        if (studyTimerDisposable != null) {
            studyTimerDisposable.dispose();
            studyTimerDisposable = null;
        }
    }

    private void disposeClock() {
        if (clockDisposable != null && !clockDisposable.isDisposed()) {
            clockDisposable.dispose();
        }
    }

    /**
     * Plays the end sound even when notifications are off. If they are allowed, it then posts a
     * high-importance notification on the study channel whose tap brings back this activity.
     * Reusing NOTIFICATION_ID replaces any earlier guard notice, and endStudy cancels it by the
     * same id.
     */
    private void showGuardNotification(String msg) {
        StudyEndSoundPlayer.getInstance().playLastEndSound();
        if (NotificationUtils.areNotificationsEnabled()) {
            NotificationUtils.notify(null, NOTIFICATION_ID,
                    new NotificationUtils.ChannelConfig("study", "自习守护", NotificationManager.IMPORTANCE_HIGH), builder -> {
                        // Android 12 (API 31) and later require a mutability flag on a
                        // PendingIntent, so FLAG_IMMUTABLE is added there; FLAG_CANCEL_CURRENT
                        // replaces any earlier intent with the same request code.
                        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT :
                                PendingIntent.FLAG_CANCEL_CURRENT;

                        Intent resultIntent = new Intent(StudyingActivity.this, StudyingActivity.class);
                        // SINGLE_TOP reuses this activity when it is already on top instead of
                        // stacking a second copy.
                        resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);


                        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                                StudyingActivity.this,
                                1222,
                                resultIntent,
                                flag);

                        // The notification is silent because the sound was already played above;
                        // ongoing stops it from being swiped away, so it goes only when cancelled
                        // or tapped.
                        builder.setContentTitle("点点提醒时刻")
                                .setContentText(msg)
                                .setSmallIcon(R.mipmap.app_icon)
                                .setContentIntent(resultPendingIntent)
                                .setAutoCancel(true)
                                .setSound(null)
                                .setOngoing(true);
                    });
        } else {
            Logger.debug("通知", "没有通知权限");
        }
    }

    /**
     * Automatic end path: closes a still-open rest reminder first so the end dialog is not stacked
     * on it, then ends the session and shows the end dialog with the result.
     */
    private void endStudyWithDialog() {
        if (restRemindDialog != null) {
            if (restRemindDialog.isShowing())
                restRemindDialog.dismiss();
        }

        Utils.Consumer<EndStudyApi.Bean> e = bean -> {
            showEndStudyDialog(bean);
        };

        endStudy(e);
    }

    /**
     * Stops background music and asks the server to close the seat. On success a StudyEndEvent is
     * posted before the callback runs; on failure the screen closes through onBackPressed. The
     * guard notification is cancelled as soon as the request is sent, without waiting for the
     * reply.
     */
    private void endStudy(Utils.Consumer<EndStudyApi.Bean> callback) {
        StudyBgmService.stopService(StudyingActivity.this);
        HttpRequest httpRequest = new HttpRequest(StudyingActivity.this);
        httpRequest.api(new EndStudyApi().setSeat_id(seatId))
                .request(new HttpCallback<HttpData<EndStudyApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<EndStudyApi.Bean> data) {
                        super.onSucceed(data);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new StudyEndEvent());
                        EndStudyApi.Bean endStudyBean = data.getData();
                        if (callback != null) {
                            callback.accept(endStudyBean);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onBackPressed();
                    }
                });

        if (NotificationUtils.areNotificationsEnabled()) {
            NotificationUtils.cancel(NOTIFICATION_ID);
        } else {
            Logger.debug("通知", "没有通知权限");
        }
    }

    /**
     * The end dialog cannot be dismissed with back or an outside tap, so the only way out is its
     * listener, which opens the diary and finishes.
     */
    private void showEndStudyDialog(EndStudyApi.Bean bean) {
        if (endStudyDialog == null) {
            endStudyDialog = new EndStudyDialog(StudyingActivity.this);
        }
        endStudyDialog.setContent("自习结束啦！");
        endStudyDialog.setBackPressEnable(false);
        endStudyDialog.setOutSideDismiss(false);
        endStudyDialog.setListener(_dialog -> finishWithDiary(bean));
        endStudyDialog.showPopupWindow();
    }

    /**
     * A total of 0 means nothing is recorded and no diary is offered. Otherwise the diary opens
     * with whole minutes; for example, 1530 seconds gives 25. The activity finishes either way.
     */
    private void finishWithDiary(EndStudyApi.Bean bean) {
        if (bean.getTotal_duration() == 0) {
            ToastUtils.show("本次自习时间太短，我们将不做记录哦");
        } else {
            WriteStudyDiaryActivity.launch(StudyingActivity.this, bean.getTitle(), (int) (bean.getTotal_duration() / 60), bean.getDetail_id(), bean.getAward());
        }

        finish();
    }

    /**
     * The result code and data are ignored: any return from the picker restarts the music service
     * and refreshes the music button.
     */
    private void onBgmResult(ActivityResult result) {
        StudyBgmService.startService(this);
        updateBgmButton();
        dismissRestPopup();
    }

    /**
     * For the owner, the music button is shown, and its animation plays only when a last-used
     * track with both a bean and a local path is cached in APP_CACHE. For visitors both views are
     * INVISIBLE, so they keep their layout space.
     */
    private void updateBgmButton() {
        if (isSelf) {
            binding.imgMusicBox.setVisibility(View.VISIBLE);
            MMKV LOCAL_MMKV = MMKV.mmkvWithID("APP_CACHE");
            LocalBgmBean localBgmBean = LOCAL_MMKV.decodeParcelable("LAST_USED_BGM", LocalBgmBean.class);
            if (localBgmBean == null || localBgmBean.getBgmBean() == null || localBgmBean.getLocalPath() == null) {
                //没有设置bgm
                binding.lottieMusic.cancelAnimation();
                binding.lottieMusic.setVisibility(View.GONE);
            } else {
                binding.lottieMusic.setVisibility(View.VISIBLE);
                binding.lottieMusic.playAnimation();
            }
            showBgmGuide(binding.imgMusicBox);
        } else {
            binding.imgMusicBox.setVisibility(View.INVISIBLE);
            binding.lottieMusic.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Always returns RESULT_OK. For the owner, the cached seat, updated with the current elapsed
     * and remaining seconds, goes back to the caller under fromStudying.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (isSelf) {
            if (seatInfo != null) {
                seatInfo.setFocusingTime(elapsedSeconds);
                seatInfo.setCountDownTime(remainingSeconds);
                intent.putExtra("fromStudying", seatInfo);
            }
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Handles the change in place: the visitor menu is collapsed, then reloadLayout rebuilds the
     * views so that orientation-specific layout and images are used.
     */
    @Override
    public void onConfigurationChanged(@NonNull @org.jetbrains.annotations.NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reversePlanButtons();
        reloadLayout();
    }

    /**
     * Stops every ticker, closes both dialogs and disposes the clock when the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeStudyTimer();
        disposeCountdown();
        if (restRemindDialog != null) {
            restRemindDialog.dismiss();
            restRemindDialog = null;
        }

        if (endStudyDialog != null) {
            endStudyDialog.dismiss();
            endStudyDialog = null;
        }

        disposeClock();
        System.gc();
        reversePlanButtons();
    }


    /**
     * Re-fetches seat status on every resume. applySeatInfo then restarts the right timer from
     * server time, and each start method disposes its previous subscription first, so returning to
     * the screen never doubles the ticking.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchSeatStatus(seatId);
        Logger.debug(TAG, "onResume");
    }

    /**
     * EventBus handler; a RefreshEvent only redraws the music button.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        updateBgmButton();
    }

}
