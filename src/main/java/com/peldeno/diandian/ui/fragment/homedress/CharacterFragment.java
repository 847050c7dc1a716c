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
import com.peldeno.diandian.http.api.HomeDressCharacterApi;
import com.peldeno.diandian.http.api.SaveThemeApi;
import com.peldeno.diandian.http.api.user.UserAllTheme;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.user.HomeThemeActivity;
import com.peldeno.diandian.ui.adapter.user.homedress.CharacterAdapter;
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
 * CharacterFragment extends AppFragmentVB for loading and displaying character theme options.
 * It manages the UI for showing a grid of available characters, handles unlocking via a dialog, and updates the selected theme.
 */
public class CharacterFragment extends AppFragmentVB<HomeThemeActivity> {

    public RecyclerView recyclerView;
    public CharacterAdapter adapter;
    /**
     * Read from the MMKV cache in initData and used only to mark the current character when the
     * list loads.
     */
    public UserAllTheme.UserThemeDTO userTheme;  // Stores current user's theme configuration.
    public Integer savedFigureId;  // Id of the figure saved here; null until a save succeeds.
    public UnlockThemeDialog unlockDialog;  // Dialog for unlocking premium themes.

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    public void initView() {
        isInitialized = true;
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CharacterAdapter();

        // Setup RecyclerView with a grid layout and item decoration for spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(16f), SizeUtils.dp2px(24f)));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads through the fragment's adapter field, because the adapter parameter
                // shadows it.
                HomeDressCharacterApi.Bean item = CharacterFragment.this.adapter.getItem(position);
                if (!UserSession.isVipActive() && item.getIsUnlock() != 1) {
                    // One dialog is reused for every locked tap, and later taps only refresh its
                    // contents. Type 0 marks a character, the same type onThemeChanged filters on.
                    if (unlockDialog == null) {
                        unlockDialog = new UnlockThemeDialog((AppActivityVB) getAttachActivity(), 0, item.getIcon(), item.getId(), position);
                    } else {
                        unlockDialog.updateData(0, item.getIcon(), item.getId(), position);
                    }
                    unlockDialog.showPopupWindow();
                } else {
                    // VIP users, or items already unlocked, save directly with type 0.
                    saveTheme(item.getId(), 0, position);
                }
            }
        });
    }

    @Override
    public void initData() {
        userTheme = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("HOME_THEME_CONFIG", UserAllTheme.UserThemeDTO.class);
        // userTheme is assigned before the request starts, because onSucceed uses it to mark the
        // current figure.
        loadCharacters();
    }

    public final void loadCharacters() {
        new HttpRequest(this).api(new HomeDressCharacterApi())
                .request(new HttpCallback<HttpData<List<HomeDressCharacterApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<HomeDressCharacterApi.Bean>> result) {
                        super.onSucceed(result);
                        // A null result, a missing list or an empty list all show the empty layout
                        // instead of items.
                        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                            // Update the isSelected status based on user's current theme
                            for (HomeDressCharacterApi.Bean bean : result.getData()) {
                                // Selection is matched by id against the last saved figure, or
                                // else the cached one, and with neither every item starts unselected.
                                bean.setIsSelected(savedFigureId != null ? bean.getId() == savedFigureId
                                        : userTheme != null && bean.getId() == userTheme.getFigure().getId());
                            }
                            // Update the adapter with new themes
                            adapter.setList(result.getData());
                        } else {
                            adapter.setEmptyView(R.layout.layout_empty);  // Show empty state if no data
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed load only runs the base handling, with no toast of its own.
                        super.onFail(e);
                    }
                });
    }

    public final void saveTheme(int goodsId, int type, int selectedPosition) {
        new HttpRequest(this).api(new SaveThemeApi()
                .setType(type)
                .setGoodsId(goodsId)
        ).request(new HttpCallback<HttpData<List<Object>>>(this) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSucceed(HttpData<List<Object>> result) {
                super.onSucceed(result);
                ToastUtils.show("保存成功");
                savedFigureId = goodsId;
                EventBus.getDefault().post(new RefreshThemeEvent());  // Refresh user theme
                if (adapter != null) {
                    List<HomeDressCharacterApi.Bean> data = adapter.getData();
                    // Here selection follows list position, not id. Exactly the item at
                    // selectedPosition is marked, and an out-of-range position marks none.
                    IntStream.range(0, data.size())
                            .forEach(i -> {
                                HomeDressCharacterApi.Bean bean = data.get(i);
                                bean.setIsSelected(i == selectedPosition);
                            });
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                ToastUtils.show(e.getMessage());  // Show error message
            }
        });
    }

    @Subscribe
    public void onThemeChanged(ThemeUnlockedEvent eventMessage) {
        // Only character events (type 0) are handled, and type 1 belongs to BackgroundFragment.
        if (eventMessage.getType() == 0) {
            // The reload and the save run as independent requests. The reload marks by the last
            // saved or cached id and the save success marks by position.
            loadCharacters();  // Reload characters if theme type is 0
            saveTheme(eventMessage.getGoodsId(), eventMessage.getType(), eventMessage.getPosition());  // Save the new theme
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is released and nulled so the fragment keeps no reference after destruction.
        if (unlockDialog != null) {
            unlockDialog.onDestroy();
            unlockDialog = null;
        }
    }
}
