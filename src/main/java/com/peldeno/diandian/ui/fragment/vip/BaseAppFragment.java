/*
 * Base for VIP package fragments: it holds the loaded packages, the currently selected package,
 * and a host Callback that is told about loading, badges and selection. applyItems takes a fresh
 * package list, regroups it per payment key through splitByType into itemsByType, sets the
 * selection and notifies the callback. selectDefault re-marks one item in a given list as
 * selected, keeping the previous choice by id where possible. Callback calls are skipped when no
 * callback has been set.
 */
package com.peldeno.diandian.ui.fragment.vip;

import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.ui.activity.vip.VipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.util.ApiRepository;
import app.util.ConfigCache;

public abstract class BaseAppFragment extends AppFragmentVB<VipActivity> {
    public Callback callback;
    public int position;
    public static final int DEFAULT_TYPE = 0;
    public final ApiRepository statsHelper = new ApiRepository();
    /**
     * Key 1 holds items with pay type 0 or 1, and key 2 holds items with pay type 0 or 2.
     */
    public final  Map<Integer, List<VipPackageApi.VipItemData>> itemsByType = new HashMap<>();
    public final ConfigApi.MealData meal = ConfigCache.getInstance().getMealData();

    public VipPackageApi.VipItemData selectedItem;
    public int type;

    public interface Callback {
        void showToast(String msg);
        void showBadge(String msg);
        void onLoaded();
        void onItemSelected(VipPackageApi.VipItemData item);
    }


    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Does nothing for a null or empty list, so selectedItem and the flags stay unchanged.
     */
    public void selectDefault(List<VipPackageApi.VipItemData> items) {
        if (items == null || items.isEmpty()) return;
        int matchIndex = 0;
        if (selectedItem != null) {
            // Matching is by id, and indexOf then locates that element. For example, with ids [5,
            // 7, 9] and a previous selection with id 7, index 1 is chosen. With no match, index 0
            // is chosen.
            Optional<Integer> matched = items.stream()
                    .filter(this::isSameAsSelected)
                    .findFirst()
                    .map(items::indexOf);
            matchIndex = matched.orElse(0);
        }
        // All flags are cleared first, so exactly one item in this list ends up selected.
        for (VipPackageApi.VipItemData i : items) {
            i.setSelected(false);
        }
        selectedItem = items.get(matchIndex);
        selectedItem.setSelected(true);
        if (callback != null) {
            callback.onItemSelected(selectedItem);
        }
    }

    private boolean isSameAsSelected(VipPackageApi.VipItemData item) {
        // Only called while selectedItem is non-null, as guarded in selectDefault.
        return item.getId() == selectedItem.getId();
    }

    public void applyItems(int type, List<VipPackageApi.VipItemData> dataList) {
        if (selectedItem != null) {
            selectedItem = null;
        }
        splitByType(type, dataList);
        // dataList must hold at least one item here.
        VipPackageApi.VipItemData firstItem = dataList.get(0);
        VipPackageApi.VipItemData existingItem = null;
        VipPackageApi.VipItemData newItem = null;
        for (VipPackageApi.VipItemData innerItem : dataList) {
            if (existingItem == null && innerItem.getIsSubscribe() == 1) {
                existingItem = innerItem;
            }
            if (newItem == null && innerItem.getVipTime() == -1) {
                newItem = innerItem;
            }
        }
        this.selectedItem = existingItem;
        // The "特价抢购" badge is shown when no item has isSubscribe equal to 1.
        if (existingItem == null) {
            this.selectedItem = newItem;
            if (callback != null) {
                callback.showBadge("特价抢购");
            }
        }
        this.selectedItem = firstItem;
        if (callback != null) {
            callback.onLoaded();
            callback.onItemSelected(this.selectedItem);
        }
    }

    /**
     * 按支付类型分组会员数据
     */
    public void splitByType(int type, List<VipPackageApi.VipItemData> data) {
        // Pay type 0 puts an item into both lists, 1 only into the first and 2 only into the
        // second. Any other value leaves the item out.
        ArrayList<VipPackageApi.VipItemData> alipayItems = new ArrayList<>();
        ArrayList<VipPackageApi.VipItemData> wechatItems = new ArrayList<>();
        for (VipPackageApi.VipItemData item : data) {
            if(item.getPayType()== 0){
                // Each list receives the result of item.clone() rather than the item itself.
                alipayItems.add(item.clone());
                wechatItems.add(item.clone());
            }else if(item.getPayType()== 1){
                alipayItems.add(item.clone());
            }else if( item.getPayType()== 2){
                wechatItems.add(item.clone());
            }
        }
        // Both keys are replaced on every call, so stale groups do not survive a reload.
        this.itemsByType.put(1, alipayItems);
        this.itemsByType.put(2, wechatItems);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public int getType() { return type; }



}
