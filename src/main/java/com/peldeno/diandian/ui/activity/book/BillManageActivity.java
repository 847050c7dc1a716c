/*
 * Screen for entering a new bill or editing an existing one: a 16-key calculator grid builds the
 * amount, two ViewPager2 pages of BillTypeFragment supply the bill type, and dialogs pick the
 * account book, date, remark and photos. initData reads the optional bill to edit, then fills the
 * tabs, keys, book list and photos in that order, so an edited bill's date and amount are set
 * before the keys are labelled. The amount is held in firstOperand, operator and secondOperand,
 * and also in the displayed text, which deleteLastDigit and calculate read back. Each confirmed
 * photo selection is uploaded, and the resulting comma-joined photoUrls is sent with amount, type,
 * book, date and remark when the submit key saves the bill and closes the screen.
 */
package com.peldeno.diandian.ui.activity.book;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import annotation.SingleClick;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.BookCalculatorBean;
import com.peldeno.diandian.databinding.ActivityBookManageBinding;
import com.peldeno.diandian.http.api.book.BillCurrencyBean;
import com.peldeno.diandian.http.api.book.BillNodeBean;
import com.peldeno.diandian.http.api.book.BillTypeBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.book.BookCalculatorAdapter;
import com.peldeno.diandian.ui.dialog.book.DialogBillAddPic;
import com.peldeno.diandian.ui.dialog.book.DialogBookList;
import com.peldeno.diandian.ui.dialog.target.DialogDateTime;
import com.peldeno.diandian.ui.fragment.book.BillTypeFragment;

import currency.CurrencyManager;

import callback.HttpCallback2;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import log.Logger;


import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import com.alibaba.sdk.android.oss.common.OSSLog;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import remark.RemarkInputDialog;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

import app.util.CommonHelper;
import app.util.DateUtils2;
import app.util.ApiRepository;

public class BillManageActivity extends AppActivityVB<ActivityBookManageBinding> {
    /**
     * Set from the "fromPhoto" extra; when true, loadExistingPhotos opens the photo picker as soon
     * as the screen loads.
     */
    public boolean isFromPhoto;
    /**
     * Matches a whole operand in three groups: optional minus with integer digits, an optional
     * point, and fraction digits; "" matches too, with every group empty.
     */
    public static final Pattern NUMBER_PATTERN = Pattern.compile("^(-?\\d*)(\\.?)(\\d*)$");
    /**
     * Most integer digits an operand may hold, minus sign not counted; inputDigit stops adding
     * digits here and checkAndUpdateOperand resets past it.
     */
    public static final int MAX_DIGITS = 10;
    /**
     * Most digits after the point that inputDigit accepts.
     */
    public static final int MAX_DECIMAL_DIGITS = 2;
    /**
     * Appended with the file's index to an upload key string so the index can be split back out in
     * the OSS success callback; it never reaches the stored object key.
     */
    public static final String SEPARATOR = "&&##&&DIANDIANTIME&&";
    /**
     * Pattern of the date field: four year digits, then two month and two day digits; also used to
     * parse it back to millis.
     */
    public static final String DATE_FORMAT = "yyyyMMdd";


