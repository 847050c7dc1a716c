package com.peldeno.diandian.ui.fragment.habit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.Log;
import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.bean.IconAndColorBean;
import com.peldeno.diandian.http.api.habit.IconApi;
import com.peldeno.diandian.ui.activity.habit.ChooseHabitIconActivity;
import com.peldeno.diandian.ui.adapter.target.IconAdapter;
import com.tencent.mmkv.MMKV;

import event.IconSelectedEvent;
import event.IconTypeSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.ApiRepository;

/**
 * Fragment class for displaying one page of habit icons inside the icon picker.
 * Manages and displays the icons, keeping the selection in sync with the other icon pages.
 */
public final class IconFragment extends AppFragmentVB<ChooseHabitIconActivity> {

    /**
     * Bundle key written by newInstance and read back in initView; both must use the same key.
     */
    public static final String ARG_ICON_TYPE = "icon_type";
    public IconAdapter adapter;
    public final ApiRepository iconRepository = new ApiRepository();
    public int iconType;
    /** Set once initView has read the arguments and built the page. */
    public boolean isInitialized;

    /**
     * Creates a new instance of IconFragment with the given icon type.
     *
     * @param iconType Integer representing the type of icons to display.
     * @return A new instance of IconFragment.
     */
    @Log
    public static IconFragment newInstance(int iconType) {
        // The icon type travels in the arguments Bundle rather than a field, so it survives when
        // the framework re-creates the fragment.
        IconFragment fragment = new IconFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ICON_TYPE, iconType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_target_icon;
    }

    @Override
    public void initView() {
        // Without arguments no adapter or click listener is set up and isInitialized is not set.
        if (getArguments() == null) {
            return;
        }
        isInitialized = true;
        // The pages clear each other's selection through IconTypeSelectedEvent.
        setEventBusEnabled(true);
        iconType = getArguments().getInt(ARG_ICON_TYPE, 0);

        // Get cached icon data
        MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
        // Each icon type has its own cache entry, e.g. type 3 reads "HABIT_ICON3", so a page can
        // show its cached icons before the network result arrives.
        String cacheKey = "HABIT_ICON" + iconType;

        IconAndColorBean iconAndColor = mmkv.decodeParcelable(cacheKey, IconAndColorBean.class);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Four icons per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new IconAdapter();

        // Update UI with cached data
        if (iconAndColor != null && iconAndColor.getIconList() != null) {
            adapter.setList(iconAndColor.getIconList());
        }

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void initData() {
        requestIcons();
    }

    /**
     * Fetches icons from the API and updates the view.
     */
    public final void requestIcons() {
        // The result goes through updateIcons, which may replace the cached list shown by
        // initView.
        iconRepository.getHabitIcon(this, iconType, result -> updateIcons(result));
    }

    /**
     * Updates the adapter with new icons.
     */
    private void updateIcons(IconAndColorBean data) {
        // Only a result whose size differs from the displayed list is applied. An equal-sized
        // result leaves the current items and their selection flags as they are.
        if (data.getIconList().size() == adapter.getData().size()) {
            return;
        }
        adapter.setList(data.getIconList());
    }

    /**
     * Handles icon type change events.
     * If the type differs from the current fragment's, it deselects all icons.
     */
    @Subscribe
    public void onIconTypeChanged(IconTypeSelectedEvent event) {
        // The page whose type was posted keeps its selection, and every other page clears all of
        // its items.
        if (event.getIconType() != iconType) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                IconApi.Bean item = adapter.getData().get(i);
                item.setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Click listener class for handling item click events in the IconAdapter.
     */
    public static class ItemClickListener implements OnItemClickListener {

        private final IconFragment iconFragment;

        public ItemClickListener(IconFragment iconFragment) {
            this.iconFragment = iconFragment;
        }

        @SingleClick
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
            // Exactly one item, the one at position, ends up selected on this page.
            for (int i = 0; i < iconFragment.adapter.getData().size(); i++) {
                IconApi.Bean item = iconFragment.adapter.getItem(i);
                if (i == position) {
                    item.setSelected(true);
                    // Both events are posted only for the clicked position. This page ignores the
                    // type event because the posted type matches its own.
                    EventBus.getDefault().post(new IconSelectedEvent(item));

                    // Tell the other icon pages to clear their selection
                    EventBus.getDefault().post(new IconTypeSelectedEvent(iconFragment.iconType));
                } else {
                    item.setSelected(false);
                }

                iconFragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
