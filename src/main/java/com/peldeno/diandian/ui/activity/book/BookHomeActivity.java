/*
 * Shows one account book's bills and budget figures for a single calendar month. Each resume loads
 * the book list, keeps the previously chosen book by id (or else the first one), and then reloads
 * that month's budget stats and bill entries. The shared state is `calendar` (the month shown),
 * `currentBook` and `bookList`. The date picker, the book picker, returning from the book editor
 * and deleting a bill each change some of this state and then call `reloadBills`. Bill entries are
 * grouped into one section per day and listed newest day first.
 */
package com.peldeno.diandian.ui.activity.book;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarUtil;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityBookHomeBinding;
import com.peldeno.diandian.http.api.book.BillNewNodeBean;
import com.peldeno.diandian.http.api.book.BillNodeBean;
import com.peldeno.diandian.http.api.book.BillStatBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.ui.adapter.book.BillNodeAdapter;
import com.peldeno.diandian.ui.dialog.book.BillDetailDialog;
import com.peldeno.diandian.ui.dialog.book.DialogBookList;
import com.peldeno.diandian.ui.dialog.target.DialogDateTime;

import annotation.SingleClick;
import currency.CurrencyManager;
import log.Logger;
import app.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.util.ApiRepository;

//账本首页
public class BookHomeActivity extends AppActivityVB<ActivityBookHomeBinding> {

    /**
     * Used to parse a day key from a bill, such as a yyyyMMdd string, after " 00:00" is appended,
     * so that days can be compared as millisecond timestamps.
     */
    public static final String DATE_TIME_PATTERN = "yyyyMMdd HH:mm";

    /**
     * Only the year and month matter; the picker resets the day to 1, and every request is built
     * from these two fields.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Stays null until the first non-empty book list arrives, which keeps the book picker from
     * opening before then.
     */
    public List<BookBean> bookList;
    /**
     * Kept across reloads so the same book can be matched again by id after the list is fetched
     * again.
     */
    public BookBean currentBook;
    public final BillNodeAdapter billNodeAdapter = new BillNodeAdapter();

    /**
     * Opens the book detail or create screen; any return, whatever the result code, fetches the
     * books again.
     */
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ActivityBookHomeBinding inflateBinding() {
        return ActivityBookHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so books changed on other screens appear here.
        loadBooks();
    }

    public final void loadBooks() {
        new ApiRepository().getBooks(this, this::onBooksLoaded);
    }

