package com.peldeno.diandian.ui.activity.todo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityFinishedTodoBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.todo.DeleteTodoApi;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.http.api.todo.TodoListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.todo.FinishedTodoListAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import callback.HttpCallback;

import request.HttpRequest;
import app.common.AppConstants;

public class FinishedTodoActivity extends AppActivityVB<ActivityFinishedTodoBinding> implements OnLoadMoreListener {
    /**
     * Created in initView with no rows. The listeners and the request callbacks all act on it.
     */
    public FinishedTodoListAdapter adapter;

    /**
     * Page number of the latest request. It starts at 1 and steps back when a later page fails.
     */
    public int page = 1;

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void initData() {
        loadTodoList(page);
    }

    @Override
    public void initView() {
        adapter = new FinishedTodoListAdapter(null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load-more does not start while the loaded rows do not fill the screen, so a short first
        // page does not request page 2 by itself.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(12.0F), SizeUtils.dp2px(28.0F)));

        binding.titleBar.getLeftView().setOnClickListener(new FinishedTodoActivity$BackClickListener(this));
        // Both listeners hold this activity and call back into finish, adapter and deleteTodo.
        adapter.setOnItemChildClickListener(new FinishedTodoActivity$DeleteItemClickListener(this));
    }

    public final void deleteTodo(TodoBean todoBean) {
        new HttpRequest(this).api(new DeleteTodoApi().setId(todoBean.getId()))
                .request(new HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Object>> result) {
                        super.onSucceed(result);
                        // Removes by item rather than by position, so rows that shifted while the
                        // request was pending do not cause the wrong row to be removed.
                        adapter.remove(todoBean);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public ActivityFinishedTodoBinding createBinding() {
        return ActivityFinishedTodoBinding.inflate(getLayoutInflater());
    }

    public final void loadTodoList(int pageNum) {
        // The callbacks use the pageNum argument, not the page field, so each response is handled
        // as the page it asked for even if page has changed since.
        new HttpRequest(this)
                .api(new TodoListApi()
                        .setType(3)
                        .setPage(pageNum)
                        .setPageSize(AppConstants.DEFAULT_PAGE_SIZE))
                .request(new HttpCallback<HttpData<BaseEntity<TodoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<TodoBean>> result) {
                        super.onSucceed(result);
                        // Null data or a null list shows layout_empty on any page, after
                        // adapter.getLoadMoreModule().loadMoreComplete() runs.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        if (result.getData() == null || result.getData().getList() == null) {
                            adapter.setEmptyView(R.layout.layout_empty);
                            return;
                        }

                        List<TodoBean> list = result.getData().getList();

                        // Page 1 and later pages differ when empty. An empty first page shows
                        // layout_empty; an empty later page keeps the loaded rows and calls
                        // adapter.getLoadMoreModule().loadMoreEnd().
                        if (pageNum == 1) {
                            if (list.size() == 0) {
                                adapter.setEmptyView(R.layout.layout_empty);
                            } else {
                                // setList replaces any rows already shown, so loading page 1 again
                                // starts the list over.
                                adapter.setList(list);
                            }
                        } else {
                            if (list.size() > 0) {
                                // Later pages are appended; loadMoreComplete above has already
                                // ended the loading state.
                                adapter.addData(list);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The empty view is set on every failure, whether on the first page or a
                        // later one.
                        adapter.setEmptyView(R.layout.layout_empty);
                        if (pageNum > 1) {
                            // Example: page 1 is loaded, onLoadMore raises page to 2, and page 2
                            // fails, so page goes back to 1. The next onLoadMore then requests
                            // page 2 again. A failed page 1 leaves page at 1.
                            page = pageNum - 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The field advances before the request; a failed request steps it back.
        page++;
        // The request carries the new value; its callbacks handle that number even if the field
        // changes before they run.
        loadTodoList(page);
    }
}
