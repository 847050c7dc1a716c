/*
 * Banner adapter that shows each material's cover in one page layout. The Context passed to the
 * constructor is kept and used for every image load.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.content.Context;
import android.widget.ImageView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.material.MaterialBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.util.ImageLoader;

public class MaterialPagerAdapter extends BaseBannerAdapter<MaterialBean> {

    public final Context context;
    public MaterialPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this one layout, whatever viewType the banner passes in.
        return R.layout.item_matrial_bg;
    }

    @Override
    public void bindData(BaseViewHolder<MaterialBean> baseViewHolder, MaterialBean materialBean, int position, int pageSize) {
        ImageView ivMatrial = baseViewHolder.findViewById(R.id.ivMaterialBg);
        ImageLoader.loadKeepingDrawable(context, materialBean.getCover(), ivMatrial, 10);
    }

}