    /**
     * Keypad adapter; each item's type picks its action in BookItemClickListener.
     */
    public final BookCalculatorAdapter calculatorAdapter = new BookCalculatorAdapter();
    /**
     * Left operand as typed text; a lone "0" is replaced, not extended, by the first digit.
     */
    public String firstOperand = "0";
    /**
     * Right operand, empty until digits follow the operator.
     */
    public String secondOperand = "";
    /**
     * Pending "+" or "-", empty when none; it decides which operand inputDigit, addDecimalPoint
     * and setCurrentOperand edit.
     */
    public String operator = "";
    /**
     * Type sent with the bill; submit does nothing while it is null.
     */
    public BillTypeBean billType;
    /**
     * Bill being edited, from the "billNodeBean" extra; null means a new bill, so saveBill adds
     * instead of updating.
     */
    public BillNodeBean billNode;
    public BookBean currentBook;
    /**
     * Books from the last non-empty load; the book picker stays closed until it is set.
     */
    public List<BookBean> books;
    /**
     * Photos in selection order; the list object is refilled in place because the photo dialog is
     * handed this same list.
     */
    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Counts finished uploads; atomic because asyncPutObject completion callbacks can run off the
     * main thread.
     */
    public final AtomicInteger uploadCounter = new AtomicInteger(0);
    /**
     * Uploaded key or already-remote path per selectedMedia index, so results can be put back in
     * selection order.
     */
    public final HashMap<Integer, String> uploadedUrls = new HashMap<>();
    /**
     * Comma-joined photo addresses sent with the bill; cleared when an upload or the credential
     * request fails.
     */
    public String photoUrls = "";
    /**
     * Defaults to the first currency known to CurrencyManager; only getCurrencyCode reads it.
     */
    public BillCurrencyBean currency;
    /**
     * Opens the book screens; any result only triggers a book reload.
     */
    public ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Bill date as DATE_FORMAT text, today by default, replaced by an edited bill's date or by the
     * date picker.
     */
    public String date = DateUtils2.getNowString(DateUtils2.getSafeDateFormat(DATE_FORMAT));
    /**
     * Page 0 and page 1 of the type pager, filled once in setupTabs.
     */
    public final ArrayList<BillTypeFragment> fragments = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ActivityBookManageBinding inflateBinding() {
        return ActivityBookManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        isFromPhoto = getBoolean("fromPhoto");
        billNode = (BillNodeBean) getParcelable("billNodeBean");
        // Runs first because it ends in loadBill, which sets the date that setupCalculatorItems
        // labels the keys with.
        setupTabs();
        setupCalculatorItems();
        // Asynchronous; currentBook is settled in onBooksLoaded.
        loadBooks();
        loadExistingPhotos();
    }

