/*
 * Shows one user's habit statistics in three independent parts: the totals, a line chart of
 * check-ins over time and a pie chart of each habit's share. Each part has a load method that
 * sends its own request and, on success, passes the list to a show method that configures and
 * fills the chart. The two range dialogs are opened from onClick. Their choices come back as
 * events to onLineRange and onPieRange, which reload only the matching chart. A tapped pie slice
 * reaches onValueSelected, which updates the chosen-habit panel through showChosenHabit, the same
 * method showShare uses for its default.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import annotation.SingleClick;

import app.util.DateUtils2;
import app.util.ImageLoader;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHabitAllStatisticsBinding;
import com.peldeno.diandian.http.api.habit.HabitStatisticsApi;
import com.peldeno.diandian.http.api.habit.HabitStatisticsChartLineApi;
import com.peldeno.diandian.http.api.habit.HabitStatisticsChartPieApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.target.HabitStatisticsTimeChartLineDialog;
import com.peldeno.diandian.ui.dialog.target.HabitStatisticsTimeChartPieDialog;

import callback.HttpCallback;

import event.LineChartRangeEvent;
import event.PieChartRangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import request.HttpRequest;
import session.UserSession;

/**
 * 习惯总统计：进行中/已归档习惯数、打卡天数、日记数，打卡趋势折线图，各习惯打卡占比饼图与所选习惯数据。
 * 时间范围由两个选择弹窗经事件带回（自选范围需会员，见弹窗）。
 */
