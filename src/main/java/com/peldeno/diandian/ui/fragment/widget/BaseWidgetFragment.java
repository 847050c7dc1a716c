/*
 * Lists the user's own widgets of one size type and lets each one be deleted or pinned to the home
 * screen. loadWidgetList fetches the list from WidgetMineApi using pageNo as the size type. It
 * runs whenever the fragment becomes visible or a WidgetRefreshEvent arrives. Tapping a row opens
 * WidgetUpdateDialog. Deleting there removes the row and re-renders home-screen instances bound to
 * that widget. Installing first checks the battery-optimization exemption, and may detour through
 * the system request via activityLauncher before requestPinWidget runs.
 */
package com.peldeno.diandian.ui.fragment.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.widget.DeleteWidgetApi;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.widgets.MyWidgetActivity;
import com.peldeno.diandian.ui.adapter.widget.MyWidgetAdapter;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.ui.dialog.widget.WidgetUpdateDialog;
import com.peldeno.diandian.ui.widget.BigWidget;
import com.peldeno.diandian.ui.widget.MiddleWidget;
import com.peldeno.diandian.ui.widget.SmallWidget;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import annotation.SingleClick;

import callback.HttpCallback;

import event.WidgetChangedEvent;
import event.WidgetRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.PermissionHelper;
import app.util.WidgetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import log.Logger;

import razerdp.basepopup.BasePopupWindow;

import request.HttpRequest;

/**
 * Subclasses supply the provider class that taps will pin and the list setup run during initView.
 */
public abstract class BaseWidgetFragment extends AppFragmentVB<MyWidgetActivity> {

    public final MyWidgetAdapter adapter = new MyWidgetAdapter();
    public RecyclerView recyclerView;
    public MyWidgetActivity activity;
    public WidgetUpdateDialog updateDialog;
    public ConfirmDialog confirmDialog;
    /**
     * Despite the name, this is sent as the size type filter on every load, not as a page index;
     * it stays 0 until setPageNo is called.
     */
    public int pageNo;
    /**
     * selectedBean and selectedProvider hold the most recently tapped row, so onActivityResult can
     * still pin it after returning from the battery-optimization screen.
     */
    public WidgetMineApi.Bean selectedBean;
    public Class<? extends AppWidgetProvider> selectedProvider;

