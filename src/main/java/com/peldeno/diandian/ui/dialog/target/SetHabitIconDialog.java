/*
 * Shows a bottom popup where the user picks a habit icon and a color, then hands both back to the
 * activity that opened it. The constructor wires the close button, the confirm button and a
 * six-column color grid, then schedules loadCachedData. That method reads icon categories and
 * colors from the MMKV store "APP_CACHE" and asks ApiRepository for whichever is missing. Icon
 * categories become ViewPager2 pages, one IconFragment per category id, linked to a row of text
 * tabs. The icon choice arrives as an EventBus IconSelectedEvent and the color choice comes from a
 * grid tap; confirm needs both.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import annotation.SingleClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.IconAndColorBean;
import com.peldeno.diandian.databinding.DialogHabitIconBinding;
import com.peldeno.diandian.http.api.habit.HabitColorApi;
import com.peldeno.diandian.http.api.habit.IconApi;
import com.peldeno.diandian.http.api.habit.IconTypeApi;
import com.peldeno.diandian.ui.activity.habit.AddHabitActivity;
import com.peldeno.diandian.ui.activity.habit.EditHabitActivity;
import com.peldeno.diandian.ui.adapter.target.ChooseHabitColorAdapter;
import com.peldeno.diandian.ui.fragment.habit.IconFragment;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import app.util.ApiRepository;

import event.IconSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import indicator.ViewPager2Helper;

import razerdp.basepopup.BasePopupWindow;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.toast.ToastUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Implements LifecycleOwner so it can pass itself as the owner of repository requests, even though
 * a popup window has no lifecycle of its own.
 */
public class SetHabitIconDialog extends BasePopupWindow implements LifecycleOwner {
    private DialogHabitIconBinding binding;
    private final ApiRepository repository;
    /**
     * Stays null until an IconSelectedEvent arrives.
     */
    private IconApi.Bean selectedIcon;
    /**
     * Set only by a tap in the color grid. Selected flags already present in a cached color list
     * do not fill it, so confirm still needs a tap.
     */
    private HabitColorApi.ColorBean selectedColor;
    private final ChooseHabitColorAdapter colorAdapter;
    private final LifecycleRegistry lifecycleRegistry;

