/*
 * Builds a three-page ViewPager2 of widget template fragments with a MagicIndicator tab row above
 * it. The fragments are created once in initView and handed out by position, and titles use the
 * same positions. ViewPager2Helper ties the indicator to the pager so swipes update the tabs, and
 * each tab's click sets the pager page. The title bar's left view closes the page.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import annotation.SingleClick;

import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityWidgetBinding;
import com.peldeno.diandian.ui.fragment.widget.BigDayWidgetFragment;
import com.peldeno.diandian.ui.fragment.widget.HabitWidgetFragment;
import com.peldeno.diandian.ui.fragment.widget.TodoWidgetFragment;
import com.peldeno.diandian.widget.MyTabView;

import indicator.ViewPager2Helper;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 小组件模板页：习惯打卡、待办事项、重要日三类模板分页显示，顶部标签与分页联动。
 */
public class WidgetsActivity extends AppActivityVB<ActivityWidgetBinding> {

    @Override
    public ActivityWidgetBinding inflateBinding() {
        return ActivityWidgetBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // Only the left view is registered, and onClick handles only that view.
        setOnClickListener(binding.titleBar.getLeftView());
        // Tab i shows page i, so the titles follow the fragment order.
        List<String> titles = Arrays.asList("习惯打卡", "待办事项", "重要日");
        List<Fragment> fragments = Arrays.asList(HabitWidgetFragment.newInstance(),
                TodoWidgetFragment.newInstance(), BigDayWidgetFragment.newInstance());
        // Both the item count and the positions come from the fragments list, so a new template
        // needs a fragment and a title at the same index.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // A limit equal to the page count keeps all three pages created, so switching tabs does
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyTabView titleView = new MyTabView(context);
                titleView.setTitle(titles.get(index));
                // index is both the tab's position and the pager's page number.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no separate indicator is drawn under the tabs.
                return null;
            }
        });
        binding.widgetIndicator.setNavigator(navigator);
        // Binding after setNavigator lets the pager's scroll and selection events drive the
        // navigator.
        ViewPager2Helper.bind(binding.widgetIndicator, binding.viewPager);
    }

    @Override
    public void initData() {
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.titleBar.getLeftView()) {
            finish();
        }
    }
}
