/*
 * Shows one habit by id: a header with icon, title, colours and sign-in statistics, a month
 * calendar marking signed and missed days, a horizontal strip of day cells, and the three newest
 * diary entries below it. initView builds the diary list and inflates the header as its first row.
 * initData then wires the buttons, loads the habit (whose success loads the diaries) and the
 * current month's snapshots, and attaches the calendar listeners. Each snapshot response replaces
 * snapshots and runs refreshStatistics, which rebuilds the three shared status lists that the
 * month count, the strip and the calendar marks all read. Resigning, event-bus messages and month
 * changes re-run these loads.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.Analytics;

import annotation.SingleClick;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.CalendarUtil;
import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHabitDetailBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.HabitDeleteApi;
import com.peldeno.diandian.http.api.habit.HabitDetailApi;
import com.peldeno.diandian.http.api.habit.SignApi;
import com.peldeno.diandian.http.api.habit.TargetSnapshotApi;
import com.peldeno.diandian.http.api.habit.bean.SignDateBean;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;
import com.peldeno.diandian.http.api.habit.bean.TargetStat;
import com.peldeno.diandian.http.api.log.UserLog;
import com.peldeno.diandian.http.api.log.UserLogDelApi;
import com.peldeno.diandian.http.api.log.UserLogListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.DiaryAdapter;
import com.peldeno.diandian.ui.adapter.target.SignDateAdapter;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.widget.CircleImageView;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import event.DiaryChangedEvent;
import event.HabitChangedEvent;
import event.HabitDeletedEvent;
import event.HabitEditedEvent;
import event.RefreshEvent;
import event.ResignEvent;
import event.TargetChangedEvent;

import org.greenrobot.eventbus.Subscribe;

import app.util.ImageLoader;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import log.Logger;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.hjq.toast.ToastUtils;

/**
 * 目标详情
 * */
public class HabitDetailActivity extends AppActivityVB<ActivityHabitDetailBinding> {
    /**
     * Read from the "targetId" intent extra (0 if absent) and sent as the id in every habit,
     * snapshot, sign and diary request.
     */
    public int targetId;
    public CircleImageView bgColorImage;
    public ShapeImageView bgImage;
    public ImageView iconImage;
    public TextView titleView;
    public TextView inspireView;
    public TextView currentDayView;
    public TextView resignView;
    /**
     * Stays null until fetchTarget succeeds; the statistics and edit listeners check it before
     * use.
     */
    public TargetBean target;
    //标记是否操作了补签
    public boolean reSigned;

    //进度
    public TextView monthProgressView;
    public TextView monthSignDayView;
    public TextView totalSignDayView;
    public TextView continueSignDayView;
    public RecyclerView monthRecycler;
    /**
     * Receives the sorted day cells built by updateSignDates for the month last loaded.
     */
    public SignDateAdapter signDateAdapter;

    //按打卡状态分组的快照：已打卡、错过打卡、其他
    public final List<TargetSnapshot> signedSnapshots = new ArrayList<>();
    public final List<TargetSnapshot> missedSnapshots = new ArrayList<>();
    public final List<TargetSnapshot> otherSnapshots = new ArrayList<>();
    /**
     * Replaced wholesale by each snapshot response; empty or failed responses set a new empty
     * list, so an earlier month's data never lingers.
     */
    public List<TargetSnapshot> snapshots = new ArrayList<>();
    /**
     * Shared pattern for request dates, snapshot ymd strings and the strip sort, e.g. "20240315"
     * for 15 March 2024.
     */
    public static final String DATE_FORMAT = "yyyyMMdd";
    public DiaryAdapter diaryAdapter;
    /**
     * Assigned in initHeader, so initView must run before initData reads its current year and
     * month.
     */
    public CalendarView calendarView;
    @Override
    public ActivityHabitDetailBinding inflateBinding() {
        return ActivityHabitDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

        setEventBusEnabled(true);
        // Uses dark status-bar text and pads viewStatus by the status-bar height so the top bar is
        // not drawn under it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(binding.viewStatus)
                .init();

        // The adapter must exist before initHeader runs, because initHeader registers its
        // child-click listener on it.
        diaryAdapter = new DiaryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(diaryAdapter);

        // The header is inflated without a parent and added as the adapter's header, so calendar,
        // stats and diaries scroll as one list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_calendar_header, null, false);
        initHeader(headerView);

        diaryAdapter.addHeaderView(headerView);
        // Keeps the header visible when fetchDiaries installs the empty view for a habit with no
        // diaries.
        diaryAdapter.setHeaderWithEmptyEnable(true);
    }

