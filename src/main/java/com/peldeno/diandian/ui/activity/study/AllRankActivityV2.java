/*
 * Shows the full leaderboard in the same layout as AllRankActivity, but with TabRankAdapter tabs
 * and one RankFragmentV2 page per tab for weekly, monthly and overall. initView builds the tabs
 * and then the pager from a list of type codes that lines up with the labels by index. Tab clicks
 * set the pager's current item, and the pager's onPageSelected callback moves the tab highlight
 * back, so either side can drive the selection. onDestroy unhooks the pager adapter, the page
 * listener and the tab listener.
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
import com.peldeno.diandian.databinding.ActivityAllRank2Binding;
import com.peldeno.diandian.ui.adapter.TabRankAdapter;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.fragment.study.RankFragmentV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部排行
 */
public class AllRankActivityV2 extends AppActivityVB<ActivityAllRank2Binding> implements
    TabRankAdapter.OnTabClickListener,
    ViewPager.OnPageChangeListener {
    /**
     * Assigned in initView. It is read again by onPageSelected for highlighting and by onDestroy
     * to clear its listener.
     */
    public TabRankAdapter tabAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,AllRankActivityV2.class));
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
        // Sets statusView as the immersive title bar and asks for light status-bar text through
        // statusBarDarkFont(false).
        ImmersionBar.with(this) .titleBar(binding.statusView).statusBarDarkFont(false).init();

        tabAdapter = new TabRankAdapter(this, 1, false);
        // Tab clicks reach onTabClick through this listener.
        tabAdapter.listener=this;
        binding.homeTabList.setAdapter(tabAdapter);

        setOnClickListener(binding.backImage,binding.questionImage);

        // Tab labels must stay in the same order as the type codes, since the pager index equals
        // the tab index.
        List<String> tabStringList = new ArrayList<>();
        tabStringList.add("周榜");
        tabStringList.add("月榜");
        tabStringList.add("总榜");


        for (int i = 0; i < tabStringList.size(); i++) {
            tabAdapter.addItem(tabStringList.get(i));
        }

        // Index-matched with the labels: 2 for weekly, 3 for monthly and 1 for overall. Each code
        // is passed to RankFragmentV2.newInstance.
        List<Integer> types = new ArrayList<>();
        types.add(2);
        types.add(3);
        types.add(1);
        initPager(getSupportFragmentManager(), types);

    }

    @Override
    public boolean onTabClick(RecyclerView recyclerView, int position) {

        // Changes the page only. The highlighted tab is updated later through onPageSelected.
        binding.homePager.setCurrentItem( position);
        return true;

    }

    @Override
    public ActivityAllRank2Binding inflateBinding() {
        return ActivityAllRank2Binding.inflate(getLayoutInflater());
    }

    /**
     * Creates all fragments at once from the type codes. The anonymous adapter only indexes into
     * that list, so the page count is the number of codes.
     */
    public final void initPager(FragmentManager fm, List<Integer> types) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            fragments.add(RankFragmentV2.newInstance(0, types.get(i)));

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
        binding.homePager.setAdapter(adapter);
        // Three pages with a limit of 3 means every page stays within range of any selected page,
        // so none is torn down while swiping.
        binding.homePager.setOffscreenPageLimit(types.size());
        binding.homePager.addOnPageChangeListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The back image finishes the activity. The question image opens an InformationDialog
        // showing rank_rule, closed by AllRankV2RuleListener.
        if (view == binding.backImage) {
            finish();
        } else if (view == binding.questionImage) {
            InformationDialog dialog = new InformationDialog(AllRankActivityV2.this);
            dialog.setMessage(getString(R.string.rank_rule));
            dialog.listener=new AllRankV2RuleListener(this);
            dialog.showPopupWindow();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the adapter, the page listener and the tab listener removes references from the
        // pager and tab adapter to this activity.
        binding.homePager.setAdapter(null);
        binding.homePager.removeOnPageChangeListener(this);
        tabAdapter.listener=null;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Skips page callbacks that come before the tab adapter exists.
        if(tabAdapter==null){
            return;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
