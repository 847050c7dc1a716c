package com.peldeno.diandian.ui.activity.habit;

import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHabitAllStatisticsBinding;
import com.peldeno.diandian.http.api.habit.HabitStatisticsApi;
import com.peldeno.diandian.http.api.habit.HabitStatisticsChartLineApi;
import com.peldeno.diandian.http.api.habit.HabitStatisticsChartPieApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.target.HabitStatisticsTimeChartLineDialog;
import com.peldeno.diandian.ui.dialog.target.HabitStatisticsTimeChartPieDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import annotation.SingleClick;
import callback.HttpCallback2;
import event.LineChartRangeEvent;
import event.PieChartRangeEvent;
import request.HttpRequest;
import session.UserSession;
import toast.ToastUtils2;

/**
 * Statistics of all habits: habits in progress and done, days signed and diaries written, the
 * signed-day trend as a line (this week by default, or the range picked in
 * HabitStatisticsTimeChartLineDialog) and each habit's share of signed days as a pie (all time by
 * default, or the range picked in HabitStatisticsTimeChartPieDialog).
 */
public class HabitAllStatisticsActivity extends AppActivityVB<ActivityHabitAllStatisticsBinding> {

    private static final int[] PIE_COLORS = {0xFFFF8A65, 0xFF4FC3F7, 0xFFAED581, 0xFFFFD54F, 0xFFBA68C8, 0xFF90A4AE};

    public List<HabitStatisticsChartPieApi.Bean.ListDTO> pieList = new ArrayList<>();
    public int pieTotal;

    @Override
    public ActivityHabitAllStatisticsBinding inflateBinding() {
        return ActivityHabitAllStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setEventBusEnabled(true);
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            binding.tvUserName.setText(userInfo.getNickname());
            binding.frameAvatarView.setAvatar(userInfo.getAvatar());
            binding.frameAvatarView.setAvatarFrame(userInfo.getAvatarFrame());
        }
        setOnClickListener(binding.tvChooseTime1, binding.tvChooseTime2);
        binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                showHabitShare((HabitStatisticsChartPieApi.Bean.ListDTO) e.a());
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    @Override
    public void initData() {
        loadTotals();
        loadWeekTrend();
        loadShares(0, 0, "总占比");
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.tvChooseTime1) {
            new HabitStatisticsTimeChartLineDialog(this).W1();
        } else if (view == binding.tvChooseTime2) {
            new HabitStatisticsTimeChartPieDialog(this).W1();
        }
    }

    @Subscribe
    public void onLineRange(LineChartRangeEvent event) {
        if (event.getType() == 1) {
            loadWeekTrend();
        } else {
            loadTrend(event.getChartType(), event.getStartTime(), event.getEndTime(), event.getTitle());
        }
    }

    @Subscribe
    public void onPieRange(PieChartRangeEvent event) {
        loadShares(event.getStartTime(), event.getEndTime(), event.getTitle());
    }

    private void loadWeekTrend() {
        Calendar monday = Calendar.getInstance();
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        loadTrend(HabitStatisticsTimeChartLineDialog.TYPE_DAY, monday.getTimeInMillis(), monday.getTimeInMillis() + 6 * 86400000L, "本周");
    }

    public final void loadTotals() {
        new HttpRequest(this).api(new HabitStatisticsApi()).request(new HttpCallback2<HttpData<HabitStatisticsApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<HabitStatisticsApi.Bean> result) {
                HabitStatisticsApi.Bean bean = result.getData();
                if (bean == null) return;
                binding.tvDoingNum.setText(String.valueOf(bean.getLoadNum()));
                binding.tvDoneNum.setText(String.valueOf(bean.getArchiveNum()));
                binding.tvSignDays.setText(String.valueOf(bean.getClockDayNum()));
                binding.tvDiaryCout.setText(String.valueOf(bean.getLogNum()));
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils2.show(e.getMessage());
            }
        });
    }

    /**
     * chartType 3 (a year) gives one point per month, the others one point per day.
     */
    public final void loadTrend(int chartType, long start, long end, String title) {
        binding.tvMostChart.setText(title);
        new HttpRequest(this).api(new HabitStatisticsChartLineApi().setType(chartType).setStartYmd(start).setEndYmd(end))
                .request(new HttpCallback2<HttpData<HabitStatisticsChartLineApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<HabitStatisticsChartLineApi.Bean> result) {
                        List<Entry> entries = new ArrayList<>();
                        if (result.getData() != null && result.getData().getList() != null) {
                            List<HabitStatisticsChartLineApi.Bean.ListDTO> list = result.getData().getList();
                            for (int i = 0; i < list.size(); i++) {
                                entries.add(new Entry(i, list.get(i).getClockDayNum(), list.get(i).getDate()));
                            }
                        }
                        LineDataSet dataSet = new LineDataSet(entries, title);
                        dataSet.y1(Color.parseColor("#FF8A65"));
                        List<LineDataSet> sets = new ArrayList<>();
                        sets.add(dataSet);
                        binding.chart.setData(new LineData(sets));
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils2.show(e.getMessage());
                    }
                });
    }

    /**
     * start and end 0 ask for all time. The largest share is shown until a slice is tapped.
     */
    public final void loadShares(long start, long end, String title) {
        binding.tvMostChart2.setText(title);
        new HttpRequest(this).api(new HabitStatisticsChartPieApi().setStartYmd(start).setEndYmd(end == 0 ? System.currentTimeMillis() : end))
                .request(new HttpCallback2<HttpData<HabitStatisticsChartPieApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<HabitStatisticsChartPieApi.Bean> result) {
                        pieList = new ArrayList<>();
                        pieTotal = 0;
                        if (result.getData() != null && result.getData().getList() != null) {
                            for (HabitStatisticsChartPieApi.Bean.ListDTO item : result.getData().getList()) {
                                if (item.getClockDayNum() > 0) {
                                    pieList.add(item);
                                    pieTotal += item.getClockDayNum();
                                }
                            }
                        }
                        List<PieEntry> entries = new ArrayList<>();
                        List<Integer> colors = new ArrayList<>();
                        HabitStatisticsChartPieApi.Bean.ListDTO most = null;
                        for (int i = 0; i < pieList.size(); i++) {
                            HabitStatisticsChartPieApi.Bean.ListDTO item = pieList.get(i);
                            entries.add(new PieEntry(item.getClockDayNum(), item));
                            colors.add(PIE_COLORS[i % PIE_COLORS.length]);
                            if (most == null || item.getClockDayNum() > most.getClockDayNum()) most = item;
                        }
                        PieDataSet dataSet = new PieDataSet(entries, title);
                        dataSet.setColors(colors);
                        binding.pieChart.setData(new PieData(dataSet));
                        showHabitShare(most);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils2.show(e.getMessage());
                    }
                });
    }

    public final void showHabitShare(HabitStatisticsChartPieApi.Bean.ListDTO item) {
        if (item == null) {
            binding.tvChooseHabitName.setText("");
            binding.tvChooseHabitTimes.setText("");
            binding.tvChooseHabitZhanbi.setText("");
            return;
        }
        binding.tvChooseHabitName.setText(item.getTitle());
        binding.tvChooseHabitTimes.setText(String.format(Locale.getDefault(), "%d天", item.getClockDayNum()));
        binding.tvChooseHabitZhanbi.setText(String.format(Locale.getDefault(), "%d%%", item.getClockDayNum() * 100 / Math.max(1, pieTotal)));
        app.util.ImageLoader.loadPlain(this, item.getIcon(), binding.chooseHabit);
    }
}
