/*
 * Binds user entries from `SocialUserListApi` to the `item_social_friend` layout. Each row shows
 * an avatar with its frame, a nickname, a signature with a fallback text, and grade labels built
 * from three level fields. No click handlers are set here.
 */
package com.peldeno.diandian.ui.adapter.social;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.SocialUserListApi;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.LabelView;

import app.util.GradeLabelBinder;

public class SocialFriendAdapter extends BaseQuickAdapter<SocialUserListApi.Bean.ListDTO, BaseViewHolder> {


    public SocialFriendAdapter() {
        super(R.layout.item_social_friend);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SocialUserListApi.Bean.ListDTO friend) {
        FrameAvatarView headerView = baseViewHolder.getView(R.id.iv_search_header);
        headerView.setAvatar(friend.getAvatar());
        headerView.setAvatarFrame(friend.getAvatarFrame());
        baseViewHolder.setText(R.id.tv_search_nickname, friend.getNickname());
        // When StringUtils.isEmpty returns true for the signature, the empty_signature string is shown in its
        // place.
        baseViewHolder.setText(R.id.tv_search_signature, StringUtils.isEmpty(friend.getSignature()) ? getContext().getString(R.string.empty_signature) : friend.getSignature());
        LabelView labelView = baseViewHolder.getView(R.id.label_view);
        // Passes the target, backlog and study levels in that order.
        GradeLabelBinder.bindGradeLabels(labelView, friend.getTargetLv(), friend.getBacklogLv(), friend.getStudyLv());
    }
}
