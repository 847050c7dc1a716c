package com.peldeno.diandian.ui.fragment.book;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.book.BillNodeBean;
import com.peldeno.diandian.http.api.book.BillTypeApi;
import com.peldeno.diandian.http.api.book.BillTypeBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.book.BillManageActivity;
import com.peldeno.diandian.ui.adapter.book.BookTypeAdapter;
import com.peldeno.diandian.utils.SortBillTypeLiveData;

import callback.HttpCallback2;

import request.HttpRequest;

/**
 * Lists the bill types for one node status with a single selected entry and a settings entry at
 * the end. Each successful load selects its starting entry (an edited bill's own type on the page
 * of the bill's status, otherwise the first) and reports it through onTypeSelected.
 */
public class BillTypeFragment extends AppFragmentVB<BillManageActivity> {

    public int nodeStatus = 2;
    public BillNodeBean billNodeBean;
    public final BookTypeAdapter adapter = new BookTypeAdapter();
    public int selectedPosition = 0;

    public Utils.Consumer<BillTypeBean> onTypeSelected;

    public BillTypeFragment() {
    }

    public static BookTypeAdapter getAdapter(BillTypeFragment fragment) {
        return fragment.adapter;
    }

    public static int getNodeStatus(BillTypeFragment fragment) {
        return fragment.nodeStatus;
    }

    public static int getSelectedPosition(BillTypeFragment fragment) {
        return fragment.selectedPosition;
    }

    public static int setSelectedPosition(BillTypeFragment fragment, int selectedPosition) {
        fragment.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static Utils.Consumer getOnTypeSelected(BillTypeFragment fragment) {
        return fragment.onTypeSelected;
    }

    /**
     * A null billNodeBean is left out of the arguments entirely, so initData reads it back as
     * absent.
     */
    public static BillTypeFragment newInstance(int type, BillNodeBean billNodeBean) {
        BillTypeFragment fragment = new BillTypeFragment();
        Bundle args = new Bundle();
        args.putInt("node_status", type);
        if (billNodeBean != null) {
            args.putParcelable("billNodeBean", billNodeBean);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_type;
    }

    @Override
    public void initData() {
        // Falls back to 1 when the arguments carry no node_status.
        nodeStatus = getInt("node_status", 1);
        billNodeBean = getParcelable("billNodeBean");

        // Any change posted here refetches the whole list. The posted sort value itself is
        // ignored.
        SortBillTypeLiveData.getInstance().observe(this, sort -> loadBillTypes());

        loadBillTypes();
    }

    @Override
    public void initView() {
        RecyclerView rvBookType = findViewById(R.id.rvBookType);
        rvBookType.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    public final void loadBillTypes() {
        new HttpRequest(this)
            .api(new BillTypeApi().setNodeStatus(nodeStatus))
            .request(new HttpCallback2<HttpData<BaseEntity<BillTypeBean>>>() {
                @Override
                public void onSucceed(HttpData<BaseEntity<BillTypeBean>> result) {
                    // A null body, a null list and an empty list all show the empty layout, and
                    // onTypeSelected is not called.
                    if (result.getData() == null || result.getData().getList() == null || result.getData().getList().isEmpty()) {
                        adapter.setEmptyView(R.layout.layout_empty);
                        return;
                    }
                    // On the page of an edited bill's status the bill's type (by id) starts out
                    // selected; otherwise, or when it is not listed, the first fetched type. The
                    // settings entry is appended after the fetched types, so it is always the last
                    // row.
                    selectedPosition = 0;
                    for (int i = 0; billNodeBean != null && billNodeBean.getStatus() == nodeStatus && i < result.getData().getList().size(); i++) {
                        if (result.getData().getList().get(i).getId() == billNodeBean.getTypeId()) selectedPosition = i;
                    }
                    result.getData().getList().get(selectedPosition).setSelected(true);
                    adapter.setList(result.getData().getList());
                    // Trailing entry that opens the type settings screen
                    adapter.addData(new BillTypeBean("设置"));
                    if (onTypeSelected != null) {
                        onTypeSelected.accept(adapter.getItem(selectedPosition));
                    }
                }

                @Override
                public void onFail(Exception e) {
                    // A failed request shows the same empty layout as an empty result.
                    adapter.setEmptyView(R.layout.layout_empty);
                }
            });
    }

    private void onSortChanged(Boolean sort) {
        loadBillTypes();
    }

    public void setOnTypeSelected(Utils.Consumer<BillTypeBean> onTypeSelected) {
        this.onTypeSelected = onTypeSelected;
    }
}
