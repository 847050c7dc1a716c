/*
 * Banner adapter that fills one page per UserDressBean with its icon and a lock label, using the
 * same layout for every page.
 */
package com.peldeno.diandian.ui.adapter.study;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.util.ImageLoader;

public class StudyBgDressPagerAdapter extends BaseBannerAdapter<UserDressBean> {

    /**
     * Kept for the ImageLoader call, since bindData receives no Context.
     */
    public final Context context;

    public StudyBgDressPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_study_dress_bg;
    }

    @Override
    public void bindData(
            BaseViewHolder<UserDressBean> holder, UserDressBean useBean, int i, int pageStyle
    ) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_dress_bg);
        ImageLoader.loadKeepingDrawable(context, useBean.getIcon(), imageView, 10);
        // The lock label shows only when is_unlock is 0 and unlock_type is non-zero; INVISIBLE
        // rather than GONE keeps the page layout the same either way.
        holder.setVisibility(R.id.tv_study_image_dialog_locked, useBean.getIs_unlock() == 0 && useBean.getUnlock_type() != 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
