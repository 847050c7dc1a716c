/*
 * Fills each invite-platform row with the item's icon and title, one row for each InvitePlatform
 * in the adapter's data.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.InvitePlatform;

public class InvitePlatformAdapter extends BaseQuickAdapter<InvitePlatform, BaseViewHolder> {

    public InvitePlatformAdapter() {
        super(R.layout.item_invite_platform);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, InvitePlatform invitePlatform) {
        ImageView ivIcon = (ImageView) baseViewHolder.getView(R.id.ivPlatformIcon);
        // getIcon supplies a drawable resource id, so the image is set directly rather than
        // through the image loader.
        ivIcon.setImageResource(invitePlatform.getIcon());
        baseViewHolder.setText(R.id.tvPlatformTitle, invitePlatform.getTitle());
    }
}
