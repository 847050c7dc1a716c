/*
 * Shows one book's statistics for a single month: a line chart of daily amounts, a pie chart of
 * category shares with one highlighted category, a ranked category list, and a count and total.
 * initView sets up the charts, tabs and result launcher, then initData reads the year, month and
 * book extras and loads the book list, whose callback picks the book and calls loadAllStats. The
 * shared state is the calendar (the selected month), book, books and statType. The date picker,
 * book picker and tab listener change that state and then funnel back into loadAllStats, and the
 * render callbacks read statType at the moment a response arrives.
 */
package com.peldeno.diandian.ui.activity.book;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityBookStatChartBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.book.BillStatABRApi;
import com.peldeno.diandian.http.api.book.BillStatABRBean;
import com.peldeno.diandian.http.api.book.BillStatBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.http.api.book.BookStatTrendBean;
import com.peldeno.diandian.http.api.book.StatTypeRankApi;
import com.peldeno.diandian.http.api.book.StatTypeRankBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.book.StatTypeRankAdapter;
import com.peldeno.diandian.ui.dialog.book.DialogBookList;
import com.peldeno.diandian.ui.dialog.target.DialogDateTime;

import annotation.SingleClick;
import currency.CurrencyManager;
import callback.HttpCallback2;
import request.HttpRequest;
import log.Logger;
import app.ui.widget.PriceMarkerView;
import app.util.CommonHelper;
import app.util.DateUtils2;
import app.util.ImageLoader;

import com.github.mikephil.charting.animation.Easing;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import app.util.ApiRepository;

/**
 * Also acts as the pie chart's selection listener, so tapping a slice updates the
 * highlighted-category panel through onValueSelected.
 */
public class BookStatChartActivity extends AppActivityVB<ActivityBookStatChartBinding> implements OnChartValueSelectedListener {

    /**
     * Holds the selected month; every stats request derives its first-of-month date string from
     * the YEAR and MONTH fields here.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Currently shown book; null until an extra or the loaded list supplies one, and every load
     * method returns early while it is null.
     */
    public BookBean book;
    /**
     * Book list from the last successful load; the book picker does nothing while this is null or
     * empty.
     */
    public List<BookBean> books;
    /**
     * 1 selects income figures and 2 selects spending; it is passed to the beans'
     * getAmount/consume and to the rank adapter's sort type.
     */
    public int statType = 2;
    public final StatTypeRankAdapter rankAdapter = new StatTypeRankAdapter();
    /**
     * Opens the book detail or book set screen; any result triggers a reload of the book list.
     */
    public ActivityResultLauncher<Intent> detailLauncher;

