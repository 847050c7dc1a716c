/*
 * Lists the areas of one room type inside one library in a two-column grid. newInstance stores the
 * type and library as parcelable arguments, initView reads them back and builds the adapter with
 * an ItemClickListener, and loadAreas requests the areas for that library id and type id. The
 * request runs from onFragmentVisible rather than initData, so the list is fetched again on each
 * visibility change.
 */
package com.peldeno.diandian.ui.fragment.study;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.Log;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.study.AllLibraryApi;
import com.peldeno.diandian.http.api.study.LibraryAreaApi;
import com.peldeno.diandian.http.api.study.LibraryTypeApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.study.LibraryActivity;
import com.peldeno.diandian.ui.adapter.study.LibraryAreaAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import request.HttpRequest;

import callback.HttpCallback;

public final class LibraryTypeFragment extends AppFragmentVB<LibraryActivity> {

    /**
     * Argument keys shared by newInstance and initView; the fields they fill are read directly by
     * ItemClickListener when an item is tapped.
     */
    public static final String LIBRARY_TYPE = "LIBRARY_TYPE";
    public static final String LIBRARY_INFO = "LIBRARY_INFO";

    public RecyclerView recyclerView;
    public AllLibraryApi.ListDTO libraryInfo;
    public LibraryTypeApi.Bean typeBean;
    public LibraryAreaAdapter adapter;

    @Log
    public static LibraryTypeFragment newInstance(LibraryTypeApi.Bean icon_type, AllLibraryApi.ListDTO libraryInfo) {
        LibraryTypeFragment fragment = new LibraryTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(LIBRARY_TYPE, icon_type);
        bundle.putParcelable(LIBRARY_INFO, libraryInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_type;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Without arguments the method stops before any view or adapter is set up, so typeBean,
        // libraryInfo and adapter stay null.
        if (getArguments() == null) return;

        typeBean = getArguments().getParcelable(LIBRARY_TYPE);
        libraryInfo = getArguments().getParcelable(LIBRARY_INFO);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(22.0F), SizeUtils.dp2px(12.0F)));

        adapter = new LibraryAreaAdapter(typeBean.getTitle());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Sends the library id as room_id and the type id as room_type_id; a null response or a null
     * or empty list shows the empty layout and leaves the current list in place.
     */
    public final void loadAreas() {
        HttpRequest request = new HttpRequest(this);
        request.api(new LibraryAreaApi()
                        .setRoom_id(libraryInfo.getId())
                        .setRoom_type_id(typeBean.getId()))
                .request(new HttpCallback<HttpData<LibraryAreaApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<LibraryAreaApi.Bean> data) {
                        super.onSucceed(data);
                        if (data == null || data.getData() == null
                                || data.getData().getList() == null
                                || data.getData().getList().isEmpty()) {
                            adapter.setEmptyView(R.layout.layout_empty);
                            return;
                        }
                        adapter.setList(data.getData().getList());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request shows the empty layout too, without calling the
                        // superclass onFail, unlike the success path, which calls super.onSucceed
                        // first.
                        adapter.setEmptyView(R.layout.layout_empty);
                    }
                });
    }

    /**
     * Whether called with true or false the area list is reloaded, since the visible flag is not
     * read.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        loadAreas();
    }
}
