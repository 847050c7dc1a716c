/*
 * Lets the user choose a habit icon and a background colour, and hands the pair on as a
 * HabitIconChosenEvent when the screen closes. initView restores any preselected icon and colour
 * from the intent extras, then fills the colour grid and the icon-type pager from the "APP_CACHE"
 * MMKV store. loadData asks the server for fresh colours and icon types, and a non-empty reply
 * rewrites the cache and refreshes the views. The icon choice arrives through the
 * IconSelectedEvent subscription, and ColorItemClickListener writes the colour choice straight
 * into selectedColor. finish() will not close the screen until both are set.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import annotation.SingleClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.IconAndColorBean;
import com.peldeno.diandian.databinding.ActivityChooseHabitIconBinding;
import com.peldeno.diandian.http.api.habit.HabitColorApi;
import com.peldeno.diandian.http.api.habit.IconApi;
import com.peldeno.diandian.http.api.habit.IconTypeApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.ChooseHabitColorAdapter;
import com.peldeno.diandian.ui.fragment.habit.IconFragment;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import event.HabitIconChosenEvent;
import event.IconSelectedEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ChooseHabitIconActivity extends AppActivityVB<ActivityChooseHabitIconBinding> {

    /**
     * Public so that ColorItemClickListener can read the adapter's items, flip their selected
     * flags and refresh the grid.
     */
    public ChooseHabitColorAdapter colorAdapter;
    /**
     * Stays null until both colour extras are passed in or a grid item is tapped, and finish()
     * refuses to close while it is null.
     */
    public HabitColorApi.ColorBean selectedColor;
    /**
     * Built from the iconUrl extra with only its icon field filled, or replaced by the icon from
     * the latest IconSelectedEvent.
     */
    public IconApi.Bean selectedIcon;
    /**
     * Raw intent extras as received, and null when the screen was opened through start();
     * colorName comes from the "color" key.
     */
    public String iconUrl;
    public String colorName;
    public String colorUrl;


    // 启动该 Activity 的方法（无参数）
    public static void start(Activity activity) {
        // 创建跳转到 ChooseHabitIconActivity 的 Intent
        Intent intent = new Intent(activity, ChooseHabitIconActivity.class);
        // 启动 Activity，请求码为 9
        activity.startActivityForResult(intent, 9);
    }


    // 带参数启动该 Activity 的方法
    public static void startWithIconAndColor(Activity activity, String iconUrl, String colorName, String colorColor) {
        // 创建跳转到 ChooseHabitIconActivity 的 Intent
        Intent intent = new Intent(activity, ChooseHabitIconActivity.class);
        // 传递图标 URL
        intent.putExtra("iconUrl", iconUrl);
        // 传递颜色名称
        intent.putExtra("color", colorName);
        // 传递颜色 URL
        intent.putExtra("colorUrl", colorColor);
        // 启动 Activity，请求码为 9
        activity.startActivityForResult(intent, 9);
    }


    @Override
    public int getTitleBarId() {
        // Returns 0 instead of a view id, and the back button is registered by hand in initView
        // instead.
        return 0;
    }

    @Override
    public void loadData() {
        // 加载颜色与图标类型列表数据
        fetchColors();
        // The two requests are independent: each success updates only its own cache key and view,
        // and a failure leaves the cached content on screen.
        fetchIconTypes();
    }

    @Override
    public void initView() {
        setStatusBarDarkFont(true);
        // Turned on so that the @Subscribe method onIconSelected receives IconSelectedEvent while
        // this screen is open.
        setEventBusEnabled(true);

        // 接收传递的图标 URL，并设置到选中图标中
        iconUrl = getIntent().getStringExtra("iconUrl");
        // An icon is restored only when the extra is present; otherwise the user must pick one
        // before finish() lets the screen close.
        if (iconUrl != null) {
            selectedIcon = new IconApi.Bean();
            selectedIcon.setIcon(iconUrl);
        }

        // 接收传递的颜色名称和颜色 URL，并初始化选中颜色对象
        colorName = getIntent().getStringExtra("color");
        colorUrl = getIntent().getStringExtra("colorUrl");
        // Both extras are needed, so if either one is missing selectedColor stays null and
        // finish() asks for a background colour.
        if (colorName != null && colorUrl != null) {
            selectedColor = new HabitColorApi.ColorBean(colorName, colorUrl);
        }

        // 为标题栏返回按钮设置点击监听
        setOnClickListener(binding.titleBar.getLeftView());

        // 初始化颜色列表适配器并绑定
        colorAdapter = new ChooseHabitColorAdapter();
        // Six columns, with 16dp of spacing in both directions between cells.
        binding.colorList.setLayoutManager(new GridLayoutManager(this, 6));
        binding.colorList.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F)));
        binding.colorList.setAdapter(colorAdapter);

        // 设置颜色点击事件监听器
        colorAdapter.setOnItemClickListener(new ColorItemClickListener(this));

        // 读取缓存中的图标类型数据
        IconAndColorBean decodeParcelable = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("ICON_TYPE", IconAndColorBean.class);
        // Cached types let the pager show at once. On a first launch nothing is cached, and the
        // pager is first built when fetchIconTypes succeeds.
        if (decodeParcelable != null) {
            setupPager(getSupportFragmentManager(), decodeParcelable.getIconTypeList());
        }

        // 读取缓存中的颜色列表数据
        IconAndColorBean habitColor = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("HABIT_COLOR", IconAndColorBean.class);
        if (habitColor != null) {
            // Cached colours are shown until fetchColors replaces them with the server list.
            colorAdapter.setList(habitColor.getColorList());
        }
    }

    @Override
    public void finish() {
                // 检查选中的图标是否为空，若为空则提示用户
                if (selectedIcon == null) {
                    // Because finish() itself is overridden, the back button and any other
                    // finish() call keep the screen open until an icon and then a colour are
                    // chosen.
                    ToastUtils.show("需要选择图标哦");
                    return;
                }
                // 检查选中的颜色是否为空，若为空则提示用户
                if (selectedColor == null) {
                    ToastUtils.show("需要选择背景色哦");
                    return;
                }
                // 发送事件，将选中的颜色和图标信息传递出去
                org.greenrobot.eventbus.EventBus.getDefault().post(new HabitIconChosenEvent(selectedColor, selectedIcon));
                // 调用父类的 finish 方法，结束当前 Activity
                super.finish();
    }


    @Override
    public ActivityChooseHabitIconBinding createBinding() {
        return ActivityChooseHabitIconBinding.inflate(getLayoutInflater());
    }

    public final void setupTabs(List<IconTypeApi.Bean> iconTypes) {
        // 创建导航器
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(getContext());
        // With adjustMode off, each tab keeps its natural width and the row scrolls instead of
        // being stretched to fill the screen.
        commonNavigator.adjustMode = false;
        // 为导航器设置适配器
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            /**
             * @return 图标类型的数量
             */
            @Override
            public int getCount() {
                // Reads the list captured when setupTabs was called, so a later setupPager call
                // needs a new navigator, which it builds.
                return iconTypes.size();
            }

            /**
             * 此处返回 null
             *
             * @param context 上下文
             * @return null
             */
            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn, so only the tab titles show.
                return null;
            }

            /**
             * 根据索引创建标签视图
             *
             * @param context 上下文
             * @param index   标签的索引
             * @return 标签视图
             */
            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                // 创建标签视图
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // 设置标签的显示文本
                titleView.setText(iconTypes.get(index).getTitle());
                // 设置标签文本的大小
                titleView.setTextSize(12.0F);
                // 添加标签点击事件，点击后切换到对应页面
                titleView.setOnClickListener(new View.OnClickListener() {
                    // The index is captured per tab, and tab i opens page i because setupPager
                    // builds its fragments from the same list in the same order.
                    @Override
                    public void onClick(View view) {
                        // 设置 ViewPager 的当前页为对应索引的页面
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        // 将导航器设置到指示器视图中
        binding.typeIndicator.setNavigator(commonNavigator);
        // 关联指示器和 ViewPager
        indicator.ViewPager2Helper.bind(binding.typeIndicator, binding.viewPager);
    }

    /**
     * Builds one IconFragment per icon type, in list order and keyed by type id, then rebuilds the
     * tabs from the same list. It is called with the cached list from initView and with fresh data
     * from fetchIconTypes, and each call replaces the adapter and the navigator.
     */
    public final void setupPager(FragmentManager fragmentManager, List<IconTypeApi.Bean> iconTypeList) {
        // 创建一个 ArrayList 用于存储要显示的 Fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        // 遍历图标类型列表，为每种类型创建一个对应的 IconFragment
        for (int i = 0; i < iconTypeList.size(); i++) {
            // Fragments are created up front and kept in the list, and the offscreen limit set
            // below equals the type count, so every page stays alive.
            fragments.add(IconFragment.newInstance(
                    iconTypeList.get(i).getId()));
        }
        // 创建一个匿名的 FragmentStateAdapter，用于管理 Fragment 的切换
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            // 创建指定位置的 Fragment
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for that position rather than creating a new
                // fragment.
                return fragments.get(position);
            }

            // 获取 Fragment 的数量
            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        // 设置 ViewPager 的离屏页面限制，即预加载的页面数量
        binding.viewPager.setOffscreenPageLimit(iconTypeList.size());
        // 为 ViewPager 设置适配器
        binding.viewPager.setAdapter(adapter);
        // 设置导航栏
        setupTabs(iconTypeList);
    }

    //网络请求
    public final void fetchColors() {
        // 创建一个 HTTP 请求对象，用于发送网络请求
        request.HttpRequest request = new request.HttpRequest(this);
        // 设置请求的 API，使用 HabitColorApi 来获取颜色数据
        request.api(new HabitColorApi());
        // 发送请求并设置回调，处理请求成功或失败的情况
        request.request(new callback.HttpCallback2<HttpData<List<HabitColorApi.ColorBean>>>() {
            /**
             * 请求成功时的回调方法
             * @param result 包含颜色数据的 HttpData 对象
             */
            @Override
            public void onSucceed(HttpData<List<HabitColorApi.ColorBean>> result) {
                // 检查返回的数据是否为空或空列表
                if (result.getData() == null || result.getData().isEmpty()) {
                    // Fetches the habit colours. A null or empty reply changes nothing; otherwise
                    // the list is cached under "HABIT_COLOR" and shown in the grid.
                    return;
                }
                // 获取颜色数据列表
                List<HabitColorApi.ColorBean> colorBeans = result.getData();
                // 创建一个 IconAndColorBean 对象，用于封装颜色数据
                IconAndColorBean iconAndColorBean = new IconAndColorBean();
                // 设置颜色数据到 IconAndColorBean 对象中
                iconAndColorBean.setColorList(colorBeans);
                // 将颜色数据编码并存储到 MMKV 缓存中
                MMKV.mmkvWithID("APP_CACHE").encode("HABIT_COLOR", iconAndColorBean);
                // 将获取到的颜色数据设置到适配器中，用于显示
                colorAdapter.setList(colorBeans);
            }

            /**
             * 请求失败时的回调方法
             * @param e 异常信息
             */
            @Override
            public void onFail(Exception e) {
            }
        });
    }


    /**
     * Fetches the icon types, but only replaces the cache and rebuilds the pager when nothing is
     * cached or the type count differs. For example, with 5 cached types, a reply of 5 renamed
     * types changes nothing, while a reply of 6 overwrites the cache and rebuilds the pager.
     */
    public final void fetchIconTypes() {
        // 创建一个 HTTP 请求对象，用于发送网络请求
        request.HttpRequest request = new request.HttpRequest(this);
        // 设置请求的 API，使用 IconTypeApi 来获取图标类型数据
        request.api(new IconTypeApi());
        // 发送请求并设置回调，处理请求成功或失败的情况
        request.request(new callback.HttpCallback2<HttpData<List<IconTypeApi.Bean>>>() {
            /**
             * 请求成功时的回调方法
             * @param result 包含图标类型数据的 HttpData 对象
             */
            @Override
            public void onSucceed(HttpData<List<IconTypeApi.Bean>> result) {
                // 检查返回的数据是否为空或空列表
                if (result.getData() == null || result.getData().isEmpty()) {
                    // A null or empty reply leaves the cache and the pager as they are.
                    return;
                }
                // 获取图标类型数据列表
                List<IconTypeApi.Bean> colorBeans = result.getData();
                // 创建一个 IconAndColorBean 对象，用于封装图标类型数据
                IconAndColorBean iconAndColorBean = new IconAndColorBean();
                // 设置图标类型数据到 IconAndColorBean 对象中
                iconAndColorBean.setIconTypeList(colorBeans);
                // 从 MMKV 缓存中获取之前存储的图标类型数据
                IconAndColorBean iconAndColorBean1 = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("ICON_TYPE", IconAndColorBean.class);
                // 检查缓存数据是否为空或数据项数量与新数据不一致
                if (iconAndColorBean1 == null || iconAndColorBean1.getIconTypeList().size() != colorBeans.size()) {
                    // 将新的图标类型数据编码并存储到 MMKV 缓存中
                    MMKV.mmkvWithID("APP_CACHE").encode("ICON_TYPE", iconAndColorBean);
                    // 使用新的图标类型数据设置 ViewPager
                    setupPager(getSupportFragmentManager(), colorBeans);

                }
            }

            /**
             * 请求失败时的回调方法
             * @param e 异常信息
             */
            @Override
            public void onFail(Exception e) {
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // 判断点击的视图是否为标题栏的返回按钮
        if (view == binding.titleBar.getLeftView()) {
            // 若为返回按钮，则结束当前 Activity
            finish();
        }
    }

    /**
     * The latest event always wins, so whichever icon was picked last is the one sent when the
     * screen closes.
     */
    @Subscribe
    public void onIconSelected(IconSelectedEvent event) {
        selectedIcon = event.getIcon();
    }
}
