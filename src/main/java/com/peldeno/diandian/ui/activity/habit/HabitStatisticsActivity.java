/*
 * Shows one habit's yearly check-in record. The habit passed in the launching intent fills a
 * header with its title, icon, start date, diary count, longest streak and sign-in total. Twelve
 * horizontal lists show one row per month. initData picks the current year, and loadYear asks the
 * snapshot API for every snapshot from January 1 to December 31 of that year; the previous and
 * next buttons shift the year and repeat the request. On success or failure the callback runs
 * refreshMonthStatistics for months 1 to 12, which rebuilds zeroed day lists, filters the shared
 * allSnapshots into monthSnapshots and hands one month's list to its adapter.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarUtil;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHabitStatisticsBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.TargetSnapshotApi;
import com.peldeno.diandian.http.api.habit.bean.SignDateBean;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;
import com.peldeno.diandian.http.api.habit.bean.TargetStat;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.YearStatisticsAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import log.Logger;

import app.util.ImageLoader;
import app.util.ShareUtils;

import request.HttpRequest;

import callback.HttpCallback2;

/**
 *desc   : 习惯记录页面
 */
public class HabitStatisticsActivity extends AppActivityVB<ActivityHabitStatisticsBinding> {

    /**
     * Read from the "data" extra in initView; the header, the share text and the request id all
     * come from it.
     */
    private TargetBean targetBean;
    /**
     * Snapshots of the displayed year whose clock status is 3, 4 or 5. filterMonthSnapshots
     * refills it and fillMonthSignDates reads it, so the two must run in that order.
     */
    private final List<TargetSnapshot> monthSnapshots = new ArrayList<>();
    // 存儲每個月對應的簽到（1-12）
    private final Map<Integer, List<SignDateBean>> signDatesByMonth = new HashMap<>();
    /**
     * The year on screen. It starts at the current year in initData and moves by one on each
     * previous or next click.
     */
    private int year;
    /**
     * One adapter per month, monthAdapter1 for January through monthAdapter12 for December;
     * fillMonthSignDates picks the adapter by this number.
     */
    YearStatisticsAdapter monthAdapter1,  monthAdapter2, monthAdapter3, monthAdapter4, monthAdapter5, monthAdapter6,monthAdapter7,monthAdapter8,monthAdapter9,monthAdapter10,monthAdapter11,monthAdapter12;

    /**
     * Launches the screen with the habit as the "data" extra, the key that initView reads back.
     */
    public static void start(Activity activity, TargetBean targetBean) {
        Intent intent = new Intent(activity, HabitStatisticsActivity.class);
        intent.putExtra("data", targetBean);
        activity.startActivity(intent);
    }