    public SetHabitIconDialog(Context context) {
        super(context);
        repository = new ApiRepository();
        lifecycleRegistry = new LifecycleRegistry(this);

        setContentView(R.layout.dialog_habit_icon);
        setKeyboardAdaptive(true);
        setPopupGravity(Gravity.BOTTOM);

        // binding is only assigned in onViewCreated, so onViewCreated must have run before this line or it throws
        // NullPointerException.
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivConfirm.setOnClickListener(new SubmitClickListener(this, context));

        colorAdapter = new ChooseHabitColorAdapter();
        // Six items per row, so twelve colors fill two rows.
        binding.rvColorList.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.rvColorList.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(15.0F), SizeUtils.dp2px(12.0F)));
        binding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new ColorItemClickListener(this));

        // Runs loadCachedData on the UI thread 200 ms after construction rather than inside the
        // constructor, so the pager and grid are filled on the main thread.
        ThreadUtils.runOnUiThreadDelayed(this::loadCachedData, 200L);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 确认按钮点击事件
     */
    private final static class SubmitClickListener implements View.OnClickListener {
        private final SetHabitIconDialog dialog;
        private final Context context;

        public SubmitClickListener(SetHabitIconDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @SingleClick()
        @Override
        public void onClick(View view) {
            // Icon is checked before color, so when both are missing only the icon toast is shown.
            if (dialog.selectedIcon == null) {
                ToastUtils.show("请选择图标哦");
                return;
            }

            if (dialog.selectedColor == null) {
                ToastUtils.show("请选择颜色哦");
                return;
            }

            // postValue hands the result to the main thread later, so the activity sees it after
            // the popup has started to close.
            dialog.dismiss();

            IconAndColorBean response = new IconAndColorBean();
            response.setColorBean(dialog.selectedColor);
            response.setIconBean(dialog.selectedIcon);

            // Only these two activity types receive the result. From any other context the choice
            // is dropped after dismissal.
            if (context instanceof AddHabitActivity) {
                ((AddHabitActivity) context).iconAndColorLiveData.postValue(response);
            } else if (context instanceof EditHabitActivity) {
                ((EditHabitActivity) context).iconColorLiveData.postValue(response);
            }
        }
    }

    /**
     * Keeps exactly one color selected and records it in the dialog.
     */
    private static class ColorItemClickListener implements OnItemClickListener {
        private final SetHabitIconDialog dialog;

        public ColorItemClickListener(SetHabitIconDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick()
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Tapping position 2 of six colors marks item 2 selected and stores it in
            // selectedColor. It clears the flag on the other five.
            for (int i = 0; i < dialog.colorAdapter.getData().size(); i++) {
                HabitColorApi.ColorBean bean = dialog.colorAdapter.getItem(i);
                if (i == position) {
                    dialog.selectedColor = bean;
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
                dialog.colorAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called by BasePopupWindow once the content view is inflated. This is the only place the
     * binding is created.
     */
    @Override
    public void onViewCreated(@NonNull View view) {
        binding = DialogHabitIconBinding.bind(view);
    }

    @Override
    public void onShowing() {
        // Guard so repeated onShowing calls register this subscriber only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Repository requests use this registry as their owner, so their lifecycle follows onShowing and
        // onDestroy.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onShowing, so the dialog receives no
        // icon events after it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Moving to DESTROYED ends the owner that repository requests were tied to.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * The two lookups are independent. A cache hit for icon types and a miss for colors sends only
     * the color request.
     */
    private void loadCachedData() {
        IconAndColorBean iconTypeResponse = MMKV.mmkvWithID("APP_CACHE")
                .decodeParcelable("ICON_TYPE", IconAndColorBean.class);
        // A cached bean whose icon type list is null counts as a miss.
        if (iconTypeResponse != null && iconTypeResponse.getIconTypeList() != null) {
            setupViewPager(iconTypeResponse.getIconTypeList());
        } else {
            requestIconTypes();
        }

        IconAndColorBean habitColorResponse = MMKV.mmkvWithID("APP_CACHE")
                .decodeParcelable("HABIT_COLOR", IconAndColorBean.class);
        if (habitColorResponse != null && habitColorResponse.getColorList() != null) {
            colorAdapter.setList(habitColorResponse.getColorList());
        } else {
            requestHabitColors();
        }
    }

    private void setupIconTabs(List<IconTypeApi.Bean> types) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Tabs keep their own text width and scroll instead of being stretched to share the screen
        // width.
        commonNavigator.adjustMode = false;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the selected tab.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView tab = new SimplePagerTitleView(context);
                tab.setText(types.get(index).getTitle());
                tab.setTextSize(12f);
                // Swiping is disabled in setupViewPager, so tapping a tab is how the visible
                // category changes.
                tab.setOnClickListener(view -> onTabClick(index, view));
                return tab;
            }

            private void onTabClick(int index, View view) {
                binding.viewPager.setCurrentItem(index);
            }
        });

        binding.iconType.setNavigator(commonNavigator);
        ViewPager2Helper.bind(binding.iconType, binding.viewPager);
    }

    private static void addIconFragment(List<Fragment> fragments, IconTypeApi.Bean bean) {
        fragments.add(IconFragment.newInstance(bean.getId()));
    }

    private void setupViewPager(List<IconTypeApi.Bean> types) {
        // An empty list leaves both the pager and the tabs unset.
        if (types.isEmpty()) return;

        // getItemCount reads this list's size, which equals types.size() because one fragment is
        // added per type.
        List<Fragment> fragments = new ArrayList<>();
        types.forEach(bean -> addIconFragment(fragments, bean));

        // The context must be a FragmentActivity or this cast throws. A new fragment for the
        // icon type at each position is created on request.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter((FragmentActivity) getContext()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Builds the page from the type at the same index, so page order matches tab
                // order.
                return IconFragment.newInstance(types.get(position).getId());
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };

        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // Tabs are built from the same list, so tab index i selects page i.
        setupIconTabs(types);
    }

    /**
     * Colors from the network are shown but not written to the cache, so each opening with no
     * cached colors requests them again.
     */
    private void showHabitColors(IconAndColorBean data) {
        if (data == null) return;
        colorAdapter.setList(data.getColorList());
    }

    /**
     * Called when the icon type request returns. In that path the cache was empty, so the check
     * below passes and the pager is built. The check compares only counts: cached five types and
     * five returned leaves everything as is, while six returned overwrites the cache and rebuilds
     * the pager.
     */
    private void cacheAndShowIconTypes(IconAndColorBean data) {
        if (data == null) return;

        List<IconTypeApi.Bean> iconTypeList = data.getIconTypeList();
        IconAndColorBean iconTypeResponse = MMKV.mmkvWithID("APP_CACHE")
                .decodeParcelable("ICON_TYPE", IconAndColorBean.class);

        // 缓存为空或图标分类数量变化时才更新缓存并刷新页面
        if (iconTypeResponse == null
                || iconTypeResponse.getIconTypeList() == null
                || iconTypeResponse.getIconTypeList().size() != iconTypeList.size()) {
            // Stores the whole response bean under "ICON_TYPE". loadCachedData later reads only
            // its icon type list.
            MMKV.mmkvWithID("APP_CACHE").encode("ICON_TYPE", data);
            setupViewPager(iconTypeList);
        }
    }

    /**
     * The callback receives the response data, which may be null. showHabitColors then leaves the
     * grid empty.
     */
    private void requestHabitColors() {
        repository.getHabitColors(this, this::showHabitColors);
    }

    private void requestIconTypes() {
        repository.getIconTypes(this, this::cacheAndShowIconTypes);
    }

    /**
     * Uses the default posting thread mode, so the handler runs on whatever thread posted the
     * event. Events are received only while registered, that is from onShowing until onDestroy.
     */
    @Subscribe
    public void onIconSelected(IconSelectedEvent event) {
        // Each event replaces the earlier choice, so the last icon picked before confirm wins.
        this.selectedIcon = event.getIcon();
    }
}
