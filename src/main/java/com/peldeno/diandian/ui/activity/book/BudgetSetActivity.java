/*
 * Budget-setting screen for one book. It requests the book's statistics for the month held in
 * calendar and shows the amount spent, the budget, the remaining or overspent amount, a progress
 * bar and a daily allowance. The user types a new budget on a 16-key calculator grid, whose state
 * lives in firstOperand, operator and secondOperand. updateDisplay renders those fields into
 * resultText, while deleteLastChar edits resultText and rebuilds the fields from it. Confirming
 * reduces the input to one amount, saves it under the period's start date and reloads the
 * statistics; picking another month moves calendar and reloads.
 */
package com.peldeno.diandian.ui.activity.book;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import annotation.SingleClick;

import app.util.DateUtils2;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarUtil;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.BookCalculatorBean;
import com.peldeno.diandian.databinding.ActivityBudgetSetBinding;
import com.peldeno.diandian.http.api.book.BillCurrencyBean;
import com.peldeno.diandian.http.api.book.BillStatBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.ui.adapter.book.BookCalculatorAdapter;
import com.peldeno.diandian.ui.dialog.target.DialogDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import currency.CurrencyManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util.ApiRepository;

public class BudgetSetActivity extends AppActivityVB<ActivityBudgetSetBinding> {
    /**
     * Maximum number of integer digits, not counting a minus sign. inputDigit refuses more, and
     * normalizeCurrent clears the input past it.
     */
    public static final int DIGIT_LIMIT = 10;
    /**
     * Type code sent with both the statistics request and the save request.
     */
    public static final int BUDGET_TYPE = 2;
    /**
     * Used to parse a period date from the server after " 00:00" has been appended to it.
     */
    public static final String DATE_TIME_FORMAT = "yyyyMMdd HH:mm";
    /**
     * Every group may be empty, so even "" matches; "-12.5" gives group 1 "-12", group 2 "." and
     * group 3 "5".
     */
    public static final Pattern AMOUNT_PATTERN = Pattern.compile("^(-?\\d*)(\\.?)(\\d*)$"); // 分别匹配整数，小数点，小数部分
    public final BookCalculatorAdapter calculatorAdapter = new BookCalculatorAdapter();
    public BookBean book;
    /**
     * Set by showBudgetStat. confirmBudget does nothing until it is non-null, and its start date
     * is the date the budget is saved under.
     */
    public BillStatBean.BillStatData billStatData;
    /**
     * Left operand as typed text, starting at "0"; after an evaluation it holds the result.
     */
    public String firstOperand = "0";
    public String secondOperand = "";
    /**
     * "+", "-" or empty. While it is empty, digits go to firstOperand.
     */
    public String operator = "";
    /**
     * Month being viewed. Requests read only its year and month.
     */
    public final Calendar calendar = Calendar.getInstance();

