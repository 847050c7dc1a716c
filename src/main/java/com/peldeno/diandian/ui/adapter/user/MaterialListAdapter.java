/*
 * Lays out a material grid item whose image size depends on the material type. Two per-instance
 * tables map each type to a pixel width and an aspect ratio, and convert applies both before it
 * loads the cover, sets the title and toggles the VIP badge. Types outside 1 to 5 fall back to the
 * type-1 width formula and the 168:288 ratio. Both tables are filled once, when the adapter is
 * built, from the screen width at that moment.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.material.MaterialBean;

import java.util.HashMap;
import java.util.Map;

import session.UserSession;
import app.util.ImageLoader;

public class MaterialListAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    //item 的宽度
    public final Map<Integer, Integer> itemWidths = new HashMap<Integer, Integer>(){
        {
            // Two-column types subtract 30dp of spacing and halve the rest, while four-column
            // types subtract 50dp and quarter it. On a 1080 px screen at density 3, that gives
            // (1080 - 90) / 2 = 495 and (1080 - 150) / 4 = 232 after integer division.
            put(1, (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30.0F)) / 2);
            put(2, (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.0F)) / 4);
            put(3, (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F)) / 2);
            put(4, (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.0F)) / 4);
            put(5, (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F)) / 2);
        }
    };

    //item的宽高比
    public final Map<Integer, String> itemRatios = new HashMap<Integer, String>(){
        {
            put(1, "168:288");
            put(2, "1:1");
            put(3, "1:1");
            put(4, "1:1");
            put(5, "168:288");
        }
    };

    public MaterialListAdapter() {
        super(R.layout.item_material);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MaterialBean materialBean) {

        // 获取 ConstraintLayout 的根布局
        ConstraintLayout parentView = (ConstraintLayout) baseViewHolder.getView(R.id.parentView);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parentView);

        String ratio;
        // A type missing from the table returns null, which isEmpty treats as empty, so the
        // fallback ratio applies.
        if (StringUtils.isEmpty(itemRatios.get(materialBean.getType()))){
            ratio = "168:288";
        } else {
            ratio = itemRatios.get(materialBean.getType());
        }

        // The same ratio goes to both image views through the cloned ConstraintSet, and applyTo
        // writes it back to the parent.
        constraintSet.setDimensionRatio(R.id.ivMaterialBg, ratio);
        constraintSet.setDimensionRatio(R.id.ivMaterial, ratio);
        constraintSet.applyTo(parentView);

        //item的宽度设定
        ImageView ivMaterialBg = (ImageView) baseViewHolder.getView(R.id.ivMaterialBg);
        Integer itemWidth = itemWidths.get(materialBean.getType());
        if(itemWidth != null) {
            ivMaterialBg.getLayoutParams().width = itemWidth;
        }else {
            ivMaterialBg.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30.0F)) / 2;
        }

        ImageView ivMaterial = (ImageView) baseViewHolder.getView(R.id.ivMaterial);
        String image = materialBean.getCover();
        // Covers ending in .gif take the transformed load path, and all other covers use
        // loadKeepingDrawable.
        if (image.endsWith(".gif")){
            ImageLoader.loadTransformed(getContext(), image, ivMaterial, 16);
        }else {
            ImageLoader.loadKeepingDrawable(getContext(), image, ivMaterial, 16);
        }
        baseViewHolder.setText(R.id.tvMaterialName, materialBean.getTitle());

        // The badge shows only when the material is marked VIP and the current session has no
        // active VIP.
        baseViewHolder.setVisible(R.id.ivMaterialVipLabel, (materialBean.getIs_vip() == 1) && !UserSession.isVipActive());
    }
}
