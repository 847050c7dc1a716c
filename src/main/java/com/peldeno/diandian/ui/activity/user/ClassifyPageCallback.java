/*
 * Swaps a category tab's icon between its selected and normal image as the navigator's selection
 * changes. ClassifyPagerAdapter creates one instance per tab, tied to that tab's ImageView, and
 * the index the navigator passes in picks the matching entry from the adapter's category list.
 */
package com.peldeno.diandian.ui.activity.user;

import android.widget.ImageView;

import com.peldeno.diandian.http.api.dress.DressType2Api;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.util.ImageLoader;

public class ClassifyPageCallback implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final ClassifyPagerAdapter adapter;
    public final ImageView imageView;

    public ClassifyPageCallback(ClassifyPagerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The list is raw, so each entry is cast to DressType2Api.Bean before its selected icon
        // URL is read.
        ImageLoader.loadPlain(adapter.activity,
                ((DressType2Api.Bean) adapter.dressTypes.get(index)).getIconSelected(), imageView);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        ImageLoader.loadPlain(adapter.activity, ((DressType2Api.Bean) adapter.dressTypes.get(index)).getIcon(), imageView);
    }

    /**
     * Scroll progress is ignored; the icon changes only on a full select or deselect.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {


    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {


    }
}
