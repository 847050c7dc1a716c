package com.peldeno.diandian.ui.activity.todo;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import annotation.SingleClick;

import calendar.ReminderScheduler;

import callback.HttpCallback;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityTodayTodoBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.todo.DeleteTodoApi;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.http.api.todo.TodoDoneApi;
import com.peldeno.diandian.http.api.todo.TodoListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.todo.TodayTodoListAdapter;
import com.peldeno.diandian.ui.dialog.todo.TodoAddDialog;
import com.peldeno.diandian.ui.dialog.todo.TodoEditDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import app.common.AppConstants;

import event.ScheduleChangedEvent;
import event.TodoChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import store.TipStore;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import request.HttpRequest;

import app.util.ClickSoundPlayer;
import app.util.TodoSoundPlayer;
import app.util.WidgetManager;

public class TodayToDoActivity extends AppActivityVB<ActivityTodayTodoBinding> {

    public boolean editMode;

    public List<TodoBean> todoList;

    public TodayTodoListAdapter adapter;

    public static void start(Activity activity, List<TodoBean> todoBeans) {
        Intent intent = new Intent(activity, TodayToDoActivity.class);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) todoBeans);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_top_in, R.anim.activity_top_in2);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // Yields null if the extra is absent; the adapter then starts from whatever it does with
        // null until loadTodoList fills it.
        todoList = getIntent().getParcelableArrayListExtra("list");
        adapter = new TodayTodoListAdapter(todoList);
        binding.todoList.setLayoutManager(new LinearLayoutManager(this));
        binding.todoList.setAdapter(adapter);
        binding.todoList.addItemDecoration(new SpacesItemDecoration(0, ConvertUtils.dp2px(20.0F)));
        try {
            // Turning off change animations stops RecyclerView cross-fading a row on item-change
            // notifications; the catch keeps startup going if the animator is another type.
            RecyclerView.ItemAnimator animator = binding.todoList.getItemAnimator();
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            // the item animator is not a SimpleItemAnimator; keep its defaults
        }

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.imgDelete) {
                    ClickSoundPlayer.getInstance().playClick();
                    deleteTodo(TodayToDoActivity.this.adapter.getItem(position));
                } else if (view.getId() == R.id.container) {
                    // While edit mode is on, tapping a row body does nothing, so status only
                    // changes outside edit mode.
                    if (!editMode) {
                        toggleTodoDone(TodayToDoActivity.this.adapter.getItem(position));
                    }
                } else if (view.getId() == R.id.imgEdit) {
                    //编辑
                    ClickSoundPlayer.getInstance().playClick();
                    new TodoEditDialog(TodayToDoActivity.this, TodayToDoActivity.this.adapter.getItem(position)).showPopupWindow();
                }
            }
        });

        // Replaces the intent-supplied list with fresh server data once the request returns.
        loadTodoList();
    }

    @Override
    public void initListeners() {
        new TipStore(this).showOnce("SHOW_FIRST_TODO");
        setEventBusEnabled(true);
        setOnClickListener(binding.imgAddTodo, binding.imgTodoDone, binding.imgTodoPast, binding.tvClose, binding.tvEdit);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation applies to this closing transition.
        overridePendingTransition(R.anim.activity_top_out, R.anim.activity_top_out2);
    }

    /**
     * The row stays in the list unless the server confirms; onFail only defers to the base
     * callback.
     */
    public final void deleteTodo(TodoBean todoBean) {
        (new HttpRequest(this)).api(new DeleteTodoApi().setId(todoBean.getId()))
                .request(new HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Object>> data) {
                        super.onSucceed(data);
                        adapter.remove(todoBean);
                        EventBus.getDefault().post(new ScheduleChangedEvent());
                        WidgetManager.getInstance().postStartupEvents();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public final void toggleTodoDone(TodoBean todoBean) {
        int status;
        // Status 1 is sent as 2 with the success sound; every other status, including 2, is sent
        // as 1.
        if (todoBean.getStatus() == 1) {
            TodoSoundPlayer.getInstance().playSuccess();
            status = 2;
        } else {
            ClickSoundPlayer.getInstance().playClick();
            status = 1;
        }
        (new HttpRequest(this)).api(new TodoDoneApi().setStatus(status).setId(todoBean.getId()))
                .request(new HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Object>> data) {
                        super.onSucceed(data);
                        // The bean's status is still the pre-request value here, because it is
                        // only changed below after success.
                        if (todoBean.getStatus() != 2) {
                            adapter.setUseEmpty(false);
                            adapter.remove(todoBean);
                            // Defaults to the end of the list, used when no status-2 item exists.
                            // Example: statuses [1,1,2,2], toggling the first item: after removal
                            // [1,2,2], first status 2 at index 1, so it is reinserted at 1, giving
                            // [1,1,2,2] with the moved item last among the status-1 block.
                            int index = adapter.getData().size();
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                TodoBean todo = adapter.getData().get(i);
                                if (todo.getStatus() == 2) {
                                    index = i;
                                    break;
                                }
                            }
                            todoBean.setStatus(2);
                            // An index equal to size means append; addData(index, ...) is used
                            // only for a real position inside the list.
                            if (index == adapter.getData().size()) {
                                adapter.addData(todoBean);
                            } else {
                                adapter.addData(index, todoBean);
                            }
                            adapter.setUseEmpty(false);
                        } else {
                            // A status-2 item going back to 1 is moved to the very top rather than
                            // to the end of the status-1 block.
                            adapter.setUseEmpty(false);
                            adapter.remove(todoBean);
                            todoBean.setStatus(1);
                            adapter.addData(0, todoBean);
                            adapter.setUseEmpty(false);
                        }

                        // Both branches notify other screens and the home widgets only after the
                        // local list has been reordered.
                        EventBus.getDefault().post(new ScheduleChangedEvent());
                        WidgetManager.getInstance().postStartupEvents();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public ActivityTodayTodoBinding createBinding() {
        return ActivityTodayTodoBinding.inflate(getLayoutInflater());
    }

    public final void loadTodoList() {
        (new HttpRequest(this)).api(new TodoListApi().setType(1))
                .request(new HttpCallback<HttpData<BaseEntity<TodoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<TodoBean>> data) {
                        super.onSucceed(data);
                        // A response without data or list leaves the adapter and the global copy
                        // untouched.
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<TodoBean> list = data.getData().getList();
                            if (list != null && !list.isEmpty()) {
                                AppConstants.todoBeans = list;

                                adapter.setList(list);

                                //重新设置日程
                                if (MMKV.mmkvWithID("SETTING").getBoolean("TODO_CALENDAR", true)) {
                                    ReminderScheduler.scheduleTodos(TodayToDoActivity.this, list);
                                }
                            } else {
                                // The list is non-null here (checked above), so this branch
                                // handles an empty list and shows the empty layout.
                                AppConstants.todoBeans = list;
                                adapter.setList(list);
                                adapter.setEmptyView(R.layout.layout_empty);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Any change event triggers a full reload rather than a local patch of the adapter.
     */
    @Subscribe
    public void onTodoChanged(TodoChangedEvent event) {
        loadTodoList();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The SingleClick annotation guards these header buttons; each branch opens a dialog,
        // closes, toggles edit mode or opens another list screen.
        if (v == binding.imgAddTodo) {
            new TodoAddDialog(this).showPopupWindow();
        } else if (v == binding.tvClose) {
            finish();
        } else if (v == binding.tvEdit) {
            // Flips adapter edit mode and the field together and swaps the button label, so the
            // row click check at the top stays in step with what the rows show.
            if (editMode) {
                adapter.setEditMode(false);
                editMode = false;
                binding.tvEdit.setText("编辑");
            } else {
                adapter.setEditMode(true);
                editMode = true;
                binding.tvEdit.setText("完成");
            }
        } else if (v == binding.imgTodoPast) {
            startActivity(OverdueTodoActivity.class);
        } else if (v == binding.imgTodoDone) {
            startActivity(FinishedTodoActivity.class);
        }
    }
}
