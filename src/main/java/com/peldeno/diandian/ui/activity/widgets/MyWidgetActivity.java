/*
 * Shows the user's widgets on three ViewPager2 pages (small, medium, large) under a MagicIndicator
 * tab bar. TitleTabAdapter builds the tabs and ViewPager2Helper keeps them in sync with the pager.
 * initView reads the starting page, then builds the pager and after it the indicator. Tab clicks
 * go through TabClickListener, which reaches the pager via getBinding. The right title-bar button
 * opens a help dialog on adding widgets to the home screen, and leaving the screen cancels
 * WidgetManager's holder timers.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import annotation.SingleClick;

import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityMyWidgetBinding;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.fragment.widget.MyBigWidgetFragment;
import com.peldeno.diandian.ui.fragment.widget.MyMiddleWidgetFragment;
import com.peldeno.diandian.ui.fragment.widget.MySmallWidgetFragment;

import indicator.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import app.util.WidgetManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyWidgetActivity extends AppActivityVB<ActivityMyWidgetBinding> {

    /**
     * Zero-based starting page, set in initView and applied once in initIndicator.
     */
    public int currentPage = 0;

    // 供标签点击监听器访问视图绑定
    public static ViewBinding getBinding(MyWidgetActivity activity) {
        return activity.binding;
    }

    @Override
    public ActivityMyWidgetBinding inflateBinding() {
        return ActivityMyWidgetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setOnClickListener(binding.titleBar.getLeftView(), binding.titleBar.getRightView());
        
        // The "position" extra is one-based and defaults to 1. A missing extra opens the small
        // page (index 0), and 3 opens the large page (index 2).
        currentPage = getInt("position", 1) - 1;
        // The order of the titles must match the order of the fragments in initPager, because tab
        // i selects page i.
        List<String> data = new ArrayList<>();
        data.add("小号组件");
        data.add("中号组件");
        data.add("大号组件");
        initPager(data);
    }

    @Override
    public void initData() {
    }

    /**
     * This is called from initPager after the pager adapter is set, so setCurrentItem has pages to
     * select.
     */
    public final void initIndicator(List<String> data) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjustMode off, each tab keeps its own width instead of sharing the bar equally.
        commonNavigator.adjustMode = false;
        commonNavigator.setAdapter(new TitleTabAdapter(this, data));
        binding.widgetType.setNavigator(commonNavigator);
        ViewPager2Helper.bind(binding.widgetType, binding.viewPager);
        binding.viewPager.setCurrentItem(currentPage);
    }

    public void initPager(List<String> data) {
        // All three fragments are created up front, and createFragment returns them by position.
        List<Fragment> fragments = new ArrayList<>();
        MySmallWidgetFragment previewSmallFragment = MySmallWidgetFragment.newInstance();
        fragments.add(previewSmallFragment);
        MyMiddleWidgetFragment previewMiddleFragment = MyMiddleWidgetFragment.newInstance();
        fragments.add(previewMiddleFragment);
        MyBigWidgetFragment previewBigFragment = MyBigWidgetFragment.newInstance();
        fragments.add(previewBigFragment);
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size(); // item的个数
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the title count (3), so every page stays alive while swiping.
        binding.viewPager.setOffscreenPageLimit(data.size());
        initIndicator(data);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v == binding.titleBar.getLeftView()) {
            finish();
        } else if (v == binding.titleBar.getRightView()) {
            InformationDialog dialog = new InformationDialog(this);
            dialog.setMessage("如何添加小组件到桌面？" +
                    "\n\n" +
                    "1、在手机主屏幕，长按桌面空白处，在弹出的功能栏中选择【插件】" +
                    "\n\n" +
                    "2、找到【点点时光】所属小插件，选择需要的添加到桌面即可");
            // This listener only dismisses the dialog when the user confirms.
            dialog.listener = new DesktopHelpDialogListener(this);
            dialog.showPopupWindow();
        }
    }

    @Override
    public int getLayoutId() {
        // The layout comes from inflateBinding, so no layout resource id is given here.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Holder timers are cancelled when this screen is destroyed.
        WidgetManager.getInstance().cancelHolderTimers();
    }

}
