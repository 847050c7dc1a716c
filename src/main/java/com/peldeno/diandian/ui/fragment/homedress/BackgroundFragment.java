package com.peldeno.diandian.ui.fragment.homedress;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.HomeDressBackgroundApi;
import com.peldeno.diandian.http.api.SaveThemeApi;
import com.peldeno.diandian.http.api.user.UserAllTheme;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.user.HomeThemeActivity;
import com.peldeno.diandian.ui.adapter.user.homedress.BackgroundAdapter;
import com.peldeno.diandian.ui.dialog.unlock.UnlockThemeDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import event.RefreshThemeEvent;
import event.ThemeUnlockedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.stream.IntStream;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import request.HttpRequest;

import session.UserSession;

import com.hjq.toast.ToastUtils;

/**
 * BackgroundFragment extends AppFragmentVB for managing and displaying background theme selections.
 * It handles the loading of background options and allows users to either apply a theme directly or unlock it via a dialog.
 */
public class BackgroundFragment extends AppFragmentVB<HomeThemeActivity> {

    public RecyclerView recyclerView;
    public BackgroundAdapter adapter;
    /**
     * Read from the MMKV cache in initData and used only to mark the current background when the
     * list loads.
     */
    public UserAllTheme.UserThemeDTO userTheme;  // Holds the user's current theme configuration
    public Integer savedBackgroundId;  // Id of the background saved here; null until a save succeeds
    public UnlockThemeDialog unlockDialog;  // Dialog for unlocking themes

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    public void initView() {
        isInitialized = true;
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new BackgroundAdapter();

        // Set up the RecyclerView with a grid layout and item decoration
        recyclerView.setLayoutManager(new GridLayoutManager(getAttachActivity(), 3));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(16f), SizeUtils.dp2px(24f)));
        recyclerView.setAdapter(adapter);

        // Handle item click events
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads through the fragment's adapter field, because the adapter parameter
                // shadows it.
                HomeDressBackgroundApi.Bean item = BackgroundFragment.this.adapter.getItem(position);
                // Non-VIP users have to unlock a locked background first
                if (!UserSession.isVipActive() && item.getIsUnlock() != 1) {
                    // One dialog is reused for every locked tap, and later taps only refresh its
                    // contents. Type 1 marks a background, the same type onThemeChanged filters
                    // on.
                    if (unlockDialog == null) {
                        unlockDialog = new UnlockThemeDialog((AppActivityVB) getAttachActivity(), 1, item.getIcon(), item.getId(), position);
                    } else {
                        unlockDialog.updateData(1, item.getIcon(), item.getId(), position);
                    }
                    unlockDialog.showPopupWindow();
                    unlockDialog.showPopupWindow();
                } else {
                    // VIP users, or items already unlocked, save directly without the dialog.
                    saveTheme(item.getId(), 1, position);  // Save the selected theme
                }
            }
        });
    }

    @Override
    public void initData() {
        // Retrieve the user's current theme configuration from MMKV cache
        userTheme = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("HOME_THEME_CONFIG", UserAllTheme.UserThemeDTO.class);
        // userTheme is assigned before the request starts, because onSucceed uses it to mark the
        // current background.
        loadBackgrounds();
    }

    // Loads available backgrounds from the server
    public final void loadBackgrounds() {
        new HttpRequest(this).api(new HomeDressBackgroundApi())
                .request(new HttpCallback<HttpData<List<HomeDressBackgroundApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HomeDressBackgroundApi.Bean>> result) {
                        super.onSucceed(result);
                        // A null result, a missing list or an empty list all show the empty layout
                        // instead of items.
                        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                            // Update the isSelected status based on user's current theme
                            for (HomeDressBackgroundApi.Bean bean : result.getData()) {
                                // Selection is matched by id against the last saved background,
                                // or else the cached one, and with neither every item starts
                                // unselected.
                                bean.setIsSelected(savedBackgroundId != null ? bean.getId() == savedBackgroundId
                                        : userTheme != null && bean.getId() == userTheme.getBackground().getId());
                            }
                            // Update the adapter with the loaded themes
                            adapter.setList(result.getData());
                        } else {
                            adapter.setEmptyView(R.layout.layout_empty);  // Show empty view if no data
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed load only runs the base handling, with no toast of its own.
                        super.onFail(e);
                    }
                });
    }

    // Saves the selected theme to the server
    public final void saveTheme(int goodsId, int type, int selectedPosition) {
        new HttpRequest(this).api(new SaveThemeApi()
                        .setType(type)
                        .setGoodsId(goodsId))
        .request(new HttpCallback<HttpData<List<Object>>>(this) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSucceed(HttpData<List<Object>> result) {
                super.onSucceed(result);
                ToastUtils.show("保存成功");
                savedBackgroundId = goodsId;
                EventBus.getDefault().post(new RefreshThemeEvent());  // Post an event to refresh user theme
                if (adapter != null) {
                    List<HomeDressBackgroundApi.Bean> data = adapter.getData();
                    // Here selection follows list position, not id. Exactly the item at
                    // selectedPosition is marked, and an out-of-range position marks none.
                    IntStream.range(0, data.size())
                            .forEach(i -> {
                                HomeDressBackgroundApi.Bean bean = data.get(i);
                                bean.setIsSelected(i == selectedPosition);  // Update isSelected based on selected position
                            });
                    adapter.notifyDataSetChanged();  // Refresh the adapter
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                ToastUtils.show(e.getMessage());  // Show error message
            }
        });
    }

    // Event listener for theme changes
    @Subscribe
    public void onThemeChanged(ThemeUnlockedEvent eventMessage) {
        // Only background events (type 1) are handled, and type 0 belongs to CharacterFragment.
        if (eventMessage.getType() == 1) {
            // The reload and the save run as independent requests. The reload marks by the last
            // saved or cached id and the save success marks by position.
            loadBackgrounds();  // Reload backgrounds
            saveTheme(eventMessage.getGoodsId(), eventMessage.getType(), eventMessage.getPosition());  // Save the new theme
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is released and nulled so the fragment keeps no reference after destruction.
        if (unlockDialog != null) {
            unlockDialog.onDestroy();  // Clean up dialog
            unlockDialog = null;
        }
    }
}
