/*
 * Supplies the MagicIndicator tab views for MyWidgetActivity. It builds one MyTabView per title
 * and wires each one to a TabClickListener holding its index, so a tap switches the pager to the
 * matching page.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.content.Context;

import com.peldeno.diandian.widget.MyTabView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TitleTabAdapter extends CommonNavigatorAdapter {

    public final MyWidgetActivity activity;
    /**
     * Titles must be in the same order as the pager's fragments, because the tab index doubles as
     * the page index.
     */
    public final List<String> titles;

    public TitleTabAdapter(MyWidgetActivity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null draws no indicator under the tabs, so only the title views are shown.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A new view is built on each call, and the index runs from 0 to getCount() − 1.
        MyTabView pagerTitleView = new MyTabView(context);
        pagerTitleView.setTitle(titles.get(index));
        pagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return pagerTitleView;
    }

}