    @Override
    public ActivityHabitStatisticsBinding inflateBinding() {
        return ActivityHabitStatisticsBinding.inflate(getLayoutInflater());
    }


    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusView)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // If the extra is missing the method returns here, so no click listeners or adapters are
        // set up.
        targetBean = getIntent().getParcelableExtra("data");

        if (targetBean == null) {
            return;
        }
        setOnClickListener(binding.imgBackView,binding.imgShareView,binding.nextYearView,binding.preYearView);

        binding.habitNameText.setText(targetBean.getTitle());
        ImageLoader.loadPlain(this, targetBean.getIcon(), binding.imgIconView);
        binding.createTimeView.setText(targetBean.getStartYmd());
        binding.diaryCountView.setText(targetBean.getLogCount()+"篇");
        TargetStat targetStat = targetBean.getTargetStat();
        binding.mostContinueView.setText(String.format(Locale.getDefault(),  "%d天" ,targetStat.getCtsMaxNum()));
        binding.signDaysText.setText(String.format(Locale.getDefault(),  "%d" ,targetStat.getSignNum()));

        // Each month gets its own horizontal list. The adapters are created here because
        // fillMonthSignDates calls setList on them when a response arrives.
        monthAdapter1 = new YearStatisticsAdapter();
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView1.setAdapter(monthAdapter1);

        monthAdapter2 = new YearStatisticsAdapter();
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView2.setAdapter(monthAdapter2);

        monthAdapter3 = new YearStatisticsAdapter();
        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView3.setAdapter(monthAdapter3);

        monthAdapter4 = new YearStatisticsAdapter();
        binding.recyclerView4.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView4.setAdapter(monthAdapter4);

        monthAdapter5 = new YearStatisticsAdapter();
        binding.recyclerView5.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView5.setAdapter(monthAdapter5);

        monthAdapter6 = new YearStatisticsAdapter();
        binding.recyclerView6.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView6.setAdapter(monthAdapter6);

        monthAdapter7 = new YearStatisticsAdapter();
        binding.recyclerView7.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView7.setAdapter(monthAdapter7);

        monthAdapter8 = new YearStatisticsAdapter();
        binding.recyclerView8.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView8.setAdapter(monthAdapter8);

        monthAdapter9 = new YearStatisticsAdapter();
        binding.recyclerView9.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView9.setAdapter(monthAdapter9);

        monthAdapter10 = new YearStatisticsAdapter();
        binding.recyclerView10.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView10.setAdapter(monthAdapter10);

        monthAdapter11 = new YearStatisticsAdapter();
        binding.recyclerView11.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView11.setAdapter(monthAdapter11);

        monthAdapter12 = new YearStatisticsAdapter();
        binding.recyclerView12.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView12.setAdapter(monthAdapter12);

    }

    @Override
    public void initData() {
         // The year comes from TimeUtils' current date, so the first load shows the current
         // calendar year.
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(TimeUtils.getNowDate());
         year = calendar.get(Calendar.YEAR);
         binding.currentYearText.setText(year+"年");
        loadYear(year);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if(v ==binding.imgBackView){
            finish();
        }else if(v==binding.imgShareView){
            // The shared text uses the habit's total sign-in count, not the count for the year on
            // screen.
            String shareTitle =  "我跟着点点girl坚持打卡"+targetBean.getTargetStat().getSignNum()+"天啦，你也快来吧~";
            ShareUtils.shareWebWithResId(this,  getString(R.string.app_name), shareTitle,
                    R.mipmap.app_icon,null);
        }else if( v==binding.preYearView){
            // The label changes before the request returns, so the old year's rows stay visible
            // until the callback refreshes them.
            year--;
            binding.currentYearText.setText(year+"年");
            loadYear(year);
        }else if(v==binding.nextYearView){
            year++;
            binding.currentYearText.setText(year+"年");
            loadYear(year);
        }
    }

    /**
     * Zero-pads to four digits: 2024 gives "2024" and 987 gives "0987". The result is the prefix
     * that filterMonthSnapshots matches against each snapshot's ymd.
     */
    private String formatYear(int year) {
        return String.format(Locale.US, "%04d", year);
    }


    /**
     * This list is replaced on every response, emptied on a failed one, and read by
     * filterMonthSnapshots for each month.
     */
    private List<TargetSnapshot> allSnapshots = new ArrayList<>();

    private void loadYear(int year) {
        requestYearSnapshots(year);
    }

    private void requestYearSnapshots(int year) {
        // For 2024 this builds start "20240101" and end "20241231". The December day count comes
        // from CalendarUtil, so the range covers the whole year.
        String start = String.format(Locale.US, "%04d0101", year);
        String end = String.format(Locale.US, "%04d%02d%02d", year, 12, CalendarUtil.getMonthDaysCount(year, 12));

        HttpRequest request = new HttpRequest(this);
        // The request carries the habit id. The callback captures this method's year argument, so
        // a reply refreshes the year it asked for.
        request.api(new TargetSnapshotApi().setStartYmd(start).setEndYmd(end).setId(targetBean.getId()));
        request.request(new HttpCallback2<HttpData<BaseEntity<TargetSnapshot>>>() {

            @Override
            public void onFail(Exception e) {
                // On failure every month is still redrawn, with all days left at status 0.
                allSnapshots = new ArrayList<>();
                for(int i =1;i<=12;i++){
                    refreshMonthStatistics(year, i);
                }
            }

            @Override
            public void onSucceed(HttpData<BaseEntity<TargetSnapshot>> result) {
                // A missing body or list counts as no snapshots, so the rows show every day at
                // status 0 instead of keeping the previous year's data.
                if (result.getData() != null && result.getData().getList() != null) {
                    allSnapshots = result.getData().getList();
                } else {
                    allSnapshots = new ArrayList<>();
                }

                // Months 1 to 12 are refreshed in turn, and each call hands its own freshly built
                // list to one adapter.
                for(int i =1;i<=12;i++){
                    refreshMonthStatistics(year, i);
                }

            }
        });
    }
    /**
     * Each call rebuilds the whole map and refilters the whole year before filling only the given
     * month. The list passed to the adapter is therefore a new object, and lists already given to
     * earlier months are untouched.
     */
    private void refreshMonthStatistics(int year, int month) {
        buildSignDates(year);
        filterMonthSnapshots(formatYear(year));
        fillMonthSignDates(year, month);
    }

    /**
     * Fills signDatesByMonth with one zero-status bean per day, for example 30 beans for April;
     * index 0 is day 1.
     */
    private void buildSignDates(int year) {
        signDatesByMonth.clear();
        for (int month = 1; month <= 12; month++) {
            int dayCount = CalendarUtil.getMonthDaysCount(year, month);
            List<SignDateBean> monthList = new ArrayList<>();
            for (int i = 0; i < dayCount; i++) {
                monthList.add(new SignDateBean(0));
            }
            signDatesByMonth.put(month, monthList);
        }
    }

    /**
     * The caller passes the four-digit year from formatYear, so the startsWith test keeps
     * snapshots from the whole year, and of those only the ones with clock status 3, 4 or 5. If
     * allSnapshots is null the method returns before clearing, so the earlier contents stay in
     * place.
     */
    private void filterMonthSnapshots(String yearMonth) {
        if (allSnapshots == null) return;
        monthSnapshots.clear();
        for (TargetSnapshot snapshot : allSnapshots) {
            if (snapshot.getYmd().startsWith(yearMonth)&&
                    (snapshot.getClockStatus() == 3 || snapshot.getClockStatus() == 4 || snapshot.getClockStatus() == 5)) {
                monthSnapshots.add(snapshot);
            }
        }
        Logger.d("getMonthSnapshotList", "snapshotList:" +monthSnapshots);
    }
    private void fillMonthSignDates(int year, int month) {
        // A month outside 1 to 12 has no entry, so nothing is filled or shown.
        List<SignDateBean> list = signDatesByMonth.get(month);
        if (list == null) return;

        for (TargetSnapshot snapshot : monthSnapshots) {
            Calendar calendar = Calendar.getInstance();
            Date signDateTime = null;
            try {
                // Snapshot dates are parsed as yyyyMMdd, the same form the request range uses.
                signDateTime = TimeUtils.getSafeDateFormat("yyyyMMdd").parse(snapshot.getYmd());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(signDateTime!=null){
                calendar.setTime(signDateTime);
            }
            int snapshotYear = calendar.get(Calendar.YEAR);
            int snapshotMonth = calendar.get(Calendar.MONTH) + 1;
            // Snapshots from other months are skipped here, since monthSnapshots holds the whole
            // year.
            if (snapshotYear == year && snapshotMonth == month) {
                // For ymd "20240315" the bean at index 14 takes the snapshot's status. A later
                // snapshot for the same day overwrites an earlier one.
                int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;  // day 的開始是 1~31，所以轉為 0~30
                list.get(day).setClockStatus(snapshot.getClockStatus());
            }
        }

        // The filled list goes to the adapter that has the same number as the month.
        if(month==1){
            monthAdapter1.setList(list);
        }else if(month ==2){
            monthAdapter2.setList(list);
        }else if(month ==3){
            monthAdapter3.setList(list);
        }else if(month ==4){
            monthAdapter4.setList(list);
        }else if(month ==5){
            monthAdapter5.setList(list);
        }else if(month ==6){
            monthAdapter6.setList(list);
        }else if(month ==7){
            monthAdapter7.setList(list);
        }else if(month ==8){
            monthAdapter8.setList(list);
        }else if(month ==9){
            monthAdapter9.setList(list);
        }else if(month ==10){
            monthAdapter10.setList(list);
        }else if(month ==11){
            monthAdapter11.setList(list);
        }else if(month ==12){
            monthAdapter12.setList(list);
        }

    }





}
