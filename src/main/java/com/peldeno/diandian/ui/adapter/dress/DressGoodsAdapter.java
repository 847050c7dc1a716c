/*
 * Binds dress items into one of three row layouts chosen by item type, and draws each row's lock
 * state. Every bind starts by hiding all unlock badges and the receive button, then shows only
 * what the item's unlock_type needs. The public mode field decides whether any lock state is drawn
 * at all.
 */
package com.peldeno.diandian.ui.adapter.dress;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import app.util.ImageLoader;

import session.UserSession;

public class DressGoodsAdapter extends BaseMultiItemQuickAdapter<UserDressBean, BaseViewHolder> {

    /**
     * Defaults to 1, which draws the lock state; 0 draws only the icon, name, background and new
     * label.
     */
    public int mode = 1;

    /**
     * Item types 0, 1 and 2 each map to their own layout, and taps on tvGoodsReceive are sent to
     * the adapter's child click listener.
     */
    public DressGoodsAdapter() {
        addItemType(0, R.layout.item_dress_goods);
        addItemType(1, R.layout.item_dress_goods_package);
        addItemType(2, R.layout.item_dress_user_package);
        addChildClickViewIds(R.id.tvGoodsReceive);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserDressBean item) {
        ImageView ivGoodsIcon = helper.getView(R.id.tvGoodsIcon);
        ImageLoader.loadKeepingDrawable(getContext(), item.getIcon(), ivGoodsIcon, 14);
        helper.setText(R.id.tvGoodsName, item.getTitle());
        ShapeView bgView = helper.getView(R.id.tvDressBg);
        bgView.setSelected(item.isSelected());
        // Rows are recycled, so every badge is hidden first; without this a row could keep the
        // badges of the item it showed before.
        helper.setGone(R.id.tvGoodsLocked, true);
        helper.setGone(R.id.tvFree, true);
        helper.setGone(R.id.tvFishLocked, true);
        helper.setGone(R.id.tvFishProLocked, true);
        helper.setGone(R.id.tvGoodsReceive, true);
        helper.setGone(R.id.ivUnlock, true);
        helper.setGone(R.id.ivVipUnlock, true);

        TextView tvDressReceive = helper.getView(R.id.tvGoodsReceive);
        // Set before the mode check, so the new label appears in every mode.
        helper.setVisible(R.id.tvNewLabel,item.getIs_new() == 1);
        // mode 0 shows no unlock state
        if (mode == 0) return;
        //已解锁
        if (item.getIs_unlock() == 1){
            helper.setGone(R.id.tvGoodsLocked, false);
            return;
        }

        // unlock_type 0 sets the receive text and shows tvGoodsLocked, but tvGoodsReceive stays
        // hidden from the reset above.
        if (item.getUnlock_type() == 0){
            tvDressReceive.setText("点击领取");
            helper.setGone(R.id.tvGoodsLocked, false);
            return;
        }

        //渔币解锁
        if (item.getUnlock_type() == 1){
            // A price badge is hidden when its amount is zero, so currency 0 with currency_pro 30
            // shows only the pro badge reading 30.
            helper.setGone(R.id.tvFishLocked, item.getCurrency() == 0);
            helper.setGone(R.id.tvFishProLocked, item.getCurrency_pro() == 0);
            helper.setText(R.id.tvFishLocked, String.valueOf(item.getCurrency()));
            helper.setText(R.id.tvFishProLocked, String.valueOf(item.getCurrency_pro()));
            return;
        }

        //广告解锁
        if (item.getUnlock_type() == 2){
            helper.setGone(R.id.tvGoodsReceive, false);
            tvDressReceive.setText("广告解锁");
            helper.setGone(R.id.ivUnlock, false);
            return;
        }

        //会员专属
        if (item.getUnlock_type() == 3){
            helper.setGone(R.id.tvGoodsReceive, false);
            // The VIP icon is hidden while the user's VIP is active and shown otherwise.
            helper.setGone(R.id.ivVipUnlock,UserSession.isVipActive());
            tvDressReceive.setText("会员专属");
            return;
        }

        //点击领取
        if (item.getUnlock_type() == 4){
            helper.setGone(R.id.tvGoodsReceive, false);
            tvDressReceive.setText("点击领取");
            return;
        }
    }

    /**
     * The new mode only shows up in rows bound after this call.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
