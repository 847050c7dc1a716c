/*
 * Lets the user create an account book or edit an existing one by setting its name, currency, icon
 * and monthly start day. initData reads an optional "book_bean" parcelable: when present, the form
 * is pre-filled and saving sends an update carrying the book's id; otherwise saving sends a create
 * request. Icons load asynchronously into iconAdapter, and ItemClickListener moves selectedIndex
 * within that list. After a successful save, the resulting BookBean is returned to the caller
 * under the same "book_bean" key and the activity finishes.
 */
package com.peldeno.diandian.ui.activity.book;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageLoader;
import app.util.KeyboardUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityBookSetBinding;
import com.peldeno.diandian.http.api.book.BillCurrencyBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.http.api.book.BookCreateApi;
import com.peldeno.diandian.http.api.book.BookSetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.book.BookIconAdapter;
import com.peldeno.diandian.ui.dialog.book.BookDateDialog;
import com.peldeno.diandian.ui.dialog.book.DialogBaseCurrency;

import currency.CurrencyManager;

import request.ApiRequest;

import callback.HttpCallback2;

import request.HttpRequest;

import java.util.List;
import java.util.Locale;
import app.util.ApiRepository;

public class BookSetActivity extends AppActivityVB<ActivityBookSetBinding> {

    /**
     * 账本数据（编辑模式下携带参数）
     */
    @Nullable
    public BookBean book;

    /**
     * Set during initData and replaced by the currency dialog; refreshCurrencyView and saveBook
     * dereference it without a null check.
     */
    public BillCurrencyBean currency; //货币种类

    /**
     * Shared with ItemClickListener, which toggles item selection through it.
     */
    public final BookIconAdapter iconAdapter = new BookIconAdapter();

    /**
     * 账本开始时间
     */
    public int startDay = 1;

    /**
     * 被选中的位置
     */
    public int selectedIndex = 0;

