/*
 * Builds a study statistics screen from several independent requests. initView sets up the record
 * list and line chart and requests monthly durations for the current year; initData then loads the
 * tag chart, the record list and a summary. Each loader sends an HttpRequest and draws its own
 * views in the callback: records fill the adapter, the summary fills text views, tag durations are
 * summed per title into the donut chart, and yearly, monthly or weekly durations become line chart
 * points. The year field is shared by the year dialog, the radio group listener and
 * loadStatistics. EventBus handlers reload the summary or the tag chart when events arrive.
 */
package com.peldeno.diandian.ui.activity.study;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityStudyStatisticsBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.study.RecordDataDTO;
import com.peldeno.diandian.http.api.study.StudyDataStatisticsApi;
import com.peldeno.diandian.http.api.study.StudyRecordApi;
import com.peldeno.diandian.http.api.study.StudyStaApi;
import com.peldeno.diandian.http.api.study.StudyStatisticsApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.study.StudyRecordAdapter;
import com.peldeno.diandian.ui.dialog.study.ChooseYearDialog;
import com.peldeno.diandian.ui.dialog.study.StudyStatisticsTimeChartPieDialog;
import com.peldeno.diandian.widget.donut.PieChartView3;
import com.tencent.mmkv.MMKV;

import event.DiaryAddedEvent;
import event.StatisticsRefreshEvent;
import event.TimeRangeEvent;

import org.greenrobot.eventbus.Subscribe;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.ui.widget.MoneyMarkerView;

import app.util.VipIconUtils;
import app.util.WeekCycleUtils;

import session.UserSession;

import request.HttpRequest;

/**
 * 学习数据统计页
 */
public class StudyStatisticsActivity extends AppActivityVB<ActivityStudyStatisticsBinding> {
  
  /**
   * 空字符串常量
   */
  public static final String EMPTY = "";
  /**
   * Created on the first tap of tvMoreTagRecord and reused for every later tap, so its state
   * persists while the activity lives.
   */
  public StudyStatisticsTimeChartPieDialog timeChartDialog;
  /**
   * Created in initView; loadRecords and onRecordItemClick both read it, so initView has to run
   * before any records arrive.
   */
  public StudyRecordAdapter recordAdapter;
  /**
   * Carries over between setupPieChart calls and is reset only when there is no data, so a redraw
   * continues the colour rotation where the previous one stopped.
   */
  public int colorIndex;
  
  /**
   * 当前选中年份
   */
  public int year = 2022;
  
  /**
   * 饼图数据项
   */
  public static class PieEntry {
    
    /**
     * Value holds the minutes summed per title by accumulateMinutes; the fields are final, so
     * entries are only built, sorted and read.
     */
    public final String name;
    public final int value;
    public final int color;
    
    public PieEntry(String name, int value, int color) {
      this.name = name;
      this.value = value;
      this.color = color;
    }
    
    public int getColor() {
      return color;
    }
    
    public int getValue() {
      return value;
    }
    
    public String getName() {
      return name;
    }
  }
  
  @Override
  public int getLayoutId() {
    // The view comes from inflateBinding below; this method returns 0.
    return 0;
  }
  
  @Override
  public ActivityStudyStatisticsBinding inflateBinding() {
    return ActivityStudyStatisticsBinding.inflate(getLayoutInflater());
  }
  
  /**
   * Refreshes only the summary block; the charts and the record list are left as they are.
   */
  @Subscribe
  public void onStatisticsRefresh(StatisticsRefreshEvent event) {
    loadStaSummary();
  }
  
