/*
 * Shows a centred popup that starts MigrateService when it is created and follows its progress
 * through EventBus. The constructor registers the instance, wires two buttons that both dismiss
 * the popup and run dismissCallback, and fills the list with six placeholder rows. Each
 * ScheduleBean event is delivered on the main thread and rebuilds the rows from the bean's
 * sub-schedules. When the bean or its user-info step reports status 2, the user and token are
 * saved and the enter button is revealed. dismiss() is where the instance unregisters from
 * EventBus.
 */
package com.peldeno.diandian.ui.dialog.splash;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConstants;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.ScheduleBean;
import com.peldeno.diandian.http.api.common.ScheduleSub;
import com.peldeno.diandian.service.MigrateService;
import com.peldeno.diandian.ui.adapter.user.MigrateDataAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.util.WidgetManager;

import session.UserSession;

/**
 *    desc   : 开始转移数据弹窗
 */
public class MigrateDataDialog extends BasePopupWindow {

    public final MigrateDataAdapter adapter = new MigrateDataAdapter();
    /**
     * Made visible by showEnterButton; its click is handled by EnterClickListener.
     */
    public final TextView enterAppView;
    public final TextView migrateStateView;
    /**
     * Runs after either button dismisses the popup; when it is null, nothing extra runs.
     */
    public Runnable dismissCallback;

    public MigrateDataDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_migrate_data);
        setPopupGravity(Gravity.CENTER);

        context.startService(new Intent(context, MigrateService.class));
        enterAppView = findViewById(R.id.tvEnterApp);
        enterAppView.setOnClickListener(new EnterClickListener(this));
        migrateStateView = findViewById(R.id.tvMigrateState);
        migrateStateView.setOnClickListener(new StateClickListener(this));
        RecyclerView recyclerView = findViewById(R.id.rvActivateProgress);
        recyclerView.setAdapter(adapter);

        // Keeps this instance from being registered twice. dismiss() is the only place that unregisters
        // it.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        loadScheduleItems();
    }

    /**
     * These placeholder rows carry only task names and follow the same order onScheduleEvent uses,
     * so the list shows all six steps before the first event arrives.
     */
    public final void loadScheduleItems() {
        // 构建并刷新适配器数据
        List<ScheduleSub> items = new ArrayList<>();
        items.add(new ScheduleSub("个人信息"));
        items.add(new ScheduleSub("打卡数据"));
        items.add(new ScheduleSub("自习数据"));
        items.add(new ScheduleSub("代办清单"));
        items.add(new ScheduleSub("小组件"));
        items.add(new ScheduleSub("课程表"));
        adapter.setList(items);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleEvent(ScheduleBean scheduleBean) {
        // Status 2 on the whole bean enables the state view, whose click also dismisses the popup,
        // and reveals the enter button.
        if(scheduleBean.getStatus()==2){
            migrateStateView.setEnabled(true);
            migrateStateView.setText("数据迁移完成");
            showEnterButton(scheduleBean);
        }

        // The list is rebuilt from scratch on every event, and a null sub-schedule simply drops
        // its row, so an event with only two sub-schedules shows two rows.
        List<ScheduleSub> items = new ArrayList<>();
        ScheduleSub userInfoSchedule = scheduleBean.getUseSchedule();
        if(userInfoSchedule!=null){
            userInfoSchedule.setTaskName("个人信息");
            items.add(userInfoSchedule);
            // The visibility check stops a finished user-info step from saving the session and
            // refreshing widgets a second time within the same event. When the bean itself is at
            // status 2, the button is already visible at this point, so this branch is skipped.
            if(userInfoSchedule.getStatus()==2 && enterAppView!=null &&
                    enterAppView.getVisibility()!=View.VISIBLE){
                showEnterButton(scheduleBean);
            }
        }
        ScheduleSub checkInSchedule = scheduleBean.getTargetSchedule();
        if(checkInSchedule!=null){
            checkInSchedule.setTaskName("打卡数据");
            items.add(checkInSchedule);
        }
        ScheduleSub selfLearnSchedule = scheduleBean.getStudySchedule();
        if(selfLearnSchedule!=null){
            selfLearnSchedule.setTaskName("自习数据");
            items.add(selfLearnSchedule);
        }
        ScheduleSub todoSchedule = scheduleBean.getTodoSchedule();
        if(todoSchedule!=null){
            todoSchedule.setTaskName("代办清单");
            items.add(todoSchedule);
        }
        ScheduleSub widgetSchedule = scheduleBean.getWidgetSchedule();
        if(widgetSchedule!=null){
            widgetSchedule.setTaskName("小组件");
            items.add(widgetSchedule);
        }
        ScheduleSub courseSchedule = scheduleBean.getTimetableSchedule();
        if(courseSchedule!=null){
            courseSchedule.setTaskName("课程表");
            items.add(courseSchedule);
        }
        adapter.setList(items);
    }

    public final void showEnterButton(ScheduleBean scheduleBean) {
        // Session data is written before the button appears, so a click on enter finds the
        // migrated user and token already stored.
        UserSession.saveUserInfo(scheduleBean.getUserInfo());
        AppConstants.migratedToken = scheduleBean.getToken();
        UserSession.saveToken(scheduleBean.getToken());
        enterAppView.setVisibility(View.VISIBLE);

        // 立即刷新 widget
        WidgetManager.getInstance().refreshAllWidgets(getContext());
    }

    @Override
    public void dismiss() {
        // dismiss(true) plays the animation from onCreateDismissAnimation; unregistering
        // afterwards stops later progress events from updating the hidden views.
        dismiss(true);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Animation onCreateDismissAnimation() {

        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_TOP);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {

        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    public void setDismissCallback(Runnable onEnterCallback) {
        this.dismissCallback = onEnterCallback;
    }
}
