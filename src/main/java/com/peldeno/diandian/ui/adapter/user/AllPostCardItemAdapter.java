/*
 * Shows one post card image in the grid. Whether the card counts as open depends on its unlock
 * flag and the user's VIP state. An open card hides the lock label and loads with loadPlain. A
 * locked card shows the label and loads with loadImage. AllPostCardItemClickListener checks the
 * same condition when a card is tapped.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.postcard.AllPostCardApi;

import app.util.ImageLoader;

import session.UserSession;

public class AllPostCardItemAdapter extends BaseQuickAdapter<AllPostCardApi.Bean, BaseViewHolder> {

    public AllPostCardItemAdapter() {
        super(R.layout.item_all_post_card_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AllPostCardApi.Bean allPostCardItem) {
        // An is_unlock value of 1 opens the card outright. Any other value falls through to the
        // VIP check.
        if(allPostCardItem.getIs_unlock() == 1){
            holder.setGone(R.id.tvUnlock, true);
            ImageLoader.loadPlain(getContext(), allPostCardItem.getCard_url(), (ImageView) holder.getView(R.id.img));
        }else {
            if(UserSession.isVipActive()){
                holder.setGone(R.id.tvUnlock, true);
                ImageLoader.loadPlain(getContext(), allPostCardItem.getCard_url(), (ImageView) holder.getView(R.id.img));
            } else {
                // Only a card that is neither unlocked nor covered by an active VIP shows the lock
                // label and uses loadImage instead of loadPlain.
                holder.setVisible(R.id.tvUnlock, true);
                ImageLoader.loadImage(getContext(), allPostCardItem.getCard_url(), (ImageView) holder.getView(R.id.img));
            }
        }
    }
}