  @Override
  public void initView() {
    setStatusBarDarkFont(true);
    // The font is loaded from assets each time this runs, and only the rank number uses it.
    binding.tvRank.setTypeface(
        Typeface.createFromAsset(getResources().getAssets(), "fonts/number.ttf"));
    recordAdapter = new StudyRecordAdapter();
    binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
    binding.rvRecord.setAdapter(recordAdapter);
    recordAdapter.setOnItemClickListener((adapter, view, position) ->
        onRecordItemClick(adapter, view, position));
    // The year and its label follow the device clock rather than the field's initial value.
    Calendar now = Calendar.getInstance();
    now.setTime(new Date());
    year = now.get(Calendar.YEAR);
    binding.tvChooseYear.setText(year + EMPTY);
    binding.chart.setDrawGridBackground(false);
    binding.chart.setDescription(null);
    binding.chart.setNoDataText(EMPTY);
    // Dragging is on and scaling is off, so the user pans across the range that setupBarChart sets
    // with setVisibleXRange.
    binding.chart.setTouchEnabled(true);
    binding.chart.setDragEnabled(true);
    binding.chart.setScaleEnabled(false);
    binding.chart.setPinchZoom(true);
    binding.chart.setDoubleTapToZoomEnabled(false);
    binding.chart.setGridBackgroundColor(Color.parseColor(EMPTY));
    binding.chart.getAxisRight().setEnabled(false);
    // The marker is bound to this chart so tapping a point shows that point's value.
    MarkerView marker = new MoneyMarkerView(this, R.layout.custom_marker_view);
    marker.setChartView(binding.chart);
    binding.chart.setMarker(marker);
    // The month button is checked before the listener is attached on the next lines, so this check
    // does not reach TypeCheckedListener and month data is requested once, by the explicit call.
    binding.typeMonth.setChecked(true);
    loadStatistics(year, ChartType.TYPE_MONTH);
    binding.habitType.setOnCheckedChangeListener(new TypeCheckedListener());
    
    // Reads the cached user stored under "USER_INFO"; when nothing is cached the avatar views keep
    // their layout defaults.
    UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable(
        "USER_INFO",
        UserInfo.class
    );
    
    if (userInfo != null) {
      binding.frameAvatarView.setAvatar(userInfo.getAvatar());
      binding.frameAvatarView.setAvatarFrame(userInfo.getAvatarFrame());
      
    }
    
    if (UserSession.isVipActive()) {
      binding.imgVipTag.setImageResource(VipIconUtils.getVipTagIcon());
      binding.imgVipTag.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the tag's space in the layout, so the header does not shift between VIP
      // and non-VIP users.
      binding.imgVipTag.setVisibility(View.INVISIBLE);
    }
    // These four views all go to onClick below, which tells them apart by identity.
    setOnClickListener(binding.imgBack, binding.tvMoreTagRecord, binding.tvMoreRecord, binding.tvChooseYear);
  }
  
  @Override
  public void initData() {
    // Passing 0 for both times leaves the request without start or end dates.
    loadStatisticsChart(0, 0);
    loadRecords();
    loadStaSummary();
  }
  
  /**
   * 加载学习记录
   */
  public final void loadRecords() {
    // Page 1 with a page size of 9999 asks for the whole record list in one response; there is no
    // paging beyond it.
    StudyRecordApi api = new StudyRecordApi();
    api.setPage(1);
    api.setPageSize(9999);
    new HttpRequest(this)
        .api(api)
        .request(new callback.HttpCallback<HttpData<BaseEntity<RecordDataDTO>>>(this) {
          @Override
          public void onSucceed(HttpData<BaseEntity<RecordDataDTO>> result) {
            super.onSucceed(result);
            // A null body or list returns early and the adapter keeps whatever it showed before.
            if (result.getData() == null || result.getData().getList() == null) {
              return;
            }
            List<RecordDataDTO> data = result.getData().getList();
            recordAdapter.setList(data);
          }
          
          @Override
          public void onFail(Exception e) {
            super.onFail(e);
          }
        });
  }
  
