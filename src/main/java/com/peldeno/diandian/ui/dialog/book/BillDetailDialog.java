/*
 * Shows one bill as a popup anchored to the bottom of the screen. The constructor fills icon,
 * title, remark and date from the bean, then bindAmount styles the signed amount and bindPhotos
 * fills the photo list. Close, edit, delete and photo taps go to separate listener classes. Edit
 * and photo taps both return through navigateToManage, which dismisses the popup before opening
 * the manage screen.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils2;
import app.util.ImageLoader;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillNodeBean;
import com.peldeno.diandian.ui.activity.book.BillManageActivity;
import com.peldeno.diandian.ui.adapter.book.BillPhotoAdapter;

import java.util.ArrayList;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 账单详情对话框
 */
public class BillDetailDialog extends BasePopupWindow {

    /** 默认日期格式 */
    public static final String DATE_PATTERN = "yyyyMMdd";

    /**
     * Set through setDeleteCallback and run by the delete button's listener at tap time; while it
     * is null, a delete tap does nothing.
     */
    public Runnable deleteCallback;
    public final BillPhotoAdapter photoAdapter = new BillPhotoAdapter();

    public BillDetailDialog(Context context, BillNodeBean bean) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_bill_detail);
        setPopupGravity(Gravity.BOTTOM);
        // The edit listener also keeps the bean, so the manage screen opens on this same bill.
        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.ivEdit).setOnClickListener(new EditClickListener(this, bean));
        findViewById(R.id.ivDelete).setOnClickListener(new DeleteClickListener(this));

        ImageView ivIcon = findViewById(R.id.ivBillIcon);
        TextView tvTitle = findViewById(R.id.tvBillTitle);
        TextView tvRemark = findViewById(R.id.tvBillRemark);
        TextView tvTime = findViewById(R.id.tvBillTime);

        tvRemark.setText(bean.getRemark());
        // The ymd value is parsed with DATE_PATTERN and reformatted, and only the text before the
        // first space of the result is shown.
        tvTime.setText(DateUtils2.formatDate(DateUtils2.parseDate(bean.getYmd(), DATE_PATTERN)).split(" ")[0]);
        ImageLoader.loadPlain(getContext(), bean.getIcon(), ivIcon);
        tvTitle.setText(bean.getTitle());

        bindAmount(bean);
        bindPhotos(bean);
    }

    public final void bindAmount(BillNodeBean bean) {
        TextView tvCurrency = findViewById(R.id.tvBillCurrency);
        TextView tvTimeTitle = findViewById(R.id.tvBillTimeTitle);
        // Status 2 takes the expense branch; every other status, including unexpected values,
        // falls to the income branch.
        if (bean.getStatus() == 2) {
            tvCurrency.setTextColor(Color.parseColor("#FF89572D"));
            // The sign comes from the branch, not the stored value: Math.abs strips it first, so a
            // currency of -12.5 or 12.5 prints as -12.50 here and +12.50 below, with the default
            // locale's decimal separator.
            tvCurrency.setText(String.format(Locale.getDefault(), "-%.02f", Math.abs(bean.getCurrency())));
            tvTimeTitle.setText("支出时间：");
        } else {
            tvCurrency.setTextColor(Color.parseColor("#FF16191E"));
            tvCurrency.setText(String.format(Locale.getDefault(), "+%.02f", Math.abs(bean.getCurrency())));
            tvTimeTitle.setText("收入时间：");
        }
    }

    public final void bindPhotos(BillNodeBean bean) {
        RecyclerView rv = findViewById(R.id.rvPhotos);
        photoAdapter.setHideDelete(true);
        rv.setAdapter(photoAdapter);

        // Images is a comma-separated string, so "a.jpg,b.jpg" gives two entries, while a null
        // bean or an empty string gives none.
        String[] imgArray = (bean != null && !StringUtils.isEmpty(bean.getImages())) ? bean.getImages().split(",") : new String[0];

        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String url : imgArray) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(url);
            list.add(media);
        }
        // an empty entry goes first while there are fewer than 3 photos
        if (list.size() < 3) {
            // For example, two photos become three items with the empty one at position 0, and
            // zero photos leave only this placeholder.
            list.add(0, new LocalMedia());
        }
        photoAdapter.setList(list);
        // Every item, the placeholder included, leads to the same manage screen with the picker
        // flag set.
        photoAdapter.setOnItemClickListener(new PhotoItemClickListener(this, bean));
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    public void setDeleteCallback(Runnable deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    /**
     * openPicker travels as the fromPhoto extra and the bean as billNodeBean.
     */
    public final void navigateToManage(BillNodeBean bean, boolean openPicker) {
        dismiss();
        Intent intent = new Intent(getContext(), BillManageActivity.class);
        intent.putExtra("fromPhoto", openPicker);
        intent.putExtra("billNodeBean", bean);
        getContext().startActivity(intent);
    }
}
