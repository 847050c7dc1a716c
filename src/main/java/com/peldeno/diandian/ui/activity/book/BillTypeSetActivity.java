/*
 * Shows the bill-category settings as two fixed pages that can only be switched through a
 * radio-button tab bar. initData reads the "node_status" extra, marks the tab group as selected
 * for status 1, then builds the pager with a status-2 page at index 0 and a status-1 page at index
 * 1. Tab changes reach handleCheckedChange through the static CheckedChangeListener, which moves
 * the pager without animation. Swiping is disabled, so the pager and the tab group's selected flag
 * change only together.
 */
package com.peldeno.diandian.ui.activity.book;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityBillTypeSetBinding;
import com.peldeno.diandian.ui.fragment.book.BillTypeSetFragment;

import java.util.ArrayList;

/**
 * 账单分类设置
 */
public class BillTypeSetActivity extends AppActivityVB<ActivityBillTypeSetBinding> {

    /**
     * Defaults to 2 when no extra is given; setupViewPager maps 2 to page 0 and every other value
     * to page 1.
     */
    public int nodeStatus = 2;
    /**
     * Filled once in setupViewPager, and the adapter serves these exact instances by position, so
     * list order must match the tab order.
     */
    public final ArrayList<BillTypeSetFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
	public ActivityBillTypeSetBinding createBinding() {
		return ActivityBillTypeSetBinding.inflate(getLayoutInflater());
	}

	@Override
    public void initView() {
    }

    @Override
    public void initData() {
        nodeStatus = getInt("node_status", 2);
        setupTabs();
        setupViewPager();
    }

    // ========================= Tab =========================

    public final void setupTabs() {
        // The group's selected flag is true only for the second tab (status 1), which
        // handleCheckedChange keeps in step on each click.
        binding.rgBillTab.setSelected(nodeStatus == 1);
        binding.rgBillTab.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    private static void handleCheckedChange(CheckedChangeListener self, RadioGroup group, int checkedId) {
        // 仅响应用户手动点击引起的切换
        if (!self.activity.findViewById(checkedId).isPressed()) {
            return;
        }

        // Any id other than the spend tab is treated as the second tab.
        if (checkedId == R.id.rbSpendTab) {
            self.activity.binding.rgBillTab.setSelected(false);
            self.activity.binding.viewPager.setCurrentItem(0, false);
        } else {
            self.activity.binding.rgBillTab.setSelected(true);
            self.activity.binding.viewPager.setCurrentItem(1, false);
        }
    }

    public static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        private final BillTypeSetActivity activity;

        public CheckedChangeListener(BillTypeSetActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            handleCheckedChange(this, group, checkedId);
        }
    }

    // ========================= ViewPager =========================

    public final void setupViewPager() {
        // 顺序保持与 Tab 一致
        fragments.add(BillTypeSetFragment.newInstance(2));
        fragments.add(BillTypeSetFragment.newInstance(1));

        // The adapter takes the activity returned by getContext, cast to FragmentActivity.
        FragmentStateAdapter adapter = new FragmentStateAdapter((FragmentActivity) getContext()) {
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

        // 禁用滑动
        binding.viewPager.setUserInputEnabled(false);
        // One off-screen page with two pages in total keeps both fragments alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);

        // For example, status 1 opens page 1 and status 2 opens page 0.
        int pagerIndex = (nodeStatus == 2 ? 0 : 1);
        binding.viewPager.setCurrentItem(pagerIndex, false);
    }

}
