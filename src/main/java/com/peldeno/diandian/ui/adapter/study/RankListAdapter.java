/*
 * Binds study ranking rows: avatar with frame, nickname, total hours, location, rank number with a
 * rank-based colour, and a VIP badge chosen from vipStatus and vipEndTime. Each bind attaches a
 * new AvatarClickListener that calls back into openHomePage. formatDuration is a separate helper
 * that turns milliseconds into a short day, hour and minute string.
 */
package com.peldeno.diandian.ui.adapter.study;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.study.StudyRankApi;
import com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity;
import com.peldeno.diandian.widget.FrameAvatarView;

public class RankListAdapter extends BaseQuickAdapter<StudyRankApi.Bean.ListDTO, BaseViewHolder> {

    public RankListAdapter() {
        super(R.layout.item_study_rank);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StudyRankApi.Bean.ListDTO item) {
        FrameAvatarView frameAvatarView = holder.getView(R.id.frameAvatarView);
        frameAvatarView.setAvatar(item.getAvatar());
        frameAvatarView.setAvatarFrame(item.getAvatarFrame());
        // getDuration is divided by 3600 with integer division and labelled as hours, so 7199
        // shows "1小时" and anything under 3600 shows "0小时".
        holder.setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvTotalTime, item.getDuration() / 60 / 60 + "小时")
                .setText(R.id.tvUserLocation, "位于" + item.getAreaTitle())
                .setText(R.id.tvPosition, item.getRowNum() + "");

        // Ranks 1 to 3 each get their own number colour and every other rank the default; all four
        // branches set the same background.
        if (item.getRowNum() == 1) {
            holder.setTextColor(R.id.tvPosition, Color.parseColor("#4340FF"));
            holder.setBackgroundResource(R.id.container, R.drawable.bg_all_study_rank);
        } else if (item.getRowNum() == 2) {
            holder.setTextColor(R.id.tvPosition, Color.parseColor("#FF8B2B"));
            holder.setBackgroundResource(R.id.container, R.drawable.bg_all_study_rank);
        } else if (item.getRowNum() == 3) {
            holder.setTextColor(R.id.tvPosition, Color.parseColor("#3FCFAB"));
            holder.setBackgroundResource(R.id.container, R.drawable.bg_all_study_rank);
        } else {
            holder.setTextColor(R.id.tvPosition, Color.parseColor("#16191E"));
            holder.setBackgroundResource(R.id.container, R.drawable.bg_all_study_rank);
        }

        ImageView imgVip = holder.getView(R.id.imgVipTag);
        // Status 2 always shows the badge; status 1 shows it only while vipEndTime, compared in
        // epoch seconds, is still ahead of now. Any other status hides it, as does status 1 with
        // an end time in the past.
        if ((item.getVipStatus() == 1 && item.getVipEndTime() > System.currentTimeMillis() / 1000) || item.getVipStatus() == 2) {
            holder.setVisible(R.id.imgVipTag, true);
            if (item.getVipStatus() == 2) {
                imgVip.setImageResource(R.drawable.icon_header_vip_forever);
            } else {
                imgVip.setImageResource(R.drawable.ic_vip_tag_big);

            }
        } else {
            holder.setGone(R.id.imgVipTag, true);
        }

        // A new listener on each bind ties the avatar to this row's current item, replacing the
        // one left from the previous item in a recycled holder.
        holder.getView(R.id.frameAvatarView).setOnClickListener(new AvatarClickListener(this, item));


    }

    public final void openHomePage(int userId) {
        HomePageFriendActivity.start(getContext(), userId);
    }

    @NonNull
    public final String formatDuration(long ms) {
        long a = 24 * 60 * 60 * 1000; //每天毫秒数
        long h = 60 * 60 * 1000; //每小时毫秒数
        long i = 60 * 1000; //每分钟毫秒数

        // Worked example: 90061000 ms is 1 day with 3661000 left, which is 1 hour with 61000 left,
        // which is 1 minute, giving "1d1h1m".
        long day = ms / a; //得出天数
        long hage = (ms % a) / h;  //得到小时
        long iage = (ms % a % h) / i; //得到分钟


        if (day != 0) {  //大于1天

            return day + "d" + hage + "h" + iage + "m";

        } else if (hage != 0) {  //大于1小时

            return hage + "h" + iage + "m";

        } else {  //小于1小时

            // Under an hour only minutes are shown, so anything below 60000 ms gives "0min".
            return iage + "min";

        }
    }
}
