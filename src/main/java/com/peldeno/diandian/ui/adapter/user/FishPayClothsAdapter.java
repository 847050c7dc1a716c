/*
 * Shows each dress item as its icon, loaded with loadPlain, next to the number from getFile. The
 * list can be handed in at construction.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;

public class FishPayClothsAdapter extends BaseQuickAdapter<UserDressBean, BaseViewHolder> {

    public FishPayClothsAdapter(@Nullable List<UserDressBean> data) {
        super(R.layout.item_rose_pay_cloths, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserDressBean item) {
        ImageView img = holder.getView(R.id.imgCloths);
        ImageLoader.loadPlain(getContext(), item.getIcon(), img);
        // String.valueOf turns the value into text, so the CharSequence overload of setText is
        // used and no resource lookup happens.
        holder.setText(R.id.tvFishNum, String.valueOf(item.getFile()));
    }
}
