/*
 * Shows the habits fetched with list status 1 in a list that can be dragged and swiped, and runs
 * the actions on them. loadDoingList refills the adapter on each reload, which the reuse, edit,
 * archive and delete events trigger. ItemChildClickListener routes row taps to doneHabit, to
 * loadEditHabit or to the detail screen through resultLauncher. Dropping a dragged row calls
 * sortHabits, which sends the new id order to the server. The detail screen's result reloads the
 * list only when it returns the "reSign" flag, and registerEditLauncher must run before any row
 * tap.
 */
package com.peldeno.diandian.ui.fragment.habit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.VibrateUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.HabitDetailApi;
import com.peldeno.diandian.http.api.habit.HabitDoneApi;
import com.peldeno.diandian.http.api.habit.SortTargetListApi;
import com.peldeno.diandian.http.api.habit.TargetListApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.habit.EditHabitActivity;
import com.peldeno.diandian.ui.activity.habit.HabitManageActivity;
import com.peldeno.diandian.ui.adapter.target.HabitDoingAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.peldeno.diandian.widget.swipemenulib.SwipeMenuLayout;
import com.tencent.mmkv.MMKV;

import event.HabitArchivedEvent;
import event.HabitChangedEvent;
import event.HabitDeletedEvent;
import event.HabitReusedEvent;
import event.HabitRefreshEvent;
import event.HabitEditedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.stream.Collectors;

import app.util.ScreenUtils2;
import app.util.WidgetManager2;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import callback.HttpCallback;

import tip.TipAlign;
import tip.TipShape;
import tip.TipStyle;

import tip.TipDialog;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

public class HabitDoingFragment extends AppFragmentVB<HabitManageActivity> implements OnItemDragListener {
    /**
     * Public so ItemChildClickListener can read items by position; it is created in initView and
     * is null before then.
     */
    public HabitDoingAdapter adapter;
    /**
     * Set only when the fragment attaches to a HabitManageActivity; otherwise it stays null, and
     * that null is what doneHabit passes to the widget refresh.
     */
    public HabitManageActivity activity;
    /**
     * Opens the habit detail screen; its results arrive in onEditResult.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
        sortHabits();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
        // A 100 ms vibration signals that the long-press drag has begun.
        VibrateUtils.vibrate(100L);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The guarded cast leaves activity null for any other host instead of throwing.
        if (context instanceof HabitManageActivity) {
            activity = (HabitManageActivity) context;
        }
    }

    @Override
    public void initView() {
        // Turns on event delivery so the @Subscribe handlers below can reload the list.
        setEventBusEnabled(true);
        final RecyclerView binding = findViewById(R.id.recyclerView);
        adapter = new HabitDoingAdapter();
        // A drag starts on a long press of each row's container view, and this fragment receives
        // the drag callbacks.
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(this);
        adapter.getDraggableModule().setToggleViewId(R.id.container);
        adapter.getDraggableModule().attachToRecyclerView(binding);
        adapter.getDraggableModule().setDragOnLongPressEnabled(true);
        adapter.getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(15);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts a 16 dp gap between rows, converted to pixels for the decoration.
        binding.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils2.dpToPx(16.0F)));
        binding.setAdapter(adapter);
        // Row taps go to ItemChildClickListener, which calls back into this fragment's public
        // methods.
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens here, while the fragment is still being created, because AndroidX
        // rejects registering a result callback once the fragment has started.
        registerEditLauncher();
    }

    @Override
    public void reload() {
        loadDoingList();
    }

    /**
     * Each event handler refetches the whole list rather than patching single rows.
     */
    @Subscribe
    public void onEventRefresh(HabitReusedEvent refresh) {
        reload();
    }

    @Subscribe
    public void onEventUpdate(HabitEditedEvent event) {
        reload();
    }

    @Subscribe
    public void onEventReload(HabitArchivedEvent event) {
        reload();
    }

    @Subscribe
    public void delete(HabitDeletedEvent manageChanged) {
        reload();
    }