    @Override
    public ActivityBookStatChartBinding inflateBinding() {
        return ActivityBookStatChartBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // Charts and tabs are configured here, before any data exists, so later loads only need to
        // set data.
        setOnClickListener(binding.tvDate, binding.tvBookTitle);
        initTabs();
        initLineChart();
        initBarChart();
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this happens during view setup rather than on click.
        detailLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onDetailResult
        );
    }

    @Override
    public void initData() {
        // A year or month of 0 means the extra was not supplied, and the current month is used
        // instead.
        int year = getInt("year");
        int month = getInt("month");
        book = (BookBean) getParcelable("book_bean");

        if (year == 0 || month == 0) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
        } else {
            // The day is forced to 1 so that a current day such as 31 cannot roll the date into
            // the following month when the fields are recomputed for a shorter month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
        }
        // The book extra must be present here, because its title is read before the book list has
        // loaded.
        binding.tvBookTitle.setText(book.getTitle());
        showDateTitle(year, month);
        // The adapter is attached before loadBooks so that the rank response always has a list to
        // fill; the stats themselves load only from applyBookList.
        initRankList();
        loadBooks();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvDate) {
            showDatePicker();
            return;
        }
        if (v == binding.tvBookTitle) {
            showBookPicker();
        }
    }

    public final void loadBooks() {
        new ApiRepository().getBooks(this, this::applyBookList);
    }

    /**
     * Gives the adapter the current sort type and the currency symbol of the book known at this
     * point.
     */
    public final void initRankList() {
        rankAdapter.setSortType(statType);
        rankAdapter.setCurrencySymbol(getCurrencySymbol());
        binding.rvCategoryRank.setAdapter(rankAdapter);
    }

    /**
     * Refreshes every panel for the calendar's month and the current book: trend, rank, pie, and
     * the count/total header.
     */
    public final void loadAllStats() {
        if (book == null) return;
        loadTrend();
        loadRank();
        loadBillSummary();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Zero-padded yyyyMMdd with the day fixed at 01; for example, month 3 is padded to 03.
        String startYmd = String.format(Locale.US, "%04d%02d01", year, month);
        new ApiRepository().getBillStat(this, 2, book.getId(), startYmd, this::showSummary);
    }

    /**
     * Feeds the line chart and the peak-day sentence through applyTrendData.
     */
    public final void loadTrend() {
        if (book == null) return;
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String startYmd = String.format(Locale.US, "%04d%02d01", year, month);
        new ApiRepository().getBookStatTrend(this, 2, book.getId(), startYmd, this::applyTrendData);
    }

    public final void loadRank() {
        if (book == null) return;
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String startYmd = String.format(Locale.US, "%04d%02d01", year, month);
        new HttpRequest(this)
                .api(new StatTypeRankApi()
                        .setType(2)
                        .setBookId(book.getId())
                        .setStartYmd(startYmd))
                .request(new HttpCallback2<HttpData<BaseEntity<StatTypeRankBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<StatTypeRankBean>> response) {
                        // Clears the old rows first, so a stale ranking never stays visible behind
                        // the empty view.
                        rankAdapter.setList(null);
                        if (response.getData() == null
                                || response.getData().getList() == null
                                || response.getData().getList().isEmpty()) {
                            rankAdapter.setEmptyView(R.layout.layout_empty);
                            return;
                        }
                        rankAdapter.setSortType(statType);
                        // Rows whose amount for the current statType is zero are dropped; if every
                        // row is zero, the empty view is shown just as it is for an empty
                        // response.
                        List<StatTypeRankBean> list = response.getData().getList().stream()
                                .filter(this::hasAmount)
                                .collect(Collectors.toList());
                        if (list.isEmpty()) {
                            rankAdapter.setEmptyView(R.layout.layout_empty);
                            return;
                        }
                        rankAdapter.setList(list);
                    }

                    @Override
                    public void onFail(Exception e) {
                        rankAdapter.setEmptyView(R.layout.layout_empty);
                    }

                    // Reads statType when the response arrives, so a tab switch made during the
                    // request affects which rows are kept.
                    private boolean hasAmount(StatTypeRankBean statData) {
                        return statData.getAmount(statType) != 0;
                    }
                });
    }

    /**
     * Feeds the pie chart and the top-category panel; on failure or an empty list, the percentage
     * group is hidden.
     */
    public final void loadBillSummary() {
        if (book == null) return;
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String startYmd = String.format(Locale.US, "%04d%02d01", year, month);
        new HttpRequest(this)
                .api(new BillStatABRApi()
                        .setType(2)
                        .setBookId(book.getId())
                        .setStartYmd(startYmd))
                .request(new HttpCallback2<HttpData<BaseEntity<BillStatABRBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<BillStatABRBean>> response) {
                        if (response.getData() == null
                                || response.getData().getList() == null
                                || response.getData().getList().isEmpty()) {
                            // showBillPie still sets a zero center total, but the clear that
                            // follows removes the chart data, so the chart shows its no-data text.
                            showBillPie(new ArrayList<>());
                            binding.groupPercentage.setVisibility(View.INVISIBLE);
                            binding.pieChart.clear();
                            return;
                        }
                        binding.groupPercentage.setVisibility(View.VISIBLE);
                        showBillPie(response.getData().getList());
                    }

                    @Override
                    public void onFail(Exception e) {
                        binding.pieChart.clear();
                        binding.groupPercentage.setVisibility(View.INVISIBLE);
                        showBillPie(new ArrayList<>());
                    }
                });
    }

    /**
     * Header count and total for the month. The income tab's checked state picks between the
     * income fields (rv) and the spending fields (exp), and the total is shown as an absolute
     * value.
     */
    private void showSummary(BillStatBean billStatBean) {
        if (billStatBean == null) return;
        BillStatBean.BillStatData data = billStatBean.getBillStatData();
        // The stat label is followed by the count, for example the spending label followed by 12
        // and the count suffix.
        String title = String.format(Locale.getDefault(), "%s%d笔", getStatLabel(), binding.rbIncomeTab.isChecked() ? data.getRvCount() : data.getExpCount());
        binding.tvConsumeTitle.setText(title);
        if (binding.rbIncomeTab.isChecked()) {
            binding.tvStatTotal.setText(String.format(Locale.getDefault(), "%s%.2f", getCurrencySymbol(), Math.abs(data.getRv())));
        } else {
            binding.tvStatTotal.setText(String.format(Locale.getDefault(), "%s%.2f", getCurrencySymbol(), Math.abs(data.getExp())));
        }
    }

    /**
     * An empty list returns early and leaves the previous book and stats untouched, so nothing is
     * loaded in that case.
     */
    private void applyBookList(List<BookBean> bookBeanList) {
        if (bookBeanList.isEmpty()) return;
        books = bookBeanList;
        // Keeps the current book when a book with the same id is still in the list (for example, a
        // match at the third item gives index 2); otherwise the first book is used.
        int selectedIndex = books.stream()
                .filter(bookBean -> isCurrentBook(bookBean))
                .map(books::indexOf)
                .findFirst()
                .orElse(0);
        book = books.get(selectedIndex);
        binding.tvBookTitle.setText(book.getTitle());
        loadAllStats();
        // The marker is rebuilt after each book change because it captures the currency symbol
        // when it is constructed.
        initMarker();
    }

    private boolean isCurrentBook(BookBean bookBean) {
        return book != null && book.getId() == bookBean.getId();
    }

    /**
     * Attaches a price marker to the line chart using the current book's currency symbol, or the
     * default symbol when no book is set.
     */
    public final void initMarker() {
        MarkerView markerView = new PriceMarkerView(this, R.layout.book_marker_view, getCurrencySymbol());
        // Set the chart
        markerView.setChartView(binding.lineChart);
        binding.lineChart.setMarker(markerView);
    }

    /**
     * showTrendSummary sorts its list in place, so it gets a deep copy and the chart keeps the
     * server order, where list position becomes the x value.
     */
    private void applyTrendData(List<BookStatTrendBean> bookStatTrendBeans) {
        Logger.debug("bookStatTrendBeans:" + bookStatTrendBeans);
        if (bookStatTrendBeans != null && !bookStatTrendBeans.isEmpty()) {
            showTrendSummary(CommonHelper.deepCopy(bookStatTrendBeans));
        }
        showTrendChart(bookStatTrendBeans);
    }

    public final void initLineChart() {
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDescription(null);
        binding.lineChart.setNoDataText("暂无数据");
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setPinchZoom(true);
        binding.lineChart.setDoubleTapToZoomEnabled(false);
        binding.lineChart.setGridBackgroundColor(Color.parseColor("#FF93B7FB"));
        // Only the left axis is shown; it is styled later in showTrendChart once the data range is
        // known.
        binding.lineChart.getAxisRight().setEnabled(false);
        initMarker();
    }

    /**
     * Configures the pie chart once: a donut with a center total, tap-to-highlight and the legend
     * disabled.
     */
    public final void initBarChart() {
        // 配置饼状图
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setExtraOffsets(5, 10, 5, 10);
        binding.pieChart.setNoDataText("暂无数据");
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/KoseFontP-SC.ttf");
        binding.pieChart.setCenterTextTypeface(tf);
        binding.pieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleAlpha(110);
        binding.pieChart.setHoleRadius(50);
        binding.pieChart.setTransparentCircleRadius(50);
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setRotationAngle(0);
        binding.pieChart.setRotationEnabled(true);
        binding.pieChart.setHighlightPerTapEnabled(true);
        // Slice taps route to onValueSelected, which updates the same panel that showBillPie fills
        // with the first slice.
        binding.pieChart.setOnChartValueSelectedListener(this);
        binding.pieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = binding.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        binding.progress.setBgColor(Color.parseColor("#EBEEF5"));
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        BillStatABRBean billStatApiBean = (BillStatABRBean) e.getData();
        showTopCategory(billStatApiBean, e.getY() * 100);
    }

    /**
     * Builds slices for the current statType from one response and updates both the center total
     * and the highlighted-category panel.
     */
    public final void showBillPie(List<BillStatABRBean> billStatApiBeans) {
        ArrayList<PieEntry> pieEntryList = new ArrayList<>();
        float total = 0;
        // The total includes the zero rows that are filtered out below, so the center text matches
        // the sum of all rows.
        for (int i = 0; i < billStatApiBeans.size(); i++) {
            total += billStatApiBeans.get(i).getAmount(statType);
        }
        binding.pieChart.setCenterTextSize(12);
        binding.pieChart.setCenterText(styleSummary(String.format(Locale.getDefault(), "总%s\n%s%.2f", getStatLabel(), getCurrencySymbol(), total)));
        // Zero-amount rows get no slice, and a total of zero can only leave this list empty, so
        // the division below never divides by zero in that case.
        List<BillStatABRBean> collect = billStatApiBeans.stream().filter(this::hasAmount).collect(Collectors.toList());
        for (BillStatABRBean billStatApiBean : collect) {
            PieEntry pieEntry = new PieEntry(billStatApiBean.getAmount(statType) / total, billStatApiBean);
            pieEntryList.add(pieEntry);
        }
        // The first slice in response order, not necessarily the largest, becomes the initially
        // highlighted category.
        if (!pieEntryList.isEmpty()) {
            BillStatABRBean topBean = (BillStatABRBean) pieEntryList.get(0).getData();
            showTopCategory(topBean, topBean.getAmount(statType) / total * 100);
        }
        PieDataSet pieDataSet = new PieDataSet(pieEntryList, "账单消费");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#C2EADB"));
        colors.add(Color.parseColor("#FCCCCA"));
        colors.add(Color.parseColor("#FFDEA1"));
        colors.add(Color.parseColor("#D5EDBB"));
        colors.add(Color.parseColor("#AED1F5"));
        colors.add(Color.parseColor("#B9A8C7"));
        colors.add(Color.parseColor("#CEA389"));
        colors.add(Color.parseColor("#D2B073"));
        colors.add(Color.parseColor("#9BB1C1"));
        colors.add(Color.parseColor("#C7A1B5"));
        colors.add(Color.parseColor("#94ADC7"));
        // The chart library cycles these 11 colors when there are more slices than colors.
        pieDataSet.setColors(colors);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pieData = new PieData(pieDataSet);
        // Slice labels ignore the percent value and show the category title and its amount
        // instead.
        pieData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                formatPieLabel(value, entry, dataSetIndex, viewPortHandler));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.parseColor("#535A65"));
        Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/KoseFontP-SC.ttf");
        pieData.setValueTypeface(tf);
        binding.pieChart.setData(pieData);
        // Clears any earlier slice selection so the panel and the chart agree after a reload.
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
    }

    /**
     * Assumes the first three characters are the total prefix plus a two-character label: those
     * are grayed, and the rest is darkened and enlarged by 1.2.
     */
    public final SpannableString styleSummary(String raw) {
        SpannableString spannableString = new SpannableString(raw);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9BA3B2")), 0, 3, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#16191E")), 3, spannableString.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 3, spannableString.length(), 0);
        return spannableString;
    }

    private boolean hasAmount(BillStatABRBean billStatApiBean) {
        return billStatApiBean.getAmount(statType) != 0;
    }

    /**
     * Label format: the title, a blank line, then the currency symbol and the amount with two
     * decimals.
     */
    private String formatPieLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        BillStatABRBean billStatApiBean = (BillStatABRBean) entry.getData();
        return String.format(Locale.getDefault(), "%s\n\n%s%.2f", billStatApiBean.getTitle(), getCurrencySymbol(), billStatApiBean.getAmount(statType));
    }

    /**
     * Plots one point per trend bean, with x as its list position and y as its amount for
     * statType; an empty or null list clears the chart.
     */
    public final void showTrendChart(List<BookStatTrendBean> bookStatTrendBeans) {
        if (bookStatTrendBeans == null || bookStatTrendBeans.isEmpty()) {
            binding.lineChart.clear();
            return;
        }
        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);

        leftAxis.setGridColor(Color.parseColor("#FFAFBACE"));
        leftAxis.setTextSize(11f);
        Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/KoseFontP-SC.ttf");
        leftAxis.setTypeface(tf);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The axis starts at 0, and the fill formatter below fills down to this minimum.
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawZeroLine(true);
        ArrayList<Float> amounts = new ArrayList<>();
        for (int i = 0; i < bookStatTrendBeans.size(); i++) {
            BookStatTrendBean bookStatTrendBean = bookStatTrendBeans.get(i);
            amounts.add(bookStatTrendBean.consume(statType));
        }
        float maxAmount = amounts.size() > 0 ? Collections.max(amounts) : 12000;
        // Leaves 20 percent headroom above the highest day; for example, a top value of 500 gives
        // an axis maximum of 600.
        leftAxis.setAxisMaximum((float) (maxAmount * 1.2));
        leftAxis.setGranularity(2);
        leftAxis.setTextColor(Color.parseColor("#FF93B7FB"));
        leftAxis.setValueFormatter(this::formatLineLabel);
        XAxis xAxis1 = binding.lineChart.getXAxis();
        Typeface tf2 = Typeface.createFromAsset(getResources().getAssets(), "fonts/KoseFontP-SC.ttf");
        xAxis1.setTypeface(tf2);
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setDrawGridLines(false);
        xAxis1.setGranularity(1);
        xAxis1.setGranularityEnabled(true);
        xAxis1.setTextColor(Color.parseColor("#FF93B7FB"));
        xAxis1.setTextSize(11f);
        ArrayList<Entry> values = new ArrayList<>();
        xAxis1.setAxisMinimum(0);
        // The x range runs one past the last index (size rather than size−1), so the day formatter
        // must clamp its index.
        xAxis1.setAxisMaximum(bookStatTrendBeans.size());
        fillTrendEntries(values, bookStatTrendBeans);
        // Axis values are turned back into the day of month of the bean at that position.
        xAxis1.setValueFormatter((value, axisBase) -> formatDayLabel(bookStatTrendBeans, value, axisBase));
        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        set1.setDrawValues(false);
        set1.setColor(Color.parseColor("#FF93B7FB"));
        set1.setCircleColor(Color.parseColor("#FF93B7FB"));
        set1.setLineWidth(1f);
        set1.setCircleRadius(2f);
        set1.setDrawCircleHole(true);
        set1.setFormLineWidth(0f);
        set1.setFormSize(0f);
        set1.setValueTextSize(9f);
        set1.setDrawIcons(false);
        set1.enableDashedHighlightLine(10, 5, 0);
        set1.setDrawFilled(true);
        // Fills the area under the line down to the left axis minimum, which is 0.
        set1.setFillFormatter((dataSet, provider) -> getChartYOffset(dataSet, provider));
        set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData lineData = new LineData(dataSets);
        binding.lineChart.setData(lineData);
        binding.lineChart.animateX(1000);
    }

    /**
     * Returns the left axis minimum as the fill baseline; both parameters are ignored.
     */
    private float getChartYOffset(ILineDataSet dataSet, LineDataProvider provider) {
        return binding.lineChart.getAxisLeft().getAxisMinimum();
    }

    private String formatLineLabel(float value, AxisBase axis) {
        return String.format(Locale.getDefault(), "%s%.2f", getCurrencySymbol(), value);
    }

    /**
     * Appends one entry per bean with x = index and y = consume(statType), so the x order matches
     * the list order.
     */
    public final void fillTrendEntries(ArrayList<Entry> target,
                                       List<BookStatTrendBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            BookStatTrendBean trendBean = beans.get(i);
            long timestamp = DateUtils2.parseMillis(trendBean.getDate(), "yyyyMMdd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            target.add(new Entry((float) i, trendBean.consume(statType)));
        }
    }

    /**
     * Converts an axis position to a day-of-month label. The value is truncated and then clamped
     * to the last index; for example, with 5 beans a value of 5 maps to index 4.
     */
    public static String formatDayLabel(List<BookStatTrendBean> beans, float value,
                                        AxisBase axis) {
        int index = Math.min((int) value, beans.size() - 1);
        long timestamp = DateUtils2.parseMillis(beans.get(index).getDate(), "yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int day = calendar.get(Calendar.DATE);
        return String.format(Locale.getDefault(), "%d", day);
    }

    public final void showDateTitle(int year, int month) {
        binding.tvDate.setText(String.format(Locale.getDefault(), "%04d年%02d月", year, month));
    }

    /**
     * Sorts ascending by absolute amount, so the last element is the day with the largest
     * magnitude. The stable sort keeps the later of any tied days last.
     */
    public final void showTrendSummary(List<BookStatTrendBean> bookStatTrendBeans) {
        String label = getStatLabel();
        bookStatTrendBeans.sort((b1, b2) -> compareConsume(b1, b2));
        binding.tvTrendTitle.setText(String.format("%s趋势", label));
        binding.tvTrendTip.setText(String.format("本月内单日最高%s", label));
        // The list is non-empty here, because applyTrendData only calls this for a non-empty list.
        BookStatTrendBean mostBean = bookStatTrendBeans.get(bookStatTrendBeans.size() - 1);
        String amount = String.format(Locale.getDefault(), "%s%.2f", getCurrencySymbol(), mostBean.consume(statType));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils2.parseMillis(mostBean.getDate(), "yyyyMMdd"));
        String dateText = String.format(Locale.getDefault(), "%02d月%02d日",
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));

        // SpanUtils applies each setter to the text appended just before it, so the two click
        // spans style the date and the amount only.
        SpanUtils spanUtils = SpanUtils.with(binding.tvMostChart);
        spanUtils.append("在");
        spanUtils.append(dateText);
        // A click span with no action, used only to draw the date without an underline, in a dark
        // color at 16sp.
        ClickableSpan data_span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#FF16191E"));
                ds.setTextSize(com.blankj.utilcode.util.ConvertUtils.sp2px(16.0f));
            }
        };
        spanUtils.setClickSpan(data_span);
        spanUtils.append(String.format("这一天，%s了", label));
        spanUtils.append(amount);
        ClickableSpan amount_span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#FF16191E"));
                ds.setTextSize(com.blankj.utilcode.util.ConvertUtils.sp2px(16.0f));
            }
        };
        spanUtils.setClickSpan(amount_span);
        // create() writes the built text into the bound TextView.
        spanUtils.create();
    }

    /**
     * Compares absolute values, so a negative amount ranks by its size rather than its sign.
     */
    private int compareConsume(BookStatTrendBean b1, BookStatTrendBean b2) {
        return Float.compare(Math.abs(b1.consume(statType)), Math.abs(b2.consume(statType)));
    }

    public final void initTabs() {
        // The default tab is checked before the listener is attached, so this check does not
        // trigger a reload.
        binding.rgBillTab.check(R.id.rbSpendTab);
        binding.rgBillTab.setOnCheckedChangeListener(new TabCheckListener());
    }

    /**
     * Fills the highlighted-category panel. The percent is on a 0–100 scale and drives the
     * progress bar without animation.
     */
    public final void showTopCategory(@NonNull BillStatABRBean billStat, float percent) {
        ImageLoader.loadPlain(this, billStat.getIcon(), binding.ivChooseBillIcon);
        binding.tvChooseBillTitle.setText(billStat.getTitle());
        binding.tvChooseBillTimes.setText(String.format(Locale.getDefault(), "%s%.2f", getCurrencySymbol(), billStat.getAmount(statType)));
        binding.progress.setProgress(percent, false);
        // The float text is cut to five characters; for example, 33.333332 shows as 33.33 and
        // 5.123456 shows as 5.123.
        String percentValue = String.valueOf(percent);
        if (percentValue.length() > 5) {
            binding.tvChooseBillPercentage.setText(String.format("%s%%", percentValue.substring(0, 5)));
        } else {
            binding.tvChooseBillPercentage.setText(String.format("%s%%", percentValue));
        }
    }

    /**
     * Picking a book reloads all stats, while the edit callback opens a detail or set screen.
     */
    public final void showBookPicker() {
        if (books == null || books.isEmpty()) return;
        DialogBookList dialog = new DialogBookList(this, books, book);
        dialog.selectCallback = this::onBookSelected;
        dialog.editCallback = this::openBook;
        dialog.showPopupWindow();
    }

    private void onBookSelected(BookBean bookBean) {
        book = bookBean;
        binding.tvBookTitle.setText(bookBean.getTitle());
        loadAllStats();
        initMarker();
    }

    /**
     * A null book opens BookSetActivity; otherwise BookDetailActivity receives the book under the
     * same book_bean key that initData reads.
     */
    private void openBook(BookBean bookBean) {
        Intent intent = new Intent();
        if (bookBean != null) {
            intent.setClass(getContext(), BookDetailActivity.class);
            intent.putExtra("book_bean", (Parcelable) bookBean);
        } else {
            intent.setClass(getContext(), BookSetActivity.class);
        }
        detailLauncher.launch(intent);
    }

    /**
     * Reloads regardless of the result code; applyBookList then keeps the same book by id, or
     * falls back to the first book.
     */
    private void onDetailResult(ActivityResult result) {
        loadBooks();
    }

    /**
     * Month-only picker (the day is hidden) seeded from the calendar; the listener is attached
     * after the dialog is shown.
     */
    public final void showDatePicker() {
        DialogDateTime dialogDateTime = new DialogDateTime(getContext(),
                0, 2000, 2050);
        dialogDateTime.setDate(calendar.getTimeInMillis())
                .setTitle("选择日期")
                .setDayVisible(false)
                .showPopupWindow();
        dialogDateTime.listener = new DialogDateTime.OnDateTimeSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // The picker's month is 1-based, hence the minus one, and the day is reset to 1
                // first for the same roll-over reason as in initData.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                showDateTitle(year, month);
                loadAllStats();
            }
        };
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Falls back to the default symbol before any book is known, for example when the marker is
     * first built in initLineChart.
     */
    public final String getCurrencySymbol() {
        if (book == null) {
            return "¥";
        }
        return CurrencyManager.getInstance().getSymbol(book.getCurrency_code());
    }

    /**
     * Only 1 maps to the income label; any other value gets the spending label.
     */
    public final String getStatLabel() {
        return statType == 1 ? "收入" : "支出";
    }

    // Switches the statistics between income and spending
    public class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * Updates statType and the section titles for the chosen tab, then reloads everything so
         * each panel re-renders for it.
         */
        @Override
        @SingleClick
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only changes made by the user's touch pass this check; programmatic check changes
            // are ignored.
            if (!BookStatChartActivity.this.findViewById(checkedId).isPressed()) return;
            binding.rgBillTab.setSelected(checkedId == R.id.rbIncomeTab);
            // The income tab maps to 1, and any other tab maps to 2.
            statType = checkedId == R.id.rbIncomeTab ? 1 : 2;
            binding.tvRankTitle.setText(checkedId == R.id.rbIncomeTab ? "收入分类排行" : "支出分类排行");
            binding.tvPercentageTitle.setText(checkedId == R.id.rbIncomeTab ? "收入占比" : "支出占比");
            loadAllStats();
        }
    }
}