    @Override
    public void initData() {
        targetId = getIntent().getIntExtra("targetId", 0);
        // Defaults to false, so the edit icon is hidden unless the caller allows editing.
        boolean canEdit = getIntent().getBooleanExtra("canEdit", false);
        binding.imgEdit.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        binding.imgEdit.setOnClickListener(new EditClickListener());
        binding.tvDelete.setOnClickListener(new DeleteClickListener());
        binding.imgBack.setOnClickListener(new BackClickListener());

        // Diaries are not requested here; fetchTarget loads them after the habit arrives.
        fetchTarget();
        // The month listener is attached only afterwards in setupCalendar, so the first month is
        // loaded explicitly with the calendar's current year and month.
        fetchSnapshots(calendarView.getCurYear(), calendarView.getCurMonth());
        setupCalendar();
    }

    /**
     * Binds the header's views into fields and attaches its click listeners; it needs diaryAdapter
     * to exist and must run before anything reads calendarView.
     */
    public final void initHeader(View headerView) {
        iconImage = headerView.findViewById(R.id.imgIcon);
        bgImage = headerView.findViewById(R.id.imgBg);
        bgColorImage = headerView.findViewById(R.id.imgBgColor);
        titleView = headerView.findViewById(R.id.tvTitle);
        TextView todayView = headerView.findViewById(R.id.tvToday);
        resignView = headerView.findViewById(R.id.tvResign);

        inspireView = headerView.findViewById(R.id.tvInspire);
        currentDayView = headerView.findViewById(R.id.tvCurrentDay);

        ImageView preMonth = headerView.findViewById(R.id.preMonth);
        ImageView nextMonth = headerView.findViewById(R.id.tvNextMonth);

        RelativeLayout statisticsMore = headerView.findViewById(R.id.rlStatisticsMore);
        statisticsMore.setOnClickListener(new StatisticsClickListener());

        monthRecycler = headerView.findViewById(R.id.rvMonth);
        signDateAdapter = new SignDateAdapter();
        monthRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Puts 3dp of horizontal spacing between the day cells.
        monthRecycler.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(3.0F), 0));
        monthRecycler.setAdapter(signDateAdapter);

        monthProgressView = headerView.findViewById(R.id.tvMonthProgress);
        monthSignDayView = headerView.findViewById(R.id.tvMonthSignDay);
        totalSignDayView = headerView.findViewById(R.id.tvTotalSignDay);
        continueSignDayView = headerView.findViewById(R.id.tvContinueSignDay);

        RelativeLayout diaryMore = headerView.findViewById(R.id.rlDiaryMore);
        diaryMore.setOnClickListener(new DiaryClickListener());

        calendarView = headerView.findViewById(R.id.calendarView);
        // Seeds the month label from today's date, e.g. 2024 and 3 give "2024年3月"; onMonthChanged
        // rewrites it later.
        currentDayView.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

        preMonth.setOnClickListener(new PreMonthClickListener());
        nextMonth.setOnClickListener(new NextMonthClickListener());
        diaryAdapter.setOnItemChildClickListener(new DiaryItemChildClickListener());
        todayView.setOnClickListener(new TodayClickListener());
        // Signs the currently selected calendar day and records an analytics event.
        resignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resign();
                Analytics.trackEventWithLabel("home_habit_manage_detail_resign", "true");
            }
        });
    }

    /**
     * Attaches the calendar listeners; it runs after the first fetchSnapshots call in initData.
     */
    public final void setupCalendar() {
        // Every month change, whether by swipe, the arrow buttons or the today button, relabels
        // and reloads that month.
        calendarView.setOnMonthChangeListener((year, month) -> onMonthChanged(year,month));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Hides the resign button for days at or after the present moment, days marked
                // signed, or when the selection is today; only a day marked missed shows it. Any
                // other past day leaves the visibility as it was.
                if (calendar.getTimeInMillis() >= System.currentTimeMillis() || "已打卡".equals(calendar.getScheme()) || calendarView.getSelectedCalendar().isCurrentDay()) {
                    resignView.setVisibility(View.GONE);
                } else if ("错过打卡".equals(calendar.getScheme())) {
                    resignView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });
    }

    /**
     * The label uses the same year and month the calendar reports, e.g. 2024 and 11 give
     * "2024年11月".
     */
    private void onMonthChanged(int year, int month) {
        currentDayView.setText(String.format(Locale.getDefault(), "%d年%d月", year, month));
        fetchSnapshots(year, month);
    }

    /**
     * Requests only the first page of three diary entries of type 1 for this habit, for the
     * preview under the calendar.
     */
    public final void fetchDiaries() {
        new request.HttpRequest(this)
                .api(new UserLogListApi().setObjId(targetId).setType(1).setPage(1).setPageSize(3))
                .request(new callback.HttpCallback<HttpData<BaseEntity<UserLog>>>(this) {

                    @Override
                    public void onSucceed(HttpData<BaseEntity<UserLog>> result) {
                        // When data or its list is null the adapter keeps its old rows and the
                        // base callback's onSucceed is not called.
                        if (result.getData() == null || result.getData().getList() == null) return;
                        List<UserLog> datums = result.getData().getList();
                        super.onSucceed(result);
                        if (datums.isEmpty()) {
                            diaryAdapter.setEmptyView(R.layout.layout_empty_small);
                            diaryAdapter.setList(datums);
                        } else {
                            diaryAdapter.setList(datums);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**获取本月快照数据（已打卡/未打卡/错过打卡），统计本月已打卡天数*/
    public final void fetchSnapshots(int year, int month) {
        // For example, year 2024 and month 3 give startDate "20240301". The end day comes from
        // CalendarUtil.getMonthDaysCount(year, month), zero-padded to two digits.
        String startDate = String.format(Locale.US, "%04d%02d01", year, month);
        String endDate = String.format(Locale.US, "%04d%02d%02d", year, month, CalendarUtil.getMonthDaysCount(year, month));
        new request.HttpRequest(this).api(
                new TargetSnapshotApi()
                        .setStartYmd(startDate)
                        .setEndYmd(endDate)
                        .setId(targetId)
        ).request((new callback.HttpCallback2<HttpData<BaseEntity<TargetSnapshot>>>() {
            @Override
            public void onSucceed(HttpData<BaseEntity<TargetSnapshot>> result) {
                // A missing list becomes an empty one, so refreshStatistics clears the month
                // count, strip and calendar marks instead of keeping the last month's.
                if (result.getData() == null || result.getData().getList() == null) {
                    snapshots = new ArrayList<>();
                } else {
                    snapshots = result.getData().getList();
                }
                // Passes on the month that was requested, which is the month whose key
                // refreshStatistics builds.
                refreshStatistics(year, month);
            }

            @Override
            public void onFail(Exception e) {
                // A failed request is treated like an empty month, so the view shows no marks
                // rather than stale ones.
                snapshots = new ArrayList<>();
                refreshStatistics(year, month);
            }
        }));
    }

    /**按打卡状态分组快照*/
    public final void partitionSnapshots(String yearMonth) {
        // All three lists are cleared first so repeated loads do not accumulate snapshots from
        // earlier months.
        signedSnapshots.clear();
        missedSnapshots.clear();
        otherSnapshots.clear();
        String currentYMD = String.format(Locale.getDefault(), "%s%02d", yearMonth, calendarView.getCurDay());
        //单位：秒
        long sd = TimeUtils.string2Millis(currentYMD, DATE_FORMAT) / 1000;
        // With no snapshots the three lists stay empty after the clears above.
        if (snapshots == null) return;

        // Each snapshot goes into exactly one list; any status other than 3, 4 or 5 lands in
        // otherSnapshots.
        for (TargetSnapshot snapshot : snapshots) {
            //状态 3、5：已打卡；4：错过打卡
            if (snapshot.getClockStatus() == 3 || snapshot.getClockStatus() == 5) {
                signedSnapshots.add(snapshot);
            } else if (snapshot.getClockStatus() == 4) {
                missedSnapshots.add(snapshot);
            } else {
                otherSnapshots.add(snapshot);
            }
        }

    }

    /**更新签到日期*/
    public final void updateSignDates() {
        // Collects cells from all three groups with only signed snapshots flagged true; the adding
        // order matters only for equal dates, since the stable sort below keeps missed, signed,
        // other.
        List<SignDateBean> signDates = new ArrayList<>();
        for (TargetSnapshot snapshot : missedSnapshots)
            signDates.add(createSignDate(snapshot, false));
        for (TargetSnapshot snapshot : signedSnapshots)
            signDates.add(createSignDate(snapshot, true));
        for (TargetSnapshot snapshot : otherSnapshots)
            signDates.add(createSignDate(snapshot, false));

        // Sorts ascending by parsed date, so "20240302" comes before "20240315" whatever group
        // each came from.
        signDates.sort((date1, date2) -> Long.compare(TimeUtils.string2Millis(date1.getDate(), DATE_FORMAT), TimeUtils.string2Millis(date2.getDate(), DATE_FORMAT)));
        signDateAdapter.setList(signDates);
    }

    @NonNull
    public static SignDateBean createSignDate(TargetSnapshot e, boolean isSigned) {
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = TimeUtils.getSafeDateFormat(DATE_FORMAT).parse(e.getYmd());
            if (date != null) calendar.setTime(date);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        // For example "20240302" is a Saturday, so its cell gets isWeekEnd true.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        boolean isWeekEnd = (day == Calendar.SUNDAY || day == Calendar.SATURDAY);
        return new SignDateBean(isSigned, isWeekEnd, e.getYmd());
    }

    /**打卡刷新*/
    public final void refreshStatistics(int year, int month) {
        String yearMonth = formatMonthKey(year, month);
        partitionSnapshots(yearMonth);
        // The month's signed-day count is the number of snapshots with status 3 or 5, e.g. 12 such
        // snapshots give "12天".
        monthSignDayView.setText(String.format(Locale.getDefault(), "%d天", signedSnapshots.size()));
        updateSignDates();
        markCalendarDays();
    }

    /**本月：已打卡、错过打卡*/
    public final void markCalendarDays() {
        // Builds one scheme per day, keyed by the day's string form. Missed days are put after
        // signed ones, so a date in both lists ends up marked missed.
        HashMap<String, com.haibin.calendarview.Calendar> schemeMap = new HashMap<>();
        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DATE_FORMAT));

        for (TargetSnapshot snapshot : signedSnapshots) {
            long date = TimeUtils.string2Millis(snapshot.getYmd(), DATE_FORMAT);
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so March comes back as 2 and is passed as 3 to the
            // one-based calendar day.
            cal.setTimeInMillis(date);
            boolean isToday = snapshot.getYmd().equals(today);
            schemeMap.put(createCalendarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), "已打卡").toString(),
                    createCalendarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), "已打卡"));
        }

        for (TargetSnapshot snapshot : missedSnapshots) {
            long date = TimeUtils.string2Millis(snapshot.getYmd(), DATE_FORMAT);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date);
            schemeMap.put(createCalendarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), "错过打卡").toString(),
                    createCalendarDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), "错过打卡"));
        }
        // The scheme labels set here are the exact strings the select listener compares to decide
        // whether resigning is offered.
        calendarView.setSchemeDate(schemeMap);
    }


    public final String formatMonthKey(int year, int month) {
        // Zero-pads to a six-digit key, e.g. 2024 and 3 give "202403".
        return String.format(Locale.getDefault(), "%04d%02d", year, month);
    }
    /**
     * Builds a calendar-view day carrying a scheme label, with a one-based month.
     */
    public final com.haibin.calendarview.Calendar createCalendarDay(int year, int month, int day, String scheme) {
        com.haibin.calendarview.Calendar cal = new com.haibin.calendarview.Calendar();
        cal.setYear(year);
        cal.setMonth(month);
        cal.setDay(day);
        cal.setScheme(scheme);
        return cal;
    }


    /**
     * Loads the habit and fills the header text, icon, background colours, streak, total and
     * progress, then chains the diary load so the diary rows have the icon.
     */
    public final void fetchTarget() {
        new request.HttpRequest(this)
                .api(new HabitDetailApi().setId(targetId))
                .request(new callback.HttpCallback<HttpData<TargetBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<TargetBean> result) {
                        super.onSucceed(result);
                        // With no data the header is left as it was and diaries are not requested.
                        if (result.getData() == null) return;
                        target = result.getData();
                        titleView.setText(result.getData().getTitle());
                        inspireView.setText(result.getData().getContent());
                        ImageLoader.loadPlain(HabitDetailActivity.this, target.getIcon(), iconImage);
                        // The diary rows show the habit's icon as their avatar.
                        diaryAdapter.setAvatarUrl(target.getIcon());

                        ShapeDrawableBuilder shapeBuilder = bgImage.getShapeDrawableBuilder();

                        // Color.parseColor throws IllegalArgumentException for an unrecognised
                        // colour string; since both colours share this try, a bad fill colour also
                        // skips the border colour.
                        try {
                            if (!StringUtils.isEmpty(target.getBgColor())) {
                                shapeBuilder.setSolidColor(Color.parseColor(target.getBgColor()));
                            }
                            if (!StringUtils.isEmpty(target.getBgBorderColor())) {
                                shapeBuilder.setStrokeColor(Color.parseColor(target.getBgBorderColor()));
                            }
                        } catch (IllegalArgumentException e) {
                            Logger.e("err:" + e.getLocalizedMessage());
                        }
                        // Applies whatever fill and stroke were set, even if parsing failed above.
                        shapeBuilder.intoBackground();
                        // Kept in its own try so a bad colour for the circle does not stop the
                        // statistics below from being filled.
                        try {
                            bgColorImage.setCircleBackgroundColor(Color.parseColor(target.getBgColor()));
                        } catch (Exception e) {
                            Logger.e("err:" + e.getLocalizedMessage());
                        }

                        TargetStat stat = target.getTargetStat();
                        continueSignDayView.setText(String.format(Locale.getDefault(),"%d天", stat.getOnSignNum()));
                        totalSignDayView.setText(String.format(Locale.getDefault(),"%d天", stat.getSignNum()));

                        // Computed in float and truncated: 7 sign-ins out of 30 give 23.33, shown
                        // as "23%"; 35 of 30 give 116, which the next line caps at "100%".
                        int progress = (int) ((target.getTargetStat().getSignNum() * 100f) / target.getTargetStat().getTotalCount());
                        monthProgressView.setText(String.format(Locale.getDefault(), "%d%%", Math.min(progress, 100)));

                        // Runs after every successful habit load, so resigning or editing the
                        // habit also refreshes the diary preview.
                        fetchDiaries();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Removes the row at the position captured at click time, and only after the server confirms
     * the delete.
     */
    public final void deleteDiary(int id, int position) {
        new request.HttpRequest(this).api(new UserLogDelApi().setId(id))
                .request(new callback.HttpCallback<HttpData<List<Object>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<Object>> data) {
                        super.onSucceed(data);
                        diaryAdapter.removeAt(position);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Shows the failure message; the row stays in the list.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    /**
     * Asks for confirmation before deleting the whole habit. On success it announces the deletion
     * and a change on the event bus and closes this screen.
     */
    public final void confirmDelete(int id) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("确认删除当前习惯吗？\n\n一旦删除无法找回哦");
        dialog.listener = new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onSure(ConfirmDialog rd) {
                new request.HttpRequest(HabitDetailActivity.this).api(new HabitDeleteApi().setId(id))
                        .request(new callback.HttpCallback<List<Object>>(HabitDetailActivity.this) {
                            @Override
                            public void onSucceed(List<Object> datums) {
                                super.onSucceed(datums);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new HabitDeletedEvent());
                                // Other screens that list habits receive this to reload.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new HabitChangedEvent());
                                finish();
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }
                        });
                // The dialog closes as soon as the request is sent, without waiting for the
                // response.
                rd.dismiss();
            }

            @Override
            public void onCancel(ConfirmDialog rd) {
                rd.dismiss();
            }
        };
        dialog.showPopupWindow();
    }

    /**
     * Signs the selected calendar day, formatted as yyyyMMdd, with status 3, which
     * partitionSnapshots counts as signed.
     */
    public final void resign() {
        String ymd = TimeUtils.millis2String(calendarView.getSelectedCalendar().getTimeInMillis(), TimeUtils.getSafeDateFormat(DATE_FORMAT));

        //状态 3：已打卡
        new request.HttpRequest(this).api(new SignApi().setYmd(ymd).setId(targetId).setStatus(3))
                .request(new callback.HttpCallback<HttpData<SignApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SignApi.Bean> bean) {
                        super.onSucceed(bean);
                        reSigned = true;
                        // Reloads the selected day's month so that day's mark changes from missed
                        // to signed, then fetchTarget below refreshes the streak and totals.
                        fetchSnapshots(calendarView.getSelectedCalendar().getYear(), calendarView.getSelectedCalendar().getMonth());
                        ToastUtils.show("补签成功");
                        // Hidden directly because reloading the marks does not re-run the select
                        // listener.
                        resignView.setVisibility(View.GONE);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new HabitChangedEvent());
                        fetchTarget();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Subscribe
    public void onResignEvent(ResignEvent event) {
         // Runs the same resign flow as the button, on whatever day the calendar has selected.
         resign();
    }

    @Subscribe
    public void onCloseEvent(HabitDeletedEvent event) {
        // Also receives the event this screen posts itself in confirmDelete.
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("reSign", reSigned);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe
    public void onLogRefreshEvent(RefreshEvent event) {
        // Refreshes the diary preview.
        fetchDiaries();
    }

    @Subscribe
    public void onLogDeleteEvent(DiaryChangedEvent event) {
        // Reloads the preview after a diary is changed or removed elsewhere.
        fetchDiaries();
    }

    /**习惯更新*/
    @Subscribe
    public void onTargetChangeEvent(HabitEditedEvent event) {
        // An edited habit reloads the header, which also reloads the diaries.
        fetchTarget();
    }

    @Subscribe
    public void onLogChangeEvent(TargetChangedEvent event) {
        // Only the diary preview reloads here; the header is not refetched.
        fetchDiaries();
    }

    /**
     * Routes the top-bar back icon through onBackPressed so the resign flag is returned.
     */
    public class BackClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
    public class TodayClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            // Scrolling back to today fires the month listener, which reloads that month.
            calendarView.scrollToCurrent(true);
        }
    }

    public class PreMonthClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            // The month listener fires after the scroll and reloads the new month.
            calendarView.scrollToPre(true);
        }
    }

    public class NextMonthClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            calendarView.scrollToNext(true);
        }
    }

    public class DiaryItemChildClickListener implements OnItemChildClickListener {
        @SingleClick
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Container and edit taps open the diary editor with that row's id, text, images and
            // time plus the habit's icon and title; delete sends the delete request and then
            // breaks out through default.
            switch (view.getId()) {
                case R.id.container:
                case R.id.edit:
                    EditDiaryActivity.startEditDiary(HabitDetailActivity.this,
                            diaryAdapter.getItem(position).getId(),
                            target.getIcon(),
                            target.getTitle(),
                            diaryAdapter.getItem(position).getContent(),
                            diaryAdapter.getItem(position).getImages(),
                            diaryAdapter.getItem(position).getCreateTime());
                    return;
                case R.id.delete:
                    deleteDiary(diaryAdapter.getItem(position).getId(), position);
                default:
                    break;
            }
        }
    }

    public class StatisticsClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            Analytics.trackEvent("home_habit_manage_detail_statistics");
            // The statistics screen needs the loaded habit, so before fetchTarget succeeds it only
            // shows a retry toast.
            if (target != null) {
                HabitStatisticsActivity.start(HabitDetailActivity.this, target);
            } else {
                ToastUtils.show("请稍后重试~");
            }
        }
    }

    public class DiaryClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            Analytics.trackEvent("home_habit_manage_detail_diary");
            // Opens the full diary list for this habit, passing the id and the habit as loaded so
            // far.
            DiaryActivity.start(HabitDetailActivity.this, targetId, target);
        }
    }

    /**编辑*/
    public class EditClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            Analytics.trackEvent("home_habit_manage_detail_edit");
            // Does nothing until the habit has loaded.
            if (target != null) {
                EditHabitActivity.launch(HabitDetailActivity.this, target);
            }

        }
    }

    /**删除*/
    public class DeleteClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            Analytics.trackEvent("home_habit_manage_detail_delete");
            // Deletes the habit this screen was opened for, after the dialog confirms.
            confirmDelete(targetId);
        }
    }
}
