/*
 * Hosts two habit list pages in a ViewPager, in-progress at index 0 and finished at index 1, with
 * two text tabs whose selected state follows the current page. Tapping a tab moves the pager and
 * sets the selection directly, and a swipe updates it through onPageSelected. The title bar's left
 * view closes the screen and its right view opens HabitAllStatisticsActivity. Both tab taps and
 * the statistics button log an analytics event first.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.common.Analytics;

import annotation.SingleClick;

import com.hjq.base.FragmentPagerAdapter;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHabitManageBinding;
import com.peldeno.diandian.ui.fragment.habit.HabitDoingFragment;
import com.peldeno.diandian.ui.fragment.habit.HabitDownFragment;

public class HabitManageActivity extends AppActivityVB<ActivityHabitManageBinding> {

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void initView() {
        // Registers these four views with onClick below, which tells them apart by identity.
        setOnClickListener(binding.tvDoing, binding.tvDone, binding.titleBar.getLeftView(), binding.titleBar.getRightView());
        // The pager opens on page 0, so the first tab starts selected.
        binding.tvDoing.setSelected(true);
        binding.tvDone.setSelected(false);
    }

    @Override
    public void initData() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this);
        // The order of addFragment calls fixes the page indices (0 and 1) that onPageSelected and
        // onClick depend on.
        adapter.addFragment(new HabitDoingFragment(), null);
        adapter.addFragment(new HabitDownFragment(), null);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tvDoing.setSelected(true);
                    binding.tvDone.setSelected(false);
                } else {
                    binding.tvDoing.setSelected(false);
                    binding.tvDone.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.tvDoing) {
            Analytics.trackEvent("home_habit_manage_doing_list");
            // The selection is also set here because setCurrentItem on the page already shown does
            // not fire onPageSelected.
            binding.viewPager.setCurrentItem(0);
            binding.tvDoing.setSelected(true);
            binding.tvDone.setSelected(false);
        } else if (view == binding.tvDone) {
            Analytics.trackEvent("home_habit_manage_done_list");
            binding.viewPager.setCurrentItem(1);
            binding.tvDoing.setSelected(false);
            binding.tvDone.setSelected(true);
        } else if (view == binding.titleBar.getLeftView()) {
            // The left title bar view only closes the screen and logs no event.
            finish();
        } else if (view == binding.titleBar.getRightView()) {
            Analytics.trackEvent("home_habit_manage_statistics");
            startActivity(HabitAllStatisticsActivity.class);
        }
    }

    @Override
    public ActivityHabitManageBinding inflateBinding() {
        return ActivityHabitManageBinding.inflate(getLayoutInflater());
    }
}
