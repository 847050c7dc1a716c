/*
 * Shows the seats of one study room and runs the current user's study session in it. Server seat
 * data drives everything: loadSeatList fills the grid and, while isFocusing, finds the user's own
 * seat and restarts one of three things from server time: the rest countdown dialog, the countdown
 * cycle (runStudyCycle with onRestTick) or the count-up timer (startFocusTimer with onFocusTick).
 * Both timers are one-second RxJava intervals observed on the main thread and held in disposables,
 * and every start cancels its predecessor first. A session ends through endStudy, whose success
 * posts StudyEndEvent to reset this screen before the result goes to a dialog or the diary screen.
 * Icon clicks pass through the same SingleClickAspect throttle as the seat-list listeners.
 */
package com.peldeno.diandian.ui.activity.study;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import annotation.SingleClick;

import app.common.AppConstants;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.LocalBgmBean;
import com.peldeno.diandian.databinding.ActivityLibraryRoomBinding;
import com.peldeno.diandian.http.api.circle.PraiseApi;
import com.peldeno.diandian.http.api.common.StudyFocusTag;
import com.peldeno.diandian.http.api.study.EndStudyApi;
import com.peldeno.diandian.http.api.study.LibraryRoomSeatApi;
import com.peldeno.diandian.http.api.study.StartStudyApi;
import com.peldeno.diandian.http.api.study.StudyTagApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.service.StudyBgmService;
import com.peldeno.diandian.ui.adapter.study.StudyRoomSeatAdapter;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.ui.dialog.study.EndStudyDialog;
import com.peldeno.diandian.ui.dialog.study.RestCountDownDialog;
import com.peldeno.diandian.ui.dialog.study.RestRemindDialog;
import com.peldeno.diandian.widget.itemdecoration.HorizontalDividerItemDecoration;
import com.tencent.mmkv.MMKV;

import event.StudyEndEvent;
import event.TimerStateEvent;

import com.hjq.toast.ToastUtils;

import log.Logger;

import org.greenrobot.eventbus.Subscribe;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import app.util.ClickSoundPlayer;
import app.util.ObjectCopyUtils;
import app.util.StudyEndSoundPlayer;

public class LibraryRoomActivity extends AppActivityVB<ActivityLibraryRoomBinding> {


    /**
     * Runs once per second on the countdown interval. studyCountdown counts down to zero, and the
     * tick after it reaches zero acts: with 3 left, ticks leave 2, 1, 0 and the fourth tick
     * switches phase. From the study phase it hands over to runStudyCycle, which starts the rest
     * phase. From the rest phase the whole session ends and the end dialog is shown.
     */
    private void onRestTick(Long aLong) throws Throwable{

        if (studyCountdown == 0) {
            cancelRestTimer();
            if (inStudyPhase) {
                runStudyCycle();
            } else {
                showStudyNotification("自习结束啦，快去写笔记吧！");
                dismissRestRemind();
                endStudy(this::showEndStudyDialog);
            }
            return;
        }
        studyCountdown--;
    }

    /**
     * Fills the builder supplied by showStudyNotification. Tapping the notification brings this
     * activity back. Because the sound is removed here, the only audible cue is the end sound that
     * showStudyNotification plays.
     */
    private void buildReminderNotification(String content, NotificationCompat.Builder builder) {
        Intent activityIntent = new Intent(this, LibraryRoomActivity.class);
// SINGLE_TOP：目标Activity在栈顶时，不会重新创建，而是调用其onNewIntent()方法。
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with this request code. From
        // Android 12 a mutability flag is required, so IMMUTABLE is added only on those versions.
        PendingIntent activityPendingIntent = PendingIntent.getActivity(this,
                1222,
                activityIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_CANCEL_CURRENT);

        // Tapping removes the notification because of auto-cancel. Otherwise endStudy and the rest
        // reminder's close action cancel it by id 10002.
        builder.setContentTitle("点点提醒时刻")
                .setContentText(content)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentIntent(activityPendingIntent)
                .setAutoCancel(true)
                // 移除通知音
                .setSound(null)
                // 设为常驻通知
                .setOngoing(true);
    }




