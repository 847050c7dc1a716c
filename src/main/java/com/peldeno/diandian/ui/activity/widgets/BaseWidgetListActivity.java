/*
 * Lets the user pick one of their saved widget designs and bind it to a home-screen widget
 * instance. initView reads appWidgetId, registers the result launcher and sets up the list and the
 * confirm dialog, and initData then loads designs of the current widgetType. A tapped item is
 * bound at once if battery optimization is already ignored. Otherwise the dialog either requests
 * that exemption, whose result callback binds the remembered widgetBean, or binds straight away on
 * cancel. createWidget loads the rounded background first, and saveAndFinish then stores the
 * entity, starts the service, posts the matching refresh event and closes the page.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.databinding.ActivityWidgetListBinding;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.adapter.widget.MyWidgetAdapter;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.ui.widget.MiddleWidget;
import com.peldeno.diandian.ui.widget.RemoteViewService;
import com.peldeno.diandian.ui.widget.SmallWidget;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import annotation.SingleClick;

import event.BigWidgetRefreshEvent;
import event.SmallWidgetRefreshEvent;
import event.MiddleWidgetRefreshEvent;

import log.Logger;

import app.util.WidgetManager;
import app.util.BitmapShaper;
import app.util.PermissionHelper;

import request.HttpRequest;
import callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 小组件列表页
 */
public abstract class BaseWidgetListActivity extends AppActivityVB<ActivityWidgetListBinding> {
    public RecyclerView recyclerView;
    /**
     * Size filter sent to the list API as sizeType; it stays 0 until a subclass calls
     * setWidgetType, so that call must come before loadWidgetList runs.
     */
    public int widgetType;
    /**
     * Home-screen widget instance being configured; it is -1 when the extra is absent and is
     * replaced by onNewIntent.
     */
    public int appWidgetId;
    public MyWidgetAdapter adapter = new MyWidgetAdapter();
    public ConfirmDialog confirmDialog;
    /**
     * Item most recently tapped, kept here because the launcher callback has no other way to learn
     * which design to bind after the permission screen returns.
     */
    public WidgetMineApi.Bean widgetBean;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * @return 小组件 Provider
     */
    public abstract Class<? extends AppWidgetProvider> getWidgetProviderClass();

