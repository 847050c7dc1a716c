/*
 * Binds each avatar frame choice. The entry with id 0 stands for "no frame" and shows the text 无
 * in place of an image. Other entries load their frame icon. A VIP badge marks VIP frames for
 * users without active VIP, and a check mark shows the selected entry.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.HeadFrameBean;
import com.peldeno.diandian.widget.CircleImageView;

import app.util.ImageLoader;

import session.UserSession;

public class AvatarFrameAdapter extends BaseQuickAdapter<HeadFrameBean, BaseViewHolder> {

    public AvatarFrameAdapter() {
        super(R.layout.item_avatar_frame);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HeadFrameBean item) {
        TextView stvBg = holder.getView(R.id.stvBg);
        CircleImageView imgFrame = holder.getView(R.id.civFrame);
        // Id 0 hides the frame image. Any positive id shows it.
        holder.setVisible(R.id.civFrame, item.getId() > 0);
        // The badge shows only when the frame is VIP (isVip 1) and the user's VIP is not active,
        // so VIP users never see it.
        holder.setVisible(R.id.ivVipLabel, item.getIsVip() == 1 && !UserSession.isVipActive());
        if (item.getId() == 0) {
            stvBg.setText("无");
        } else {
            // Clears text a recycled row may still hold from the "no frame" entry.
            stvBg.setText("");
            ImageLoader.loadPlain(getContext(), item.getIcon(), imgFrame);
        }
        holder.setVisible(R.id.ivChecked, item.isSelected());
    }
}
