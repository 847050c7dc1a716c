/*
 * Shows one category of clothing items in a four-column grid and keeps at most one item selected,
 * tracked by id in selectedId. lazyInit loads the items for the category and sex stored in the
 * arguments. A tap either blocks a locked VIP-only item for a non-VIP user or toggles the
 * selection. A reload marks the item whose id matches selectedId again, so the choice survives a
 * refresh.
 */
package com.peldeno.diandian.ui.fragment.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.study.StudyClothApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.user.StudyingImageEditActivity;
import com.peldeno.diandian.ui.adapter.user.SocialClothAdapter;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import session.UserSession;

import callback.HttpCallback;

import request.HttpRequest;

public class ClothClassifyFragment extends AppFragmentVB<StudyingImageEditActivity> {


    public RecyclerView recyclerView;
    public SocialClothAdapter adapter;
    public int pageIndex = 1;
    public int sex;
    public int elementId;
    /**
     * Id of the selected item. 0 means nothing is selected, so item ids are expected to be
     * nonzero.
     */
    public int selectedId;

    public static ClothClassifyFragment newInstance(int elementId,int sex) {
        ClothClassifyFragment classifyFragment = new ClothClassifyFragment();
        Bundle b = new Bundle();
        b.putInt("element_id", elementId);
        b.putInt("sex", sex);
        classifyFragment.setArguments(b);
        return classifyFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloth_classify;
    }

    @Override
    public void lazyInit() {
        pageIndex = 1;
        loadClothList(1);
    }

    @Override
    public void initView() {
        if (getArguments()!=null){
            // Missing keys fall back to -1 and 2; with no arguments at all, both fields stay 0.
            elementId = getArguments().getInt("element_id",-1);
            sex = getArguments().getInt("sex",2);
        }
        recyclerView = findViewById(R.id.rvCloth);
        adapter = new SocialClothAdapter(null);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Gaps of 9dp and 12dp are converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(9.0F),SizeUtils.dp2px(12.0F)));

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                handleClothClick(position);
            }
        });


    }

    public final void handleClothClick(int position) {
        // Unlocked items toggle at once. A locked item with unlock_type 4 opens the VIP dialog for
        // a non-VIP user and stops; every other locked item, and a type-4 item for a VIP user,
        // also toggles.
        if (adapter.getData().get(position).getIs_unlock()==1){
            toggleSelection(position);
        }else {
            if (adapter.getData().get(position).getUnlock_type()==4){
                if (!UserSession.isVip()){
                    BuyVipDialog.show(getAttachActivity(), 5);
                    return;
                }
            }
           toggleSelection(position);
        }
    }

    public final void toggleSelection(int position) {
        StudyClothApi.Bean dataBean = adapter.getItem(position);

        // There are three cases: nothing selected selects this item, tapping the selected item
        // clears it, and otherwise the loop clears every other item and selects this one. For
        // example, with selectedId 7 and a tap on id 9 at position 2, item 2 becomes selected, the
        // rest are cleared and selectedId becomes 9.
        if (selectedId==0){
            dataBean.setSelected(true);
            selectedId = dataBean.getId();
        }else if (selectedId==dataBean.getId()){
            dataBean.setSelected(false);
            selectedId = 0;
        }else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (position==i){
                    dataBean.setSelected(true);
                }else {
                    adapter.getItem(i).setSelected(false);
                }
            }
            selectedId = dataBean.getId();

        }
        // Redraws every row, because the last branch may change flags across the whole list.
        adapter.notifyDataSetChanged();
    }

    public final void loadClothList(int page) {
        new HttpRequest(this)
                .api(new StudyClothApi()
                        .setSex(sex)
                        .setElement_id2(elementId))
                .request(new HttpCallback<HttpData<List<StudyClothApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<StudyClothApi.Bean>> data) {
                        super.onSucceed(data);
                        // Reapplies the selected flag to the item whose id equals selectedId, so a
                        // reload keeps the current choice visible.
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (selectedId==data.getData().get(i).getId()){
                                data.getData().get(i).setSelected(true);
                            }
                        }
                        adapter.setList(data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