public class HabitAllStatisticsActivity extends AppActivityVB<ActivityHabitAllStatisticsBinding>
        implements OnChartValueSelectedListener {

    /**
     * Each dialog is created on the first tap of its label and reused after that, so later taps
     * reopen the same popup instance.
     */
    public HabitStatisticsTimeChartLineDialog lineDialog;
    public HabitStatisticsTimeChartPieDialog pieDialog;

    @Override
    public ActivityHabitAllStatisticsBinding inflateBinding() {
        return ActivityHabitAllStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        // No layout id is given here; the screen's views come from inflateBinding.
        return 0;
    }

    @Override
    public void initView() {
        // Switched on so the @Subscribe handlers onLineRange and onPieRange can receive the range
        // events.
        setEventBusEnabled(true);
        setOnClickListener(binding.titleBar.getLeftView(), binding.tvChooseTime1, binding.tvChooseTime2,
                binding.llDiary);
        UserInfo userInfo = UserSession.getUserInfo();
        // Without a logged-in user the avatar, frame and name keep their layout defaults.
        if (userInfo != null) {
            binding.frameAvatarView.setAvatar(userInfo.getAvatar());
            binding.frameAvatarView.setAvatarFrame(userInfo.getAvatarFrame());
            binding.tvUserName.setText(userInfo.getNickname());
        }
        // These starting labels match what initData first loads: this week's daily trend and the
        // share over the whole time.
        binding.tvChooseTime1.setText("本周");
        binding.tvChooseTime2.setText("总占比");

        binding.chart.setDrawGridBackground(false);
        binding.chart.setDescription(null);
        binding.chart.setNoDataText("暂无数据");
        binding.chart.setTouchEnabled(true);
        binding.chart.setDoubleTapToZoomEnabled(false);
        // Only the left axis carries labels; showTrend configures it.
        binding.chart.getAxisRight().setEnabled(false);

        // The pie is given each habit's fraction of the total and shows the habit's title in place
        // of a number. Registering this activity as the listener is what sends slice taps to
        // onValueSelected.
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setNoDataText("暂无数据");
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setHoleRadius(50);
        binding.pieChart.setTransparentCircleRadius(50);
        binding.pieChart.setRotationEnabled(true);
        binding.pieChart.setHighlightPerTapEnabled(true);
        binding.pieChart.setOnChartValueSelectedListener(this);
        binding.pieChart.getLegend().setEnabled(false);
    }

    @Override
    public void initData() {
        // The three requests do not depend on each other and each fills only its own views, so
        // they may complete in any order.
        loadTotals();
        loadWeekTrend();
        loadShare(0, 0);
    }

    /**
     * 进行中、已归档习惯数，总打卡天数，日记数
     */
    public final void loadTotals() {
        new HttpRequest(this).api(new HabitStatisticsApi())
                .request(new HttpCallback<HttpData<HabitStatisticsApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HabitStatisticsApi.Bean> data) {
                        super.onSucceed(data);
                        // With no data the totals keep whatever they showed before.
                        if (data == null || data.getData() == null) return;
                        HabitStatisticsApi.Bean bean = data.getData();
                        binding.tvDoingNum.setText(String.valueOf(bean.getLoadNum()));
                        binding.tvDoneNum.setText(String.valueOf(bean.getArchiveNum()));
                        binding.tvSignDays.setText(String.valueOf(bean.getClockDayNum()));
                        binding.tvDiaryCout.setText(String.valueOf(bean.getLogNum()));
                    }
                });
    }

    /**
     * 本周（周一至周日）每日打卡数
     */
    public final void loadWeekTrend() {
        // Setting DAY_OF_WEEK with a Monday-first week moves to this week's Monday and keeps the
        // current time of day. For example, a call on Sunday at 15:00 starts the previous Monday
        // at 15:00 and ends six DAY_MILLIS later, that Sunday at 15:00.
        Calendar monday = Calendar.getInstance();
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        long start = monday.getTimeInMillis();
        loadTrend(HabitStatisticsTimeChartLineDialog.TYPE_DAY, start, start + 6 * DateUtils2.DAY_MILLIS);
    }

    /**
     * chartType 3 (year) counts by month, the others by day.
     */
    public final void loadTrend(int chartType, long startTime, long endTime) {
        HabitStatisticsChartLineApi api = new HabitStatisticsChartLineApi().setType(chartType)
                .setStartYmd(startTime).setEndYmd(endTime);
        new HttpRequest(this).api(api)
                .request(new HttpCallback<HttpData<HabitStatisticsChartLineApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HabitStatisticsChartLineApi.Bean> data) {
                        super.onSucceed(data);
                        // Clearing makes the chart show its no-data text. It also means showTrend
                        // is only ever given a non-empty list, which its x-axis range and label
                        // lookup rely on.
                        if (data == null || data.getData() == null || data.getData().getList() == null
                                || data.getData().getList().isEmpty()) {
                            binding.chart.clear();
                            return;
                        }
                        showTrend(chartType, data.getData().getList());
                    }
                });
    }

    /**
     * Both bounds 0 asks for the share over the whole time.
     */
    public final void loadShare(long startTime, long endTime) {
        HabitStatisticsChartPieApi api = new HabitStatisticsChartPieApi();
        // If only one bound is 0, neither is set, so the request is sent as a whole-time one as
        // well.
        if (startTime != 0 && endTime != 0) {
            api.setStartYmd(startTime).setEndYmd(endTime);
        }
        new HttpRequest(this).api(api)
                .request(new HttpCallback<HttpData<HabitStatisticsChartPieApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<HabitStatisticsChartPieApi.Bean> data) {
                        super.onSucceed(data);
                        // A missing list becomes an empty one, so showShare still runs and resets
                        // the pie and the chosen-habit panel.
                        List<HabitStatisticsChartPieApi.Bean.ListDTO> list = data == null || data.getData() == null
                                || data.getData().getList() == null ? new ArrayList<>() : data.getData().getList();
                        showShare(list);
                    }
                });
    }

    public final void showTrend(int chartType, List<HabitStatisticsChartLineApi.Bean.ListDTO> list) {
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(11f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0);
        // Each point's x is its index in the list and its y is that period's check-in count. max
        // tracks the largest count.
        int max = 0;
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            max = Math.max(max, list.get(i).getClockDayNum());
            values.add(new Entry(i, list.get(i).getClockDayNum()));
        }
        // One unit of headroom keeps the highest point below the top edge. For counts 2, 5 and 3
        // the axis runs from 0 to 6.
        leftAxis.setAxisMaximum(max + 1);
        // Labels are cast to int, so the count axis never shows decimals.
        leftAxis.setValueFormatter((value, axis) -> String.valueOf((int) value));
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 stops labels at fractional x values, so each label lines up with one list
        // entry.
        xAxis.setGranularity(1);
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(list.size() - 1);
        // Dates come as yyyyMMdd: a year chart labels its points by month, the others by day.
        xAxis.setValueFormatter((value, axis) -> {
            // The chart can ask for labels slightly outside 0 to size-1, so the index is clamped
            // before the list is read.
            int index = Math.max(0, Math.min((int) value, list.size() - 1));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(DateUtils2.parseMillis(list.get(index).getDate(), "yyyyMMdd"));
            return chartType == HabitStatisticsTimeChartLineDialog.TYPE_YEAR
                    ? (calendar.get(Calendar.MONTH) + 1) + "月" : String.valueOf(calendar.get(Calendar.DATE));
        });
        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setColor(Color.parseColor("#FF93B7FB"));
        dataSet.setCircleColor(Color.parseColor("#FF93B7FB"));
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(2f);
        dataSet.setDrawFilled(true);
        // The area under the line is filled with the fade_blue drawable instead of a flat colour.
        dataSet.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        binding.chart.setData(new LineData(dataSets));
        binding.chart.animateX(1000);
    }

    /**
     * Slices are each habit's share of all check-ins in the range; habits without one get no
     * slice. The habit with the most check-ins is shown until a slice is tapped.
     */
    public final void showShare(List<HabitStatisticsChartPieApi.Bean.ListDTO> list) {
        // The total is a float, so each count divided by it gives a fraction rather than integer
        // division's 0 or 1.
        float total = 0;
        for (HabitStatisticsChartPieApi.Bean.ListDTO item : list) {
            total += item.getClockDayNum();
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        HabitStatisticsChartPieApi.Bean.ListDTO most = null;
        for (HabitStatisticsChartPieApi.Bean.ListDTO item : list) {
            // Skipping zero counts leaves no empty slices. It also means a list whose counts are
            // all zero ends in the empty branch below, so no division by a zero total is ever
            // used.
            if (item.getClockDayNum() == 0) continue;
            entries.add(new PieEntry(item.getClockDayNum() / total, item));
            // The strict comparison keeps the first of several habits that tie for the most
            // check-ins.
            if (most == null || item.getClockDayNum() > most.getClockDayNum()) most = item;
        }
        if (entries.isEmpty()) {
            binding.pieChart.clear();
            binding.tvChooseHabitName.setText("");
            binding.tvChooseHabitTimes.setText("0次");
            binding.tvChooseHabitZhanbi.setText("0%");
            binding.progress.setProgress(0, false);
            return;
        }
        // most is set whenever entries is non-empty. For counts 3, 1 and 0, the total is 4, the
        // slices are 0.75 and 0.25, the third habit is skipped, and the first habit is shown at
        // 75.0%.
        showChosenHabit(most, most.getClockDayNum() / total * 100);
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Six colours are given. MPAndroidChart reuses them in order when there are more slices,
        // so the seventh slice takes the first colour again.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#C2EADB"));
        colors.add(Color.parseColor("#FCCCCA"));
        colors.add(Color.parseColor("#FFDEA1"));
        colors.add(Color.parseColor("#D5EDBB"));
        colors.add(Color.parseColor("#AED1F5"));
        colors.add(Color.parseColor("#B9A8C7"));
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        // Each slice's label is the title of the habit stored as its data, not its percentage.
        pieData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                ((HabitStatisticsChartPieApi.Bean.ListDTO) entry.getData()).getTitle());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.parseColor("#535A65"));
        binding.pieChart.setData(pieData);
        // Clears any highlight left over from the previous data, so the panel and the chart start
        // out agreeing on the top habit.
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
    }

    public final void showChosenHabit(HabitStatisticsChartPieApi.Bean.ListDTO habit, float percent) {
        ImageLoader.loadPlain(this, habit.getIcon(), binding.chooseHabit);
        binding.tvChooseHabitName.setText(habit.getTitle());
        binding.tvChooseHabitTimes.setText(String.format(Locale.getDefault(), "%d次", habit.getClockDayNum()));
        // percent is on a 0 to 100 scale and is printed with one decimal; 75 prints as 75.0%.
        binding.tvChooseHabitZhanbi.setText(String.format(Locale.getDefault(), "%.1f%%", percent));
        binding.progress.setProgress(percent, false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's y is the fraction stored by showShare, so it is scaled to a percentage; a
        // 0.25 slice shows 25.0%.
        showChosenHabit((HabitStatisticsChartPieApi.Bean.ListDTO) e.getData(), e.getY() * 100);
    }

    @Override
    public void onNothingSelected() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLineRange(LineChartRangeEvent event) {
        binding.tvChooseTime1.setText(event.getTitle());
        // Type 1 reloads the current week through loadWeekTrend. Any other type reloads with the
        // chart type and bounds the event carries.
        if (event.getType() == 1) {
            loadWeekTrend();
        } else {
            loadTrend(event.getChartType(), event.getStartTime(), event.getEndTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPieRange(PieChartRangeEvent event) {
        binding.tvChooseTime2.setText(event.getTitle());
        // Type 1 returns to the whole-time share by passing 0 for both bounds; other types pass
        // the event's range.
        if (event.getType() == 1) {
            loadShare(0, 0);
        } else {
            loadShare(event.getStartTime(), event.getEndTime());
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The back button on the title bar closes the screen. The two labels open their range
        // popups, and the diary row opens AllHabitDiaryActivity.
        if (view == binding.titleBar.getLeftView()) {
            finish();
        } else if (view == binding.tvChooseTime1) {
            if (lineDialog == null) {
                lineDialog = new HabitStatisticsTimeChartLineDialog(this);
            }
            lineDialog.showPopupWindow();
        } else if (view == binding.tvChooseTime2) {
            if (pieDialog == null) {
                pieDialog = new HabitStatisticsTimeChartPieDialog(this);
            }
            pieDialog.showPopupWindow();
        } else if (view == binding.llDiary) {
            startActivity(AllHabitDiaryActivity.class);
        }
    }
}