    /**
     * Count-up tick. focusedTime is incremented before the compare, so with a limit of 3600 and a
     * start of 0 the session ends on the 3600th tick. The counter is then reset and the interval
     * stopped, so no second end request follows.
     */
    private void onFocusTick(Long aLong) throws Throwable{
        if (++focusedTime >= AppConstants.getStudyRoomLimitSeconds()) {
            focusedTime = 0;
            cancelFocusTimer();
            endStudy(this::showEndStudyDialog);
        }
    }

    /**
     * Opens the room without the isFocusing extra, so initView reads false and the move-seat and
     * quit icons stay hidden until a session starts.
     */
    public static void start(Activity activity, int area_id, String locationName) {
        Intent intent = new Intent(activity, LibraryRoomActivity.class);
        intent.putExtra("area_id", area_id);
        intent.putExtra("locationName", locationName);
        activity.startActivity(intent);
    }

    /**
     * Takes the same extras as start plus isFocusing. Passing true makes initView show the session
     * icons and lets loadSeatList and startBgmService pick up the running session.
     */
    public static void startFocusing(Activity activity, boolean isFocusing, int area_id, String locationName) {
        Intent intent = new Intent(activity, LibraryRoomActivity.class);
        intent.putExtra("area_id", area_id);
        intent.putExtra("locationName", locationName);
        intent.putExtra("isFocusing", isFocusing);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ActivityLibraryRoomBinding inflateBinding() {
        return ActivityLibraryRoomBinding.inflate(getLayoutInflater());
    }

    public StudyRoomSeatAdapter seatAdapter;
    public RestCountDownDialog restCountDownDialog;
    /**
     * Room id from the intent, 0 when absent; loadSeatList sends it as room_id.
     */
    public int area_id;
    /**
     * True while this user has a running session. It gates the timer resync in loadSeatList, the
     * back confirmation, the music service and booking another seat.
     */
    public boolean isFocusing;


    @Override
    public void initData() {
        mImmersionBarEnabled = false;
        // registerForActivityResult must run before the activity reaches STARTED, so the launchers
        // are created in this setup step rather than at first use.
        registerLaunchers();
    }

    @Override
    public void initView() {
        // Turns on EventBus delivery so that onStudyEndEvent and onStudyTimerEvent receive events.
        setEventBusEnabled(true);
        area_id = getIntent().getIntExtra("area_id", 0);
        String locationName = getIntent().getStringExtra("locationName");

        isFocusing = getIntent().getBooleanExtra("isFocusing",false);

        // Music starts here only when isFocusing came in as true. startStudy calls this again once
        // a new session begins.
        startBgmService();

        setOnClickListener(binding.imgBack, binding.imgMoveSeat, binding.imgQuit);

        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.viewStatus).init();
        binding.tvLocationName.setText(locationName);

        seatAdapter = new StudyRoomSeatAdapter();

        // Shows two seats per row.
        binding.rvSeat.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvSeat.setAdapter(seatAdapter);

        DividerItemDecoration verticalItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        Drawable drawable3 = ContextCompat.getDrawable(this, R.drawable.ic_v_line);
        // If the resource cannot be loaded, the divider keeps its default drawable.
        if (drawable3 != null) {
            verticalItemDecoration.setDrawable(drawable3);
        }
        binding.rvSeat.addItemDecoration(verticalItemDecoration);

        HorizontalDividerItemDecoration horizontalItemDecoration
                = new HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.ic_h_line).size(ConvertUtils.dp2px(12.0F)).build();
        binding.rvSeat.addItemDecoration(horizontalItemDecoration);

        // Tapping a seat either opens that occupant's session or offers to start one. The child
        // listener handles the like icon.
        seatAdapter.setOnItemClickListener(new SeatItemClickListener(this));
        seatAdapter.setOnItemChildClickListener(new SeatChildClickListener(this));

