/*
 * Tool box screen that lists the app's tools and opens the one the user taps. Each tool carries a
 * numeric type, and the click listener dispatches on that type rather than on the list position.
 * The to-do list is fetched when the screen's data loads and is cached in fields and in a shared
 * constant for widgets, so the to-do tool can open with it. The timetable tool fetches the user's
 * timetables, opening the first one or creating a new one when none comes back or the fetch fails.
 * A progress dialog is shown at the start of that flow and hidden on every path that ends it.
 */
package com.peldeno.diandian.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.ToolBean;
import com.peldeno.diandian.databinding.ActivityToolboxBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.timetable.TimeTableCreateApi;
import com.peldeno.diandian.http.api.timetable.TimeTableInfo;
import com.peldeno.diandian.http.api.timetable.TimeTableListApi;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.http.api.todo.TodoListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.book.BookHomeActivity;
import com.peldeno.diandian.ui.activity.timetable.TimeTableActivity;
import com.peldeno.diandian.ui.activity.todo.TodayToDoActivity;
import com.peldeno.diandian.ui.activity.user.EasyCalculatorActivity;
import com.peldeno.diandian.ui.activity.widgets.WidgetsActivity;
import com.peldeno.diandian.ui.adapter.tool.ToolAdapter;

import app.common.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import log.Logger;

import app.util.WidgetManager;

import callback.HttpCallback;
import callback.HttpCallback2;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

/**
 * 工具箱
 */
public class ToolBoxActivity extends AppActivityVB<ActivityToolboxBinding> {
    /**
     * Single adapter instance shared with the click listener, which reads items back from it by
     * position.
     */
    public final ToolAdapter adapter = new ToolAdapter();
    /**
     * Gate for the to-do tool; set true once the to-do request finishes, whether it succeeds or
     * fails.
     */
    public boolean dataLoaded = false;
    /**
     * To-do items from the last successful load; stays null if no load has succeeded.
     */
    public List<TodoBean> todoList;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void initData() {
        loadTodoList();
    }

    @Override
    public void initView() {
        binding.rvTool.setAdapter(adapter);
        setupToolList();
    }

    public final void setupToolList() {
        List<ToolBean> list = new ArrayList<>();
        ToolBean tool0 = new ToolBean(0, R.drawable.ic_tool_timetable, "课程表");
        ToolBean tool1 = new ToolBean(1, R.drawable.ic_tool_todo, "待办");
        ToolBean tool2 = new ToolBean(2, R.drawable.ic_tool_widget, "小组件");
        // The book tool has type 4 and the calculator type 3, so their list order differs from
        // their type order; the click switch maps types, not positions.
        ToolBean tool3 = new ToolBean(4, R.drawable.ic_tool_book, "记账");
        ToolBean tool4 = new ToolBean(3, R.drawable.ic_tool_easy, "简易计算器");
        list.add(tool0);
        list.add(tool1);
        list.add(tool2);
        list.add(tool3);
        list.add(tool4);
        adapter.setList(list);
        // The listener holds this activity to reach its adapter, fields and request methods.
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    public static class ItemClickListener implements OnItemClickListener {

        private final ToolBoxActivity activity;

        public ItemClickListener(ToolBoxActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            ToolBean item = activity.adapter.getItem(position);
            int type = item.getType();
            switch (type) {
                case 0:
                    activity.fetchTimeTableList();
                    break;
                case 1:
                    if (activity.dataLoaded) {
                        TodayToDoActivity.start(activity, activity.todoList);
                    } else {
                        ToastUtils.show("数据加载中，稍后再试");
                    }
                    break;
                case 2:
                    activity.startActivity(WidgetsActivity.class);
                    break;
                case 3:
                    activity.startActivity(EasyCalculatorActivity.class);
                    break;
                case 4:
                    activity.startActivity(BookHomeActivity.class);
                    // A type with no matching case does nothing.
                    break;
            }
        }
    }

    @Override
    public ActivityToolboxBinding createBinding() {
        return ActivityToolboxBinding.inflate(getLayoutInflater());
    }

    public final void createTimeTable() {
        TimeTableInfo timeTableInfo = new TimeTableInfo();
        // Whole seconds since the epoch, truncated; for example 5999 ms becomes 5, giving the
        // title "timetable_5".
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        String format = String.format(Locale.getDefault(), "timetable_%d", timestamp);
        timeTableInfo.setTitle(format);
        timeTableInfo.setStartTime(timestamp);
        new HttpRequest(this)
                .api(new TimeTableCreateApi().fromTimeTableInfo(timeTableInfo))
                .request(new HttpCallback2<HttpData<TimeTableInfo>>() {
                    @Override
                    public void onSucceed(HttpData<TimeTableInfo> result) {
                        // Hides the dialog shown by fetchTimeTableList, since this request is
                        // reached from that flow.
                        hideDialog();
                        // A missing body or missing data only logs; the user stays on this screen.
                        if (result == null || result.getData() == null) {
                            Logger.log("创建课程表失败");
                            return;
                        }
                        TimeTableInfo timeTableInfo = result.getData();
                        TimeTableActivity.start(ToolBoxActivity.this, timeTableInfo);
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        Logger.log("创建课程表失败," + e.getLocalizedMessage());
                    }
                });
    }

    public final void fetchTimeTableList() {
        // The dialog stays up across a follow-up createTimeTable call, which hides it when it
        // finishes.
        showDialog(false);
        new HttpRequest(this)
                .api(new TimeTableListApi())
                .request(new HttpCallback2<HttpData<TimeTableListApi.TimeTableEntity>>() {
                    @Override
                    public void onSucceed(HttpData<TimeTableListApi.TimeTableEntity> result) {
                        // Any missing level or an empty list counts as having no timetable, so a
                        // new one is created.
                        if (result == null || result.getData() == null || result.getData().getList() == null || result.getData().getList().isEmpty()) {
                            // 无课程表，创建
                            createTimeTable();
                        } else {
                            // 有课程表，跳转
                            hideDialog();
                            // Only the first timetable in the list is opened.
                            TimeTableInfo info = result.getData().getList().get(0);
                            TimeTableActivity.start(ToolBoxActivity.this, info);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // 出错也创建
                        createTimeTable();
                    }
                });
    }

    public final void loadTodoList() {
        new HttpRequest(this)
                .api(new TodoListApi().setType(1))
                .request(new HttpCallback<HttpData<BaseEntity<TodoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<TodoBean>> result) {
                        // The callback base class handling runs first, then the result is cached.
                        super.onSucceed(result);
                        if (result.getData() != null && result.getData().getList() != null) {
                            todoList = result.getData().getList();
                            dataLoaded = true;
                            // Published to the shared constant before notifying the widget
                            // manager, so widget updates see the new list.
                            AppConstants.todoBeans = todoList;
                            WidgetManager.getInstance().postStartupEvents();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dataLoaded = true;
                    }
                });
    }

}
