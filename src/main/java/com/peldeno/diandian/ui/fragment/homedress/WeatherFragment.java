/*
 * Shows the weather themes in a three-column grid, marks the one in use, and either saves a tapped
 * theme or opens an unlock dialog for a locked one. initData reads the cached home theme config
 * and fetches the list, and loadWeatherList flags the selected item from savedWeatherId, falling
 * back to that cached config. selectTheme saves through the server, records savedWeatherId, posts
 * RefreshThemeEvent and moves the selection flag to the tapped position. A ThemeUnlockedEvent of
 * type 2 reloads the list and saves the newly unlocked theme, and onDestroy releases the single
 * reused unlock dialog.
 */
package com.peldeno.diandian.ui.fragment.homedress;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.HomeDressWeatherApi;
import com.peldeno.diandian.http.api.SaveThemeApi;
import com.peldeno.diandian.http.api.user.UserAllTheme;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.user.HomeThemeActivity;
import com.peldeno.diandian.ui.adapter.user.homedress.WeatherAdapter;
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

import session.UserSession;

import request.HttpRequest;

import callback.HttpCallback;

import com.hjq.toast.ToastUtils;

public class WeatherFragment extends AppFragmentVB<HomeThemeActivity> {

    public RecyclerView recyclerView;
    public WeatherAdapter adapter;
    /**
     * Home theme settings cached under HOME_THEME_CONFIG in the APP_CACHE store; when nothing was
     * cached this is null and no item is pre-selected until a save succeeds.
     */
    public UserAllTheme.UserThemeDTO themeConfig;
    // Id of the weather theme saved in this fragment; null until a save succeeds.
    private Integer savedWeatherId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    public void initData() {
        themeConfig = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("HOME_THEME_CONFIG", UserAllTheme.UserThemeDTO.class);
        loadWeatherList();
    }

    @Override
    public void initView() {
        // This fragment receives theme events
        setEventBusEnabled(true);

        recyclerView = findViewById(R.id.recyclerView);

        adapter = new WeatherAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getAttachActivity(), 3));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(16.0F), SizeUtils.dp2px(24.0F)));
        recyclerView.setAdapter(adapter);
        // An item is saved directly when the user has an active VIP or the item reports isUnlock
        // == 1; any other isUnlock value routes the tap to the unlock dialog instead.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HomeDressWeatherApi.Bean weatherBean = adapter.getItem(position);

                if (UserSession.isVipActive() || weatherBean.getIsUnlock() == 1) {
                    // Type 2 is the value this fragment uses for weather themes in the save call,
                    // the unlock dialog and the event filter alike.
                    selectTheme(weatherBean.getId(), 2, position);
                } else {
                    // One dialog is built on the first locked tap and then refilled with
                    // updateData for each later locked item, so repeated taps do not create new
                    // dialogs.
                    if (unlockDialog == null) {
                        unlockDialog = new UnlockThemeDialog((AppActivityVB<?>) getAttachActivity(),
                                2, weatherBean.getIcon(), weatherBean.getId(), position);
                    } else {
                        unlockDialog.updateData(2, weatherBean.getIcon(), weatherBean.getId(), position);
                    }
                    unlockDialog.showPopupWindow();
                }
            }
        });
    }

    public final void loadWeatherList() {
        HttpRequest request = new HttpRequest(this);
        request.api(new HomeDressWeatherApi()).request(new HttpCallback<HttpData<List<HomeDressWeatherApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<HomeDressWeatherApi.Bean>> data) {
                super.onSucceed(data);
                // A null response, null data or an empty list all end in the empty layout, and
                // setList is skipped so the adapter keeps whatever list it already had.
                if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_empty);
                    return;
                }

                for (HomeDressWeatherApi.Bean bean : data.getData()) {
                    // Exactly the item whose id matches the last saved weather theme, or else the
                    // cached one, is flagged, and every other flag is cleared.
                    bean.setIsSelected(savedWeatherId != null
                            ? bean.getId() == savedWeatherId.intValue()
                            : themeConfig != null && bean.getId() == themeConfig.getWeather().getId());
                }
                adapter.setList(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Saves the theme with the given goods id and type; on success the selection flag follows the
     * adapter index in position, not the id.
     */
    public final void selectTheme(int id, int type, int position) {
        HttpRequest request = new HttpRequest(this);
        request.api(new SaveThemeApi().setType(type).setGoodsId(id))
                .request(new HttpCallback<HttpData<List<Object>>>(this) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSucceed(HttpData<List<Object>> data) {
                        super.onSucceed(data);
                        ToastUtils.show("保存成功");
                        // Recording the id lets a later loadWeatherList keep this item selected,
                        // since themeConfig is read once in initData and is not updated here.
                        savedWeatherId = id;

                        EventBus.getDefault().post(new RefreshThemeEvent());

                        if (adapter != null) {
                            // Only the saved item stays selected
                            List<HomeDressWeatherApi.Bean> list = adapter.getData();
                            // For position 1 in a three-item list the flags become false, true,
                            // false.
                            IntStream.range(0, list.size()).forEach(i -> list.get(i).setIsSelected(i == position));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Only type 2 events are handled; the reload and the save are both started without waiting on
     * each other, and the save's success handler then moves the flag to the event's position in
     * whatever list the adapter holds.
     */
    @Subscribe
    public void onThemeEvent(ThemeUnlockedEvent event) {
        if (event.getType() == 2) {
            loadWeatherList();
            selectTheme(event.getGoodsId(), event.getType(), event.getPosition());
        }
    }

    public UnlockThemeDialog unlockDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the dialog and drops the reference, so a click after this would build a fresh
        // one.
        if (unlockDialog != null) {
            unlockDialog.onDestroy();
            unlockDialog = null;
        }
    }
}