        // The icons follow the session state. startStudy shows them and onStudyEndEvent hides them
        // again.
        if (isFocusing) {
            binding.imgMoveSeat.setVisibility(View.VISIBLE);
            binding.imgQuit.setVisibility(View.VISIBLE);
        } else {
            binding.imgMoveSeat.setVisibility(View.GONE);
            binding.imgQuit.setVisibility(View.GONE);
        }
        loadStudyTags();
    }

    /**
     * Sends a praise toggle for the occupant of the seat at position, using the seat's user id as
     * objId. On a response with data it stores the returned state in that item and redraws only
     * that row. An isPraise of 1 means liked; any other value means not liked.
     */
    public final void togglePraise(int position) {
        LibraryRoomSeatApi.Bean.ListDTO item = seatAdapter.getItem(position);

        request.HttpRequest httpRequest = new request.HttpRequest(this);
        PraiseApi praiseApi = new PraiseApi().setObjId(item.getUser_id()).setType(100);
        httpRequest.api(praiseApi).request(new callback.HttpCallback2<HttpData<PraiseApi.PraiseBean>>() {
            @Override
            public void onSucceed(HttpData<PraiseApi.PraiseBean> result) {
                if (result.getData() == null) return;
                PraiseApi.PraiseBean praiseBean = result.getData();
                ToastUtils.show(praiseBean.getIsPraise() == 1 ? "点赞成功" : "取消点赞");
                seatAdapter.getItem(position).setIs_praise(praiseBean.getIsPraise());
                seatAdapter.notifyItemChanged(position);
            }
            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Pause duration in seconds from the user's seat record; it is subtracted from the remaining
     * rest time.
     */
    public int seatOffset;
    /**
     * Timing status of the current session. A value of 1 selects the countdown cycle and other
     * values the count-up timer. It also picks the wording of the quit dialog.
     */
    public int focusType;
    /**
     * Id of the user's seat record, sent as seat_id when the session ends. startStudy,
     * loadSeatList and the move-seat icon set it.
     */
    public int studyRecordId;
    // 暂停结束的时间点
    public int restStartPoint;
    /**
     * Tells onRestTick which phase the countdown belongs to when it reaches zero. True hands over
     * to the rest phase; false ends the session.
     */
    public boolean inStudyPhase;

    /**
     * Seconds left in the current countdown phase. onRestTick decrements it, and runStudyCycle
     * adds restDuration when the study phase runs out.
     */
    public int studyCountdown;
    /**
     * Rest length in seconds. It is added to the countdown once, when the study phase ends.
     */
    public int restDuration;
    /**
     * Handle of the countdown interval, or null when none runs; cancelRestTimer relies on the
     * null.
     */
    public Disposable restTickDisposable;
    /**
     * Handle of the count-up interval, or null when none runs.
     */
    public Disposable focusTickDisposable;
    /**
     * Seconds counted so far in count-up mode. It is compared with the room limit and shown in
     * minutes in the quit dialog.
     */
    public int focusedTime;

    /**
     * Starts or continues the countdown cycle. A positive studyCountdown means study time remains,
     * so only the interval restarts. Zero or less means study is over: the phase switches to rest,
     * the user is notified and, if the screen is in front, reminded, and restDuration is added.
     * For example, a countdown of 0 with a rest of 300 gives a 300-second rest phase, while a rest
     * of 0 leaves 0 and the session ends at once.
     */
    public final void runStudyCycle() {
        // Cancelling first means a repeated call never leaves two intervals ticking.
        cancelRestTimer();
        if (studyCountdown <= 0) {
            // 当前为休息时间
            inStudyPhase = false;
            showStudyNotification("学习时间结束啦，现在进入休息时间");

            if (restRemindDialog == null) {
                restRemindDialog = new RestRemindDialog(this);
            }
            // Closing the reminder also clears the ongoing study notification, which uses the same
            // id that showStudyNotification posts.
            restRemindDialog.setListener(dialog -> {
                if (NotificationUtils.areNotificationsEnabled()) {
                    NotificationUtils.cancel(10002);
                } else {
                    Logger.tag("通知").d("没有通知权限");
                }
                dialog.dismiss();
            });
            // The reminder dialog is shown only while the activity is resumed; otherwise only the
            // notification appears.
            if (isResumed) restRemindDialog.showPopupWindow();

            studyCountdown += restDuration;
            // No rest time is left, so the session ends instead of starting an empty rest phase.
            if (studyCountdown <= 0) {
                cancelRestTimer();
                isFocusing = false;
                showStudyNotification("自习结束啦，快去写笔记吧！");
                dismissRestRemind();
                endStudy(this::showEndStudyDialog);
                return;
            }
        } else {
            inStudyPhase = true;
        }

        // Ticks every second after a one-second delay and runs onRestTick on the main thread,
        // where it may touch views and dialogs.
        restTickDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> onRestTick(aLong));
    }



    /**
     * Both dialogs are created on first use and then reused; onDestroy drops the references.
     */
    public EndStudyDialog endStudyDialog;
    public RestRemindDialog restRemindDialog;

    /**
     * Ends the session on the server for studyRecordId. isFocusing is cleared and the music
     * stopped at once, before the reply arrives. On success StudyEndEvent is posted, which resets
     * this screen through onStudyEndEvent, and then onDismiss receives the result data, which may
     * be null. On failure onBackPressed runs, and since isFocusing is already false it takes the
     * normal back path and leaves the screen instead of asking again.
     */
    public final void endStudy(Utils.Consumer<EndStudyApi.Bean> onDismiss) {
        isFocusing = false;
        StudyBgmService.stopService(this);
        request.HttpRequest httpRequest = new request.HttpRequest(this);
        EndStudyApi endStudyApi = new EndStudyApi().setSeat_id(studyRecordId);
        httpRequest.api(endStudyApi).request(new callback.HttpCallback<HttpData<EndStudyApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<EndStudyApi.Bean> result) {
                super.onSucceed(result);
                org.greenrobot.eventbus.EventBus.getDefault().post(new StudyEndEvent());
                EndStudyApi.Bean bean = result.getData();
                if (onDismiss != null) onDismiss.accept(bean);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                LibraryRoomActivity.this.onBackPressed();
            }
        });
        // The ongoing notification is cleared right after the request is sent, whatever the
        // request's outcome.
        if (NotificationUtils.areNotificationsEnabled()) {
            NotificationUtils.cancel(10002);
        } else {
            Logger.tag("通知").d("没有通知权限");
        }
    }

    public ActivityResultLauncher<Intent> studyingLauncher;
    public ActivityResultLauncher<Intent> writeDiaryLauncher;

    /**
     * The session-screen launcher ignores its result. The diary launcher reloads the seats when
     * the diary screen returns, so the grid shows the state after the ended session.
     */
    public final void registerLaunchers() {
        studyingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                activityResult -> {
                    // 返回结果无需处理
                });
        writeDiaryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                activityResult -> {
                    loadSeatList();
                });
    }

    /**
     * A null result is ignored, and a total duration of 0 only shows a toast. Otherwise the diary
     * screen opens with whole minutes, so 125 seconds become a totalTime of 2.
     */
    public final void openStudyDiary(EndStudyApi.Bean bean) {
        if (bean == null) return;
        if (bean.getTotal_duration() == 0) {
            ToastUtils.show("本次自习时间太短，我们将不做记录哦");
        } else {
            Intent intent = new Intent(this, WriteStudyDiaryActivity.class);
            intent.putExtra("studyTag", bean.getTitle());
            intent.putExtra("totalTime", bean.getTotal_duration() / 60);
            intent.putExtra("detailId", bean.getDetail_id());
            intent.putExtra("fishNum", bean.getAward());
            writeDiaryLauncher.launch(intent);
        }
    }

    /**
     * Resets the session state after any end: it clears isFocusing and focusedTime, hides the
     * session icons, closes an open end dialog, stops both timers and reloads the seats. With
     * EventBus's default posting mode this runs inside endStudy's success callback before
     * onDismiss. A dialog closed here can therefore be opened again by showEndStudyDialog.
     */
    @Subscribe
    public void onStudyEndEvent(StudyEndEvent endEvent) {
        isFocusing = false;
        focusedTime = 0;
        binding.imgMoveSeat.setVisibility(View.GONE);
        binding.imgQuit.setVisibility(View.GONE);

        if (endStudyDialog != null && endStudyDialog.isShowing()) {
            endStudyDialog.dismiss();
        }
        cancelFocusTimer();
        cancelRestTimer();
        loadSeatList();
    }

    /**
     * Fetches the room's seats and, while a session runs, resynchronises it from server time.
     * Because onResume calls this, the local timers continue correctly after the user leaves and
     * returns. Nothing happens without a network connection. The loading indicator appears only
     * while needsReload is still true, that is, until a load succeeds with data or fails.
     */
    public final void loadSeatList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show("当前网络无法正常使用哦，请检查网络~");
            return;
        }
        if (needsReload) {
            showLoading(false);
        }
        request.HttpRequest httpRequest = new request.HttpRequest(this);
        LibraryRoomSeatApi libraryCategoryApi = new LibraryRoomSeatApi()
                .setRoom_id(area_id);
        httpRequest.api(libraryCategoryApi)
                .request(new callback.HttpCallback<HttpData<LibraryRoomSeatApi.Bean>>(this) {

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSucceed(HttpData<LibraryRoomSeatApi.Bean> result) {
                        super.onSucceed(result);
                        LibraryRoomActivity.this.hideLoading();
                        // 页面不在前台时不刷新
                        if (!isResumed) return;
                        // An empty response leaves needsReload set, so the next call shows the
                        // loading indicator again.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        needsReload = false;
                        LibraryRoomSeatApi.Bean bean = result.getData();
                        int currentTimestamp = bean.getSystem_time();
                        seatAdapter.setStudyPeriods(currentTimestamp);
                        seatAdapter.setList(bean.getList());
                        // Without a running session the list is all that is needed; the timer
                        // resync happens only while isFocusing.
                        if (!isFocusing) return;
                        for (int i = 0; i < seatAdapter.getData().size(); i++) {
                            LibraryRoomSeatApi.Bean.ListDTO seat = seatAdapter.getItem(i);
                            // Only the first seat that belongs to this user is used, and the loop
                            // returns after handling it.
                            if (!seat.isCurrentUser()) continue;

                            studyRecordId = seat.getId();
                            binding.rvSeat.smoothScrollToPosition(i);
                            inStudyPhase = false;

                            restStartPoint = seat.getPause_end_time();
                            restDuration = seat.getRest_duration();
                            seatOffset = seat.getPause_duration();
                            focusType = seat.getTiming_status();


                            // The session is still inside a pause, so a rest countdown dialog is
                            // shown instead of a study timer.
                            if (currentTimestamp < restStartPoint) {
                                // 当前为休息阶段
                                cancelRestTimer();
                                // studyPause is how long ago the pause began. In countdown mode
                                // the remaining rest is restDuration minus earlier pauses minus
                                // this pause: a rest of 300, a pause_duration of 60 and a pause
                                // that began 100 seconds ago give 140 seconds. Other modes use the
                                // room's minimum seconds in place of restDuration.
                                int restCountTime;
                                int studyPause = currentTimestamp - seat.getPause_start_time();
                                if (focusType == 1) {
                                    restCountTime = restDuration - seatOffset - studyPause;
                                } else {
                                    restCountTime = AppConstants.getStudyRoomMinSeconds() - seatOffset - studyPause;
                                }
                                // No rest time is left to count, so no dialog and no timer is
                                // started here.
                                if (restCountTime <= 0) {
                                    Logger.d("LibraryRoomSeatApi", "已无休息时长 restCountTime:" + restCountTime);
                                    return;
                                }
                                // A dialog already on screen only gets the new remaining time, so
                                // repeated reloads do not stack dialogs.
                                if (restCountDownDialog != null && restCountDownDialog.isShowing()) {
                                    restCountDownDialog.setDurationMillis(restCountTime * 1000L);
                                    return;
                                }
                                restCountDownDialog = new RestCountDownDialog(LibraryRoomActivity.this,seat.getId(),restCountTime * 1000L);
                                // When the rest countdown finishes, the seats are reloaded. Once
                                // the server time has passed the pause end, that reload takes one
                                // of the timer branches below.
                                restCountDownDialog.setCallback(() -> {
                                    inStudyPhase = true;
                                    loadSeatList();
                                });
                                restCountDownDialog.showPopupWindow();
                            } else if (focusType == 1) {
                                studyCountdown = seat.getStart_time() + seat.getStudy_duration() + seat.getPause_duration() - currentTimestamp;
                                runStudyCycle();
                            } else {
                                focusedTime = currentTimestamp - seat.getStart_time() - seat.getPause_duration();
                                startFocusTimer();
                            }
                            return;
                        }
                    }


                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // needsReload is cleared on failure too, so later reloads do not show the
                        // loading indicator.
                        needsReload = false;
                        LibraryRoomActivity.this.hideLoading();
                    }
                });
    }


    /**
     * True until the first load completes; it controls whether loadSeatList shows the loading
     * indicator.
     */
    public boolean needsReload = true;
    /**
     * Set in onResume and onPause. It gates the rest reminder dialog and the list refresh.
     */
    public boolean isResumed;

    public final void dismissRestRemind() {
        if (restRemindDialog != null && restRemindDialog.isShowing()) {
            restRemindDialog.dismiss();
        }
    }

    /**
     * Fetches the focus labels, converts them to StudyFocusTag and logs each title. Missing data
     * shows a toast, and a failure shows the error message.
     */
    public final void loadStudyTags() {
        request.HttpRequest httpRequest = new request.HttpRequest(this);
        StudyTagApi studyTagApi = new StudyTagApi();
        httpRequest.api(studyTagApi)
                .request(new callback.HttpCallback<HttpData<StudyTagApi.FocusTypeEntity>>(this) {

                    @Override
                    public void onSucceed(HttpData<StudyTagApi.FocusTypeEntity> result) {
                        if (result == null || result.getData() == null || result.getData().getLabels() == null) {
                            ToastUtils.show("result.getData()为空");
                            return;
                        }
                        List<StudyFocusTag> list = ObjectCopyUtils.toStudyFocusTags(result.getData().getLabels());
                        for (int i = 0; i < list.size(); i++){
                            Logger.tag("展示标签").d("%s----",list.get(i).getTitle());

                        }
                        return;
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    /**
     * Plays the end sound every time, even without notification permission. It then posts the
     * reminder under id 10002 on a high-importance channel, and posting again with the same id
     * replaces the earlier text.
     */
    public final void showStudyNotification(String content){
        StudyEndSoundPlayer.getInstance().playLastEndSound();
        if (NotificationUtils.areNotificationsEnabled()) {

            NotificationUtils.notify(null, 10002,
                    new NotificationUtils.ChannelConfig("study", "自习守护", NotificationManager.IMPORTANCE_HIGH),
                    builder -> buildReminderNotification(content, builder));
        } else {
            Logger.tag("通知").d("没有通知权限");
        }
    }

    /**
     * Restarts the one-second count-up interval, cancelling any previous one first so only one
     * runs. focusedTime is not reset here, so callers set it beforehand.
     */
    public final void startFocusTimer() {
        cancelFocusTimer();
        focusTickDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onFocusTick);
    }

    /**
     * Books the seat at position with the chosen tag and timing settings. On a response with data
     * the session becomes active: a timing_status of 1 starts the countdown cycle with
     * study_duration and then rest_duration seconds, and any other value counts up from 0. The
     * local seat item is updated from the response, and the session screen opens with it. On
     * failure the seats are reloaded so the grid shows the server state.
     */
    public final void startStudy(int position, StudyFocusTag tag
            , int seatId, int timing_status, int study_duration, int rest_duration) {
        request.HttpRequest httpRequest = new request.HttpRequest(this);
        StartStudyApi startStudyApi = new StartStudyApi()
                .setTitle(tag.getTitle()).setSeat_id(seatId)
                .setTiming_status(timing_status)
                .setStudy_duration(study_duration)
                .setRest_duration(rest_duration);
        httpRequest.api(startStudyApi)
                .request(new callback.HttpCallback<HttpData<StartStudyApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<StartStudyApi.Bean> result) {
                        StartStudyApi.Bean bean = result.getData();
                        if (bean == null) {
                            return;
                        }
                        isFocusing = true;

                        binding.imgQuit.setVisibility(View.VISIBLE);
                        binding.imgMoveSeat.setVisibility(View.VISIBLE);

                        studyRecordId = bean.getId();

                        if (timing_status == 1) {
                            restDuration = rest_duration;
                            studyCountdown = study_duration;
                            inStudyPhase = true;
                            runStudyCycle();
                        } else {
                            focusedTime = 0;
                            startFocusTimer();
                        }
                        // This runs after isFocusing is set, because startBgmService does nothing
                        // otherwise.
                        startBgmService();

                        LibraryRoomSeatApi.Bean.ListDTO item = seatAdapter.getItem(position);
                        item.setType(timing_status);
                        item.setUser_id(bean.getUser_id());
                        item.setSnapshot(bean.getSnapshot());
                        item.setArea_title(bean.getArea_title());
                        studyingLauncher.launch(
                                new Intent(LibraryRoomActivity.this, StudyingActivity.class).putExtra("listDTO", item));
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                        loadSeatList();
                    }
                });
    }

    /**
     * Disposes the interval and clears the handle, so a second call when no interval runs does
     * nothing. cancelFocusTimer works the same way.
     */
    public final void cancelRestTimer() {
        if (restTickDisposable != null) {
            restTickDisposable.dispose();
            restTickDisposable = null;
        }
    }

    public final void cancelFocusTimer() {
        if (focusTickDisposable != null) {
            focusTickDisposable.dispose();
            focusTickDisposable = null;
        }
    }

    /**
     * Shows the single reused end dialog, which back presses and outside taps cannot close. Its
     * action opens the diary with this call's result and replaces any listener from an earlier
     * call.
     */
    public final void showEndStudyDialog(EndStudyApi.Bean bean) {
        if (endStudyDialog == null) {
            endStudyDialog = new EndStudyDialog(this);
        }
        endStudyDialog.setBackPressEnable(false);
        endStudyDialog.setOutSideDismiss(false);
        endStudyDialog.setListener(baseDialog -> {
            openStudyDiary(bean);
        });
        endStudyDialog.showPopupWindow();
    }

    /**
     * Follows pause and resume changes posted as TimerStateEvent. A pause stops the matching
     * interval but keeps the counters. A resume takes the event's seconds as the new state: in
     * countdown mode as the remaining study time, restarting the cycle in the study phase, and in
     * count-up mode as the seconds focused so far.
     */
    @Subscribe
    public void onStudyTimerEvent(TimerStateEvent timerEvent) {
        if (timerEvent.isCountdownMode()) {
            if (timerEvent.isPaused()) {
                cancelRestTimer();
            } else {
                studyCountdown = timerEvent.getSeconds();
                // 继续研习
                inStudyPhase = true;
                runStudyCycle();
            }
        } else {
            if (timerEvent.isPaused()) {
                cancelFocusTimer();
            } else {
                focusedTime = timerEvent.getSeconds();
                startFocusTimer();
            }
        }
    }


    /**
     * Starts background music only during a session, and only if the service is not already
     * running. It uses the last track stored in the APP_CACHE MMKV store, and nothing starts
     * unless that stored track has both a local path and track details.
     */
    public final void startBgmService() {
        if (isFocusing && !ServiceUtils.isServiceRunning(StudyBgmService.class)) {
            MMKV mmkv= MMKV.mmkvWithID("APP_CACHE");
            LocalBgmBean lastUsedBgm = mmkv.decodeParcelable("LAST_USED_BGM",LocalBgmBean.class);
            if (lastUsedBgm != null && lastUsedBgm.getLocalPath()!=null && lastUsedBgm.getBgmBean()!=null){
                Intent service = new Intent(this, StudyBgmService.class);
                service.putExtra("name", lastUsedBgm.getBgmBean().getTitle());
                service.putExtra("url", lastUsedBgm.getLocalPath());
                startService(service);
            }
        }
    }

    /**
     * During a session, back first asks for confirmation; confirming ends the session and then
     * opens the diary with the result. Outside a session, back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (isFocusing) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setContent("现在离开自习将自动结束。\n\n确定要离开？");
            confirmDialog.listener = new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onSure(ConfirmDialog dialog) {
                    dialog.dismiss();
                    endStudy(bean -> {
                        openStudyDiary(bean);
                    });
                }

                @Override
                public void onCancel(ConfirmDialog dialog) {
                    dialog.dismiss();
                }
            };
            confirmDialog.showPopupWindow();
        } else {
            super.onBackPressed();
        }
    }


    static {
        // Prepares the join-point description when the class loads, before any onClick can run.
        initAspectPointcuts();
    }

    /**
     * 方法快速点击
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Builds a join point for this click and reads the @SingleClick annotation through
        // reflection once, caching it in onClickAnnotation. guardSingleClick then decides whether
        // the click goes through. Any throwable, checked or not, is rethrown unchanged through
        // sneakyThrow.
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = LibraryRoomActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            guardSingleClick(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Set once by the static initializer and reused for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    /**
     * Cached on the first click and null until then.
     */
    public static Annotation onClickAnnotation;

    /**
     * Describes onClick(View) as a method-execution join point of this class. onClick passes the
     * resulting static part to makeJP.
     */
    public static void initAspectPointcuts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LibraryRoomActivity.java", LibraryRoomActivity.class);
        Signature signature = factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.study.LibraryRoomActivity",
                "android.view.View", "view", "", "void");
        onClickStaticPart = factory.makeSJP("method-execution", signature, 288);
    }


    /**
     * Dispatches the three icons. Back goes through onBackPressed, so the session confirmation
     * applies. Move-seat works only during a session: it finds the user's seat, refreshes
     * studyRecordId from it and scrolls there. Quit asks for confirmation with wording chosen by
     * focusType, and in count-up mode it shows whole minutes, so 150 seconds read as 2.
     */
    public static final void handleClick(LibraryRoomActivity activity, View view, JoinPoint joinPoint) {
        if (view == activity.binding.imgBack) {
            activity.onBackPressed();
        } else if (view == activity.binding.imgMoveSeat) {
            if (!activity.isFocusing || activity.seatAdapter == null) return;
            List<LibraryRoomSeatApi.Bean.ListDTO> seats = activity.seatAdapter.getData();
            for (int i = 0; i < seats.size(); i++) {
                LibraryRoomSeatApi.Bean.ListDTO seat = activity.seatAdapter.getItem(i);
                if (!seat.isCurrentUser()) continue;
                activity.studyRecordId = activity.seatAdapter.getItem(i).getId();
                activity.binding.rvSeat.smoothScrollToPosition(i);
                return;
            }
        } else if (view == activity.binding.imgQuit) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            if (activity.focusType == 1){
                confirmDialog.setContent("当前自习计划还未完成哦，\n\n确认现在要结束吗？");
            }else {
                confirmDialog.setContent("你已经自习了" + (activity.focusedTime / 60) +
                        "分钟，\n\n确认现在要结束吗？");
            }
            confirmDialog.listener = new ConfirmEndStudyListener(activity);
            confirmDialog.showPopupWindow();
        }
    }

    /**
     * Throttles repeated clicks. The tag is the declaring class, the method name and the text of
     * the arguments, for example LibraryRoomActivity.onClick(v) with the view's own text. A click
     * is dropped only if it repeats the last recorded tag within singleClick.value() milliseconds.
     * Otherwise the time and tag are recorded on the aspect, the click sound plays and handleClick
     * runs.
     */
    public static final void guardSingleClick(LibraryRoomActivity activity, View view, JoinPoint joinPoint,
                                         SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature methodPoint = proceedingJoinPoint.getSignature();

        Class<?> aClass = methodPoint.getDeclaringType();
        String className = aClass.getName();

        String methodName = methodPoint.getName();

        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append(className);
        tagBuilder.append(".");
        tagBuilder.append(methodName);
        tagBuilder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();

        for (int i = 0, length = args.length; i < length; i++) {
            Object arg = args[i];
            if (i == 0) {
                tagBuilder.append(arg);
            } else {
                tagBuilder.append(", ").append(arg);
            }
        }
        tagBuilder.append(")");
        String tag = tagBuilder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Both conditions are needed: another view gives a different tag, so clicking a different
        // icon right away is not blocked.
        if (currentTimeMillis - SingleClickAspect.getLastTime(aspect) < singleClick.value() &&
                tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
        } else {
            SingleClickAspect.setLastTime(aspect, currentTimeMillis);
            SingleClickAspect.setLastTag(aspect, tag);
            ClickSoundPlayer.getInstance().playClick();
            handleClick(activity, view, proceedingJoinPoint);
        }
    }
    @Override
    public void onDestroy() {
        // Stops both intervals so that no tick reaches a destroyed screen, then drops the dialog
        // references.
        super.onDestroy();
        cancelFocusTimer();
        cancelRestTimer();
        if (restRemindDialog != null) {
            restRemindDialog = null;
        }
        if (endStudyDialog != null) {
            endStudyDialog = null;
        }
        System.gc();
    }

    @Override
    public void onPause() {
        // isResumed is cleared before the superclass call, so callbacks arriving from now on skip
        // refreshing the list.
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        isResumed = true;
        super.onResume();
        // Every return to the front reloads the seats, which also resyncs the session timers from
        // server time.
        loadSeatList();
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
