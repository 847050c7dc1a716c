/*
 * Binds each notice entry to a row with its title, its content, an optional cover image and the
 * creation time to the minute.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.NoticeApi;

import app.util.DateUtils2;
import app.util.ImageLoader;

public class NoticeAdapter extends BaseQuickAdapter<NoticeApi.NewsData, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NoticeApi.NewsData newsData) {
        baseViewHolder.setText(R.id.tv_title, newsData.getTitle());
        baseViewHolder.setText(R.id.tv_message, newsData.getContent());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivNotice);
        // The image is hidden first and shown again only when a cover exists, so a recycled row
        // never keeps an earlier notice's picture visible.
        imageView.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(newsData.getCover())){
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadKeepingDrawable(getContext(), newsData.getCover(), imageView, 14);
        }
        // createTime is in seconds and is scaled by 1000L to milliseconds in long arithmetic.
        baseViewHolder.setText(R.id.tvNoticeTime, DateUtils2.formatMillis(newsData.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm"));

    }
}
