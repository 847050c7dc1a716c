/*
 * Each outer item is a whole list of post cards, shown as its own three-column grid. convert
 * builds a fresh AllPostCardItemAdapter for that list. It attaches an AllPostCardItemClickListener
 * that keeps this outer adapter, so a click can reach its context and activityBinding.
 */
package com.peldeno.diandian.ui.adapter.user;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.http.api.postcard.AllPostCardApi;

import java.util.List;

public class AllPostCardAdapter extends BaseQuickAdapter<List<AllPostCardApi.Bean>, BaseViewHolder> {

    /**
     * Not used for binding here; the item click listener passes it to UnlockPostCardDialog.
     */
    public AppActivityVB activityBinding;

    public AllPostCardAdapter(AppActivityVB activityBinding) {
        super(R.layout.item_all_post_card);
        this.activityBinding = activityBinding;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<AllPostCardApi.Bean> allPostCard) {
        RecyclerView recycleView = holder.getView(R.id.recyclerView);
        // A new inner adapter and layout manager are made on every bind, so a recycled row drops
        // the grid of the list it showed before.
        AllPostCardItemAdapter allPostCardItemAdapter = new AllPostCardItemAdapter();
        allPostCardItemAdapter.setList(allPostCard);
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycleView.setAdapter(allPostCardItemAdapter);
        allPostCardItemAdapter.setOnItemClickListener(new AllPostCardItemClickListener(this, allPostCardItemAdapter));
    }
}
