/*
 * Fetches the invite list once with InviteNodeApi and shows it in a RecyclerView. initData
 * attaches the adapter and initListener starts the request. The callback either sets the returned
 * list or, on failure or when there is nothing to show, sets the empty layout.
 */
package com.peldeno.diandian.ui.activity.user;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityInviteListBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.user.InviteNodeApi;
import com.peldeno.diandian.http.api.user.InviteNodeBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.InviteNodeAdapter;

import callback.HttpCallback2;

import request.HttpRequest;

public class InviteListActivity extends AppActivityVB<ActivityInviteListBinding> {
    /**
     * Created with the activity, so it exists before initData attaches it and before the response
     * arrives.
     */
    public final InviteNodeAdapter adapter = new InviteNodeAdapter();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initListener() {
        loadInviteNodes();
    }

    @Override
    public void initData() {
        binding.rvInviteList.setAdapter(adapter);
    }

    @Override
    public ActivityInviteListBinding inflateBinding() {
        return ActivityInviteListBinding.inflate(getLayoutInflater());
    }

    public final void loadInviteNodes() {
        new HttpRequest(this)
                .api(
                new InviteNodeApi()
                        )
                .request(new HttpCallback2<HttpData<BaseEntity<InviteNodeBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<InviteNodeBean>> data) {
                        // A null response, null data, a null list or an empty list all end in the
                        // empty layout instead of setList.
                        if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().isEmpty()) {
                            adapter.setEmptyView(R.layout.layout_empty);
                            return;
                        }
                        adapter.setList(data.getData().getList());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request shows the same empty layout as no results; there is no
                        // retry here.
                        adapter.setEmptyView(R.layout.layout_empty);
                    }
                });
    }
}
