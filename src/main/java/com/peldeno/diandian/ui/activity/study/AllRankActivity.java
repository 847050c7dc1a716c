/*
 * Shows the full leaderboard screen: a row of three tabs (weekly, monthly and overall) above a
 * ViewPager that holds one RankFragment per tab. initView fills the tab adapter and builds the
 * pager from a parallel list of type codes, so labels and pages are matched by position. A tab
 * click moves the pager, and the pager reports back through onPageSelected to highlight the tab,
 * which keeps the two in step. The back icon closes the screen, and the question icon opens a
 * dialog with the ranking rules.
 */
package com.peldeno.diandian.ui.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import annotation.SingleClick;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityAllRankBinding;
import com.peldeno.diandian.ui.adapter.TabAdapter;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.fragment.study.RankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 全部排行
 */
public class AllRankActivity extends AppActivityVB<ActivityAllRankBinding> implements
    TabAdapter.OnTabClickListener,
    ViewPager.OnPageChangeListener {
    /**
     * Created in initView and kept so that onPageSelected can move the highlight and onDestroy can
     * clear its listener.
     */
    public TabAdapter tabAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,AllRankActivity.class));
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, binding.tbHomeTitle);

        tabAdapter = new TabAdapter(this, 1, false);
        // Registering this activity routes tab clicks into onTabClick.
        tabAdapter.listener=this;
        binding.rvHomeTab.setAdapter(tabAdapter);

        setOnClickListener(binding.imgBack, binding.imgQuestion);

        // Label order must match the type-code order below, because tab position i selects pager
        // page i.
        List<String> tabStringList = new ArrayList<>();
        tabStringList.add("周榜");
        tabStringList.add("月榜");
        tabStringList.add("总榜");


        for (int i = 0; i < tabStringList.size(); i++) {
            tabAdapter.addItem(tabStringList.get(i));
        }

        // Type codes in tab order: weekly uses 2, monthly 3 and overall 1. Each becomes the second
        // argument of RankFragment.newInstance.
        List<Integer> types = new ArrayList<>();
        types.add(2);
        types.add(3);
        types.add(1);
        initPager(getSupportFragmentManager(), types);

    }

    @Override
    public boolean onTabClick(RecyclerView recyclerView, int position) {

        // Only moves the pager. The tab highlight follows when the pager calls onPageSelected.
        binding.vpHomePager.setCurrentItem( position);
        return true;

    }

    @Override
    public ActivityAllRankBinding inflateBinding() {
        return ActivityAllRankBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds every fragment up front, one per type code, and the adapter hands them out by
     * position, so getCount equals types.size().
     */
    public final void initPager(FragmentManager fm, List<Integer> types) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            fragments.add(RankFragment.newInstance(0, types.get(i)));

        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }


        };
        binding.vpHomePager.setAdapter(adapter);
        // With three pages, a limit of 3 is more than the two neighbours any page can have, so the
        // pager never destroys a page once it has been created.
        binding.vpHomePager.setOffscreenPageLimit(types.size());
        binding.vpHomePager.addOnPageChangeListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Back closes the screen. The question icon shows the rank_rule string in an
        // InformationDialog whose confirm handler dismisses it.
        if (view == binding.imgBack) {
            finish();
        } else if (view == binding.imgQuestion) {
            InformationDialog dialog = new InformationDialog(AllRankActivity.this);
            dialog.setMessage(getString(R.string.rank_rule));
            dialog.listener=new AllRankRuleListener(this);
            dialog.showPopupWindow();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the pager adapter and page listener and nulling the tab listener drop those
        // references back to this activity.
        binding.vpHomePager.setAdapter(null);
        binding.vpHomePager.removeOnPageChangeListener(this);

        tabAdapter.listener=null;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Ignores page events that arrive before initView has created the tab adapter.
        if(tabAdapter==null){
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
