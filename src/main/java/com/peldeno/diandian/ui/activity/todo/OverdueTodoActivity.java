package com.peldeno.diandian.ui.activity.todo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityOverdueTodoBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.todo.DeleteTodoApi;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.http.api.todo.TodoListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.todo.OverdueTodoListAdapter;
import com.peldeno.diandian.ui.dialog.todo.TodoEditDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import event.TodoChangedEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import request.HttpRequest;

import callback.HttpCallback;
import app.common.AppConstants;

public class OverdueTodoActivity extends AppActivityVB<ActivityOverdueTodoBinding> implements OnLoadMoreListener {

    /**
     * Last page number asked for; starts at 1 and is moved by onLoadMore, onRefresh and the
     * failure rollbacks in loadTodoList.
     */
    private int pageIndex = 1;
    private OverdueTodoListAdapter listAdapter;

    @Override
    public int getLayoutId() {
        // No layout resource id is given, because the view comes from the binding built in
        // createBinding.
        return 0;
    }

    @Override
    public void initView() {
        setEventBusEnabled(true);
        listAdapter = new OverdueTodoListAdapter(null);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Keeps load-more from firing when the first page does not fill the screen.
        listAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing values are given in dp and converted to pixels for the decoration.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(12f), SizeUtils.dp2px(28f)));

        binding.titleBar.getLeftView().setOnClickListener(new BackClickListener(this));

        listAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    @Override
    public void initData() {
        loadTodoList(pageIndex);
    }

    @Override
    public ActivityOverdueTodoBinding createBinding() {
        return ActivityOverdueTodoBinding.inflate(getLayoutInflater());
    }


    /**
     * The page argument, not the field, decides whether the result replaces the list or is
     * appended, so a late response still lands in the right place.
     */
    private void loadTodoList(int page) {
        HttpRequest request = new HttpRequest(this)
                .api(new TodoListApi().setType(2)
                        .setPage(page)
                        .setPageSize(AppConstants.DEFAULT_PAGE_SIZE));
        request.request(new HttpCallback<HttpData<BaseEntity<TodoBean>>>(this) {
            @Override
            public void onSucceed(HttpData<BaseEntity<TodoBean>> result) {
                super.onSucceed(result);
                // A missing data object or list is handled like a failure: for a later page,
                // pageIndex goes back one, so after page 3 fails it is 2 and the next load-more
                // asks for page 3 again.
                if (result.getData() == null || result.getData().getList() == null) {
                    listAdapter.setEmptyView(R.layout.layout_empty);
                    if (page > 1) {
                        pageIndex = page - 1;
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    return;
                }
                listAdapter.getLoadMoreModule().loadMoreComplete();
                List<TodoBean> mList = result.getData().getList();
                // Page 1 replaces the whole list and shows the empty view if nothing came back;
                // later pages append, and an empty later page ends load-more so the footer stops
                // asking.
                if (page == 1) {
                    if (mList.size() == 0) {
                        listAdapter.setEmptyView(R.layout.layout_empty);
                    }
                    listAdapter.setList(mList);
                } else {
                    if (mList.size() > 0) {
                        listAdapter.addData(mList);
                    } else {
                        listAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The empty view is set on any failure, but only a failed later page rolls back
                // pageIndex and marks load-more as failed.
                listAdapter.setEmptyView(R.layout.layout_empty);
                if (page > 1) {
                    pageIndex = page - 1;
                    listAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void deleteTodo(TodoBean todoBean) {
        HttpRequest request = new HttpRequest(this).api(new DeleteTodoApi().setId(todoBean.getId()));
        request.request(new HttpCallback<HttpData<List<Object>>>(this) {
            @Override
            public void onSucceed(HttpData<List<Object>> result) {
                super.onSucceed(result);
                // The row is removed locally only after the server reports success; on failure the
                // list stays unchanged.
                listAdapter.remove(todoBean);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Subscribe
    public void onRefresh(TodoChangedEvent event) {
        // Resetting to 1 makes the reload replace the list rather than append to it.
        pageIndex = 1;
        loadTodoList(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: with pageIndex at 1 this asks for page 2, and the field is already 2
        // while the request is in flight.
        loadTodoList(++pageIndex);
    }


    /**
     * Static nested class holding an explicit activity reference, used to reach the adapter and
     * deleteTodo.
     */
    private static class ItemChildClickListener implements OnItemChildClickListener {

        private final OverdueTodoActivity activity;

        public ItemChildClickListener(OverdueTodoActivity activity) {
            this.activity = activity;
        }

        /**
         * @param adapter  The RecyclerView adapter
         * @param view     The view that was clicked in the list
         * @param position The position of the view in the list
         */
        @SingleClick
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            int id = view.getId();
            // The clicked child view's id picks the action, and the item is looked up by its
            // adapter position.
            if (id == R.id.imgEdit) {
                new TodoEditDialog(activity, activity.listAdapter.getItem(position)).showPopupWindow();
            } else if (id == R.id.imgDelete) {
                activity.deleteTodo(activity.listAdapter.getItem(position));
            }
        }
    }

    /**
     * Closes the screen when the title bar's left view is tapped.
     */
    private static class BackClickListener implements View.OnClickListener {

        private final OverdueTodoActivity activity;

        public BackClickListener(OverdueTodoActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            this.activity.finish();
        }

    }
}
