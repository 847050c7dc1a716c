/*
 * Shows the study background music screen: a back button plus two MusicFragment pages (arguments 1
 * and 2) in a ViewPager2. Only the tab RadioGroup can switch between the pages. initView stops
 * StudyBgmService, fits the toolbar under the status bar, attaches the back listener, and then
 * sets up the tabs and the pager. The listener classes reach the pager through the static
 * getViewPager accessor.
 */
package com.peldeno.diandian.ui.activity.study;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityStudyBgmBinding;
import com.peldeno.diandian.service.StudyBgmService;
import com.peldeno.diandian.ui.fragment.study.MusicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习背景音乐页
 */
public class StudyBgmActivity extends AppActivityVB<ActivityStudyBgmBinding> {

    public ViewPager2 viewPager;

    /**
     * Static so the listener classes can read the pager; it returns null until initView assigns
     * the field.
     */
    public static ViewPager2 getViewPager(StudyBgmActivity activity) {
        return activity.viewPager;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StudyBgmService.stopService(this);


        ImmersionBar.setTitleBar(this, binding.toolbar);


        findViewById(R.id.ivBack).setOnClickListener(new StudyBgmActivity$a(this));

        initTabGroup();
        // Assigned after initTabGroup. This works because the initial tab is checked before the
        // listener that uses the pager is attached.
        viewPager = findViewById(R.id.viewPager2);
        initViewPager();
    }

    public final void initViewPager(){

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MusicFragment.newInstance(1));
        fragments.add(MusicFragment.newInstance(2));
        // Positions 0 and 1 return the fragments from the list, matching the indexes handleCheck
        // passes to setCurrentItem.
        FragmentStateAdapter adapter = new FragmentStateAdapter((FragmentActivity)getContext()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        // Swiping is turned off so the page changes only through the tabs, which keeps the pager
        // and the RadioGroup in step.
        viewPager.setUserInputEnabled(false);

        viewPager.setAdapter(adapter);

        // ViewPager2 切换监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public ActivityStudyBgmBinding inflateBinding() {
        return ActivityStudyBgmBinding.inflate(getLayoutInflater());
    }

    public final void initTabGroup() {
        RadioGroup rgMusicTab = findViewById(R.id.rgMusicTab);
        // The default tab is checked before the listener is set, so this first selection does not
        // call handleCheck, which would read a pager that has not been assigned yet.
        rgMusicTab.check(R.id.srbBgm);
        rgMusicTab.setOnCheckedChangeListener(new StudyBgmActivity$d(this, rgMusicTab));
    }
}
