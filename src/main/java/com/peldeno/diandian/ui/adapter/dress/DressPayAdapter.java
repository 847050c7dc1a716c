/*
 * Lists dress items to pay for, each with icon, name, two prices and a checkbox bound to the
 * item's selected flag. Ticking a box writes the new state into the item and then runs the shared
 * callback with no arguments, so whoever handles it has to read the selection back from the items.
 */
package com.peldeno.diandian.ui.adapter.dress;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import app.util.ImageLoader;

public class DressPayAdapter extends BaseQuickAdapter<UserDressBean, BaseViewHolder> {

    public Runnable callback;

    public DressPayAdapter() {
        super(R.layout.item_dress_pay_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserDressBean item) {

        ImageView imageView = holder.getView(R.id.ivGoodsIcon);
        ImageLoader.loadPlain(getContext(), item.getIcon(), imageView);
        holder.setText(R.id.tvGoodsName, item.getTitle());


        // Items already unlocked show 0 for both prices, so they cost nothing.
        holder.setText(R.id.tvPayFishProNum, String.valueOf(item.getIs_unlock() == 1 ? 0 : item.getCurrency_pro()));
        holder.setText(R.id.tvPayFishNum, String.valueOf(item.getIs_unlock() == 1 ? 0 : item.getCurrency()));

        CheckBox checkBox = holder.getView(R.id.checkBox);
        // The old listener is removed before setChecked, or restoring a recycled row's state would
        // fire the listener of the item that row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @SingleClick
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item itself holds the selection, so it survives scrolling and rebinding.
                item.setSelected(isChecked);
                if (callback != null) {
                    callback.run();
                }
            }
        };
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }
}