    public final void updateDateHeader() {
        binding.tvYear.setText(String.format(Locale.getDefault(), "%04d年", calendar.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based, so January (0) is shown as "1".
        binding.tvMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
    }

    @Override
    public void initData() {

    }

    public final void initClickListeners() {
        updateDateHeader();

        // Every view in the date group opens the picker, so the whole header area can be tapped.
        int[] viewIds = binding.groupDate.getReferencedIds();
        for (int id : viewIds) {
            findViewById(id).setOnClickListener(new DateClickListener());
        }
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, binding.toolbar);
        setOnClickListener(binding.ivBookYearBill, binding.ivBookAddBill, binding.ivBookStat, binding.tvAccountBookName, binding.ivBack, binding.tvBudget);
        initClickListeners();

        // Registered during view setup, since a result launcher has to be registered before the
        // activity is started.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> {
                    loadBooks();
                }
        );

        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // 添加底部间距 View
        View footerView = new View(this);
        // An 80dp blank footer keeps the last bill entry from ending flush with the bottom of the
        // list.
        int bottomMargin = ConvertUtils.dp2px(80.0F);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                bottomMargin
        ));
        billNodeAdapter.addFooterView(footerView);

        binding.rvMonthBill.setAdapter(billNodeAdapter);

        // 设置货币符号
        billNodeAdapter.setCurrencySymbol(getCurrencySymbol());
        
        // 设置点击监听器
        billNodeAdapter.setClickListener(this::showBillDetail);
    }

    public final void showDatePicker() {
        DialogDateTime dialog = new DialogDateTime(getContext(), 0, 2000, 2050);
        dialog.titleView.setText("选择日期");

        dialog.setDate(calendar.getTimeInMillis())
                .setDayVisible(false)
                .showPopupWindow();

        dialog.listener = new DialogDateTime.OnDateTimeSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Setting the day to 1 first stops a lenient Calendar from rolling over; for
                // example, a 31st moved to February would otherwise land in March.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                // The picker's month is used as 1-based here, while Calendar.MONTH is zero-based.
                // The picked day is ignored and the day is kept at 1, since only the month view is
                // reloaded.
                calendar.set(Calendar.MONTH, month - 1);
                updateDateHeader();
                reloadBills();
            }
        };
    }

    @Override
    public void onClick(View view) {
        // The year bill, stats and budget screens all need a book; taps made before any book has
        // loaded are ignored.
        if (view == binding.ivBookYearBill) {
            if (currentBook == null) return;
            Intent intent = new Intent(this, YearBillActivity.class);
            intent.putExtra("book_bean", (Parcelable) currentBook);
            startActivity(intent);
        } else if (view == binding.ivBookAddBill) {
            startActivity(BillManageActivity.class);
        } else if (view == binding.ivBookStat) {
            if (currentBook == null) return;
            Intent statIntent = new Intent(this, BookStatChartActivity.class);
            statIntent.putExtra("book_bean", (Parcelable) currentBook);
            startActivity(statIntent);
        } else if (view == binding.tvAccountBookName) {
            showBookPicker();
        } else if (view == binding.ivBack) {
            onBackPressed();
        } else if (view == binding.tvBudget) {
            if (currentBook == null) return;
            Intent budgetIntent = new Intent(this, BudgetSetActivity.class);
            budgetIntent.putExtra("book_bean", (Parcelable) currentBook);
            startActivity(budgetIntent);
        }
    }

    public final void showBookPicker() {
        if (bookList == null || bookList.isEmpty()) return;

        DialogBookList dialog = new DialogBookList(this, bookList, currentBook);
        // Choosing a book switches it in place, while editing goes through the launcher so the
        // list is reloaded on return.
        dialog.selectCallback = this::selectBook;
        dialog.editCallback = this::openBookEditor;
        dialog.showPopupWindow();
    }

    public final String getCurrencySymbol() {
        // Used before any book has loaded.
        if (currentBook == null) return "¥";
        return CurrencyManager.getInstance()
                .getSymbol(currentBook.getCurrency_code());
    }

    private void selectBook(BookBean book) {
        currentBook = book;
        // The symbol is updated before the reload so that the new figures are formatted in the
        // selected book's currency.
        billNodeAdapter.setCurrencySymbol(getCurrencySymbol());
        binding.tvAccountBookName.setText(book.getTitle());
        reloadBills();
    }

    private void openBookEditor(BookBean book) {
        Intent intent = new Intent();
        // A null book stands for creating a new one, so the create screen opens instead of the
        // detail screen.
        if (book != null) {
            intent.setClass(getContext(), BookDetailActivity.class);
            intent.putExtra("book_bean", (Parcelable) book);
        } else {
            intent.setClass(getContext(), BookSetActivity.class);
        }
        activityLauncher.launch(intent);
    }

    private void onBooksLoaded(List<BookBean> books) {
        // An empty result leaves the shown book, list and figures unchanged.
        if (books.isEmpty()) return;

        bookList = books;
        int index = 0;
        if (currentBook != null) {
            // Finds the position of the book with the same id as the previous one. If that book is
            // now at position 2, the index is 2; if it is gone, the index falls back to 0.
            index = books.stream().filter(this::isCurrentBook).map(books::indexOf).findFirst().orElse(0);
        }

        currentBook = books.get(index);
        binding.tvAccountBookName.setText(currentBook.getTitle());
        reloadBills();
    }

    private boolean isCurrentBook(BookBean book) {
        return currentBook != null && currentBook.getId() == book.getId();
    }

    public final void reloadBills() {
        // Stats are requested first and have their own null check, so both requests go out for the
        // same book and month.
        loadBudgetStats();

        if (currentBook == null) return;

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // The range covers the whole month shown; for month 2 of a leap year it runs from day 01
        // to day 29, the last day coming from getMonthDaysCount.
        String startDate = String.format(Locale.US, "%04d%02d01", year, month);
        int lastDay = CalendarUtil.getMonthDaysCount(year, month);
        String endDate = String.format(Locale.US, "%04d%02d%02d", year, month, lastDay);

        new ApiRepository().getBillNodes(this, currentBook.getId(), startDate, endDate, this::renderBillNodes);
    }

    public final void loadBudgetStats() {
        if (currentBook == null) return;

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String startDate = String.format(Locale.US, "%04d%02d01", year, month);
        // The symbol is captured when the request is made, and the callback formats the stats with
        // it.
        String symbol = getCurrencySymbol();

        new ApiRepository().getBillStat(this, 2, currentBook.getId(), startDate, result ->
                updateStatViews(symbol, year, month, result));
    }

    private void updateStatViews(String symbol, int year, int month, BillStatBean result) {
        // A null result leaves the previous budget texts in place.
        if (result == null) return;

        BillStatBean.BillStatData stat = result.getBillStatData();
        // The absolute value means spending shows as positive whatever sign the stat carries.
        float exp = Math.abs(stat.getExp());

        if (stat.getBudgetCurrency() > 0.0F) {
            binding.tvBudget.setText(String.format(Locale.getDefault(),
                    "预算：%s%.02f", symbol, stat.getBudgetCurrency()));
        } else {
            binding.tvBudget.setText("预算");
        }

        binding.tvMonthSpend.setText(String.format(Locale.getDefault(), "%s%.02f", symbol, exp));
        binding.tvMonthIncome.setText(String.format(Locale.getDefault(), "%s%.02f", symbol, stat.getRv()));

        float budget = result.getBillStatData().getBudgetCurrency();
        float remaining = budget - exp;
        int daysInMonth = CalendarUtil.getMonthDaysCount(year, month);

        // Balance and daily allowance are shown only while a budget is set and not used up. A
        // budget of 3000 with 1200 spent in a 30-day month gives 1800.00 left and 60.00 per day;
        // with no budget or overspending both show 0.00.
        if (budget > 0.0F && remaining > 0.0F) {
            binding.tvMonthBalance.setText(String.format(Locale.getDefault(), "%s%.02f", symbol, Math.abs(remaining)));
            binding.tvDailyUse.setText(String.format(Locale.getDefault(), "%s%.02f", symbol, remaining / daysInMonth));
        } else {
            binding.tvMonthBalance.setText(String.format("%s0.00", symbol));
            binding.tvDailyUse.setText(String.format("%s0.00", symbol));
        }
    }

    public final void renderBillNodes(List<BillNodeBean> billNodeList) {
        // Bills are bucketed by their day string; a HashMap keeps no order, so the sections are
        // sorted afterwards.
        Map<String, List<BillNodeBean>> groupedByDate = new HashMap<>();
        for (BillNodeBean node : billNodeList) {
            groupedByDate.compute(node.getYmd(), (date, list) -> {
                if (list == null) list = new ArrayList<>();
                list.add(node);
                return list;
            });
        }

        List<BillNewNodeBean> newNodeList = new ArrayList<>();
        groupedByDate.forEach((date, list) -> newNodeList.add(new BillNewNodeBean(date, list)));

        newNodeList.sort((bean1, bean2) -> {
            long time1 = DateUtils2.toMillis(String.format("%s 00:00", bean1.getYmd()), DATE_TIME_PATTERN);
            long time2 = DateUtils2.toMillis(String.format("%s 00:00", bean2.getYmd()), DATE_TIME_PATTERN);
            // The arguments are reversed so that later days sort first.
            return Long.compare(time2, time1);
        });

        Logger.d("loadBillNodeList", "billNewNodeBeans" + newNodeList);

        billNodeAdapter.setCurrencySymbol(getCurrencySymbol());
        // The old list is cleared before either the empty view or the new sections are set, so
        // entries from the previous book or month are removed.
        billNodeAdapter.setList(null);

        if (newNodeList.isEmpty()) {
            billNodeAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            billNodeAdapter.setList(newNodeList);
        }
    }

    public final void showBillDetail(BillNodeBean bean) {
        BillDetailDialog dialog = new BillDetailDialog(getContext(), bean);
        // Deleting goes through the server first; the dialog is dismissed and the month reloaded
        // only in the callback that `deleteBill` hands to the repository.
        dialog.deleteCallback = () -> confirmDeleteBill(bean, dialog);
        dialog.showPopupWindow();
    }

    private void confirmDeleteBill(BillNodeBean bean, BillDetailDialog dialog) {
        deleteBill(bean.getId(), () -> refreshAfterBillDialog(dialog));
    }

    private void refreshAfterBillDialog(BillDetailDialog dialog) {
        dialog.dismiss();
        reloadBills();
    }

    public final void deleteBill(int billId, Runnable onSuccess) {
        new ApiRepository().deleteBillNode(this, billId, onSuccess);
    }

    // 日期区域点击，快速重复点击由 SingleClickAspect 拦截
    public class DateClickListener implements View.OnClickListener {

        @Override
        @SingleClick
        public void onClick(View view) {
            showDatePicker();
        }
    }
}