  /**
   * 加载学习统计汇总
   */
  public final void loadStaSummary() {
    StudyStaApi api = new StudyStaApi();
    // This callback type takes no activity and its overrides call no super method, unlike the
    // other loaders.
    new HttpRequest(this).api(api).request(new callback.HttpCallback2<HttpData<StudyStaApi.StudyStaBean>>() {
      @Override
      public void onSucceed(HttpData<StudyStaApi.StudyStaBean> result) {
        // On empty data or failure only the tag and library texts are cleared; durations and rank
        // keep their previous text.
        if (result == null || result.getData() == null) {
          binding.tvMostTag.setText("");
          binding.tvMostLibrary.setText("");
          return;
        }
        StudyStaApi.StudyStaBean data = result.getData();
        binding.tvMostTag.setText(data.getStockTitle());
        binding.tvMostLibrary.setText(data.getStockArea().getTitle());
        // Integer division drops the remainder, so a duration of 150 is shown as 2.
        binding.tvTodayStudyTime.setText(data.getTodayDuration() / 60 + EMPTY);
        binding.tvTotalStudyTime.setText(data.getTotalDuration() / 60 + EMPTY);
        // A rank of 0 is shown as "1000+" instead of a number.
        if (data.getRankNum() == 0) {
          binding.tvRank.setText("1000+");
        } else {
          binding.tvRank.setText(String.valueOf(data.getRankNum()));
        }
        
      }
      
      @Override
      public void onFail(Exception e) {
        binding.tvMostTag.setText("");
        binding.tvMostLibrary.setText("");
      }
    });
  }
  
  /**
   * 加载统计图表数据
   *
   * @param startTime 起始时间戳
   * @param endTime   结束时间戳
   */
  public final void loadStatisticsChart(long startTime, long endTime) {
    StudyStatisticsApi api = new StudyStatisticsApi();
    // Both times must be non-zero for a range to be sent; if either is 0 the request carries no
    // dates, as with the initial call.
    if (startTime != 0 && endTime != 0) {
      api.setStart_ymd(TimeUtils.millis2String(startTime, EMPTY));
      api.setEnd_ymd(TimeUtils.millis2String(endTime, EMPTY));
    }
    new HttpRequest(this)
        .api(api)
        .request(new callback.HttpCallback<HttpData<StudyStatisticsApi.Bean>>(this) {
          @Override
          public void onSucceed(HttpData<StudyStatisticsApi.Bean> result) {
            super.onSucceed(result);
            // Every path, failures included, ends in setupPieChart, so the donut is always
            // redrawn; an empty list draws the single placeholder slice.
            if (result == null || result.getData() == null) {
              setupPieChart(new ArrayList<>());
              return;
            }
            if (result.getData().getList() == null || result.getData().getList().isEmpty()) {
              setupPieChart(new ArrayList<>());
            } else {
              setupPieChart(result.getData().getList());
            }
          }
          
          @Override
          public void onFail(Exception e) {
            super.onFail(e);
            setupPieChart(new ArrayList<>());
          }
        });
  }
  
  /**
   * 加载学习时长统计数据
   *
   * @param year 年份
   * @param type 统计类型
   */
  public final void loadStatistics(int year, int type) {
    // The type and year are set on the request object, and the same parameters are passed to
    // setupBarChart below.
    new HttpRequest(this)
        .api(new StudyDataStatisticsApi().setType(type).setYear(year))
        .request(new callback.HttpCallback<HttpData<BaseEntity<StudyDataStatisticsApi.Bean>>>(this) {
          @Override
          public void onSucceed(HttpData<BaseEntity<StudyDataStatisticsApi.Bean>> result) {
            super.onSucceed(result);
            // When nothing comes back the method returns early, so the line chart keeps its
            // previous data.
            if (result.getData() == null || result.getData().getList() == null) {
              return;
            }
            // Uses the arguments captured for this request rather than the year field, so a late
            // response is drawn with the year it asked for.
            setupBarChart(type, year, result.getData().getList());
          }
          
          @Override
          public void onFail(Exception e) {
            super.onFail(e);
          }
        });
  }
  
