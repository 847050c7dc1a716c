/*
 * Binds sub-remark rows for a layout given by the caller. Each row shows the author's avatar and
 * frame, the sender and target nicknames, a relative time, the text, and the like count with its
 * icon. Every bind also attaches three click handlers, for the avatar, the like counter and the
 * reply control. Each handler captures the row's current remark and this adapter.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.RemarkListApi;
import com.peldeno.diandian.widget.FrameAvatarView;

public class RemarkSubAdapter extends RemarkBaseAdapter {

    public RemarkSubAdapter(AppCompatActivity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RemarkListApi.RemarkBean.RemarkData data) {

        FrameAvatarView headerView = baseViewHolder.getView(R.id.iv_comment_header);
        // New listeners are created on each bind, so a recycled view holder acts on the remark it
        // is now showing.
        headerView.setOnClickListener(new RemarkSubAdapter$a(this, data));
        headerView.setAvatar(data.getAvatar());
        headerView.setAvatarFrame(data.getAvatarFrame());
        baseViewHolder.setText(R.id.tv_comment_nickname_from, data.getNickname());
        baseViewHolder.setText(R.id.tv_comment_nickname_to, data.getToNickname());
        // `createTime` is in seconds, as `formatTime` expects.
        baseViewHolder.setText(R.id.tv_time_and_ip, formatTime(data.getCreateTime()));
        TextView tvLike = baseViewHolder.getView(R.id.tv_like_num);
        TextView tvComment = baseViewHolder.getView(R.id.tv_comment);
        baseViewHolder.setText(R.id.tv_comment_content, data.getContent());
        tvLike.setText(String.valueOf(data.getPraiseNum()));

        setLikeIcon(tvLike, data.getIsPraise());

        tvLike.setOnClickListener(new RemarkSubAdapter$b(this, data, tvLike));

        tvComment.setOnClickListener(new RemarkSubAdapter$c(this, data));
    }

}
