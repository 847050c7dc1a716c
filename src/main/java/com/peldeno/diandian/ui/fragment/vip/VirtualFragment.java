/*
 * Shows VIP virtual packages in a list and lets the user pick one. initData reads the "type"
 * argument and requests the packages; the reply is cached under "VIRTUAL_PACKAGE" and put into the
 * adapter. initView binds the views and must run before setupRecyclerView. A tap clears the old
 * selection, marks the new item, and passes it to the callback.
 */
package com.peldeno.diandian.ui.fragment.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.ui.activity.user.FishProRecordActivity;
import com.peldeno.diandian.ui.adapter.vip.VirtualPackageAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import annotation.SingleClick;

import java.util.List;

import app.util.MmkvListCache;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class VirtualFragment extends BaseAppFragment {
    /**
     * Built with the fragment, so showPackage and selectDefault can fill it whether or not the
     * list view is bound yet.
     */
    public final VirtualPackageAdapter adapter = new VirtualPackageAdapter();
    public RecyclerView recyclerView;
    public TextView proNumView;

    public static VirtualPackageAdapter getAdapter(VirtualFragment fragment) {
        return fragment.adapter;
    }

    public final void setupRecyclerView(){
        // Both spacings are given in dp (10 and 18) and turned into pixels, so the gaps match
        // across screen densities.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10.0F), SizeUtils.dp2px(18.0F)));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener());
    }

    private void showPackage(VipPackageApi.VipPackageEntity data){
        // A null reply or null item list returns early, leaving both the shown list and the cached
        // list as they were.
        if (data == null || data.getVipItemDataList() == null) {
            return;
        }
        // The list is cached before it is displayed, so the copy saved under "VIRTUAL_PACKAGE"
        // matches what the user sees.
        MmkvListCache.saveList(data.getVipItemDataList(), "VIRTUAL_PACKAGE");
        adapter.setList(data.getVipItemDataList());
        applyItems(1, data.getVipItemDataList());
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        // The text view is null until initView runs; the stored position is shown there once it
        // does.
        if (proNumView != null) {
            proNumView.setText(String.valueOf(position));
        }
    }

    public final void loadPackages(){
        // request the package list and show it once it arrives
        statsHelper.getVipPackage(this, meal.getCurrencyMealId(), res->{
            showPackage(res);
        });
    }

    public static VirtualFragment newInstance(int type){
        Bundle args = new Bundle();
        args.putInt("type", type);
        VirtualFragment fragment = new VirtualFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_goods_layout;
    }

    @Override
    public void initData() {
        // Reads the value that newInstance stored in the arguments.
        type = this.getInt("type");
        loadPackages();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rvVirtualGoods);
        proNumView = findViewById(R.id.tvFishProNum);
        // Shows any position set before the views existed.
        proNumView.setText(String.valueOf(position));

        findViewById(R.id.ivFishProRecord).setOnClickListener(new FishProRecordClickListener());

        // Must come after the findViewById calls, since setupRecyclerView uses recyclerView.
        setupRecyclerView();
    }

    @Override
    public void selectDefault(List<VipPackageApi.VipItemData> list) {
        super.selectDefault(list);
        adapter.setList(list);
    }

    public class FishProRecordClickListener implements View.OnClickListener {

        @SingleClick
        @Override
        public void onClick(View v) {
            startActivity(FishProRecordActivity.class);
        }
    }

    public class ItemClickListener implements OnItemClickListener {

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            //删除原来选择
            if(selectedItem != null) {
                // The parameter named adapter hides the field, hence the qualified access; e.g.
                // item 2 was selected and 5 is tapped: item 2 is cleared and redrawn, then 5 is
                // marked.
                int originPosition = getAdapter(VirtualFragment.this).getData().indexOf(selectedItem);
                //相同位置不需要重复操作
                if(originPosition != position) {
                    getAdapter(VirtualFragment.this).getItem(originPosition).setSelected(false);
                //刷新修改过的item
                    VirtualFragment.this.adapter.notifyItemChanged(originPosition);
                }
            }
            //设置选择
            getAdapter(VirtualFragment.this).getItem(position).setSelected(true);
            VirtualFragment.this.adapter.notifyItemChanged(position);

            // Kept so the next tap can find and clear this item.
            selectedItem = VirtualFragment.this.adapter.getItem(position);
            if(callback != null){
                callback.showBadge("立即购买");
                callback.onItemSelected(selectedItem);
            }
        }
    }

}
