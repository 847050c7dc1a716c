/*
 * Shows one ranking list for the room and rank type passed as arguments. The list is loaded from
 * StudyRankApi each time the visibility callback fires. initView reads the arguments and builds
 * the adapter that loadRank fills. An empty or failed response shows the empty layout instead of
 * the list.
 */
package com.peldeno.diandian.ui.fragment.study;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.Log;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.study.StudyRankApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.study.AllRankActivity;
import com.peldeno.diandian.ui.adapter.study.RankListAdapter;

import callback.HttpCallback;

import request.HttpRequest;

public final class RankFragment extends AppFragmentVB<AllRankActivity> {

    /**
     * Argument keys shared by newInstance and initView.
     */
    public static final String ROOM_ID_KEY = "roomId";
    public static final String TYPE_KEY = "type";

    public RankListAdapter adapter;
    public int roomId;
    public int rankType;

    @Log
    public static RankFragment newInstance(int roomId, int type) {
        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ROOM_ID_KEY, roomId);
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_rank;
    }

    /**
     * Nothing is loaded here; the request is made from onFragmentVisible.
     */
    @Override
    public void initData() {

    }

    /**
     * Builds the request from rankType with the model type fixed at 2. A roomId of 0 leaves the
     * area id unset.
     */
    public final void loadRank() {
        StudyRankApi api = new StudyRankApi();
        api.setType(rankType);
        api.setModelType(2);
        if (roomId != 0) {
            api.setAreaId(roomId);
        }
        new HttpRequest(this)
                .api(api)
                .request(new HttpCallback<HttpData<StudyRankApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<StudyRankApi.Bean> data) {
                        super.onSucceed(data);
                        // A null response, null body, null list or empty list all fall back to the
                        // empty layout, and the adapter's existing items are not replaced.
                        if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().isEmpty()) {
                            adapter.setEmptyView(R.layout.layout_empty);
                            return;
                        }
                        adapter.setList(data.getData().getList());
                    }

                    @Override
                    public void onFail(Exception e) {
                        adapter.setEmptyView(R.layout.layout_empty);
                    }
                });
    }

    @Override
    public void initView() {
        // Without arguments the method stops early, leaving roomId, rankType and adapter unset.
        if (getArguments() == null) {
            return;
        }
        roomId = getArguments().getInt(ROOM_ID_KEY);
        rankType = getArguments().getInt(TYPE_KEY);

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankListAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        loadRank();
    }
}