    /**
     * Called on every item tap, so it decides which provider class requestPinWidget targets for
     * this list.
     */
    public abstract Class<? extends AppWidgetProvider> getWidgetProvider();
    /**
     * Registered in onAttach and launched only from ConfirmListener.onSure.
     */
    public ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Runs after recyclerView is found but before the decoration and adapter are attached.
     */
    public abstract void setupWidgetList();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_widget_list;
    }

    @Override
    public void initView() {
        // EventBus is enabled before the argument check, so refresh events are received even when
        // the method returns early. Without arguments, no decoration, click listener or
        // confirmDialog is set up.
        setEventBusEnabled(true);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setupWidgetList();
        // Each gap is one third of what is left after subtracting a converted 310 from ScreenUtils.getScreenWidth().
        // For example, 1080 minus 930 leaves 150, so each gap is 50. Horizontal and vertical
        // spacing use different converters.
        recyclerView.addItemDecoration(new SpacesItemDecoration((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(310.0F)) / 3, (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(310.0F)) / 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(this));

        // Created once here; each install attempt that lacks the exemption replaces its listener.
        confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setContent("为了更及时的刷新小组件数据，需要申请忽略电池优化权限,可能会出现APP自启动的情况，请悉知");
    }

    @Override
    public void initData() {
    }

    /**
     * One dialog is reused and rebound to the tapped bean. A fresh listener is set each time, so
     * delete and install act on this position and provider.
     */
    public void showUpdateDialog(int position,Class<? extends AppWidgetProvider> provider) {
        WidgetMineApi.Bean bean = adapter.getItem(position);
        selectedBean = bean;
        selectedProvider =  provider;
        if (updateDialog == null){
            updateDialog = new WidgetUpdateDialog((AppCompatActivity) getActivity(),bean);
        }else {
            updateDialog.bindWidget(bean);
        }
        updateDialog.setListener(new WidgetUpdateListener(this,bean,provider,position));
        updateDialog.showPopupWindow();
    }

    public final void requestPinWidget(WidgetMineApi.Bean bean,Class<? extends AppWidgetProvider> providerClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The broadcast targets the provider class with a custom action and carries the bean
            // as an extra, so the provider receives the bean once the launcher confirms the pin.
            Intent intent = new Intent(getContext(), providerClass);
            intent.setAction("android.appwidget.action.APPWIDGET_CREATED_SUCCESS");
            intent.putExtra("mineWidgetBean", bean); // 添加更多数据
            // Request code 0 with FLAG_UPDATE_CURRENT means repeated requests for the same
            // provider reuse one PendingIntent, because extras are ignored when intents are
            // matched. Only the latest bean's extra is delivered.
            PendingIntent successCallback = PendingIntent.getBroadcast(
                    getContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            ComponentName PatternHoleWidget = new ComponentName(
                    getAttachActivity(),
                    providerClass);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getContext());
            appWidgetManager.requestPinAppWidget(PatternHoleWidget, null, successCallback);
        }else {
            // On older releases, the user gets manual steps for adding the widget instead of a pin
            // request; the dialog's listener only dismisses it.
            InformationDialog informationDialog = new InformationDialog(getContext());
            String msg = "1、在手机主屏幕，长按桌面空白处，在弹出的功能栏中选择【插件】\n\n2、找到【点点时光】所属小插件，选择需要的添加到桌面即可";
            informationDialog.setMessage(msg);
            informationDialog.listener = BasePopupWindow::dismiss;
            informationDialog.showPopupWindow();
        }
    }

    @Override
    public void onFragmentVisible(boolean fromResume) {
        // Reloads on every visibility change, including resume, so the list reflects changes made
        // elsewhere.
        loadWidgetList();
    }

    public final void loadWidgetList() {
        new HttpRequest(this)
                .api(new WidgetMineApi().setSizeType(pageNo))
                .request(new HttpCallback<HttpData<WidgetMineApi.WidgetMineBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<WidgetMineApi.WidgetMineBean> response) {
                        super.onSucceed(response);
                        // Null data leaves the current list untouched. An empty list sets the
                        // empty view and clears the adapter rows.
                        if (response.getData() == null) {
                            return;
                        }
                        if (response.getData().getList().isEmpty()){
                            adapter.setEmptyView(R.layout.layout_empty);
                            adapter.setList(response.getData().getList());
                        }else {
                            adapter.setList(response.getData().getList());
                        }
                    }
                });
    }


    /**
     * position was captured when the dialog opened, and the row at that index is the one removed.
     */
    public final void deleteWidget(WidgetMineApi.Bean bean, int position) {
        new HttpRequest(getActivity())
                .api(new DeleteWidgetApi().setId(bean.getId()))
                .request(new HttpCallback<Object>(this) {

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSucceed(Object response) {
                        // The adapter's own backing list is mutated and then passed back through
                        // setList, followed by a full refresh.
                        List<WidgetMineApi.Bean> data = adapter.getData();
                        data.remove(position);
                        adapter.setList(data);
                        adapter.notifyDataSetChanged();
                        // Runs after the row is removed, so placed widgets showing this bean are
                        // re-rendered.
                        refreshWidgetInstances(bean);
                        // updateDialog is non-null here, because deletion is only reachable
                        // through that dialog's callback. dismiss() is called on both success and
                        // failure.
                        updateDialog.dismiss();
                        // The empty view is set only once the last row is gone.
                        if (adapter.getData().isEmpty()){
                            adapter.setEmptyView(R.layout.layout_empty);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the dialog closes but the list and home-screen widgets are
                        // left unchanged.
                        updateDialog.dismiss();
                    }
                });
    }

    /**
     * Maps the bean's size type to a stored-entity key and a provider class. 1 maps to
     * SMALL_WIDGET_ID and SmallWidget, 2 to MIDDLE_WIDGET_ID and MiddleWidget, and any other
     * value, such as 3 or 0, to BIG_WIDGET_ID and BigWidget. Only the big branch also posts
     * WidgetChangedEvent.
     */
    public final void refreshWidgetInstances(WidgetMineApi.Bean bean) {
        // 1. 获取对应尺寸的所有Widget ID
        Map<Integer, WidgetEntity> widgetIdList;
        Class<? extends AppWidgetProvider> providerClass;
        switch (bean.getSizeType()) {
            case 1:
                widgetIdList = WidgetManager.getInstance().loadEntities("SMALL_WIDGET_ID");
                providerClass = SmallWidget.class;
                break;
            case 2:
                widgetIdList = WidgetManager.getInstance().loadEntities("MIDDLE_WIDGET_ID");
                providerClass = MiddleWidget.class;
                break;
            default:
                widgetIdList = WidgetManager.getInstance().loadEntities("BIG_WIDGET_ID");
                EventBus.getDefault().post(new WidgetChangedEvent());
                providerClass = BigWidget.class;
        }

        // 2. 获取需要更新的widget ID列表
        ComponentName componentName = new ComponentName(getAttachActivity(), providerClass);
        // These are the ids currently placed on the home screen for that provider.
        int[] appWidgetIds = AppWidgetManager.getInstance(getContext()).getAppWidgetIds(componentName);
        // Nothing is refreshed when no instance is placed or no entity is stored for this size.
        if (appWidgetIds.length == 0 || widgetIdList.isEmpty()) {
            return;
        }
        ArrayList<Integer> targetWidgetIds = new ArrayList<>();
        // Keeps only placed ids whose stored entity refers to this bean. For example, placed ids
        // [11, 12] with stored entries 11 to widgetId 5 and 12 to widgetId 7, and bean id 5, give
        // targets [11]. Placed ids with no stored entry are skipped.
        for (int appWidgetId : appWidgetIds) {
            WidgetEntity widgetEntity = widgetIdList.get(appWidgetId);
            if (widgetEntity == null) {
                continue;
            }
            if (widgetEntity.getWidgetId() == bean.getId()) {
                targetWidgetIds.add(appWidgetId);
            }
        }
        Logger.log("appWidgetIds:" + targetWidgetIds);
        for (Integer widgetId : targetWidgetIds) {
            WidgetManager.getInstance().refreshWidgetById(getContext(), widgetId,bean.getSizeType());
        }
    }


    /**
     * Delivered on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(WidgetRefreshEvent event) {
        loadWidgetList();
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity is set only when the host is MyWidgetActivity; onInstall passes it to the
        // permission check.
        if (context instanceof MyWidgetActivity) {
           activity = (MyWidgetActivity) context;
        }
        // The launcher is registered during attach, which is before the fragment is created, as
        // the Activity Result API requires.
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult);
    }

    /**
     * Pins the last selected widget whatever the result code, so the install continues even if the
     * exemption was refused.
     */
    private void onActivityResult(ActivityResult activityResult) {
        Logger.log("activityResultCallback");
        requestPinWidget(selectedBean,selectedProvider);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus when the fragment is destroyed, matching the registration in
        // initView.
        setEventBusEnabled(false);
    }

    /**
     * A static class holding an explicit fragment reference plus the bean, provider and position
     * captured by showUpdateDialog.
     */
    private static class WidgetUpdateListener implements WidgetUpdateDialog.UpdateListener{

        private final WidgetMineApi.Bean bean;
        private final BaseWidgetFragment fragment;
        private final Class providerClass;
        private final int position;

        public WidgetUpdateListener(BaseWidgetFragment baseWidgetFragment,WidgetMineApi.Bean bean, Class providerClass,int position) {
            this.fragment = baseWidgetFragment;
            this.bean = bean;
            this.providerClass = providerClass;
            this.position = position;
        }

        @Override
        public void onDelete() {
            fragment.deleteWidget(bean,position);
        }

        @Override
        public void onInstall() {
            // With the exemption already granted, pinning proceeds at once; otherwise the confirm
            // dialog decides the route.
            boolean permissionState = PermissionHelper.getInstance().isIgnoringBatteryOptimizations(fragment.activity);
            if (permissionState) {
                fragment.requestPinWidget(bean, providerClass);
            } else {
                fragment.confirmDialog.setListener(new ConfirmListener(this));
                fragment.confirmDialog.showPopupWindow();
            }
        }
    }

    /**
     * Both buttons end in a pin. onSure gets there through the exemption request and
     * onActivityResult, while onCancel pins directly.
     */
    private static class ConfirmListener implements ConfirmDialog.ConfirmDialogListener{

        private final WidgetUpdateListener listener;

        public ConfirmListener(WidgetUpdateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSure(ConfirmDialog dialog) {
            dialog.dismiss();
            PermissionHelper.getInstance().requestIgnoreBatteryOptimizations(listener.fragment.activityLauncher);
        }

        @Override
        public void onCancel(ConfirmDialog dialog) {
            dialog.dismiss();
            listener.fragment.requestPinWidget(listener.bean,  listener.providerClass);
        }
    }

    private static class ItemClickListener implements OnItemClickListener {

        private final BaseWidgetFragment fragment;

        public ItemClickListener(BaseWidgetFragment baseWidgetFragment) {
            this.fragment = baseWidgetFragment;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Passes the subclass's provider class, so pinning targets the widget size this list
            // shows.
            fragment.showUpdateDialog(position,fragment.getWidgetProvider());
        }
    }
}
