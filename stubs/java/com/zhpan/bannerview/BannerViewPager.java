// Stand-in for zhpan BannerViewPager: a ViewPager2 showing the adapter's pages (no auto-play or indicator).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** setLifecycleRegistry: the stand-in does not auto-play, so there is nothing to pause with the lifecycle. */
    public BannerViewPager<T> n0(Lifecycle lifecycle) {
        return this;
    }

    /** setAdapter */
    public BannerViewPager<T> T(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** create: puts the adapter on the pager. */
    public void j() {
        viewPager.setAdapter(adapter);
    }

    /** refreshData */
    public void L(List<T> data) {
        adapter.setData(data);
    }

    /** registerOnPageChangeCallback */
    public void N(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }
}
