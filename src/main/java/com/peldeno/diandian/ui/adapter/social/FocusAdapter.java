/*
 * Lists followed users with the same row layout as the fan list. The follow button is only drawn
 * here, and its taps are handed to the adapter's child click listener.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.bean.FansBean;
import com.peldeno.diandian.widget.FrameAvatarView;

import relation.Relation;

public class FocusAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {
    public final Relation relation;

    public FocusAdapter(Relation relation) {
        super(R.layout.item_my);
        this.relation = relation;
        // Button taps reach the adapter's child click listener rather than a listener set on the
        // row.
        addChildClickViewIds(R.id.tv_item_focus);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FansBean item) {
        holder.setText(R.id.tv_item_nickname, item.getNickname());
        holder.setText(R.id.tv_item_Signature, StringUtils.isEmpty(item.getSignature()) ? getContext().getString(R.string.empty_signature) : item.getSignature());
        FrameAvatarView ivAvatar = holder.getView(R.id.iv_item_header);
        ivAvatar.setAvatar(item.getAvatar());
        ivAvatar.setAvatarFrame(item.getAvatarFrame());
        TextView tvFocus = holder.getView(R.id.tv_item_focus);
        // In the FRIEND relation the button is hidden.
        tvFocus.setVisibility(relation == Relation.FRIEND ? View.GONE : View.VISIBLE);
        // The background and gray text are the same for every row. Only the label changes: isFans
        // 1 shows the mutual-follow text, and any other value shows the followed text.
        tvFocus.setBackgroundResource(R.drawable.icon_focus_each_other);
        tvFocus.setText(item.getIsFans() == 1 ? "互相关注" : "已关注");
        tvFocus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_light_gray));
    }
}
