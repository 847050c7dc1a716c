/*
 * Lists followers with nickname, signature, framed avatar and a follow button. Each bind attaches
 * a FocusClickListener that sends the follow request. When the result arrives, updateFocusButton
 * is called again on the same view.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.bean.FansBean;
import com.peldeno.diandian.widget.FrameAvatarView;

import relation.Relation;

public class FansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {
    /**
     * Read by FocusClickListener to tie its request to this lifecycle.
     */
    public final LifecycleOwner owner;
    public final Relation relation;

    public FansAdapter(LifecycleOwner owner, Relation relation) {
        super(R.layout.item_my);
        this.owner = owner;
        this.relation = relation;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FansBean item) {
        helper.setText(R.id.tv_item_nickname, item.getNickname());
        // An empty signature is replaced with the empty_signature string.
        helper.setText(R.id.tv_item_Signature, StringUtils.isEmpty(item.getSignature()) ? getContext().getString(R.string.empty_signature) : item.getSignature());
        FrameAvatarView ivAvatar = helper.getView(R.id.iv_item_header);
        ivAvatar.setAvatar(item.getAvatar());
        ivAvatar.setAvatarFrame(item.getAvatarFrame());
        TextView tvFocus = helper.getView(R.id.tv_item_focus);
        // In the FRIEND relation the follow button is hidden.
        tvFocus.setVisibility(relation == Relation.FRIEND ? View.GONE : View.VISIBLE);
        updateFocusButton(item.getIsFans(), tvFocus);

        // A new listener is made on every bind, holding this item and this row's button.
        FocusClickListener listener = new FocusClickListener(this,item, tvFocus);
        tvFocus.setOnClickListener(listener);
    }

    /**
     * Shared with FocusResultCallback. Type 1 shows the mutual-follow text in the selected state,
     * and any other value shows the plain follow text unselected.
     */
    public final void updateFocusButton(int type, TextView focusView) {
        if (type == 1) {
            focusView.setText("互相关注");
            focusView.setSelected(true);
        } else {
            focusView.setText("关注");
            focusView.setSelected(false);
        }
    }
}
