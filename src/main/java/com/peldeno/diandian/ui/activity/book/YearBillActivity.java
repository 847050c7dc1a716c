/*
 * Shows one book's totals and trend for a selected year. initData reads the book from the launch
 * extras, then requests the bill stat and the trend through ApiRepository; the callbacks fill the
 * header texts, the progress bars and the list adapter. The shared calendar holds the selected
 * year and drives both request dates, and the year picker moves it to January 1 of the chosen year
 * and reloads both. Both load methods return early while book is null. Clicks on the year group
 * open the picker, and a click on a list row opens a monthly chart.
 */
package com.peldeno.diandian.ui.activity.book;

import androidx.annotation.Nullable;

import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityYearBillBinding;
import com.peldeno.diandian.http.api.book.BillStatBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.ui.adapter.book.BookYearBillAdapter;
import com.peldeno.diandian.ui.dialog.target.DialogDateTime;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import currency.CurrencyManager;

import app.util.ImageLoader;

import log.Logger;
import app.util.ApiRepository;

/**
 * 年度账单页面
 */
public class YearBillActivity extends AppActivityVB<ActivityYearBillBinding> {
    /**
     * Starts at the current date. After a pick, set only changes the date fields, so the time of
     * day is kept.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final BookYearBillAdapter adapter = new BookYearBillAdapter();
    /** 当前账本信息 */
    public BookBean book;

    @Override
    public ActivityYearBillBinding createBinding() {
        return ActivityYearBillBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        binding.yearText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        bindClickListeners();
    }

    @Override
    public void initData() {
        // The following lines use book without a null check.
        book = (BookBean) getParcelable("book_bean");
        binding.billTitleText.setText(book.getTitle());
        ImageLoader.loadPlain(this, book.getIcon(), binding.billIcon);
        loadBillStat();
        loadTrend();
        setupAdapter();
    }

    /**
     * 设置账单数据
     */
    private void showBillStat(@Nullable BillStatBean result) {
        if (result == null) {
            return;
        }

        BillStatBean.BillStatData billStatData = result.getBillStatData();
        // Absolute values are used, and the format strings below add the signs.
        float exp = Math.abs(billStatData.getExp());
        float rv = Math.abs(billStatData.getRv());
        binding.yearExpendedText.setText(String.format(Locale.getDefault(), "-%s%.02f", getCurrencySymbol(), exp));
        binding.yearIncomeText.setText(String.format(Locale.getDefault(), "%s%.02f", getCurrencySymbol(), rv));
        float sum = exp + rv;
        // Percentages share one sum and are truncated: exp 1 and rv 2 give 33 and 66. A zero sum
        // gives 0 for both bars instead of dividing by zero.
        int expPercent = (sum == 0) ? 0 : (int) ((exp / sum) * 100);
        int rvPercent = (sum == 0) ? 0 : (int) ((rv / sum) * 100);

        binding.spendText.setText(String.format(Locale.getDefault(), "-%s%.02f", getCurrencySymbol(), exp));
        binding.incomeText.setText(String.format(Locale.getDefault(), "%s%.02f", getCurrencySymbol(), rv));
        binding.spendProgress.setProgress(expPercent);
        binding.incomeProgress.setProgress(rvPercent);
        // The balance is shown as a magnitude with a leading minus only when exp exceeds rv. For
        // example, exp 120 and rv 80 show -40.00, and equal values show 0.00.
        if (exp > rv) {
            binding.yearBalanceText.setText(String.format(Locale.getDefault(), "-%s%.02f", getCurrencySymbol(), exp - rv));
        } else {
            binding.yearBalanceText.setText(String.format(Locale.getDefault(), "%s%.02f", getCurrencySymbol(),  rv - exp));
        }
    }
    /**
     * 显示全年趋势
     */
    private void showTrend(List bookStatTrendBeans) {
        Logger.log("bookStatTrendBeans:" + bookStatTrendBeans);
        // Replaces all rows with the returned trend list.
        adapter.setList(bookStatTrendBeans);
    }

    /**
     * 获取币种符号
     */
    public final String getCurrencySymbol() {
        // Falls back to the ¥ sign until book is set; after that, the symbol comes from the book's
        // currency code.
        return book == null ? "¥" : CurrencyManager.getInstance().getSymbol(book.getCurrency_code());
    }

    /**
     * 适配器
     */
    public final void setupAdapter() {
        binding.yearBillList.setAdapter(adapter);
        // 处理相应月份账单，
        adapter.setOnItemClickListener(new MonthItemClickListener(this));
    }

    /**
     * 年度账单
     */
    public final void loadBillStat() {
        if (book == null) {
            return;
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Gives day 01 of the calendar's month. March 2024 gives 20240301. This is the current
        // month before any pick and January after one. Locale.US keeps the digits ASCII.
        String billDate = String.format(Locale.US, "%04d%02d01", year, month);
        // The result goes to showBillStat, which ignores null and leaves the previous texts as
        // they were.
        new ApiRepository().getBillStat(this, 3, book.getId(), billDate, result -> showBillStat(result));
    }

    /**
     * 报表查询
     */
    public final void loadTrend() {
        if (book == null) {
            return;
        }
        int year = calendar.get(Calendar.YEAR);
        // Always January 1 of the selected year, whatever the calendar's month is: 2024 gives
        // 20240101.
        String dateStatYesterday = String.format(Locale.US, "%04d0101", year);
        new ApiRepository().getBookStatTrend(this, 3, book.getId(), dateStatYesterday, result -> showTrend(result));
    }

    /**
     * 设置日期变更的回调
     */
    public final void bindClickListeners() {
        int[] referencedIds = binding.yearGroup.getReferencedIds();
        for (int id : referencedIds) {
            // Each referenced view gets its own listener, so tapping any of them opens the picker.
            findViewById(id).setOnClickListener(new DatePickerClickListener(this));
        }
    }

    /**
     * 显示日期选择器
     */
    public final void showDatePicker() {
        DialogDateTime dialog = new DialogDateTime(getContext()
                , 0, 2000, 2050);

        // Month and day columns are hidden, so only the year can be chosen. The picker opens at
        // the calendar's current time.
        dialog.setDate(calendar.getTimeInMillis()).setTitle("选择日期").setDayVisible(false).setMonthVisible(false).showPopupWindow();
        dialog.listener = new DialogDateTime.OnDateTimeSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                // The month and day arguments are ignored. Resetting to January 1 makes
                // loadBillStat request the year's first month.
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                binding.yearText.setText(String.valueOf(year));
                // Both loads reread calendar, so they must run after the set calls above.
                loadBillStat();
                loadTrend();
            }
        };
    }
}
