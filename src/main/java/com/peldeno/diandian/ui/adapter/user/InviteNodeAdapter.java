/*
 * Binds each invite record to a row with the friend's nickname and numeric id, an outcome group
 * chosen by status, an optional VIP-days label, the creation date, the rank position and the
 * currency gain. BaseQuickAdapter calls convert once for each bound row.
 */
package com.peldeno.diandian.ui.adapter.user;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.user.InviteNodeBean;

import java.util.Locale;

import app.util.DateUtils2;

public class InviteNodeAdapter extends BaseQuickAdapter<InviteNodeBean, BaseViewHolder> {

    public InviteNodeAdapter() {
        super(R.layout.item_invite_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, InviteNodeBean inviteNodeBean) {
        baseViewHolder.setText(R.id.tvFriendName, inviteNodeBean.getToNickname());
        baseViewHolder.setText(R.id.tvFriendId, String.valueOf(inviteNodeBean.getToUserId()));
        // Status 1 shows only the success group and status 2 only the failed group, so any other
        // status hides both.
        baseViewHolder.setVisible(R.id.groupInviteSuccess, inviteNodeBean.getStatus() == 1);
        baseViewHolder.setVisible(R.id.groupInviteFailed, inviteNodeBean.getStatus() == 2);
        // The VIP label is hidden when vipDay is zero or less, but its text is still set on the
        // next line.
        baseViewHolder.setVisible(R.id.tvInviteGetVip, inviteNodeBean.getVipDay() > 0);
        baseViewHolder.setText(R.id.tvInviteGetVip, String.format(Locale.getDefault(), "获取%d天会员", inviteNodeBean.getVipDay()));
        // createTime is in seconds, and the 1000L factor makes the conversion to milliseconds run
        // in long arithmetic before the date is formatted to the day.
        baseViewHolder.setText(R.id.tvInviteTime, DateUtils2.formatMillis(inviteNodeBean.getCreateTime() * 1000L, "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tvRankNum, String.format(Locale.getDefault(), "第%d位", inviteNodeBean.getNumber()));
        baseViewHolder.setText(R.id.tvInviteCurrency, String.format(Locale.getDefault(), "+%d", inviteNodeBean.getCurrencyPro()));
    }
}