    @SuppressLint("SetTextI18n")
    private void showBudgetStat(BillStatBean bill){
        // A null reply leaves the earlier figures on screen.
        if(bill == null){
            return;
        }
        billStatData = bill.getBillStatData();
        // Shown as an absolute value, so a negative expense total displays as a positive amount
        // spent.
        float expand = Math.abs(billStatData.getExp());
        binding.expendedText.setText(String.format(Locale.getDefault(), "%s%.02f", getCurrencySymbol(), expand));
        float budget = bill.getBillStatData().getBudgetCurrency();

        binding.budgetCurrencyText.setText(String.format(Locale.getDefault(), "%s%.02f", getCurrencySymbol(), budget));

        String billStartDate = billStatData.getStartYmd();
        String billEndDate = billStatData.getEndYmd();
        // Both ends are parsed at midnight, so the span between them covers whole days.
        long startTime = DateUtils2.toMillis(String.format("%s 00:00", billStartDate), DATE_TIME_FORMAT);
        long endTime = DateUtils2.toMillis(String.format("%s 00:00", billEndDate), DATE_TIME_FORMAT);

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        showDateRange(startCalendar, endCalendar);


        long costTimeMs = endTime - startTime;
        int costDays = DateUtils2.toDays(costTimeMs);

        // Reset first, so a zero or negative budget leaves the bar empty.
        binding.budgetProgress.setProgress(0);
        if(budget > 0.0f) {
            float surplus = budget - expand;
            binding.balanceText.setText(String.format(Locale.getDefault(),"%s%.02f", getCurrencySymbol(), Math.abs(surplus)));
            // For example, a budget of 1000 with 250 spent gives a surplus of 750 and progress 75;
            // over a 30-day span the daily allowance is 25.00.
            if(surplus > 0.0f) {
                binding.remainderTitleText.setText("剩余：");
                float rate = surplus / budget * 100;
                binding.budgetProgress.setProgress((int) rate);
                float daily = surplus/costDays;
                binding.dailyUseText.setText(String.format(Locale.getDefault(),"%s%.02f", getCurrencySymbol(), daily));
            }else {
                // Spending equal to or above the budget counts as overspent: the bar is full and
                // the daily allowance is zero, while balanceText already shows the size of the
                // overrun.
                binding.remainderTitleText.setText("已超支：");
                binding.budgetProgress.setProgress(100);
                binding.dailyUseText.setText(String.format("%s0.00", getCurrencySymbol()));
            }
        }else {
            // Without a positive budget, balance and daily allowance both show zero.
            binding.balanceText.setText(String.format("%s0.00", getCurrencySymbol()));
            binding.dailyUseText.setText(String.format("%s0.00", getCurrencySymbol()));
        }
    }

    /**
     * Requests statistics for the first day of calendar's month as yyyyMM01 and passes the reply
     * to showBudgetStat. Locale.US keeps the digits ASCII. It does nothing before book is set.
     */
    public final void loadBudgetStat(){
        if(book == null){
            return ;
        }

        int year = this.calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based.
        int month = this.calendar.get(Calendar.MONTH)+1;
        String date = String.format(Locale.US,"%04d%02d01", year, month);

        new ApiRepository().getBillStat(this, BUDGET_TYPE, book.getId(), date, this::showBudgetStat);
    }

    // 重置输入状态
    public final void resetDisplay() {
        binding.resultText.setText("0");
        resetInput();
    }

    /**
     * Returns the three calculator fields to their start values and redraws, so resultText shows
     * "0".
     */
    public final void resetInput(){
        firstOperand = "0";
        secondOperand = "";
        operator = "";
        updateDisplay();
    }

    /**
     * Writes v into the operand being typed: the left one until an operator is set, the right one
     * afterwards.
     */
    public final void setCurrentNumber(String v){
        if(StringUtils.isEmpty(operator)){
            firstOperand = v;
        }else {
            secondOperand = v;
        }
    }

