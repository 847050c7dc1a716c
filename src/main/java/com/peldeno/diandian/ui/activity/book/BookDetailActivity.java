/*
 * Shows one book received as the "book_bean" parcelable, with its header info and the current
 * month's spend and income statistics. Tapping edit opens BookSetActivity through a result
 * launcher, and a returned book replaces the field, then redraws the header and reloads the
 * statistics. Delete asks for confirmation, calls BookDelApi, and finishes with RESULT_OK and no
 * data on success. Back always finishes with RESULT_OK and the current book attached.
 */
package com.peldeno.diandian.ui.activity.book;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityBookDetailBinding;
import com.peldeno.diandian.http.api.book.BillCurrencyBean;
import com.peldeno.diandian.http.api.book.BillStatBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.http.api.book.BookDelApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;

import java.util.Calendar;
import java.util.Locale;

import app.util.DateUtils2;
import app.util.ImageLoader;

import currency.CurrencyManager;

import callback.HttpCallback2;

import request.HttpRequest;
import app.util.ApiRepository;

public class BookDetailActivity extends AppActivityVB<ActivityBookDetailBinding> {

    /**
     * May be null; bindBookInfo and loadStatistics return early in that case, and
     * getCurrencySymbol falls back to "¥".
     */
    public BookBean book;
    /**
     * Taken when the activity is created; only its year and month are read, so statistics always
     * cover that month.
     */
    public final Calendar calendar = Calendar.getInstance();
    public ActivityResultLauncher<Intent> bookSetLauncher;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ActivityBookDetailBinding createBinding() {
        return ActivityBookDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        book = (BookBean) getParcelable("book_bean");
        setOnClickListener(binding.ivTypeEdit, binding.ivDeleteBook);
        bindBookInfo();
        // Registered during initView so bookSetLauncher exists before onClick can launch it.
        registerResultLauncher();
    }

    @Override
    public void initData() {
        loadStatistics();
    }

    /**
     * 绑定基础信息
     */
    public final void bindBookInfo() {
        if (book == null) return;

        ImageLoader.loadPlain(this, book.getIcon(), binding.ivBookIcon);
        binding.tvBookName.setText(book.getTitle());
        // create_time is scaled by 1000 before formatting, and the 1000L literal makes the product
        // a long.
        binding.tvBookTime.setText(String.format("%s创建",
            DateUtils2.formatDate(book.getCreate_time() * 1000L, "yyyy-MM-dd")));
        binding.tvBookDate.setText(String.format(Locale.getDefault(),
            "每月%d日", book.getStart_day()));
        // 默认账本，不能删除
        binding.ivDeleteBook.setVisibility(book.getIs_default() == 1 ? View.INVISIBLE : View.VISIBLE);

        BillCurrencyBean currency = CurrencyManager.getInstance()
            .getCurrency(book.getCurrency_code());
        // An unknown currency code leaves the currency title and icon as they were.
        if (currency != null) {
            binding.tvCurrencyTitle.setText(String.format("%s %s", currency.getTitle(), currency.getCode()));
            ImageLoader.loadPlain(this, currency.getIcon(), binding.ivCurrencyIcon);
        }
    }

    /**
     * 注册账本设置回调
     */
    public final void registerResultLauncher() {
        bookSetLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onEditResult);
    }

    private void onEditResult(ActivityResult result) {
        Intent data = result.getData();
        // A result without data, such as a cancel, keeps the current book and its display
        // unchanged.
        if (data == null) return;

        // If the extra is missing, book becomes null and the two calls below do nothing.
        book = data.getParcelableExtra("book_bean");
        bindBookInfo();
        loadStatistics();
    }

    // ================= 点击事件 =================

    @Override
    public void onClick(View v) {
        if (v == binding.ivTypeEdit) {
            Intent intent = new Intent(this, BookSetActivity.class);
            // The result is read back in onEditResult under the same "book_bean" key.
            intent.putExtra("book_bean", (Parcelable) book);
            bookSetLauncher.launch(intent);
        } else if (v == binding.ivDeleteBook) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent("账本下的所有数据都会被清除！\n确认删除吗？");
            dialog.listener = new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onSure(ConfirmDialog dialog) {
                    dialog.dismiss();
                    deleteBook();
                }
                @Override
                public void onCancel(ConfirmDialog dialog) {
                    dialog.dismiss();//关闭弹窗
                }
            };
            dialog.showPopupWindow();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("book_bean", (Parcelable) book);
        // RESULT_OK is returned even when nothing was edited, so the caller always receives the
        // latest book.
        setResult(RESULT_OK, intent);
        finish();
    }

    // ================= 统计 =================

    public final void loadStatistics() {
        if (book == null) return;

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added; for example, index 2 becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        // Produces a yyyyMM01 key for the first day of the month, with zero padding such as "03"
        // for March; Locale.US keeps the digits ASCII.
        String day = String.format(Locale.US, "%04d%02d01", year, month);

        new ApiRepository().getBillStat(this, 3, book.getId(), day, this::bindStatistics);
    }

    private void bindStatistics(BillStatBean bean) {
        if (bean == null) return;

        BillStatBean.BillStatData data = bean.getBillStatData();

        // Both totals are taken as absolute values, so the sign added in the text is the only
        // marker of spending.
        float spend = Math.abs(data.getExp());
        float income = Math.abs(data.getRv());
        float total = spend + income;

        // The zero-total guard avoids dividing by zero. The cast truncates, so spend 1 and income
        // 2 give 33 and 66, and the two bars can sum below 100.
        int spendRatio = total == 0 ? 0 : (int)(spend / total * 100);
        int incomeRatio = total == 0 ? 0 : (int)(income / total * 100);

        binding.tvSpend.setText(String.format(Locale.getDefault(), "-%s%.02f", getCurrencySymbol(), spend));
        binding.tvIncome.setText(String.format(Locale.getDefault(), "%s%.02f", getCurrencySymbol(), income));
        binding.pbSpend.setProgress(spendRatio);
        binding.pbIncome.setProgress(incomeRatio);

        // The balance shows a minus sign only when spending exceeds income, for example spend 80
        // and income 50 gives "-30.00".
        if (spend > income) {
            binding.tvBalance.setText(String.format(Locale.getDefault(),
                "总结余:-%s%.02f", getCurrencySymbol(), spend - income));
        } else {
            binding.tvBalance.setText(String.format(Locale.getDefault(),
                "总结余:%s%.02f", getCurrencySymbol(), income - spend));
        }

        // The record count adds the spend and income entry counts.
        binding.tvRecordNum.setText(String.format(Locale.getDefault(),
            "已记录：%d笔", data.getExpCount() + data.getRvCount()));
    }

    // ================= 删除账本 =================

    public final void deleteBook() {
        HttpRequest request = new HttpRequest(this);
        request.api(new BookDelApi().setId(book.getId()));
        request.request(new HttpCallback2<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                ToastUtils.showShort("删除成功");
                // Unlike onBackPressed, this result carries no intent, so the caller gets
                // RESULT_OK without a book.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort("删除失败");
            }
        });
    }

    public final String getCurrencySymbol() {
        return book == null ? "¥" :
            CurrencyManager.getInstance().getSymbol(book.getCurrency_code());
    }
}
