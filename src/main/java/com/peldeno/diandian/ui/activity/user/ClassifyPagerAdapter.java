/*
 * Supplies the MagicIndicator navigator with one icon-only title per dress category in the shared
 * list. Each title inflates the classify layout and gets a ClassifyPageCallback to swap its icon
 * and a ClassifyItemClickListener to move the pager. Both read the category list and the activity
 * back through this adapter's public fields.
 */
package com.peldeno.diandian.ui.activity.user;

import android.content.Context;
import android.widget.ImageView;

import com.peldeno.diandian.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ClassifyPagerAdapter extends CommonNavigatorAdapter {
    public final List dressTypes;
    public final StudyingImageEditActivity activity;

    public ClassifyPagerAdapter(StudyingImageEditActivity activity, List dressTypes) {
        this.activity = activity;
        this.dressTypes = dressTypes;
    }

    @Override
    public int getCount() {
        return dressTypes.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is returned, so the selected tab is shown only by its icon swap.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(R.layout.layout_dress_classify);

        final ImageView imageView = titleView.findViewById(R.id.imageView);


        // The change listener is given this title's own image view, so each tab swaps only its own
        // icon; for three categories, indices 0 to 2 each get their own callback and click target.
        titleView.titleChangeListener = new ClassifyPageCallback(this, imageView);
        titleView.setOnClickListener(new ClassifyItemClickListener(this,index));
        return titleView;
    }


}
