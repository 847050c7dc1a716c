/*
 * Shows the VIP membership page: a four-column grid of membership rights read from the config
 * cache and, for users who are not yet VIP, a horizontal list of packages to buy. initView finds
 * the views and builds the adapters and click listeners. initData fills the rights and requests
 * the packages, first showing any list cached under "VIP_PACKAGE" and then replacing it with the
 * server response. Tapping a package moves a single selection flag in the adapter, stores the item
 * in selectedItem and reports it through callback. The footer links open the service agreement
 * page or the contact screen.
 */
package com.peldeno.diandian.ui.fragment.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.activity.user.ContactUsActivity;
import com.peldeno.diandian.ui.adapter.vip.VipPackageAdapter;
import com.peldeno.diandian.ui.adapter.vip.VipRightsAdapter;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.util.ConfigCache;
import app.util.MmkvListCache;
import app.util.WebUrls;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import session.UserSession;

public class VipFragment extends BaseAppFragment {

    public RecyclerView rightsRecycler;
    public RecyclerView packageRecycler;

    public VipPackageAdapter packageAdapter;
    public VipRightsAdapter rightsAdapter;

    public TextView wordsView;

    /**
     * Read from the arguments in initView; requestPackages uses it to pick the promotion or the
     * basic meal id, so it has to be set before that request is sent.
     */
    public boolean fromPromotion;

    /**
     * Puts both values into the arguments Bundle; initData and initView read them back under the
     * same keys, "type" and "fromPromotion".
     */
    public static VipFragment newInstance(int type, boolean fromPromotion) {
        VipFragment frag = new VipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("fromPromotion", fromPromotion);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_vip_layout;
    }

    @Override
    public void initData() {
        type = getInt("type");
        // loadRights dereferences rightsAdapter and the package response writes to wordsView, so
        // both must already exist when this runs.
        loadRights();
        requestPackages();
    }

    @Override
    public void initView() {

        rightsRecycler = findViewById(R.id.rvVipRights);
        packageRecycler = findViewById(R.id.rvVipPackage);
        // Users who are already VIP never see the package list, but it is still created and
        // filled.
        packageRecycler.setVisibility(UserSession.isVip() ? View.GONE : View.VISIBLE);
        wordsView = findViewById(R.id.tvWords);

        fromPromotion = getBoolean("fromPromotion");
        initRightsList();
        initPackageList();

        findViewById(R.id.tvServiceWords).setOnClickListener(new ServiceWordsClickListener());
        findViewById(R.id.tvContactUs).setOnClickListener(new ContactUsClickListener());
    }

    /**
     * 选中默认的项
     *
     * @param itemList 数据列表
     */
    @Override
    public void selectDefault(List<VipPackageApi.VipItemData> itemList) {
        // Hands the same list to the package adapter after the base class has handled it; the null
        // check covers a call made before initPackageList has created the adapter.
        super.selectDefault(itemList);
        if (packageAdapter != null) {
            packageAdapter.setList(itemList);
        }
    }

    public final void initPackageList() {
        packageAdapter = new VipPackageAdapter();
        packageRecycler.setLayoutManager(new LinearLayoutManager(getAttachActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The 10dp and 0dp spacing values are converted to pixels for the current screen density
        // before the decoration uses them.
        packageRecycler.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10.0F),
                SizeUtils.dp2px(0.0F)));
        packageRecycler.setAdapter(packageAdapter);
        packageAdapter.setOnItemClickListener(new PackageItemClickListener());
    }

    public final void initRightsList() {
        rightsAdapter = new VipRightsAdapter();
        // Four rights per row.
        rightsRecycler.setLayoutManager(new GridLayoutManager(getAttachActivity(), 4));
        rightsRecycler.setAdapter(rightsAdapter);
        rightsAdapter.setOnItemClickListener(new RightsItemClickListener());
    }


    /**
     * 加载缓存
     */
    public final void loadCachedPackages() {
        List<VipPackageApi.VipItemData> cachedPackages = MmkvListCache.getList("VIP_PACKAGE",
                new VipPackageApi.VipItemData());
        // An empty cache leaves the list unchanged, so the network response is the first data
        // shown.
        if (cachedPackages.size() > 0) {
            applyItems(0, cachedPackages);
        }
    }

    /**
     * 请求套餐
     */
    public final void requestPackages() {
        loadCachedPackages();
        // The cached list is applied first so the screen has items while the request is in flight.
        statsHelper.getVipPackage(this, fromPromotion ? meal.getPromotionMealId() : meal.getBasicsMealId(),
                packageEntity -> {
                    // A null response or a null item list leaves both the cached items and the
                    // words text unchanged. Otherwise a fixed greeting is prefixed to the
                    // description, the new list overwrites the cache for later visits, and it is
                    // passed to applyItems the same way as the cached list.
                    if (null != packageEntity && packageEntity.getVipItemDataList() != null) {
                        wordsView.setText(String.format("致每一位喜欢点点时光的小伙伴：\n%s", packageEntity.getDescribe()));
                        MmkvListCache.saveList(packageEntity.getVipItemDataList(), "VIP_PACKAGE");
                        applyItems(0, packageEntity.getVipItemDataList());
                    }
                });
    }

    /**
     * 加载会员权益
     */
    public final void loadRights() {
        List<ConfigApi.VipEquity> rightsList = ConfigCache.getInstance().getVipEquityList();
        rightsAdapter.setList(rightsList);
    }

    private final class PackageItemClickListener implements OnItemClickListener {

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            VipPackageApi.VipItemData currentChildDTO = packageAdapter.getItem(position);

            // Example: vipTime 30 with isSubscribe 0 shows "立即购买"; a vipTime of -1, or isSubscribe
            // 1, shows "特价抢购".
            if (currentChildDTO.getVipTime() != -1 && currentChildDTO.getIsSubscribe() != 1) {
                if (null != callback) callback.showBadge("立即购买");
            } else {
                if (null != callback) callback.showBadge("特价抢购");
            }

            // Clears the flag on the previous selection unless it is the tapped row itself, so one
            // item at most is marked, and only the rows that changed are redrawn.
            if (selectedItem != null) {
                int index = packageAdapter.getData().indexOf(selectedItem);
                if (index != position) {
                    packageAdapter.getItem(index).setSelected(false);
                    packageAdapter.notifyItemChanged(index);
                }
            }
            currentChildDTO.setSelected(true);
            packageAdapter.notifyItemChanged(position);
            // selectedItem is updated only after the old row has been cleared, because the lookup
            // above depends on its previous value.
            selectedItem = currentChildDTO;
            log.Logger.d("onItemClick", "currentChildDTO:" + selectedItem);
            if (null != callback) {
                callback.showToast(selectedItem.getDescribe());
                callback.onItemSelected(selectedItem);
            }
        }
    }

    private final class RightsItemClickListener implements OnItemClickListener {

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            InformationDialog dialog = new InformationDialog(getAttachActivity());
            dialog.setMessage(rightsAdapter.getItem(position).getSubTitle());
            // The only dialog action is closing the popup.
            dialog.setListener(BasePopupWindow::dismiss);
            dialog.showPopupWindow();
        }
    }

    private final class ServiceWordsClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            // Opens the VIP service agreement in the web activity under the title "服务协议".
            WebActivity.start(getAttachActivity(), "服务协议",
                    WebUrls.getInstance().getVipUrl());
        }
    }

    private final class ContactUsClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            startActivity(ContactUsActivity.class);
        }
    }
}