    public final void registerEditLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onEditResult);
    }

    /**
     * Reloads only when the returned intent carries "reSign" set to true. A missing intent or the
     * default false leaves the list as it is, and the result code is not checked.
     */
    private void onEditResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }

        boolean needReload = data.getBooleanExtra("reSign", false);
        if (!needReload) {
            return;
        }

        loadDoingList();
    }

    /**
     * Sends status 0 for the habit id. On success it removes the row at adapterPosition, which is
     * the position captured when the row was tapped.
     */
    public final void doneHabit(int id, int adapterPosition) {
        new HttpRequest(this)
            .api(new HabitDoneApi()
                .setStatus(0)
                .setId(id)
            )
            .request(new HttpCallback<List<Object>>(this) {

                @Override
                public void onSucceed(List<Object> result) {
                    super.onSucceed(result);
                    // Widgets showing this habit are refreshed before the row is removed.
                    WidgetManager2.getInstance().refreshWidgets(activity, id);
                    adapter.removeAt(adapterPosition);
                    EventBus.getDefault().post(new HabitChangedEvent());
                    // HabitArchivedEvent also reaches this fragment's own onEventReload, so after
                    // the local removal the list is fetched again from the server; the other list
                    // subscribes to the same event.
                    EventBus.getDefault().post(new HabitArchivedEvent());
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
    }

    /**
     * Fetches the habit by id and opens EditHabitActivity with it. The activity is launched
     * directly, not through resultLauncher, so its result never reaches onEditResult.
     */
    public final void loadEditHabit(int targetId) {
        new HttpRequest(this)
            .api(new HabitDetailApi()
                .setId(targetId)
            )
            .request(new HttpCallback<HttpData<TargetBean>>(this) {

                @Override
                public void onSucceed(HttpData<TargetBean> data) {
                    super.onSucceed(data);
                    // A success that carries no habit shows a retry toast and opens nothing.
                    if (data.getData() == null) {
                        ToastUtils.show("请稍后重试");
                        return;
                    }
                    EditHabitActivity.launch(getAttachActivity(), data.getData());
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
    }

    /**
     * Requests the status 1 habits and replaces the adapter contents. A null body, a null list or
     * an empty list each clear the adapter and show the empty layout.
     */
    public final void loadDoingList() {
        new HttpRequest(this)
            .api(new TargetListApi()
                .setStatus(1)
            )
            .request(new HttpCallback<HttpData<BaseEntity<TargetBean>>>(this) {

                @Override
                public void onSucceed(HttpData<BaseEntity<TargetBean>> data) {
                    if (data.getData() == null || data.getData().getList() == null || data.getData().getList().isEmpty()) {
                        adapter.setList(null);
                        adapter.setEmptyView(R.layout.layout_empty);
                        return;
                    }
                    adapter.setList(data.getData().getList());

                    if (data.getData().getList().isEmpty()) {
                        return;
                    }

                    // Once the list is laid out, hint the swipe menu on the first item
                    Handler handler = new Handler();
                    // Waits 300 ms so the first row has time to be laid out. If its swipe menu
                    // view is still not available, the guide is skipped for this load.
                    handler.postDelayed(() -> {
                        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.getViewByPosition(0, R.id.swipeMenuLayout);
                        if (swipeMenuLayout == null) {
                            return;
                        }

                        final MMKV mmkv = MMKV.mmkvWithID("SETTING");
                        // The flag defaults to true, so the first load that finds a first row
                        // opens that row's swipe menu. The flag is then cleared every time, so
                        // later loads show only the tip.
                        boolean showSwipeGuide = mmkv.getBoolean("SHOW_SWIPE_TARGET_EDIT", true);

                        if (showSwipeGuide) {
                            swipeMenuLayout.smoothExpand();
                        }

                        mmkv.putBoolean("SHOW_SWIPE_TARGET_EDIT", false);

                        // The fragment may have detached during the 300 ms delay; with no activity
                        // there is nothing to show the tip in.
                        if (getActivity() == null) {
                            return;
                        }

                        // The tip is anchored to the first row's swipe menu and carries a
                        // show-once key.
                        new TipDialog.TipBuilder(getActivity())
                            .setAutoDismiss(true)
                            .setDismissOnTouchOutside(true)
                            .setAlign(TipAlign.RIGHT)
                            .setStyle(TipStyle.NORMAL)
                            .setOffset(0)
                            .setShowMask(true)
                            .setShowArrow(true)
                            .setMessage("向左滑动可编辑或归档目标！\n\n长按拖拽可以自定义顺序!")
                            .setShape(TipShape.RECTANGLE)
                            .setAnchorView(swipeMenuLayout)
                            .setShowOnceKey("EDIT_OR_DELETE_TARGET")
                            .show();

                    }, 300L);
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    ToastUtils.show(e.getMessage());
                }
            });
    }

    /**
     * Joins the ids in the current adapter order and sends them as the new order; for example,
     * rows with ids 7, 3 and 9 become "7,3,9".
     */
    public final void sortHabits() {
        String ids = adapter.getData().stream().map(TargetBean::getId).map(String::valueOf).collect(Collectors.joining(","));
        new HttpRequest(this)
            .api(new SortTargetListApi()
                .setIds(ids)
            )
            .request(new HttpCallback<HttpData<List<Object>>>(this) {

                @Override
                public void onSucceed(HttpData<List<Object>> result) {
                    super.onSucceed(result);
                    // The local list is not reloaded here; success only posts a HabitRefreshEvent
                    // for other listeners.
                    EventBus.getDefault().post(new HabitRefreshEvent());
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
    }
}