    /**
     * Checks the operand being typed and clears the input when its integer part, with any minus
     * sign ignored, is longer than DIGIT_LIMIT.
     */
    public final void normalizeCurrent() {
        String expression = StringUtils.isEmpty(operator)?firstOperand:secondOperand;
        String[] parts = splitAmount(expression);
        if(parts[0].replace("-","").length() > DIGIT_LIMIT){ // 如果数字位超上限则清空
            clearOverflow();
        }
        setCurrentNumber(expression);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Returns {integer part, decimal digits, dot}, which is not the pattern's group order. An
     * empty integer part becomes "0", so ".5" gives {"0","5","."}. Text that does not match, such
     * as "12+3", leaves all three slots null.
     */
    public final String[] splitAmount(String amount){

        String[] amountParts = new String[3];

        Matcher matcher = AMOUNT_PATTERN.matcher(amount);
        if (matcher.find()) {
            amountParts[0] = matcher.group(1).isEmpty()?"0":matcher.group(1);  // 整数部分
            amountParts[1] = matcher.group(3);  // 小数部分
            amountParts[2] = matcher.group(2);  // 小数点
        }

        return amountParts;
    }

    public final void clearOverflow() {
        binding.resultText.setText("0");
        resetInput();
    }

    /**
     * Adds a dot only if the current operand has none: "12" becomes "12.", and a second press
     * changes nothing. An empty right operand becomes ".", shown as "12+.".
     */
    public final void inputDot() {
        String s = StringUtils.isEmpty(operator)?firstOperand:secondOperand;

        String point = splitAmount(s)[2];
        if(point.isEmpty()){
            s += ".";
            setCurrentNumber(s);

            updateDisplay();
        }
    }

    // 输入数字
    public final void inputDigit(String digit) {
        String expression = StringUtils.isEmpty(operator)?firstOperand:secondOperand;
        String[] parts = splitAmount(expression);
        String left = parts[0];
        String right = parts[1];
        String point = parts[2];

        // With a dot present the digit joins the fraction, which is rebuilt from the parsed
        // integer part; "." followed by 5 gives "0.5".
        if(point.equals(".")){ // 小数部分
            if(right.length() >= 2){ // 限制小数两位
                return;
            }
            expression = left + "." + right;
            expression += digit;
        }else { // 整数部分
            // The integer part is capped at DIGIT_LIMIT digits, minus sign not counted.
            if(left.replace("-","").length() >= DIGIT_LIMIT){
                return;
            }
            // A lone "0" is replaced rather than extended: "0" then 7 gives "7", while "10" then 7
            // gives "107".
            if(!left.equals("0")){
                expression = String.format("%s%s", left, digit);
            }else {
                expression = digit;
            }
        }

        setCurrentNumber(expression);
        updateDisplay();
    }

    // 设置运算符
    public final void setOperator(String op) {
        // Reads the display, not the fields, so an operand ending in a dot, such as "12.", blocks
        // the operator.
        String value = binding.resultText.getText().toString();
        if (value.endsWith(".")) {
            return;
        }

        // With "5+3" shown, pressing "-" first evaluates to "8" and then shows "8-"; with "5+"
        // shown, the operator is just replaced.
        if(!StringUtils.isEmpty(operator)){ // 如果已有运算符,先计算
            evaluateExpression(null);
        }
        operator = op;
        updateDisplay();
    }

    // 计算结果
    public final void evaluateExpression(Utils.Consumer<String> callback) {

        // The operands are taken from the fields that updateDisplay writes as first operand,
        // operator and second operand with nothing between them.
        String[] parts = StringUtils.isEmpty(secondOperand) ? new String[]{firstOperand} : new String[]{firstOperand, secondOperand};
        // A pending operator with no right side, such as "12+", gives one part and leaves
        // everything unchanged.
        if (parts.length != 2) return;

        String left = parts[0];
        String right = parts[1];

        // Stays zero unless one of the two switch cases assigns it.
        BigDecimal result = BigDecimal.ZERO;

        try {
            // A right operand of just "." makes the constructor throw, so control goes to the
            // catch.
            BigDecimal a = new BigDecimal(left);
            BigDecimal b = new BigDecimal(right);
            switch (operator) {
                case "+" -> result = a.add(b);
                case "-" -> result = a.subtract(b);
            }
            normalizeCurrent();
        } catch (Exception e) {
            resetDisplay();
        }

        firstOperand = result.toString();
        secondOperand = "";

        updateDisplay();

        // The callback gets the result text, for example "8" for "5+3".
        if(callback != null){
            callback.accept(firstOperand);
        }
    }

    // 删除最后的字符
    public final void deleteLastChar() {

        // Relies on resultText matching what updateDisplay last wrote, because the fields are
        // rebuilt from that text.
        String text = binding.resultText.getText().toString();

        StringBuilder value = new StringBuilder(text);

        if (StringUtils.isEmpty(value)) {
            return;
        }

        value.deleteCharAt(value.length() - 1);
        binding.resultText.setText(value);

        // With no operator, the shortened text becomes the whole left operand: "123" turns into
        // "12", and a lone "5" into "".
        if(StringUtils.isEmpty(operator)){ // 已无运算符
            operator = "";
            firstOperand = value.toString();
            secondOperand = "";
            return;
        }

        // The right operand begins after firstOperand and the operator, at index 3 for "12+4".
        int start = firstOperand.length() + operator.length();
        String[] parts = value.length() > start
                ? new String[]{firstOperand, value.substring(start)}
                : new String[]{value.toString()};

        if (parts.length == 1){
            secondOperand = "";
            // Deleting "12+4" down to "12+" keeps the operator; deleting "12+" down to "12" drops
            // it and leaves firstOperand unchanged.
            if(value.toString().endsWith("+") || value.toString().endsWith("-")){
            }else{
                operator = "";
            }

        }else{
            secondOperand = parts[1];
        }
    }

    // 更新显示内容
    public final void updateDisplay() {

        // Writes the operands and operator with nothing between them, such as "12+4".
        if(StringUtils.isEmpty(operator)){
            binding.resultText.setText(String.format("%s", firstOperand));
        }else {
            binding.resultText.setText(String.format("%s%s%s",firstOperand,operator,secondOperand));
        }
    }

    /**
     * Looks up the book's currency code in CurrencyManager and falls back to "¥" when there is no
     * book or the code is not found.
     */
    public final String getCurrencySymbol(){
        if(book == null){
            return "¥";
        }

        BillCurrencyBean currency = CurrencyManager.getInstance().findByCode(book.getCurrency_code());
        if(currency == null){
            return "¥";
        }else {
            return currency.getSymbol();
        }
    }

    // 确定预算
    public final void confirmBudget() {

        // Both checks are needed because the save uses the book id and the period start date from
        // the statistics.
        if(book == null){
            return;
        }

        if(billStatData == null){
            return;
        }

        getResultValue(this::createBudget);
    }

    /**
     * Reduces the input to one amount for callback. Empty text gives "0", a lone left operand is
     * used as typed, and a trailing operator is dropped, so "12+" gives "12". Otherwise the
     * expression is evaluated, so "12+4" gives "16".
     */
    public final void getResultValue(Utils.Consumer<String> callback) {

        String text = binding.resultText.getText().toString();

        if(StringUtils.isEmpty(text)){
            callback.accept("0");
            return;
        }

        if(!StringUtils.isEmpty(firstOperand)
                && StringUtils.isEmpty(operator)
                && StringUtils.isEmpty(secondOperand)
        ){
            // A trailing dot is removed, so "12." gives "12".
            if(firstOperand.endsWith(".")){
                callback.accept(firstOperand.replace(".", ""));
            }else {
                callback.accept(firstOperand);
            }
            return;
        }

        if(text.endsWith("+") || text.endsWith("-")){
            callback.accept(text.substring(0, text.length() - 1));
        }else {
            evaluateExpression(callback);
        }
    }

    public final void showYearMonth(int year, int month){
        binding.budgetDateText.setText(String.format(Locale.getDefault(),"%04d年%02d月", year, month));
    }

    /**
     * Shows the whole calendar month, from the 1st to the last day given by
     * CalendarUtil.getMonthDaysCount. Once statistics arrive, showDateRange replaces it with the
     * server's period.
     */
    public final void showMonthRange(Calendar calendar){
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        binding.startTimeText.setText(String.format(Locale.getDefault(),"%02d.01", month));
        binding.endTimeText.setText(String.format(Locale.getDefault(),"%02d.%02d",month, CalendarUtil.getMonthDaysCount(year, month)));
    }

    public final void showDateRange(Calendar startCalendar, Calendar endCalendar){
        binding.startTimeText.setText(String.format(Locale.getDefault(),"%02d.%02d", startCalendar.get(Calendar.MONTH)+1, startCalendar.get(Calendar.DAY_OF_MONTH)));
        binding.endTimeText.setText(String.format(Locale.getDefault(),"%02d.%02d",endCalendar.get(Calendar.MONTH)+1, endCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Parses the amount as a float and saves it under the period's start date. On success it shows
     * a toast and reloads the statistics, so the new budget appears.
     */
    private void createBudget(String budget){
        new ApiRepository().saveBudget(this, BUDGET_TYPE, book.getId(), billStatData.getStartYmd(), Float.parseFloat(budget), (Boolean result)-> {
            ToastUtils.showShort("预算创建成功");
            loadBudgetStat();
        });
    }

    public final void showDatePicker(){
        DialogDateTime dateTime = new DialogDateTime(getContext(), 0,2000, 2050);
        dateTime.setDate(calendar.getTimeInMillis())
                .setTitle("选择日期")
                .setDayVisible(false)
                .showPopupWindow();
        dateTime.listener = new DialogDateTime.OnDateTimeSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // The day is set to 1 before year and month, so a day such as 31 cannot roll over
                // into the next month when the new month is shorter.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                // The picker's month is 1-based, but Calendar's is 0-based.
                calendar.set(Calendar.MONTH, month-1);

                showYearMonth(year, month);
                loadBudgetStat();
            }
        };
    }

    public final void initCalculator() {

        calculatorAdapter.setShowEmptyItems(false);

        binding.bookCalculatorList.setAdapter(calculatorAdapter);
        // Four columns with scrolling turned off, so the 16 keys sit in four fixed rows.
        binding.bookCalculatorList.setLayoutManager(new GridLayoutManager(this, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        calculatorAdapter.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Builds 16 keys whose type is their index and whose icon is the drawable named ic_book_ plus
     * that index.
     */
    public final void loadCalculatorKeys(){
        ArrayList<BookCalculatorBean> data = new ArrayList<>();
        for(int i = 0; i< 16; i++){
            // getIdentifier returns 0 when no drawable has that name.
            int id = getResources().getIdentifier(String.format(Locale.getDefault(), "ic_book_%d", i), "drawable", getPackageName());
            BookCalculatorBean key = new BookCalculatorBean(i, id);
            data.add(key);
        }
        calculatorAdapter.setList(data);
    }

    @Override
    public ActivityBudgetSetBinding getViewBinding() {
        return ActivityBudgetSetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Must be set before loadBudgetStat, which returns early without a book.
        book = (BookBean) getSerializable("book_bean");
        showMonthRange(calendar);
        loadBudgetStat();
    }

    @Override
    public void initView() {

        initCalculator();
        loadCalculatorKeys();
        binding.currencySymbolText.setText(getCurrencySymbol());

        showYearMonth(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH)+1);

        setOnClickListener(binding.budgetDateText);
    }

    @Override
    public void onClick(View v) {



        if(v == binding.budgetDateText){
            showDatePicker();
        }
    }

    /**
     * Maps a key's index to an action. Indexes 4 to 15 read 6 5 4 +, then 3 2 1 -, then 0, dot,
     * delete and confirm.
     */
    public class ItemClickListener implements OnItemClickListener {

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            BookCalculatorBean item = calculatorAdapter.getItem(position);
            switch (item.getType()){
                case 0 -> inputDigit("7");
                case 1 -> inputDigit("8");
                case 2 -> inputDigit("9");
                case 4 -> inputDigit("6");
                case 5 -> inputDigit("5");
                case 6 -> inputDigit("4");
                case 8 -> inputDigit("3");
                case 9 -> inputDigit("2");
                case 10 -> inputDigit("1");
                case 12 -> inputDigit("0");
                case 13 -> inputDot();
                case 7 -> setOperator("+");
                case 11 -> setOperator("-");
                case 14 -> deleteLastChar();
                case 15 -> confirmBudget();
            }
        }
    }
}
