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

import s7.OnLoadMoreListener;

import xa.HttpCallback;

import za.k_2;

/**
 * Lists finished to-do items page by page and deletes one when its delete icon is tapped. Further
 * pages are requested from load-more.
 */
public class FinishedTodoActivity extends AppActivityVB<ActivityFinishedTodoBinding> implements OnLoadMoreListener {
    public FinishedTodoListAdapter adapter;

    /**
     * Page number of the latest request. It starts at 1 and is only ever increased here.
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
        adapter.j0().a(this);
        adapter.j0().F(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(12.0F), SizeUtils.dp2px(28.0F)));

        binding.titleBar.getLeftView().setOnClickListener(new FinishedTodoActivity$BackClickListener(this));
        adapter.v1(new FinishedTodoActivity$DeleteItemClickListener(this));
    }

    /**
     * The row is removed from the adapter only after the server reports success. If the request
     * fails, the row stays on screen.
     */
    public final void deleteTodo(TodoBean todoBean) {
        new k_2(this).d(new DeleteTodoApi().setId(todoBean.getId()))
                .s(new HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void a0(HttpData<List<Object>> result) {
                        super.a0(result);
                        adapter.G0(todoBean);
                    }

                    @Override
                    public void y0(Exception e) {
                        super.y0(e);
                    }
                });
    }

    @Override
    public ActivityFinishedTodoBinding createBinding() {
        return ActivityFinishedTodoBinding.inflate(getLayoutInflater());
    }

    /**
     * Requests page pageNum with 20 items per page. The callback reads pageNum rather than the
     * page field, so each response is handled for the page it asked for.
     */
    public final void loadTodoList(int pageNum) {
        new k_2(this)
                .d(new TodoListApi()
                        .setType(3)
                        .setPage(pageNum)
                        .setPageSize(20))
                .s(new HttpCallback<HttpData<BaseEntity<TodoBean>>>(this) {
                    @Override
                    public void a0(HttpData<BaseEntity<TodoBean>> result) {
                        super.a0(result);
                        // Null data or a null list shows layout_empty on any page, and returns
                        // before adapter.j0().y() runs.
                        if (result.getData() == null || result.getData().getList() == null) {
                            adapter.a1(R.layout.layout_empty);
                            return;
                        }

                        adapter.j0().y();
                        List<TodoBean> list = result.getData().getList();

                        // Page 1 and later pages differ when empty. An empty first page shows
                        // layout_empty; an empty later page keeps the loaded rows and calls
                        // adapter.j0().z().
                        if (pageNum == 1) {
                            if (list.size() == 0) {
                                adapter.a1(R.layout.layout_empty);
                            } else {
                                adapter.t1(list);
                            }
                        } else {
                            if (list.size() > 0) {
                                adapter.q(list);
                            } else {
                                adapter.j0().z();
                            }
                        }
                    }

                    @Override
                    public void y0(Exception e) {
                        // Any failure shows layout_empty, also for pages after the first.
                        super.y0(e);
                        adapter.a1(R.layout.layout_empty);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The field advances before the request, whatever its result.
        page++;
        loadTodoList(page);
    }
}
