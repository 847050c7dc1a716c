/*
 * Shows a draggable list of bill categories for one node status, along with a form that adds a
 * category with a chosen icon. initData reads the node status, loads the category list from the
 * server and loads the icon grid through dataHelper. initView wires both lists and the add and
 * save buttons; the listener classes in this package read and change the public groups, adapters
 * and selectedIconIndex directly. Creating a category or ending a drag sends a request and then
 * refetches the list, so the adapter shows what the server holds.
 */
package com.peldeno.diandian.ui.fragment.book;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.book.BillTypeApi;
import com.peldeno.diandian.http.api.book.BillTypeBean;
import com.peldeno.diandian.http.api.book.BillTypeCreateApi;
import com.peldeno.diandian.http.api.book.BillTypeSortApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.book.BillTypeSetActivity;
import com.peldeno.diandian.ui.adapter.book.BillIconAdapter;
import com.peldeno.diandian.ui.adapter.book.BookTypeSetAdapter;
import com.peldeno.diandian.utils.SortBillTypeLiveData;

import java.util.List;
import java.util.stream.Collectors;

import com.blankj.utilcode.util.VibrateUtils;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import callback.HttpCallback2;

import request.HttpRequest;

public class BillTypeSetFragment extends AppFragmentVB<BillTypeSetActivity> implements OnItemDragListener {

    /** 节点状态 */
    public int nodeStatus = 1;

    /** 账单分类列表 */
    public final BookTypeSetAdapter billTypeAdapter = new BookTypeSetAdapter();

    /**
     * Visible while the category list is shown; AddClickListener hides it and createBillType shows
     * it again after a successful create.
     */
    public Group billTypeGroup;

    /**
     * The add-category form, shown and hidden opposite billTypeGroup.
     */
    public Group addBillTypeGroup;

    public final BillIconAdapter iconAdapter = new BillIconAdapter();

    /**
     * Position of the highlighted icon in iconAdapter; it starts at 0, so saving without tapping
     * an icon uses the first item.
     */
    public int selectedIconIndex = 0;

    public static BillTypeSetFragment newInstance(int nodeStatus) {
        BillTypeSetFragment fragment = new BillTypeSetFragment();
        Bundle args = new Bundle();
        // Stored under the same key that initData reads.
        args.putInt("node_status", nodeStatus);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_type_set;
    }

    @Override
    public void initData() {
        nodeStatus = getInt("node_status", 2);
        fetchBillTypes();
        loadBillTypes();
    }

    @Override
    public void initView() {
        initBillTypeList();
        initIconList();
        billTypeGroup = findViewById(R.id.groupBillType);
        addBillTypeGroup = findViewById(R.id.groupAddBillType);
        findViewById(R.id.ivAddBillType).setOnClickListener(new AddClickListener(this));
        EditText billIconName = findViewById(R.id.etBillIconName);
        findViewById(R.id.ivAddTypeSave).setOnClickListener(new SaveClickListener(this, billIconName));
    }

    /**
     * An empty name shows a toast and returns before any request. On success the form is hidden,
     * the list is shown and refetched; on failure only the dialog closes, so the form and typed
     * name stay for another try.
     */
    public final void createBillType(String name, String icon) {
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入分类名称");
            return;
        }
        showDialog(false);
        new HttpRequest(this)
                .api(new BillTypeCreateApi()
                        .setNodeStatus(nodeStatus)
                        .setIcon(icon)
                        .setTitle(name))
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        hideDialog();
                        ToastUtils.showShort("创建成功");
                        addBillTypeGroup.setVisibility(View.GONE);
                        billTypeGroup.setVisibility(View.VISIBLE);
                        fetchBillTypes();
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                    }
                });
    }

    public final void initIconList() {
        RecyclerView rvTypeIcon = findViewById(R.id.rvTypeIcon);
        rvTypeIcon.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new IconItemClickListener(this));
    }

    public final void initBillTypeList() {
        RecyclerView rvAssetTypeSet = findViewById(R.id.rvBillType);
        // Drag starts on a long press of the item view with id container, and this fragment gets
        // the drag callbacks that save the new order.
        billTypeAdapter.getDraggableModule().setDragEnabled(true);
        billTypeAdapter.getDraggableModule().setOnItemDragListener(this);
        billTypeAdapter.getDraggableModule().setToggleViewId(R.id.container);
        billTypeAdapter.getDraggableModule().attachToRecyclerView(rvAssetTypeSet);
        billTypeAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
        billTypeAdapter.getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(15);
        // A blank 70dp footer leaves empty space below the last category.
        View footer = new View(getAttachActivity());
        int h = ConvertUtils.dp2px(70.0F);
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        billTypeAdapter.addFooterView(footer);
        rvAssetTypeSet.setAdapter(billTypeAdapter);
    }

    public final void loadBillTypes() {
        // The icons arrive asynchronously in showBillTypes.
        dataHelper.getBillIcons(this, 1, this::showBillTypes);
    }

    /**
     * Fills the icon adapter, not the category adapter; an empty result sets the empty layout
     * instead of replacing the list.
     */
    private void showBillTypes(List billTypes) {
        if (billTypes.isEmpty()) {
            iconAdapter.setEmptyView(R.layout.layout_empty);
        } else {
            iconAdapter.setList(billTypes);
        }
    }

    public final void fetchBillTypes() {
        // Posts true each time a refetch starts, before the response arrives.
        SortBillTypeLiveData.getInstance().postValue(true);
        new HttpRequest(this)
                .api(new BillTypeApi()
                        .setNodeStatus(nodeStatus))
                .request(new HttpCallback2<HttpData<BaseEntity<BillTypeBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<BillTypeBean>> result) {
                        // A null payload, a null list or an empty list all set the empty layout
                        // and return without calling setList.
                        if (result.getData() == null || result.getData().getList() == null ||result.getData().getList().isEmpty()) {
                            billTypeAdapter.setEmptyView(R.layout.layout_empty);
                            return;
                        }
                        // The first category is marked selected before the list reaches the
                        // adapter, so it is drawn highlighted.
                        result.getData().getList().get(0).setSelected(true);
                        billTypeAdapter.setList(result.getData().getList());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request is handled the same way as an empty result.
                        billTypeAdapter.setEmptyView(R.layout.layout_empty);
                    }
                });
    }

    /**
     * 长按拖拽
     */
    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        //        开始拖拽
        VibrateUtils.vibrate(100L);
    }


    /**
     * Left empty; saveBillTypeOrder reads the final order from the adapter's data once the drag
     * ends.
     */
    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

        //        结束拖拽
        saveBillTypeOrder();
    }

    /**
     * Sends every category id in the current adapter order as one comma-joined string, then
     * reloads the list whatever the outcome.
     */
    public final void saveBillTypeOrder() {
        // For example, items with ids 7, 3 and 9 in that order give "7,3,9".
        String ids = billTypeAdapter.getData().stream().map(item -> String.valueOf(item.getId())).collect(Collectors.joining(","));
        new HttpRequest(this)
                .api(new BillTypeSortApi().setIds(ids))
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Refetches on success. On failure the user is told and the stored order
                        // is loaded again.
                        fetchBillTypes();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showShort("排序保存失败");
                        fetchBillTypes();
                    }
                });
    }
}
