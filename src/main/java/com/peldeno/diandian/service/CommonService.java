/*
 * Runs as a started service that, on every start command, fires requests for startup data and
 * caches part of the results. The first habit color and the first icon of the first icon type are
 * stored in the APP_CACHE MMKV store, and the currency list is saved under BASE_CURRENCY. User
 * info, book init and study clothing are also requested, with their results passed to callbacks
 * that log them or do nothing. The service is its own LifecycleOwner, so requests are tied to it:
 * start and resume are signalled on each start command, and destroy in onDestroy.
 */
package com.peldeno.diandian.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.peldeno.diandian.bean.IconAndColorBean;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.book.BillCurrencyApi;
import com.peldeno.diandian.http.api.book.BillCurrencyBean;
import com.peldeno.diandian.http.api.book.BookInitApi;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.api.habit.HabitColorApi;
import com.peldeno.diandian.http.api.habit.IconApi;
import com.peldeno.diandian.http.api.habit.IconTypeApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.tencent.mmkv.MMKV;

import java.util.List;

import log.Logger;

import app.util.ApiRepository;
import app.util.MmkvListCache;

import session.UserSession;

import request.HttpRequest;

import callback.HttpCallback2;

/*
* 初始化数据
* */
public class CommonService extends Service implements LifecycleOwner {

    private static final String TAG = "CommonService";
    /**
     * This is the lifecycle handed to requests as this; ON_DESTROY is sent only after
     * super.onDestroy.
     */
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    private final ApiRepository apiUtil = new ApiRepository();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low memory moves the lifecycle to stopped but does not destroy the service.
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both events are sent on every start command, and all the fetches below run again each
        // time.
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        // 初始化数据
        fetchDefaultColor();

        fetchDefaultIcon();

        fetchUserStudyCloth();

        fetchUserInfo();

        fetchBookInit();

        fetchBillCurrency();
        return super.onStartCommand(intent, flags, startId);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public static void saveDefaultColor(IconAndColorBean data) {
        // Only the first color is stored; a null bean, a null list or an empty list leaves any
        // earlier cached value in place.
        if (data != null && data.getColorList() != null) {
            List<HabitColorApi.ColorBean> colorList = data.getColorList();
            if (colorList.isEmpty()) {
                return;
            }
            MMKV.mmkvWithID("APP_CACHE")
                    .encode("HABIT_ADD_DEFAULT_COLOR", colorList.get(0));// 保存第一个
        }
    }

    public final void fetchUserInfo() {
        // A user id of 0 skips the request.
        if (UserSession.getUserId() == 0) {
            return;
        }
        apiUtil.refreshUserInfo(this, CommonService::handleUserInfo);
    }

    public static void handleUserInfo(UserInfo data) {

    }

    // 刷新颜色列表
    public final void fetchDefaultColor() {
        apiUtil.getHabitColors(this, CommonService::saveDefaultColor);
    }

    /**
     * Two-step fetch: icon types are requested first, then fetchDefaultIconFromType requests the
     * icons of the first type.
     */
    public final void fetchDefaultIcon() {
        apiUtil.getIconTypes(this, this::fetchDefaultIconFromType);
    }

    private void fetchDefaultIconFromType(IconAndColorBean bean) {
        if (bean != null && bean.getIconTypeList() != null) {
            // An empty or missing type list stops the chain before the icon request.
            List<IconTypeApi.Bean> types = bean.getIconTypeList();
            if (types.isEmpty()) {
                return;
            }
            apiUtil.getHabitIcon(this, types.get(0).getId(), CommonService::saveDefaultIcon);
        }
    }

    public static void saveDefaultIcon(IconAndColorBean data) {
        // Stores the first icon under HABIT_ADD_DEFAULT_ICON; an empty list keeps any earlier
        // value.
        List<IconApi.Bean> iconList = data.getIconList();
        if (iconList.isEmpty()) {
            return;
        }
        MMKV.mmkvWithID("APP_CACHE")
                .encode("HABIT_ADD_DEFAULT_ICON", iconList.get(0));// 保存第一个
    }

    public final void fetchUserStudyCloth() {
        apiUtil.fetchAndCacheStudyCloth(this, CommonService::logUserStudyCloth);
    }

    // 当前正在使用的服饰
    public static void logUserStudyCloth(UserStudyClothApi.Bean bean) {
        if (bean == null) return;
        Logger.debug("loadUserBgDress", "userStudyCloth bean:" + bean);
    }

    public final void fetchBookInit() {
        new HttpRequest(this).api(new BookInitApi()).request(new HttpCallback2<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> data) {
                Logger.debug("initBook", "result:" + data.getData());

            }

            @Override
            public void onFail(Exception e) {
                Logger.debug("initBook", "error:" + e.getLocalizedMessage());
            }
        });
    }

    public final void fetchBillCurrency() {
        new HttpRequest(this).api(new BillCurrencyApi()).request(new HttpCallback2<HttpData<BaseEntity<BillCurrencyBean>>>() {
            @Override
            public void onSucceed(HttpData<BaseEntity<BillCurrencyBean>> data) {
                // The currency list is cached only when the response and its list are non-null; a
                // failed request leaves the cache unchanged.
                if (data.getData() != null && data.getData().getList() != null) {
                    MmkvListCache.saveList(data.getData().getList(), "BASE_CURRENCY");
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

}
