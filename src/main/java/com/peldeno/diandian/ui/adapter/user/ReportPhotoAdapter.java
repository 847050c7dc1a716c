/*
 * Square grid cells for report screenshots. convert sizes each cell to a third of the screen width
 * after spacing, writes a shared counter title, and switches between the add placeholder and a
 * loaded photo with a delete button. Taps on the delete button reach the adapter's child-click
 * listener, because the constructor registers that view id.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

import java.util.Locale;

import app.util.ImageLoader;

/**
 * Grid of report screenshots, each item an image path. Items that pass the StringUtils.isEmpty check show the
 * add group instead of a photo.
 */
public class ReportPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ReportPhotoAdapter() {
        super(R.layout.item_report_photo);
        addChildClickViewIds(R.id.imgDelete);
    }

    @Override
    public void addData(int index, String item) {
        super.addData(index, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        ShapeConstraintLayout clContainer = (ShapeConstraintLayout) baseViewHolder.getView(R.id.container);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) clContainer.getLayoutParams();
        // Width and height use the same formula, which makes the cell square. On a 1080 px screen
        // at density 3, that gives (1080 - 168) / 3 = 304 px.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(56.0F)) / 3;
        layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56.0F)) / 3;
        clContainer.setLayoutParams(layoutParams);

        Group group = (Group) baseViewHolder.getView(R.id.group_add);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.imgPhoto);
        ImageView imageView1 = (ImageView) baseViewHolder.getView(R.id.imgDelete);
        TextView tvTitle = (TextView) baseViewHolder.getView(R.id.tvPhotoItems);
        // The counter is the data size minus one, leaving out one entry such as the empty add
        // slot, so data of [a, b, ""] reads (2/3). Every cell is given the same title text.
        String title = String.format(Locale.getDefault(),"截图(%d/3)", getData().size()-1);
        tvTitle.setText(title);

        if (StringUtils.isEmpty(s)){
            group.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }else {
            group.setVisibility(View.GONE);
            imageView1.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // A non-empty path is loaded into the photo view, and the add group stays hidden while
            // the delete button is shown.
            ImageLoader.loadConfiguredNoPlaceholder(getContext(), s, imageView, 1);
        }

    }
}