    @Override

    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        // The same key carries the saved book back in the result intent, so a caller can pass a
        // book in and read the edited one out.
        book = (BookBean) getParcelable("book_bean");
        if (book != null) {
            binding.etBookName.setText(book.getTitle());
            // The lookup by code may return null, which is handled by the fallback below.
            currency = CurrencyManager.getInstance().getCurrency(book.getCurrency_code());
            binding.titleBar3.setTitle("设置账本");
            binding.tvBookNameTitle.setText("账本名称");
            setStartDay(book.getStart_day());
        } else {
            binding.titleBar3.setTitle("添加账本");
            binding.tvBookNameTitle.setText("新建账本名称");
        }
        if (currency == null) {
            // New books always reach this line, and this call requires the currency list to
            // contain at least one entry.
            currency = CurrencyManager.getInstance().getCurrencyList().get(0);
        }
        // Runs only after currency is guaranteed non-null, because the view refresh dereferences
        // it.
        refreshCurrencyView();
        loadIcons();
    }

    @Override
    public void initView() {
        setOnClickListener(binding.tvBookDate, binding.ivBookCompleted, binding.shapeConstraintLayout, binding.clBaseCurrency);
        setupIconList();
    }

    @Override
    public ActivityBookSetBinding getViewBinding() {
        return ActivityBookSetBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化列表
     */
    public final void setupIconList() {
        binding.rvBookIcon.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvBookDate) {
            BookDateDialog bookDateDialog = new BookDateDialog(getContext(),startDay);
            // The dialog's choice goes through setStartDay, so the field and the "每月N日" label stay
            // in step.
            bookDateDialog.selectListener = this::setStartDay;
            bookDateDialog.showPopupWindow();
        } else if (view == binding.ivBookCompleted) {
            String title = binding.etBookName.getText().toString();
            if (StringUtils.isEmpty(title)) {
                ToastUtils.showShort("账本名称不能为空");
                return;
            }
            // Nothing is saved until the icon list has loaded. selectedIndex starts at 0, the first icon.
            if (selectedIndex >= iconAdapter.getData().size()) {
                return;
            }
            saveBook(title, iconAdapter.getItem(selectedIndex).getIcon());
        } else if (view == binding.shapeConstraintLayout) {
            // Tapping the surrounding container focuses the name field and opens the keyboard.
            KeyboardUtils.showKeyboard(this, binding.etBookName);
        } else if (view == binding.clBaseCurrency) {
            DialogBaseCurrency dialog = new DialogBaseCurrency(this, currency);
            dialog.selectListener = this::setCurrency;
            dialog.showPopupWindow();
        }
    }

    @Override
    public void onRightClick(View view) {
        String title = binding.etBookName.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("账本名称不能为空");
            return;
        }
        if (selectedIndex >= iconAdapter.getData().size()) {
            return;
        }
        saveBook(title, iconAdapter.getItem(selectedIndex).getIcon());
    }

    public final void loadIcons() {
        // Requests the icon list with argument 2 and hands the result to showIcons on completion.
        new ApiRepository().getBillIcons(this, 2, icons -> showIcons(icons));
    }

    private void showIcons(List icons) {
        // An empty result leaves the adapter without data, so both save paths return early.
        if (icons.isEmpty()) {
            iconAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            iconAdapter.setList(icons);
        }
    }

    private void setStartDay(Integer startDay) {
        this.startDay = startDay;
        // For example, startDay 15 shows "每月15日", formatted with the device's default locale.
        binding.tvBookDate.setText(String.format(Locale.getDefault(), "每月%d日", startDay));
    }

    private void setCurrency(BillCurrencyBean bean) {
        this.currency = bean;
        refreshCurrencyView();
    }

    public final void refreshCurrencyView() {
        // Shows the currency title and code separated by a space, with the icon loaded into the
        // view beside them.
        binding.tvCurrencyTitle.setText(String.format("%s %s", currency.getTitle(), currency.getCode()));
        ImageLoader.loadPlain(this,currency.getIcon(),binding.ivCurrencyIcon);
    }

    /**
     * 保存账本
     * @param title String
     * @param icon  String
     */
    public final void saveBook(String title, String icon) {
        showDialog(false);
        ApiRequest request;
        // Edit mode sends an update keyed by the existing book's id; otherwise a create request is
        // built with the same fields.
        if (book != null) {
            request = new BookSetApi()
                    .setCurrencyCode(currency.getCode())
                    .setIcon(icon)
                    .setTitle(title)
                    .setStartDay(startDay)
                    .setId(book.getId());
        } else {
            request = new BookCreateApi()
                    .setCurrencyCode(currency.getCode())
                    .setIcon(icon)
                    .setTitle(title)
                    .setStartDay(startDay);
        }
        new HttpRequest(this)
                .api(request)
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        if (book == null) {
                            ToastUtils.showShort("您创建账本成功");
                        } else {
                            ToastUtils.showShort("您修改账本成功");
                        }

                        // In edit mode fillBook changes the passed-in book in place, so the
                        // returned object is that same instance.
                        BookBean bookReturn = fillBook(icon, title);
                        hideDialog();
                        Intent intent = new Intent();
                        // The cast selects the Parcelable overload of putExtra.
                        intent.putExtra("book_bean", (Parcelable) bookReturn);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure only the dialog is hidden, and the activity stays open so the
                        // user can retry.
                        hideDialog();
                    }
                });
    }

    /**
     * 填充BookBean
     *
     * @param icon  String
     * @param title String
     * @return BookBean
     */
    @NonNull
    public final BookBean fillBook(String icon, String title) {
        // Copies the form values (icon, name, currency code, start day) onto either a new bean or
        // the existing one.
        BookBean bookBean = book == null ? new BookBean() : book;
        bookBean.setIcon(icon);
        bookBean.setTitle(title);
        bookBean.setCurrency_code(currency.getCode());
        bookBean.setStart_day(startDay);
        return bookBean;
    }
}
