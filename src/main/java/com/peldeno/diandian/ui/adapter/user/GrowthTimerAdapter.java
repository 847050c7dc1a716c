/*
 * Shows a timeline of received post cards. Each row holds the card image, the reason it was given,
 * and its creation time split into a year-month label and a day label.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.postcard.PostCardsApi;

import java.util.Date;

import app.util.ImageLoader;

public class GrowthTimerAdapter extends BaseQuickAdapter<PostCardsApi.Bean, BaseViewHolder> {

    public GrowthTimerAdapter() {
        super(R.layout.item_growth_time);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PostCardsApi.Bean item) {
        ImageView imgPostCard = holder.getView(R.id.imgPostCard);
        ImageLoader.loadPlain(getContext(), item.getCard_url(), imgPostCard);
        // create_time is in seconds; one Date in milliseconds feeds both labels, so they always
        // describe the same moment.
        Date date = new Date(item.getCreate_time() * 1000L);

        // Two patterns split the same date: "yyyy-MM" gives the month header and "dd" the day
        // number, both in the device's default time zone.
        holder.setText(R.id.tvReason, item.getGet_reason())
                .setText(R.id.tvYearMonth, TimeUtils.getSafeDateFormat("yyyy-MM").format(date))
                .setText(R.id.tvDay, TimeUtils.getSafeDateFormat("dd").format(date));
    }
}
