/*
 * Shows a library's rankings as three fixed tabs kept in step with a ViewPager, each page a
 * RankFragmentV2 built from the room id passed to start plus a per-tab id. initView reads the
 * extras, shows the header image, fills the tabs and builds the pager in one pass, so initData has
 * nothing left to do. Tapping a tab moves the pager and each page change moves the tab highlight.
 * The question button opens an InformationDialog with the ranking rules, which RankRuleListener
 * closes on confirm.
 */
package com.peldeno.diandian.ui.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import annotation.SingleClick;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityLibraryRankBinding;
import com.peldeno.diandian.ui.adapter.TabLibraryRankAdapter;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.fragment.study.RankFragmentV2;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

public class LibraryRankActivity extends AppActivityVB<ActivityLibraryRankBinding> implements TabLibraryRankAdapter.OnTabClickListener
,ViewPager.OnPageChangeListener {

    public TabLibraryRankAdapter tabAdapter;
    /**
     * Read from the "roomId" extra, 0 when absent, and passed to every RankFragmentV2.
     */
    public int roomId;
    /**
     * Read from the "img" extra and only used for the header image.
     */
    public String imageUrl;
    public static void start(Activity activity,int roomId ,String imageUrl) {

        Intent intent = new Intent(activity, LibraryRankActivity.class);
        intent.putExtra("roomId",roomId);
        intent.putExtra("img",imageUrl);
        activity.startActivity(intent);

    }
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .titleBar(binding.viewStatus)
                .statusBarDarkFont(false)
                .init();

        roomId = getIntent().getIntExtra("roomId",0);
        imageUrl = getIntent().getStringExtra("img");
        ImageLoader.loadPlain(this,imageUrl,binding.imgLibrary);

        tabAdapter = new TabLibraryRankAdapter(this, 1, false);
        tabAdapter.listener = this;
        binding.rvHomeTab.setAdapter(tabAdapter);

        setOnClickListener(
                binding.imgBack,
                binding.imgQuestion
        );
        // Tab order must match fragmentIDList below, because tab i selects page i.
        List<String> titleList = new ArrayList<>();
        titleList.add("周榜");
        titleList.add("月榜");
        titleList.add("总榜");
        for (int i = 0; i < titleList.size(); i++) {
            tabAdapter.addItem(titleList.get(i));
        }
        // Each id pairs with the title at the same index, so the first tab's fragment gets 2, the
        // second 3 and the third 1.
        List<Integer> fragmentIDList = new ArrayList<>();
        fragmentIDList.add(2);//周榜
        fragmentIDList.add(3);//月榜
        fragmentIDList.add(1);//总榜
        setupViewPager(getSupportFragmentManager(), fragmentIDList);

    }

    @Override
    public boolean onTabClick(@NonNull RecyclerView recyclerView, int position) {
        binding.viewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public ActivityLibraryRankBinding inflateBinding() {
        return ActivityLibraryRankBinding.inflate(getLayoutInflater());
    }



    /**
     * Item ids stay at FragmentPagerAdapter's default of the position, which is enough because
     * this runs once from initView with a fixed list.
     */
    public final void setupViewPager(FragmentManager fm, List<Integer> fragmentIDList) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < fragmentIDList.size(); i++) {
            fragmentList.add(RankFragmentV2.newInstance(roomId,fragmentIDList.get(i)));
        }

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(fm) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // Three pages, so all rankings stay alive once created.
        binding.viewPager.setOffscreenPageLimit(fragmentIDList.size());
        binding.viewPager.addOnPageChangeListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.imgBack) {
            finish();
        } else if (view == binding.imgQuestion) {

            InformationDialog informationDialog = new InformationDialog(LibraryRankActivity.this);

            informationDialog.setMessage(getString(R.string.library_rank_rule));
            // The listener's onSure dismisses the dialog when it is confirmed.
            informationDialog.listener = new RankRuleListener(LibraryRankActivity.this);
            informationDialog.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pager's adapter and listener and the tab adapter's listener so none of them
        // keeps a reference to this activity.
        binding.viewPager.setAdapter(null);
        binding.viewPager.removeOnPageChangeListener(this);

        tabAdapter.listener = null;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Returns early when initView has not yet created the tab adapter.
        if (tabAdapter == null) {
            return;
        }
        tabAdapter.setSelectedPosition(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
