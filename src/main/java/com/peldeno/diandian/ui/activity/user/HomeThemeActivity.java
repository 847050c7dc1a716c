/*
 * Hosts three home-customization pages in a ViewPager, with a tab RecyclerView kept in step both
 * ways. Tab clicks come to onTabClick, which moves the pager, and pager swipes come to
 * onPageSelected, which moves the tab highlight. initData builds the pager and tabs and binds the
 * back image to CloseClickListener; initListener fills in the tab labels.
 */
package com.peldeno.diandian.ui.activity.user;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.base.FragmentPagerAdapter;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHomeDressBinding;
import com.peldeno.diandian.ui.adapter.TabAdapter;
import com.peldeno.diandian.ui.fragment.homedress.BackgroundFragment;
import com.peldeno.diandian.ui.fragment.homedress.CharacterFragment;
import com.peldeno.diandian.ui.fragment.homedress.WeatherFragment;

public class HomeThemeActivity extends AppActivityVB<ActivityHomeDressBinding> implements TabAdapter.OnTabClickListener, ViewPager.OnPageChangeListener {
    public TabAdapter tabAdapter;
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initListener() {
        // Needs initData to have created tabAdapter first; the three labels follow the order of
        // the three fragments added there, since tab and page positions are used interchangeably.
        tabAdapter.addItem("首页形象");
        tabAdapter.addItem("首页背景");
        tabAdapter.addItem("首页天气");

        tabAdapter.listener = this;

    }

    @Override
    public void initData() {
        pagerAdapter = new FragmentPagerAdapter(this);
        pagerAdapter.addFragment(new CharacterFragment(), null);
        pagerAdapter.addFragment(new BackgroundFragment(), null);
        pagerAdapter.addFragment(new WeatherFragment(), null);
        binding.homePagerViewPager.setAdapter(pagerAdapter);
        binding.homePagerViewPager.addOnPageChangeListener(this);


        // Created after the pager listener is registered, so page events can arrive while
        // tabAdapter is still null; onPageSelected guards against that.
        tabAdapter = new TabAdapter(this, 1, false);

        binding.homeTabRecyclerView.setAdapter(tabAdapter);

        binding.imgBackView.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public boolean onTabClick(RecyclerView recyclerView, int position) {
        binding.homePagerViewPager.setCurrentItem(position);
        return false;
    }

    @Override
    public ActivityHomeDressBinding inflateBinding() {
        return ActivityHomeDressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the pager listener it was added to in initData.
        binding.homePagerViewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