    @Override
    public ActivityWidgetListBinding inflateBinding() {
        return ActivityWidgetListBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        appWidgetId = getInt("appWidgetId", -1);
        // Registered in initView because AndroidX requires registration before the activity
        // starts. The callback binds regardless of the result code, so declining the exemption
        // still creates the widget.
        activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Logger.debug("activityResultCallback");

                createWidget(widgetBean, appWidgetId);
            });
        Logger.info("BaseWidgetListActivity", "appWidgetId:" + appWidgetId);

        recyclerView = findViewById(R.id.recyclerView);
        initLayoutManager();
        // Spacing is a third of whatever width remains after 310dp of items. For example, on a
        // 1080px-wide screen at density 3, 310dp is 930px, so both arguments are (1080-930)/3 =
        // 50px.
        recyclerView.addItemDecoration(new SpacesItemDecoration(
            (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(310f)) / 3,
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(310f)) / 3));
        recyclerView.setAdapter(adapter);
        // The listener keeps a reference to this activity so it can reach the adapter, the dialog
        // and widgetBean.
        adapter.setOnItemClickListener(new WidgetItemClickListener(this));

        binding.titleBar.getRightView().setOnClickListener(new MainEntryClickListener(this));

        // Created once and reused, while each item tap installs a fresh listener that carries the
        // tapped bean.
        confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setContent(
            "为了更及时的刷新小组件数据，需要申请忽略电池优化权限,可能会出现APP自启动的情况，请悉知");
    }

    public abstract void initLayoutManager();

    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    public void initData() {
        loadWidgetList();
    }

    /**
     * Only the data is copied here. Saving happens later in the image-load callback, so the page
     * stays open until the background bitmap arrives.
     */
    public void createWidget(WidgetMineApi.Bean bean, int appWidgetId) {
        WidgetEntity widgetEntity = new WidgetEntity();
        widgetEntity.setWidgetId(bean.getId());
        widgetEntity.setAppWidgetId(appWidgetId);
        widgetEntity.setHabitId(bean.getObjId());
        widgetEntity.setType(bean.getType());
        widgetEntity.setBgUrl(bean.getBgImage());
        // 下载并显示初始图片
        BitmapShaper.getInstance()
            .loadAsRoundedPng(getContext(), bean.getBgImage(), bitmap -> onIconLoaded(bean, appWidgetId, widgetEntity, bitmap));
    }

    private void onIconLoaded(WidgetMineApi.Bean bean, int appWidgetId, WidgetEntity widgetEntity, Bitmap bitmap) {
        saveAndFinish(bean, getWidgetProviderClass(), appWidgetId, widgetEntity, bitmap);
    }

    /**
     * 加载小组件列表
     */
    public final void loadWidgetList() {
        // Uses widgetType as it stands at call time; onNewIntent calls this again to reload for
        // the new appWidgetId.
        new HttpRequest(this).api(new WidgetMineApi().setSizeType(widgetType))
            .request(new HttpCallback<HttpData<WidgetMineApi.WidgetMineBean>>(this) {
                @Override
                public void onSucceed(HttpData<WidgetMineApi.WidgetMineBean> data) {
                    super.onSucceed(data);
                    // A response with no data leaves the adapter exactly as it was.
                    if (data.getData() == null) {
                        return;
                    }
                    // An empty list shows the empty layout instead of replacing the items.
                    if (data.getData().getList().isEmpty()) {
                        adapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        adapter.setList(data.getData().getList());
                    }
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    // Any request failure falls back to the same empty layout.
                    adapter.setEmptyView(R.layout.layout_empty);
                }
            });
    }

    /**
     * 保存并移除Activity
     */
    public final void saveAndFinish(WidgetMineApi.Bean bean, Class<? extends AppWidgetProvider> provider,
        int appWidgetId, WidgetEntity widgetEntity, Bitmap bitmap) {
        // The entity is saved before the service starts and before events are posted, so both of
        // them see the new binding.
        WidgetManager.getInstance().saveEntity(provider, widgetEntity);
        WidgetManager instance = WidgetManager.INSTANCE;
        instance.startService(RemoteViewService.class);

        // Compared by class identity. Small and middle widgets are refreshed only through their
        // event, while any other provider has its RemoteViews built right away from the loaded
        // bitmap before its event is posted.
        if (provider == SmallWidget.class) {
            EventBus.getDefault().post(new SmallWidgetRefreshEvent());
        } else if (provider == MiddleWidget.class) {
            EventBus.getDefault().post(new MiddleWidgetRefreshEvent());
        } else {
            instance.buildRemoteWidget(getContext(), bean.getType(), bitmap, appWidgetId);
            EventBus.getDefault().post(new BigWidgetRefreshEvent());
        }
        // Finishing ends the picker once the binding has been handed off.
        finish();
    }

    /** 主页面点击监听 */
    public static class MainEntryClickListener implements View.OnClickListener {
        private final BaseWidgetListActivity activity;

        public MainEntryClickListener(BaseWidgetListActivity activity) {
            super();
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            activity.startActivity(MainActivity.class);
        }
    }

    /**
     * item点击监听
     */
    public static class WidgetItemClickListener implements OnItemClickListener {
        private final BaseWidgetListActivity activity;

        public WidgetItemClickListener(BaseWidgetListActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
            int position) {
            // The item is looked up by position in the activity's adapter and stored so the
            // permission-result path can bind it later.
            WidgetMineApi.Bean bean = activity.adapter.getItem(position);
            activity.widgetBean = bean;
            // When the exemption is already granted, the widget is bound directly and the dialog
            // is never shown.
            if (PermissionHelper.getInstance().isIgnoringBatteryOptimizations(activity)) {
                activity.createWidget(bean, activity.appWidgetId);
                return;
            }
            activity.confirmDialog.setListener(new WidgetConfirmListener(bean));
            activity.confirmDialog.showPopupWindow();
        }

        public class WidgetConfirmListener implements ConfirmDialog.ConfirmDialogListener {

            private final WidgetMineApi.Bean bean;

            public WidgetConfirmListener(WidgetMineApi.Bean widgetBean) {
                bean = widgetBean;
            }

            @Override
            public void onSure(ConfirmDialog dialog) {
                dialog.dismiss();

                // Binding does not happen here; it happens in the launcher callback, which reads
                // the activity's widgetBean.
                PermissionHelper.getInstance()
                    .requestIgnoreBatteryOptimizations(activity.activityResultLauncher);
            }

            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
                // Cancelling skips the permission request but still binds the chosen design.
                activity.createWidget(bean, activity.appWidgetId);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the new instance id with the same -1 default that initView uses, then reloads the
        // list.
        appWidgetId = intent.getIntExtra("appWidgetId", -1);
        Logger.info("BaseWidgetListActivity onNewIntent", "appWidgetId:" + appWidgetId);

        loadWidgetList();
    }
}
