/*
 * Shows one study library's page: the title and header image of the library passed to start, and a
 * tab strip kept in step with a ViewPager that holds one LibraryTypeFragment per category.
 * initData relies on libraryDto and tabAdapter set in initView. It first fills tabs and pages from
 * the MMKV cache for the library id, then always requests fresh categories; a successful response
 * overwrites that cache entry and rebuilds tabs and pages. Tapping a tab moves the pager, and each
 * page change moves the tab highlight. The buttons close the screen, open a detail dialog, open
 * the ranking screen or share the library.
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

import app.common.Analytics;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityLibraryBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.study.AllLibraryApi;
import com.peldeno.diandian.http.api.study.LibraryTypeApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.TabAdapter;
import com.peldeno.diandian.ui.dialog.study.LibraryDetailInfoDialog;
import com.peldeno.diandian.ui.fragment.study.LibraryTypeFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.MmkvListCache;
import app.util.ShareUtils;
import app.util.ImageLoader;

import request.HttpRequest;

import callback.HttpCallback;

public class LibraryActivity extends AppActivityVB<ActivityLibraryBinding>
        implements TabAdapter.OnTabClickListener,ViewPager.OnPageChangeListener {

    public TabAdapter tabAdapter;

    /**
     * The library travels as a Parcelable extra under "libraryBean", which initView reads back;
     * the title, image, category request and share text all come from it.
     */
    public static void start(Activity activity, AllLibraryApi.ListDTO libraryBean) {
        Intent intent = new Intent(activity, LibraryActivity.class);
        intent.putExtra("libraryBean",libraryBean);
        activity.startActivity(intent);
    }
    /**
     * Set in initView from the intent extra; its id is both the cache-key suffix and the area_id
     * sent by loadLibraryTypes.
     */
    public AllLibraryApi.ListDTO libraryDto;
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

        //检测缓存中是否有数据，有数据就加载
        List<LibraryTypeApi.Bean> typeList =
                MmkvListCache.getList("LIBRARY_TYPE"+ libraryDto.getId(), new LibraryTypeApi.Bean());
        // Categories saved by an earlier successful loadLibraryTypes fill the tabs and pager at
        // once, so the screen is not blank while the request runs; an empty cache skips this and
        // waits for the network.
        if(!typeList.isEmpty()) {
            for (int i = 0; i < typeList.size(); i++) {
                tabAdapter.addItem(typeList.get(i).getTitle());
            }
            setupViewPager(getSupportFragmentManager(), typeList);
        }
        // Runs even after a cache hit; on success the tabs and pages are rebuilt from the fresh
        // list.
        loadLibraryTypes(libraryDto.getId());

    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, binding.titleToolbar);
        // initData reads libraryDto and tabAdapter, so it needs this method to have set them
        // first.
        libraryDto = getIntent().getParcelableExtra("libraryBean");
        binding.tvLibraryName.setText(libraryDto.getTitle());
        ImageLoader.loadPlain(this,libraryDto.getDetail_img(),binding.imgLibrary);

        tabAdapter = new TabAdapter(this, 1, false);
        tabAdapter.listener = this;
        binding.rvHomeTab.setAdapter(tabAdapter);

        setOnClickListener(
                binding.imgDetail,
                binding.imgRank,
                binding.imgBack,
                binding.ivShare
        );

    }

    @Override
    public boolean onTabClick(@NonNull RecyclerView recyclerView, int position) {
        // Moving the pager triggers onPageSelected, which updates the tab highlight.
        binding.viewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public ActivityLibraryBinding inflateBinding() {
        return ActivityLibraryBinding.inflate(getLayoutInflater());
    }



    /**
     * Pages are built in list order, so page i matches tab i that the caller added from the same
     * list.
     */
    public final void setupViewPager(FragmentManager fm, List<LibraryTypeApi.Bean> fragments) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            fragmentList.add(LibraryTypeFragment.newInstance(fragments.get(i), libraryDto));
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

            @Override
            public long getItemId(int position) {
                String title = String.valueOf(fragments.get(position).getTitle());
                // Puts the position in the high 32 bits and the title hash in the low 32; the
                // 0xffffffffL mask stops a negative hash from sign-extending over the position
                // bits (position 1 with hash -1 gives 0x1FFFFFFFF). FragmentPagerAdapter looks up
                // already-added fragments by this id, so a slot whose title changed after a
                // refresh gets a new fragment rather than the old one. A null title hashes as the
                // string "null".
                return ((long) position << 32) | (title.hashCode() & 0xffffffffL);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // Keeps every category page alive once created; an empty list passes 0, which ViewPager
        // raises to its minimum of 1.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(this);
    }

    public final void loadLibraryTypes(int area_id) {
        new HttpRequest(this)
                .api(new LibraryTypeApi().setArea_id(area_id))
                .request(new HttpCallback<HttpData<BaseEntity<LibraryTypeApi.Bean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<BaseEntity<LibraryTypeApi.Bean>> result) {
                        super.onSucceed(result);
                        // A null result, data or list leaves the current tabs, cached ones
                        // included, as they are.
                        if (result != null && result.getData()!= null && result.getData().getList() != null) {

                            List<LibraryTypeApi.Bean> titleList = result.getData().getList();
                            // Same key that initData reads, so the next visit starts from this
                            // list.
                            MmkvListCache.saveList(titleList,"LIBRARY_TYPE"+area_id);

                            // Drops tabs added from the cache so they are not listed twice.
                            tabAdapter.clearData();
                            for (int i = 0; i < titleList.size(); i++) {
                                tabAdapter.addItem(titleList.get(i).getTitle());
                            }
                            setupViewPager(getSupportFragmentManager(), titleList);

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only the base handling runs, so any cached tabs stay on screen.
                        super.onFail(e);
                    }
                });


    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.imgBack) {
            finish();
        } else if (view == binding.imgDetail) {
            Analytics.trackEvent("home_study_library_detail");
            LibraryDetailInfoDialog libraryDetailInfoDialog = new LibraryDetailInfoDialog(LibraryActivity.this,libraryDto.getIcon(),libraryDto.getDescribe());
            libraryDetailInfoDialog.showPopupWindow();
        } else if (view == binding.imgRank) {
            Analytics.trackEvent("home_study_library_rank");
            LibraryRankActivity.start(LibraryActivity.this,libraryDto.getId(),libraryDto.getDetail_img());
        }else if (view == binding.ivShare) {
            Analytics.trackEvent("home_study_library_share");
            if (libraryDto != null){
                // An absolute image URL is shared unchanged; a relative path such as
                // "covers/1.jpg" is prefixed with the fixed media host.
                String shareUrl = libraryDto.getDetail_img().startsWith("http") ? libraryDto.getDetail_img()
                        : "http://oss.media.example/"+libraryDto.getDetail_img();
                ShareUtils.shareWebWithImageUrl(
                        this,
                        "学习，就现在！",
                        "我正在"+libraryDto.getTitle()+"里面自习，快来和我一起学习吧！",
                        shareUrl,
                        null
                );
            }else {
                ShareUtils.shareWebWithResId(
                        this,
                        "学习，就现在！",
                        "我正在点点时光APP里面自习，快来和我一起学习吧！",
                        R.mipmap.app_icon,
                        null
                );
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the adapter, page listener and tab listener drops references from the pager and
        // tab adapter back to this activity.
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