    @Override
    public void initView() {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.toolbar);
        initRecyclerView();
        setOnClickListener(binding.ivBack, binding.tvAccountBookName, binding.tvRemark, binding.ivCapture, binding.tvCurrencySymbol);
        setupTabListener();
        // AndroidX requires result callbacks to be registered before the activity is started, so
        // this is done during setup rather than in openBookEditor.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
        if (!CurrencyManager.getInstance().getCurrencies().isEmpty()) {
            currency = CurrencyManager.instance.getCurrencies().get(0);
        }
    }

    /**
     * Any result, a cancel included, reloads the books so new or edited books reach the picker and
     * the current book's title and symbol refresh.
     */
    private void onActivityResult(ActivityResult result) {
        loadBooks();
    }

    /**
     * Builds 16 keys that all carry the same date label; initRecyclerView lays them out four per
     * row.
     */
    public final void setupCalculatorItems() {
        List<BookCalculatorBean> calculatorBeans = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        long millis = DateUtils2.string2Millis(date, DATE_FORMAT);
        calendar.setTimeInMillis(millis);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Label is "今天" when date is today, else zero-padded month and day, e.g. month 3 and day 7
        // give "03.07".
        String value = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1 && day ==
                today.get(Calendar.DATE) ? "今天" : String.format(Locale.getDefault(), "%02d.%02d", month, day);
        for (int type = 0; type < 16; type++) {
            // Drawables are found by name, ic_book_0 to ic_book_15; getIdentifier returns 0 for a
            // missing name.
            int drawableResId = getResources().getIdentifier(String.format(Locale.getDefault(), "ic_book_%d", type), "drawable", getPackageName());
            BookCalculatorBean calculatorBean = new BookCalculatorBean(type, drawableResId);
            calculatorBean.setValue(value);
            calculatorBeans.add(calculatorBean);
        }
        calculatorAdapter.setList(calculatorBeans);
    }

    public final void loadBooks() {
        new ApiRepository().getBooks(BillManageActivity.this, this::onBooksLoaded);
    }

    private void onBooksLoaded(List<BookBean> bookBeans) {
        // An empty list keeps the previous books and current book unchanged.
        if (bookBeans.isEmpty()) return;
        this.books = bookBeans;
        // The current book (an edited bill's own) is kept; otherwise the first book becomes current.
        this.currentBook = bookBeans.stream().filter(b -> currentBook != null && b.getId() == currentBook.getId()).findFirst().orElse(bookBeans.get(0));
        binding.tvCurrencySymbol.setText(getCurrencySymbol());
        binding.tvAccountBookName.setText(currentBook.getTitle());
    }

    /**
     * Symbol follows the current book's currency code, with "¥" when no book is set yet or
     * CurrencyManager does not know the code.
     */
    public final String getCurrencySymbol() {
        if (currentBook == null) return "¥";
        BillCurrencyBean currency = CurrencyManager.getInstance().findByCode(currentBook.getCurrency_code());
        if (currency == null) return "¥";
        return currency.getSymbol();
    }

    /**
     * Reads the activity's currency field, not the current book; "CNY" when that field was never
     * set.
     */
    public final String getCurrencyCode() {
        if (currency == null) return "CNY";
        return currency.getCode();
    }

    /**
     * Must run after setupTabs fills fragments; each callback compares its fragment with the page
     * shown when the selection arrives, so a selection from the hidden page is ignored.
     */
    public final void setupFragmentCallbacks() {
        for (BillTypeFragment fragment : fragments) {
            // The shown page's selection becomes billType. submit does nothing until one is set.
            fragment.setOnTypeSelected(bt -> {
                if (fragment == fragments.get(binding.viewPager.getCurrentItem())) billType = bt;
            });
        }
    }

    /**
     * Only for editing; returns at once for a new bill.
     */
    public final void loadBill() {
        if (billNode == null) return;

        // 初始化当前账单信息
        currentBook = new BookBean(billNode.getBookId());
        date = billNode.getYmd();
        // The signed amount becomes the left operand while tvResult shows its absolute value, e.g.
        // -12.5 is stored and 12.5 shown.
        firstOperand = String.valueOf(billNode.getCurrency());
        billType = new BillTypeBean(billNode.getTypeId(), billNode.getStatus(), billNode.getTitle(), billNode.getIcon());
        photoUrls = billNode.getImages();

        // 初始化UI
        binding.tvRemark.setText(billNode.getRemark());
        binding.tvResult.setText(String.valueOf(Math.abs(billNode.getCurrency())));

        // 根据类型设置当前选中的Tab
        if (billNode.getStatus() == 1) {
            binding.viewPager.setCurrentItem(1, false);
            binding.rgBookTab.check(R.id.rbIncomeTab);
        }
    }

    public final void setupTabs() {
        // Page order fixes the tab mapping: rbSpendTab shows page 0, built with 2, and rbIncomeTab
        // page 1, built with 1.
        fragments.add(BillTypeFragment.newInstance(2, billNode));
        fragments.add(BillTypeFragment.newInstance(1, billNode));
        FragmentStateAdapter adapter = new FragmentStateAdapter((FragmentActivity) getContext()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        // Swiping is off, so pages change only through the radio group and loadBill.
        binding.viewPager.setUserInputEnabled(false);
        // With two pages this keeps the hidden page alive, so its selection survives a tab switch.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        setupFragmentCallbacks();
        // Runs after setAdapter so setCurrentItem in loadBill has pages to move to.
        loadBill();
    }

    public final void setupTabListener() {
        // Spending is the default tab.
        binding.rgBookTab.check(R.id.rbSpendTab);
        binding.rgBookTab.setOnCheckedChangeListener(new TabListener(BillManageActivity.this));
    }

    public static class TabListener implements RadioGroup.OnCheckedChangeListener {
        private final BillManageActivity activity;

        public TabListener(BillManageActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // 只处理由点击引起的切换
            if (!activity.findViewById(checkedId).isPressed()) return;
            if (checkedId == R.id.rbSpendTab) {
                activity.binding.viewPager.setCurrentItem(0, false);
            } else {
                activity.binding.viewPager.setCurrentItem(1, false);

            }
            // The page now shown gives its selected type, once its types are loaded.
            BillTypeFragment page = activity.fragments.get(activity.binding.viewPager.getCurrentItem());
            if (!page.adapter.getData().isEmpty()) activity.billType = page.adapter.getItem(page.selectedPosition);
        }
    }

    /**
     * Opens RemarkInputDialog; the text it returns replaces tvRemark, which saveBill sends as the
     * remark.
     */
    public final void showCurrencyPicker() {
        RemarkInputDialog dialog = new RemarkInputDialog(getContext());
        dialog.listener = this::setNoteText;
        dialog.showPopupWindow();
    }

    private void setNoteText(String text) {
        binding.tvRemark.setText(text);
    }

    public final void showPhotoPicker() {
        // The dialog gets selectedMedia itself, so it opens with the current photos, including an
        // edited bill's.
        DialogBillAddPic dialog = new DialogBillAddPic(BillManageActivity.this, selectedMedia);
        dialog.callback = this::setSelectedMedia;
        dialog.showPopupWindow();
    }

    /**
     * Each confirmed selection replaces the list in place and uploads the whole list again, remote
     * paths included.
     */
    private void setSelectedMedia(ArrayList<LocalMedia> result) {
        selectedMedia.clear();
        selectedMedia.addAll(result);
        uploadPhotos();
    }

    public final void initRecyclerView() {
        binding.rvBookCalculator.setAdapter(calculatorAdapter);
        // Four columns: types 0-3 are 7, 8, 9 and the date key, 4-7 are 6, 5, 4 and plus, 8-11 are
        // 3, 2, 1 and minus, 12-15 are 0, point, delete and submit; scrolling is off so the grid
        // stays fixed.
        binding.rvBookCalculator.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        calculatorAdapter.setOnItemClickListener(new BookItemClickListener(this));
    }

    public final void showBookPicker() {
        // Does nothing until a non-empty book list has loaded.
        if (books == null || books.isEmpty()) return;
        DialogBookList bookList = new DialogBookList(this, books, currentBook);
        bookList.selectCallback = this::onBookSelected;
        bookList.editCallback = this::openBookEditor;
        bookList.showPopupWindow();
    }

    public static class BookItemClickListener implements OnItemClickListener {
        private final BillManageActivity activity;

        public BookItemClickListener(BillManageActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Type equals the item's position as built in setupCalculatorItems, and each type maps
            // to one key, e.g. type 10 enters "1" and type 15 submits.
            int type = activity.calculatorAdapter.getItem(position).getType();
            switch (type) {
                case 0:
                    activity.inputDigit("7");
                    break;
                case 1:
                    activity.inputDigit("8");
                    break;
                case 2:
                    activity.inputDigit("9");
                    break;
                case 3:
                    showDatePicker(position);
                    break;
                case 4:
                    activity.inputDigit("6");
                    break;
                case 5:
                    activity.inputDigit("5");
                    break;
                case 6:
                    activity.inputDigit("4");
                    break;
                case 7:
                    activity.setOperator("+");
                    break;
                case 8:
                    activity.inputDigit("3");
                    break;
                case 9:
                    activity.inputDigit("2");
                    break;
                case 10:
                    activity.inputDigit("1");
                    break;
                case 11:
                    activity.setOperator("-");
                    break;
                case 12:
                    activity.inputDigit("0");
                    break;
                case 13:
                    activity.addDecimalPoint();
                    break;
                case 14:
                    activity.deleteLastDigit();
                    break;
                case 15:
                    activity.submit();
                    break;
                default:
                    break;
            }
        }

        public final void showDatePicker(int position) {
            DialogDateTime dialog = new DialogDateTime(activity.getContext(), 0, 2000, 2050);
            // Opens at the current date, parsed with DATE_FORMAT.
            dialog.setDate(DateUtils2.string2Millis(activity.date, DATE_FORMAT))
                    .setTitle("选择日期")
                    .showPopupWindow();
            // The tapped key's position goes to the listener so the chosen date lands on that
            // key's label.
            dialog.listener = new DateSelectListener(this, position);
        }

        public static class DateSelectListener implements com.peldeno.diandian.ui.dialog.target.DialogDateTime.OnDateTimeSelectedListener {
            private final BookItemClickListener bookItemClickListener;
            private final int position;

            public DateSelectListener(BookItemClickListener bookItemClickListener, int position) {
                this.bookItemClickListener = bookItemClickListener;
                this.position = position;
            }

            @Override
            public void onDateSelected(int year, int month, int day) {
                // Locale.US keeps ASCII digits so the text parses again with DATE_FORMAT; month 3
                // and day 7 end it with "0307".
                bookItemClickListener.activity.date = String.format(Locale.US, "%04d%02d%02d", year, month, day);
                // Only the tapped key's label changes, to zero-padded month/day such as "03/07";
                // picking today does not bring back "今天".
                String value = String.format(Locale.getDefault(), "%02d/%02d", month, day);
                BookCalculatorBean item = bookItemClickListener.activity.calculatorAdapter.getItem(position);
                item.setValue(value);
                bookItemClickListener.activity.calculatorAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Only the book changes; getCurrencyCode still reads the currency field.
     */
    private void onBookSelected(BookBean book) {
        currentBook = book;
        binding.tvCurrencySymbol.setText(getCurrencySymbol());
        binding.tvAccountBookName.setText(book.getTitle());
    }

    /**
     * A null book means a new book, so the set screen opens; otherwise the detail screen gets the
     * book under "book_bean". Either way the return reloads the books.
     */
    private void openBookEditor(BookBean book) {
        Intent intent = new Intent();
        if (book != null) {
            intent.setClass(getContext(), BookDetailActivity.class);
            intent.putExtra("book_bean", (Parcelable) book);
        } else {
            intent.setClass(getContext(), BookSetActivity.class);
        }
        activityLauncher.launch(intent);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            onBackPressed();
        } else if (view == binding.tvAccountBookName) {
            showBookPicker();
        } else if (view == binding.tvRemark) {
            showCurrencyPicker();
        } else if (view == binding.ivCapture) {
            showPhotoPicker();
        }
    }

    /**
     * Edits the active operand. E.g. "12.3" splits into "12", "3" and ".", so "4" gives "12.34"
     * and any further digit is dropped; "0" then "5" gives "5"; an integer part of 10 digits takes
     * no more.
     */
    public final void inputDigit(String digit) {
        String operand = StringUtils.isEmpty(operator) ? firstOperand : secondOperand;
        String[] parts = splitOperand(operand);
        String integerPart = parts[0];
        String decimalPart = parts[1];
        boolean isDecimal = parts[2].equals(".");
        int maxDecimalDigits = MAX_DECIMAL_DIGITS;
        int maxDigits = MAX_DIGITS;
        if (isDecimal) {
            if (decimalPart.length() >= maxDecimalDigits) return;
            operand = integerPart + "." + decimalPart + digit;
        } else {
            if (integerPart.replace("-", "").length() >= maxDigits) return;
            operand = integerPart.equals("0") ? digit : String.format("%s%s", integerPart, digit);
        }
        setCurrentOperand(operand);
        refreshDisplay();
    }

    /**
     * Returns integer part ("0" when empty), fraction digits and point, in that order; e.g. "-3."
     * gives "-3", "" and ".", and "" gives "0", "" and "". The parts stay null when the text does
     * not match.
     */
    public final String[] splitOperand(String operand) {
        String[] parts = new String[3];
        Matcher matcher = NUMBER_PATTERN.matcher(operand);
        if (matcher.find()) {
            parts[0] = matcher.group(1).isEmpty() ? "0" : matcher.group(1);
            parts[1] = matcher.group(3);
            parts[2] = matcher.group(2);
        }
        return parts;
    }

    /**
     * Adds a point only when the active operand has none, appending to its raw text, so an empty
     * right operand becomes ".".
     */
    public final void addDecimalPoint() {
        String operand = StringUtils.isEmpty(operator) ? firstOperand : secondOperand;
        String[] parts = splitOperand(operand);
        if (parts[2].isEmpty()) {
            operand += ".";
            setCurrentOperand(operand);
            refreshDisplay();
        }
    }

    /**
     * Works on the displayed text and rebuilds state from it: "5+34" becomes "5+3" with right
     * operand "3"; "5+3" becomes "5+", a single piece after the split, so the right operand
     * empties and "+" stays; "5+" becomes "5" and the operator clears.
     */
    public final void deleteLastDigit() {
        String displayResult = binding.tvResult.getText().toString();
        StringBuilder result = new StringBuilder(displayResult);
        if (StringUtils.isEmpty(displayResult)) {
            return;
        }
        result.deleteCharAt(result.length() - 1);
        binding.tvResult.setText(result);
        if (StringUtils.isEmpty(operator)) {
            operator = "";
            // Without an operator the remaining text is the whole left operand, e.g. "12.5" leaves
            // "12."; deleting the last character leaves "", which getDisplayResult reads as 0.
            firstOperand = result.toString();
            secondOperand = "";
        } else {
            // Pattern.quote is needed because "+" is a regex metacharacter.
            String[] split = result.toString().split(Pattern.quote(operator));
            if (split.length == 1) {
                secondOperand = "";
                if (!result.toString().endsWith("+") && !result.toString().endsWith("-")) {
                    operator = "";
                }
            } else {
                secondOperand = split[1];
            }
        }
    }

    /**
     * A trailing point blocks operators. A pending one is folded first: "5+3" then "-" gives "8-";
     * for "5+" calculate finds one piece and returns, so the operator is just swapped, giving
     * "5-".
     */
    public final void setOperator(String operator) {
        if (binding.tvResult.getText().toString().endsWith(".")) return;
        // 已有运算符时先把当前算式算出结果
        if (!StringUtils.isEmpty(this.operator)) calculate(null);
        this.operator = operator;
        refreshDisplay();
    }

    public final void setCurrentOperand(String operand) {
        if (StringUtils.isEmpty(operator)) {
            firstOperand = operand;
        } else {
            secondOperand = operand;
        }
    }

    /**
     * Back to a bare "0" with no operator, shown at once.
     */
    public final void resetCalculator() {
        firstOperand = "0";
        secondOperand = "";
        operator = "";
        refreshDisplay();
    }

    public final void resetToZero() {
        binding.tvResult.setText("0");
        resetCalculator();
    }

    /**
     * Same steps as resetToZero; checkAndUpdateOperand calls this one when an operand passes
     * MAX_DIGITS.
     */
    public final void resetToZeroOverflow() {
        binding.tvResult.setText("0");
        resetCalculator();
    }

    /**
     * Splits the displayed text around the operator and needs exactly two pieces; e.g. "12.5-2"
     * gives 10.5, which becomes the left operand, clears the right one, refreshes the display and
     * goes to consumer when one is given.
     */
    public final void calculate(Utils.Consumer<String> consumer) {
        String[] split = binding.tvResult.getText().toString().split(Pattern.quote(operator));
        if (split.length != 2) return;
        String firstNum = split[0];
        String secondNum = split[1];
        BigDecimal bigDecimal1 = new BigDecimal(firstNum);
        BigDecimal bigDecimal2 = new BigDecimal(secondNum);
        BigDecimal result = BigDecimal.ZERO;
        try {
            switch (operator) {
                case "-":
                    result = bigDecimal1.subtract(bigDecimal2);
                    break;
                case "+":
                    result = bigDecimal1.add(bigDecimal2);
                    break;
                default:
                    break;
            }
            // Runs the digit-limit check before the result is stored; if it resets, the lines
            // after the try still store result.
            checkAndUpdateOperand();
        } catch (Exception e) {
            resetToZero();
        }
        firstOperand = result.toString();
        secondOperand = "";
        refreshDisplay();
        if (consumer != null) consumer.accept(firstOperand);
    }


    /**
     * Looks at the operand being edited; an integer part longer than MAX_DIGITS with the sign
     * dropped, such as 11 digits, resets display and calculator to 0.
     */
    public final void checkAndUpdateOperand() {
        String currentOperand = StringUtils.isEmpty(operator) ? firstOperand : secondOperand;
        String[] parts = splitOperand(currentOperand);
        String intPart = parts[0].replace("-", "");
        if (intPart.length() > MAX_DIGITS) {
            resetToZeroOverflow();
        }
        setCurrentOperand(currentOperand);
    }


    /**
     * Chooses the amount to save: "0" for an empty display; the left operand alone with a trailing
     * "." removed ("12." gives "12"); the display with "+" and "-" removed when it ends in an
     * operator ("5+" gives "5"); otherwise the expression computed by calculate.
     */
    public final void getDisplayResult(Utils.Consumer<String> consumer) {
        String displayResult = binding.tvResult.getText().toString();
        if (StringUtils.isEmpty(displayResult)) {
            consumer.accept("0");
        } else if (!StringUtils.isEmpty(firstOperand) && StringUtils.isEmpty(operator) && StringUtils.isEmpty(secondOperand)) {
            if (firstOperand.endsWith(".")) {
                consumer.accept(firstOperand.replace(".", ""));
            } else {
                consumer.accept(firstOperand);
            }
        } else {
            if (displayResult.endsWith("+") || displayResult.endsWith("-")) {
                consumer.accept(displayResult.replace("+", "").replace("-", ""));
            } else calculate(consumer);
        }
    }

    /**
     * Display is rebuilt from the three fields, e.g. "5", "+" and "" show "5+".
     */
    public final void refreshDisplay() {
        if (StringUtils.isEmpty(operator)) {
            binding.tvResult.setText(String.format("%s", firstOperand));
        } else {
            binding.tvResult.setText(String.format("%s%s%s", firstOperand, operator, secondOperand));
        }
    }

    /**
     * Without a selected type nothing happens; otherwise the amount from getDisplayResult goes to
     * saveBill.
     */
    public final void submit() {
        if (billType == null) return;
        getDisplayResult((result) -> saveBill(result));
    }

    /**
     * An edited bill's comma-separated images become LocalMedia entries with the address as real
     * path, so the photo dialog opens with them.
     */
    public final void loadExistingPhotos() {
        if (billNode == null) return;
        if (!StringUtils.isEmpty(billNode.getImages())) {
            String[] images = billNode.getImages().split(",");
            for (String image : images) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setRealPath(image);
                selectedMedia.add(localMedia);
            }
        }
        // Comes after the list is filled, so a picker opened by the "fromPhoto" flag shows
        // existing photos.
        if (isFromPhoto)showPhotoPicker();
    }

    /**
     * Parses the amount as float and closes the screen from the callback; a null billNode adds a
     * new bill, otherwise the edited bill's id is updated. photoUrls is sent as it stands at
     * submit time.
     */
    private void saveBill(String result) {
        Logger.d("getLastCurrency", "result:"+result);
        if(billNode == null) {
            new ApiRepository().addBillNode(BillManageActivity.this, billType, currentBook.getId(),
                     Float.parseFloat(result), photoUrls, date, binding.tvRemark.getText().toString(), (aBoolean) -> {
                        finish();
                    });
        }else {
            new ApiRepository().updateBillNode(BillManageActivity.this, billNode.getId(), billType, currentBook.getId(),
                    Float.parseFloat(result), photoUrls, date, binding.tvRemark.getText().toString(), (aBoolean) -> {
                        finish();
                    });
        }

    }

    /**
     * Starts a fresh batch: index map and counter are cleared and a progress dialog shows until
     * every item is recorded or a failure hides it. Credentials come from GetOssApi, then each
     * item is recorded at once or uploaded.
     */
    public final void uploadPhotos() {
        uploadedUrls.clear();
        uploadCounter.set(0);
        showDialog(false);
        new HttpRequest(this).api(new GetOssApi().setPathType(2))
                .request(new HttpCallback2<HttpData<AuthEntity>>() {
                    @Override
                    public void onSucceed(HttpData<AuthEntity> result) {
                        if (result != null && result.getData() != null) {
                            AuthEntity authEntity = result.getData();
                            AuthEntity.Credentials credentials = authEntity.getCredentials();
                            // STS credentials from the response sign every upload of this batch;
                            // the config sets 60-second timeouts, 5 concurrent requests and 2
                            // retries.
                            OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());
                            ClientConfiguration config = new ClientConfiguration();
                            config.setConnectionTimeout(60 * 1000);
                            config.setSocketTimeout(60 * 1000);
                            config.setMaxConcurrentRequest(5);
                            config.setMaxErrorRetry(2);
                            OSSLog.enableLog();
                            for (int i = 0; i < selectedMedia.size(); i++) {
                                String path = CommonHelper.getMediaPath(selectedMedia.get(i));
                                // Paths starting with "http" are already remote and are recorded
                                // under their index without upload.
                                if (path.startsWith("http")) {
                                    recordUploadResult(i, path);  // 直接处理无需OSS
                                    continue;
                                }else {
                                    Logger.d("upLoadPhoto", "imagePath:"+path);
                                    String fileName = new File(path).getName();
                                    final String suffixName1 = fileName;
                                    final int finalI = i;
                                    // 在 key 后附带序号，上传成功后再拆分出来以保持图片顺序
                                    String key = authEntity.getFilePath() + suffixName1 + SEPARATOR + finalI;
                                    // A separate OSSClient is built for each file from the shared
                                    // credentials and config.
                                    OSSClient storageManager = new OSSClient(getContext(),authEntity.getEndpoint(),stsCredentials, config);
                                    // Only the part before SEPARATOR is the object key: a.jpg at
                                    // index 2 is stored as the file path plus a.jpg, while the key
                                    // string still carries 2 for onSuccess.
                                    PutObjectRequest uploadRequest = new PutObjectRequest(authEntity.getBucketName(), key.split(SEPARATOR)[0], path, null);
                                    uploadRequest.setProgressCallback((request, currentSize, totalSize) -> {
                                        // 上传进度
                                        Logger.tag("PutObject").d("currentSize: " + currentSize + " totalSize: " + totalSize);
                                    });
                                    storageManager.asyncPutObject(uploadRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                        @Override
                                        public void onFailure(PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                                            Logger.d("hideDialog", "onFailure");
                                            // A failed file is not counted, so recordUploadResult
                                            // never reaches the total for this batch and photoUrls
                                            // stays empty unless a later batch completes.
                                            photoUrls = "";
                                            runOnUiThread(() -> hideDialog());
                                            if (clientException != null) {
                                                clientException.printStackTrace();
                                            }
                                            if (serviceException != null) {
                                                Logger.tag("ErrorCode").d(serviceException.getErrorCode());
                                                Logger.tag("RequestId").d(serviceException.getRequestId());
                                                Logger.tag("HostId").d(serviceException.getHostId());
                                                Logger.tag("RawMessage").d(serviceException.getRawMessage());
                                                ToastUtils.show(serviceException.getRawMessage());
                                            }
                                        }

                                        @Override
                                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                            // Recovers the index and object key written before the
                                            // upload.
                                            String[] keys = key.split(SEPARATOR);
                                            recordUploadResult(Integer.parseInt(keys[1]), keys[0]);
                                        }
                                    });

                                }
                            }
                        }else {
                            // No credential data: the batch ends without uploads and the dialog is
                            // hidden.
                            uploadCounter.set(0);
                            runOnUiThread(() -> hideDialog());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed credential request leaves the bill without photos.
                        hideDialog();
                        photoUrls = "";
                    }
                });
    }
    /**
     * Records one finished item; the call that brings the count to selectedMedia.size builds
     * photoUrls, entries sorted via getEntryKey, each passed through toFullUrl, then joined with
     * commas.
     */
    public final void recordUploadResult(int index, String url) {
        uploadedUrls.put(index, url);
        if (uploadCounter.incrementAndGet() == selectedMedia.size()) {
            List<String> data = new ArrayList<>();
            runOnUiThread(this::hideDialog);
            ArrayList<Map.Entry<Integer, String>> entries = new ArrayList<>(uploadedUrls.entrySet());
            entries.sort(Comparator.comparing(BillManageActivity::getEntryKey));
            for (int i = 0; i < entries.size(); i++) {
                data.add(entries.get(i).getValue());
            }
            photoUrls = data.stream().map(BillManageActivity::toFullUrl).collect(Collectors.joining(","));
        }
    }

    /**
     * Sort key for uploaded entries: the index as text.
     */
    public static String getEntryKey(Map.Entry<Integer, String> entry) {
        return entry.getKey().toString();
    }

    /**
     * Remote addresses pass through; object keys get a fixed base address prefixed, so "dir/a.jpg"
     * becomes that base followed by "dir/a.jpg".
     */
    public static String toFullUrl(String url) {
        return url.startsWith("http") ? url : "http://files.example/" + url;
    }
}