  /**
   * 点击记录项，编辑或写日志
   */
  private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A log_id of 0 means the record has no diary yet, so the write screen opens with the record
    // id; otherwise the edit screen opens with the diary's id, content, images and adapter
    // position.
    if (recordAdapter.getData().get(position).getLog_id() == 0) {
      WriteStudyDiaryActivity.launch(
          this,
          recordAdapter.getData().get(position).getLog_title(),
          recordAdapter.getData().get(position).getTotal_duration() / 60,
          recordAdapter.getData().get(position).getId(),
          0
      );
    } else {
      EditStudyDiaryActivity.start(
          this,
          recordAdapter.getData().get(position).getLog_title(),
          recordAdapter.getData().get(position).getTotal_duration() / 60,
          recordAdapter.getData().get(position).getLog_id(),
          recordAdapter.getData().get(position).getLog_content(),
          recordAdapter.getData().get(position).getLog_images(),
          position
      );
    }
  }
  
  /**
   * 年份选择回调
   */
  private void onYearSelected(Integer selectedYear) {
    // Any year choice resets the view to months and reloads it.
    year = selectedYear;
    binding.tvChooseYear.setText(year + EMPTY);
    // If another type was checked, this change also reaches TypeCheckedListener, which calls
    // loadStatistics with the same arguments.
    binding.typeMonth.setChecked(true);
    loadStatistics(year, ChartType.TYPE_MONTH);
  }
  
  /**
   * 设置柱状图
   */
  public final void setupBarChart(int seveType, int year, List<StudyDataStatisticsApi.Bean> data) {
    // A null list returns before any axis or data is touched, leaving the chart unchanged.
    if (data == null) {
      return;
    }
    // 配置Y轴样式
    com.github.mikephil.charting.components.YAxis leftAxis = binding.chart.getAxisLeft();
    leftAxis.setDrawAxisLine(false);
    leftAxis.setGridColor(Color.parseColor(EMPTY));
    leftAxis.setTextSize(11f);
    // 配置Y轴标签字体
    leftAxis.setTypeface(Typeface.createFromAsset(getResources().getAssets(),
        "fonts/KoseFontP-SC.ttf"));
    leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    // With a fixed minimum of 0 the fill baseline returned further down is 0 as well.
    leftAxis.setAxisMinimum(0f);
    leftAxis.setDrawZeroLine(true);
    // 计算动态最大值
    List<Integer> durations = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      durations.add(data.get(i).getTotal_duration());
    }
    int size = durations.size();
    float maxDuration;
    if (size > 0) {
      maxDuration = Collections.max(durations);
    } else {
      maxDuration = 12000;
    }
    float dynamicMax = maxDuration / 60 + 30f;
    leftAxis.setAxisMaximum(dynamicMax);
    leftAxis.setGranularity(50f);
    leftAxis.setTextColor(Color.parseColor(EMPTY));
    // Labels are truncated to whole numbers, so 49.8 is shown as 49.
    leftAxis.setValueFormatter((value, axis) ->
        (int) value + EMPTY
    );
    // 配置底部X轴样式
    XAxis bottomAxis = binding.chart.getXAxis();
    bottomAxis.setTypeface(Typeface.createFromAsset(getResources().getAssets(),
        "fonts/KoseFontP-SC.ttf"));
    bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    bottomAxis.setDrawGridLines(false);
    bottomAxis.setGranularity(1f);
    bottomAxis.setGranularityEnabled(true);
    bottomAxis.setTextColor(Color.parseColor(EMPTY));
    bottomAxis.setTextSize(11f);
    
    // 准备图表数据
    ArrayList<Entry> entries = new ArrayList<>();
    
    int dataIndex2;
    
    // 根据统计类型填充数据
    if (seveType == ChartType.TYPE_FIXED) {
      fillFixedChart(year, bottomAxis, entries, data);
      binding.chart.setVisibleXRange(0f, 50F);
      bottomAxis.setValueFormatter((value, axis) ->
          EMPTY + (int) value + EMPTY
      );
    } else if (seveType == ChartType.TYPE_MONTH) {
      // For each month 1 to 12 the list is scanned and each item's date is parsed to find its
      // month. The first item in that month adds a point and continue months skips the zero point;
      // a month with no item gets a zero point. This always yields 12 points, and a second item in
      // the same month is ignored. For example, an item dated in March with duration 1800 gives
      // point (3, 30).
      bottomAxis.setAxisMinimum(1f);
      bottomAxis.setAxisMaximum(12f);
      months: for (int index = 1; index <= 12; index++) {
        for (int i = 0; i < data.size(); i++) {
          long y = TimeUtils.string2Millis(String.format(EMPTY, data.get(i).getDate()),
              EMPTY);
          Calendar calendar = Calendar.getInstance();
          calendar.setTimeInMillis(y);
          int month2;
          month2 = calendar.get(Calendar.MONTH) + 1;
          // Comparing the two numbers as strings gives the same result as comparing the ints.
          if (String.valueOf(month2).equals(String.valueOf(index))) {
            entries.add(new Entry(index, data.get(i).getTotal_duration() / 60f));
            dataIndex2 = index;
            continue months;
          }
        }
        // 填充数据
        dataIndex2 = index;
        entries.add(new Entry(dataIndex2, 0f));
      }
      binding.chart.setVisibleXRange(0f, 11f);
      bottomAxis.setValueFormatter((value, axis) ->
          (int) value + EMPTY
      );
      
    } else if (seveType == ChartType.TYPE_WEEK) {
      // Week values are matched by comparing each item's date string with the week number as text.
      // A match adds that week's point and moves the counter on by one, so the zero point added
      // after the scan falls on the following week. For example, data holding only week "1" with
      // duration 600 gives (1, 10), then zero points for week 2 onward until the counter passes
      // 53.
      int currentMonth2 = 1;
      bottomAxis.setAxisMinimum(1f);
      bottomAxis.setAxisMaximum(53f);
      while (currentMonth2 <= 53) {
        for (int i = 0; i < data.size(); i++) {
          if (data.get(i).getDate().equals(String.valueOf(currentMonth2))) {
            entries.add(new Entry(currentMonth2, data.get(i).getTotal_duration() / 60f));
            dataIndex2 = currentMonth2;
            currentMonth2 = dataIndex2 + 1;
          }
        }
        // 填充数据
        dataIndex2 = currentMonth2;
        entries.add(new Entry(dataIndex2, 0f));
        currentMonth2++;
      }
      
      // Up to 52 points are visible at once on the 1 to 53 axis.
      binding.chart.setVisibleXRange(0f, 52f);
      bottomAxis.setValueFormatter((value, axis) ->
          EMPTY + (int) value + EMPTY
      );
    }
    
    // 配置数据集
    LineDataSet dataSet = new LineDataSet(entries, EMPTY);
    dataSet.setDrawValues(false);
    dataSet.setColor(Color.parseColor(EMPTY));
    dataSet.setCircleColor(Color.parseColor(EMPTY));
    dataSet.setLineWidth(2f);
    dataSet.setCircleRadius(2f);
    dataSet.setDrawCircleHole(true);
    dataSet.setFormLineWidth(0f);
    dataSet.setFormSize(0f);
    dataSet.setValueTextSize(9f);
    dataSet.setDrawIcons(false);
    // The highlight line is drawn as 10-unit dashes with 5-unit gaps when a point is tapped.
    dataSet.enableDashedHighlightLine(10f, 5f, 0f);
    
    dataSet.setDrawFilled(true);
    
    // 填充基准取Y轴的值
    dataSet.setFillFormatter(new com.github.mikephil.charting.formatter.IFillFormatter() {
      @Override
      public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
        return binding.chart.getAxisLeft().getAxisMinimum();
      }
    });
    
    dataSet.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));
    // 创建数据集集合并更新图表
    ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
    dataSets.add(dataSet);
    // setData replaces whatever the chart showed before, and the points are animated in from left
    // to right over 1000 ms.
    LineData barData = new LineData(dataSets);
    binding.chart.setData(barData);
    binding.chart.animateX(1000);
  }
  
  /**
   * 填充年度统计数据
   */
  public final void fillFixedChart(int year, XAxis bottomAxis, ArrayList<Entry> entries,
      List<StudyDataStatisticsApi.Bean> data) {
    // Point x values are indices into this per-year list of date strings from WeekCycleUtils, and
    // the axis goes up to 366.
    List<String> dateList = WeekCycleUtils.buildDateList(
        year, TimeUtils.isLeapYear(year));
    bottomAxis.setAxisMaximum(366f);
    // For each index i the data is scanned for an item whose date formats to dateList[i]. A match
    // adds the item's minutes at i and increments i, which also advances the outer loop, so the
    // zero point added after the scan lands on the next index.
    for (int i = 0; i < dateList.size(); i++) {
      for (int j = 0; j < data.size(); j++) {
        long y = TimeUtils.string2Millis(data.get(j).getDate(),
            EMPTY);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(y);
        int month2 = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String formattedDate = String.format(Locale.getDefault(),
            EMPTY, year,
            month2, day);
        
        if (formattedDate.equals(dateList.get(i))) {
          entries.add(new Entry(i, data.get(j).getTotal_duration() / 60f));
          i++;
        }
      }
      // 添加默认数据点
      entries.add(new Entry(i, 0f));
    }
    // A second pass finds the first index that matches any item and starts the axis there, then
    // returns. If nothing matches, the axis minimum is not touched here.
    for (int i = 0; i < dateList.size(); i++) {
      for (int j = 0; j < data.size(); j++) {
        long y = TimeUtils.string2Millis(data.get(j).getDate(),
            EMPTY);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(y);
        int month2 = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String formattedDate = String.format(Locale.getDefault(),
            EMPTY, year,
            month2, day);
        if (formattedDate.equals(dateList.get(i))) {
          bottomAxis.setAxisMinimum(i);
          return;
        }
      }
    }
  }
  
  /**
   * 设置饼图
   */
  public final void setupPieChart(List<StudyStatisticsApi.Bean.ListDTO> data) {
    // 清空饼图数据
    binding.studyTagPieChart.clearSlices();
    // HashMap iteration order is unspecified, so the order titles receive palette colours can
    // differ between calls.
    HashMap<String, Integer> titleMinuteMap = new HashMap<>();
    // 统计各学习标签时长
    accumulateMinutes(data, titleMinuteMap);
    // 准备图表颜色
    ArrayList<Integer> colors = new ArrayList<>();
    // Eight palette slots; colorIndex wraps back to 0 after the eighth.
    colors.add(Color.parseColor(EMPTY));
    colors.add(Color.parseColor(EMPTY));
    colors.add(Color.parseColor(EMPTY));
    colors.add(Color.parseColor(EMPTY));
    colors.add(Color.parseColor(EMPTY));
    colors.add(Color.parseColor(EMPTY));
    colors.add(Color.parseColor(EMPTY));
    colors.add(Color.parseColor(EMPTY));
    ArrayList<PieEntry> entries;
    // 添加占位数据项
    if (titleMinuteMap.isEmpty()) {
      // With no titles a single slice of value 1 is drawn so the ring still renders, and the
      // colour rotation restarts at 0.
      colorIndex = 0;
      binding.studyTagPieChart.addSlice(
          new PieChartView3.PieSlice(EMPTY, 1, colors.get(colorIndex)));
    } else {
      entries = new ArrayList<>();
      // 生成饼图数据
      for (String title : titleMinuteMap.keySet()) {
        // The wrap is checked before the colour is read, so an index of 8 becomes 0 first.
        if (colorIndex == colors.size()) {
          colorIndex = 0;
        }
        entries.add(new PieEntry(title, titleMinuteMap.get(title), colors.get(colorIndex)));
        colorIndex++;
      }
      // 按时长降序排序
      entries.sort((o1, o2) -> o2.getValue() - o1.getValue());
      // Fewer than five titles are drawn as is. Otherwise the five largest are kept and the rest
      // are summed into a sixth slice: minutes 50, 40, 30, 20, 10, 8, 2 give slices 50, 40, 30,
      // 20, 10 and 10. With exactly five titles that sixth slice is 0.
      if (entries.size() < 5) {
        for (PieEntry entry : entries) {
          binding.studyTagPieChart.addSlice(
              new PieChartView3.PieSlice(entry.getName(), entry.getValue(),
                  entry.getColor()));
        }
      } else {
        List<PieEntry> important = entries.subList(0, 5);
        List<PieEntry> other = entries.subList(5, entries.size());
        int beforeSum = 0;
        for (PieEntry item : other) {
          beforeSum += item.getValue();
        }
        // Adding through the subList view inserts into the backing entries list at index 5, which
        // is allowed because the view was not structurally changed from outside.
        important.add(new PieEntry(EMPTY, beforeSum, Color.parseColor(EMPTY)));
        for (PieEntry entry : important) {
          binding.studyTagPieChart.addSlice(
              new PieChartView3.PieSlice(entry.getName(), entry.getValue(),
                  entry.getColor()));
        }
      }
    }
    // Styling is applied after the slices are added, and startAnimation runs last to draw them.
    binding.studyTagPieChart.setSeparatorWidth(2);
    binding.studyTagPieChart.setCenterRatio(0.5f);
    binding.studyTagPieChart.setCanvasColor(Color.parseColor(EMPTY));
    // The text size is given in dp and converted to pixels for the view.
    binding.studyTagPieChart.setTextSize(ConvertUtils.dp2px(13));
    binding.studyTagPieChart.startAnimation();
  }
  
  /**
   * 统计各学习标签时长
   */
  public final void accumulateMinutes(List<StudyStatisticsApi.Bean.ListDTO> data,
      Map<String, Integer> titleMinuteMap) {
    // Items with the same title are merged, and each item is divided by 60 before it is added: two
    // items of 90 under one title sum to 1 + 1 = 2, not 3.
    for (int i = 0; i < data.size(); i++) {
      Integer integer = titleMinuteMap.get(data.get(i).getTitle());
      if (integer != null) {
        titleMinuteMap.put(data.get(i).getTitle(),
            data.get(i).getTotal_duration() / 60 + integer);
      } else {
        titleMinuteMap.put(data.get(i).getTitle(), data.get(i).getTotal_duration() / 60);
      }
    }
  }
  
  @SingleClick
  @Override
  public void onClick(View view) {
    // The views are told apart by reference, matching the four registered in initView.
    if (view == binding.imgBack) {
      finish();
    } else if (view == binding.tvMoreRecord) {
      StudyRecordListActivity.launch(this);
    } else if (view == binding.tvMoreTagRecord) {
      if (timeChartDialog == null) {
        timeChartDialog = new StudyStatisticsTimeChartPieDialog(this);
      }
      timeChartDialog.showPopupWindow();
    } else if (view == binding.tvChooseYear) {
      // A new dialog is built on each tap; its selection goes to onYearSelected, which updates the
      // shared year field.
      ChooseYearDialog dialog = new ChooseYearDialog(StudyStatisticsActivity.this);
      dialog.setListener(this::onYearSelected);
      dialog.showPopupWindow(binding.tvChooseYear);
    }
  }
  
  /**
   * After a diary change only the summary is reloaded; the record list and its log ids are not
   * refreshed here.
   */
  @Subscribe
  public void onDiaryUpdated(DiaryAddedEvent event) {
    loadStaSummary();
  }
  
  @Subscribe
  public void onTimeRangeChanged(TimeRangeEvent event) {
    int type = event.getType();
    // Type 1 requests data with no date range, the same as the initial load; any other type sends
    // the event's start and end times. The event's title then becomes the trigger's label.
    if (type == 1) {
      loadStatisticsChart(0, 0);
    } else {
      loadStatisticsChart(event.getStartTime(), event.getEndTime());
    }
    binding.tvMoreTagRecord.setText(event.getTitle());
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleanup runs after super.onDestroy and clears pending viewport jobs and child views held by
    // the chart.
    binding.chart.clearAllViewportJobs();
    binding.chart.removeAllViewsInLayout();
    binding.chart.removeAllViews();
  }
  
  /**
   * 图表类型常量
   */
  public static final class ChartType {
    
    /**
     * These values are sent to the server through setType and pick the branch in setupBarChart.
     */
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_FIXED = 3;
  }
  
  /**
   * 类型选择监听器
   */
  public class TypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
  
    @SingleClick
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Each button maps to one chart type and reloads it with the shared year field.
      if (checkedId == R.id.type_fixed) {
        loadStatistics(year, ChartType.TYPE_FIXED);
      } else if (checkedId == R.id.type_week) {
        loadStatistics(year, ChartType.TYPE_WEEK);
      } else if (checkedId == R.id.type_month) {
        loadStatistics(year, ChartType.TYPE_MONTH);
      }
    }
  }
}
