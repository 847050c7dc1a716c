package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import java.util.List;

import nj.e_2;
import nj.f_2;

import app.util.ImageLoader;

public class FishPayClothsAdapter extends BaseQuickAdapter<UserDressBean, BaseViewHolder> {

    public FishPayClothsAdapter(@f_2 List<UserDressBean> data) {
        super(R.layout.item_rose_pay_cloths, data);
    }

    @Override
    public void convert(@e_2 BaseViewHolder holder, UserDressBean item) {
        ImageView img = holder.getView(R.id.imgCloths);
        ImageLoader.loadPlain(getContext(), item.getIcon(), img);
        // String.valueOf makes an int value show as text rather than be looked up as a string
        // resource id.
        holder.setText(R.id.tvFishNum, String.valueOf(item.getFile()));
    }
}
