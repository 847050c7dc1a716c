/*
 * Shows one currency record per row with its title, its time and a signed amount. The icon next to
 * the amount depends on the currency type. The amount's sign is taken from the status field, not
 * from the stored value's own sign.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.user.FishRecordApi;

import java.util.Locale;

import app.util.DateUtils2;

public class FishRecordAdapter extends BaseQuickAdapter<FishRecordApi.Bean, BaseViewHolder> {

    public FishRecordAdapter() {
        super(R.layout.layout_fish_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FishRecordApi.Bean item) {
        holder.setText(R.id.tvReason, item.getTitle())
                .setText(R.id.tvTime, DateUtils2.formatTime(item.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm"));
        // The stored sign is dropped here, so a record with currency -30 and status 1 still shows
        // "+30".
        int fishNum = Math.abs(item.getCurrency());
        // Currency type 1 uses ic_fish and any other type uses ic_fish_pro. The icon is set on
        // each bind, so recycled rows never keep the old one.
        Drawable drawableLeft = ContextCompat.getDrawable(getContext(), item.getCurrencyType() == 1 ? R.drawable.ic_fish : R.drawable.ic_fish_pro);
        TextView tvAwardNum = holder.getView(R.id.tvAwardNum);
        tvAwardNum.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        // Status 1 adds a plus sign and any other status a minus sign; with currency 30 and status
        // 2 the row shows "-30".
        if(item.getStatus() == 1) {
            holder.setText(R.id.tvAwardNum, String.format(Locale.getDefault(), "+%d", fishNum));
        }else {
            holder.setText(R.id.tvAwardNum, String.format(Locale.getDefault(), "-%d", fishNum));
        }
    }
}
