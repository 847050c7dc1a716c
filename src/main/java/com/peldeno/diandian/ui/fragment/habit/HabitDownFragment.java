/*
 * Shows the habits fetched with list status 2 and lets the user open, delete or reuse each one.
 * loadDownList refills the adapter on reload, which the archive and delete events trigger, and on
 * a "reSign" result from the detail screen. Reuse sends status 1 through HabitDoneApi, removes the
 * row and posts events that make the in-progress list reload. Users without an active VIP first
 * pass a count check against a cached value. The detail screen opens read-only through
 * resultLauncher, which registerEditLauncher sets up before any row tap.
 */
package com.peldeno.diandian.ui.fragment.habit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConstants;
import app.common.Analytics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.HabitDeleteApi;
import com.peldeno.diandian.http.api.habit.HabitDoneApi;
import com.peldeno.diandian.http.api.habit.TargetListApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.habit.HabitDetailActivity;
import com.peldeno.diandian.ui.activity.habit.HabitManageActivity;
import com.peldeno.diandian.ui.adapter.target.HabitDownAdapter;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import event.HabitArchivedEvent;
import event.HabitChangedEvent;
import event.HabitDeletedEvent;
import event.HabitReusedEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.util.DateUtils2;
import app.util.ScreenUtils2;
import app.util.WidgetManager;
import app.util.WidgetManager2;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import session.UserSession;

import callback.HttpCallback;

import request.HttpRequest;

public class HabitDownFragment extends AppFragmentVB<HabitManageActivity> {
    public HabitDownAdapter adapter;
    /**
     * Set in onAttach only when the host is a HabitManageActivity; it is passed to the widget
     * refresh after a delete.
     */
    public HabitManageActivity activity;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HabitManageActivity) {
            activity = (HabitManageActivity) context;
        }
    }

    @Override
    public void initView() {
        setEventBusEnabled(true);
        final RecyclerView binding = findViewById(R.id.recyclerView);
        adapter = new HabitDownAdapter();
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils2.dpToPx(16.0F)));
        binding.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The field is read through HabitDownFragment.this because the callback parameter
                // of the same name hides it.
                TargetBean targetBean = HabitDownFragment.this.adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.container) {
                    Analytics.trackEvent("home_habit_manage_done_list_cell");
                    Intent intent = new Intent(getContext(), HabitDetailActivity.class);
                    intent.putExtra("targetId", targetBean.getId());
                    // Opens the detail screen with editing turned off for habits in this list.
                    intent.putExtra("canEdit", false);
                    resultLauncher.launch(intent);

                } else if (viewId == R.id.delete) {
                    Analytics.trackEvent("home_habit_manage_delete_habit");
                    requestDeleteHabit(targetBean.getId(), position);

                } else if (viewId == R.id.reuse) {
                    Analytics.trackEvent("home_habit_manage_reuse_habit");
                    // Users with an active VIP skip the limit check entirely.
                    if (UserSession.isVipActive()) {
                        requestReuseHabit(targetBean.getId(), position);
                        return;
                    }

                    // Non-VIP users are limited in how many habits can be in progress
                    MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
                    // The count comes from the APP_CACHE store and defaults to 0 when it is unset,
                    // so a missing value never blocks reuse.
                    int doingHabitCount = mmkv.getInt("DOING_HABIT_COUNT", 0);

                    // At or above the limit, the upgrade dialog opens instead of the reuse. For
                    // example, with a limit of 3, a cached count of 3 blocks the reuse, while a
                    // count of 2 lets it go ahead.
                    if (doingHabitCount >= AppConstants.getTargetLimit()) {
                        BuyVipDialog.show(getAttachActivity(), 1);
                        return;
                    }
                    requestReuseHabit(targetBean.getId(), position);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerEditLauncher();
    }

    @Override
    public void reload() {
        loadDownList();
    }

    /**
     * Habits moved out of the in-progress list post this event, so this list refetches to include
     * them.
     */
    @Subscribe
    public void onEventRefresh(HabitArchivedEvent event) {
        reload();
    }

    private void onEditResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }

        // Follows the same rule as the in-progress list: only a true "reSign" extra triggers a
        // refetch.
        boolean needReload = data.getBooleanExtra("reSign", false);
        if (!needReload) {
            return;
        }

        this.loadDownList();
    }

    @Subscribe
    public void delete(HabitDeletedEvent manageChanged) {
        reload();
    }

    /**
     * Requests the status 2 habits. Null or empty data clears the adapter and shows the empty
     * layout.
     */
    public final void loadDownList() {
        new HttpRequest(this)
            .api(new TargetListApi()
                .setStatus(2)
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
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    // On failure the empty layout is set, but any rows already shown stay in the
                    // adapter.
                    adapter.setEmptyView(R.layout.layout_empty);
                }
            });
    }

    /**
     * Deletes the habit on the server, then refreshes the widgets for that id and removes the row
     * at the position captured on tap. No event is posted, so other lists are not notified.
     */
    public final void requestDeleteHabit(int id, int adapterPosition) {
        new HttpRequest(this)
            .api(new HabitDeleteApi()
                .setId(id)
            )
            .request(new HttpCallback<List<Object>>(this) {

                @Override
                public void onSucceed(List<Object> result) {
                    super.onSucceed(result);
                    WidgetManager2.getInstance().refreshWidgets(activity, id);
                    adapter.removeAt(adapterPosition);
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
    }

    /**
     * Sends status 1 for the habit; this is the path the reuse button reaches once the limit check
     * passes.
     */
    public final void requestReuseHabit(int id, int adapterPosition) {
        new HttpRequest(this)
            .api(new HabitDoneApi()
                .setStatus(1)
                .setId(id)
            )
            .request(new HttpCallback<List<Object>>(this) {

                @Override
                public void onSucceed(List<Object> result) {
                    super.onSucceed(result);

                    // The item is read before removeAt, because after the removal that position
                    // holds a different row or none.
                    TargetBean targetBean = adapter.getItem(adapterPosition);

                    // Adding 86,400,000 ms (one day) to the parsed end day marks the point after
                    // which the habit counts as past its end. If the current time is later, a
                    // warning toast is shown, but the reuse still completes.
                    if (DateUtils2.parseToMillis(targetBean.getEndYmd(), "yyyyMMdd") + 24L * 60 * 60 * 1000 < System.currentTimeMillis()) {
                        ToastUtils.show("当前习惯已过期，请尽快修改结束时间，我们将在凌晨两点把过期习惯自动归档");
                    }

                    adapter.removeAt(adapterPosition);
                    // HabitReusedEvent makes the in-progress list reload.
                    EventBus.getDefault().post(new HabitReusedEvent());
                    EventBus.getDefault().post(new HabitChangedEvent());

                    WidgetManager.getInstance().postStartupEvents();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
    }

    public final void registerEditLauncher() {
        // Called from onViewCreated, before the fragment starts, as AndroidX requires for result
        // registration.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onEditResult);
    }
}
