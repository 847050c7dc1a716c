/*
 * Runs a decoration shop screen with a category list above a goods grid. loadData fetches
 * categories, showDressTypes highlights the first one, and loadGoodsByType fills the grid through
 * showGoods. Tapping a good opens a pay dialog. Its unlock callback branches by unlock type into a
 * reward video, a membership check or a direct unlock, and each branch ends in unlockGoods, which
 * calls the server and refreshes the item and the balances. Both listeners and the dialog share
 * the two selected-index fields with the activity.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHouseShopBinding;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;
import com.peldeno.diandian.http.api.dress.bean.HouseDressType;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.ui.activity.user.FishRewardActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.adapter.dress.DressGoodsAdapter;
import com.peldeno.diandian.ui.adapter.dress.DressTypeAdapter;
import com.peldeno.diandian.ui.dialog.dress.HousePayDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.RewardVideoManager;
import annotation.SingleClick;
import dialog.GoldShortageDisplay;
import session.UserSession;
import app.util.ApiRepository;

/**
 * 小屋装扮商店页
 */
public class HouseShopActivity extends AppActivityVB<ActivityHouseShopBinding> {
    /**
     * Created on the first goods tap in showPayDialog, then reused through bindDress on later
     * taps.
     */
    public HousePayDialog payDialog;
    public final DressTypeAdapter typeAdapter = new DressTypeAdapter();
    public final DressGoodsAdapter goodsAdapter = new DressGoodsAdapter();
    /**
     * Position in typeAdapter of the highlighted category, used to clear its flag when another is
     * tapped.
     */
    public int selectedTypeIndex = 0;
    public final int spanCount = 3;
    /**
     * Position in goodsAdapter's current list; reset to 0 whenever a new category is requested, so
     * the next tap clears the first item's flag.
     */
    public int selectedGoodsIndex = 0;
    /**
     * Plays the reward video that precedes unlocking goods of unlock type 2.
     */
    public final RewardVideoManager unlockHelper = new RewardVideoManager();

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void loadData() {
        loadDressTypes();
    }

    @Override
    public void initView() {
        // Pads the toolbar by the status bar height so it is not drawn under it.
        ImmersionBar.setTitleBar(this, binding.toolbar);
        initTypeList();
        initGoodsList();
        // Shows the session's stored balances at once; unlockGoods later refreshes them through
        // showUserInfo.
        showUserInfo(UserSession.getUserInfo());
        setOnClickListener(binding.ivBack, binding.tvFishNum, binding.tvMasonryNum);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default transition.
        overridePendingTransition(R.anim.activity_top_out, R.anim.activity_top_out2);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            finish();
        } else if (view == binding.tvFishNum) {
            startActivity(FishRewardActivity.class);
        } else if (view == binding.tvMasonryNum) {
            Intent intent = new Intent(HouseShopActivity.this, VipActivity.class);
            // Only this launch passes GoodsType 1; the unlock flow opens VipActivity without
            // extras.
            intent.putExtra("GoodsType", 1);
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the entry animation also plays when returning to this screen.
        overridePendingTransition(R.anim.activity_top_in, R.anim.activity_top_in2);
    }

    @Override
    public ActivityHouseShopBinding createBinding() {
        return ActivityHouseShopBinding.inflate(getLayoutInflater());
    }

    public final void loadDressTypes() {
        // The callback showDressTypes chains into the first goods request.
        new ApiRepository().getDressTypes(this, 3, this::showDressTypes);
    }

    public final void initGoodsList() {
        binding.rvDressGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new GoodsItemClickListener(HouseShopActivity.this));
    }

    public static class GoodsItemClickListener implements OnItemClickListener {
        private final HouseShopActivity activity;

        GoodsItemClickListener(HouseShopActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Unlike the category listener there is no early return, so tapping the selected item
            // again reopens the dialog; notifying only the two positions rebinds just those rows.
            activity.goodsAdapter.getItem(activity.selectedGoodsIndex).setSelected(false);
            activity.goodsAdapter.notifyItemChanged(activity.selectedGoodsIndex);
            activity.selectedGoodsIndex = position;
            activity.goodsAdapter.getItem(activity.selectedGoodsIndex).setSelected(true);
            activity.goodsAdapter.notifyItemChanged(activity.selectedGoodsIndex);
            activity.showPayDialog(activity.selectedGoodsIndex);
        }
    }

    public final void initTypeList() {
        binding.rvDressType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypeItemClickListener(HouseShopActivity.this));
    }

    private void showDressTypes(List<DressTypeBean> types) {
        // An empty list leaves both lists untouched and requests no goods.
        if (types.isEmpty()) return;

        // Highlights and loads the first category, matching selectedTypeIndex's initial 0.
        types.get(0).setSelected(true);
        typeAdapter.setList(types);
        selectedGoodsIndex = 0;
        loadGoodsByType(types.get(0));
    }

    public static class TypeItemClickListener implements OnItemClickListener {
        private final HouseShopActivity activity;

        TypeItemClickListener(HouseShopActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Re-tapping the current category does nothing, so no reload is requested.
            if (activity.selectedTypeIndex == position) return;

            activity.typeAdapter.getItem(activity.selectedTypeIndex).setSelected(false);
            activity.typeAdapter.notifyItemChanged(activity.selectedTypeIndex);
            activity.selectedTypeIndex = position;
            activity.typeAdapter.getItem(activity.selectedTypeIndex).setSelected(true);
            activity.typeAdapter.notifyItemChanged(activity.selectedTypeIndex);
            DressTypeBean currentType = activity.typeAdapter.getItem(activity.selectedTypeIndex);
            activity.selectedGoodsIndex = 0;
            activity.loadGoodsByType(currentType);
        }
    }

    public final void loadGoodsByType(DressTypeBean type) {
        new ApiRepository().getDressGoods(this, 3, type.getId(), this::showGoods);
    }

    private void showGoods(List<UserDressBean> goods) {
        // Cleared before the empty check, so an empty category shows a blank grid rather than the
        // previous goods.
        goodsAdapter.setList(new ArrayList<>());
        if (goods.isEmpty()) return;

        // 类型 299 的商品按单列展示
        if (goods.get(0).getType() == HouseDressType.PACKAGE) {
            // Only the first item's type picks the layout for the whole list: a list starting with
            // that type gets 1 column, any other gets spanCount, 3.
            binding.rvDressGoods.setLayoutManager(new GridLayoutManager(HouseShopActivity.this, 1));
        } else {
            binding.rvDressGoods.setLayoutManager(new GridLayoutManager(HouseShopActivity.this, spanCount));
        }
        // Re-attached after the layout manager is replaced.
        binding.rvDressGoods.setAdapter(goodsAdapter);
        goodsAdapter.setList(goods);
    }

    public final void showUserInfo(UserInfo userInfo) {
        // A null user info leaves the shown balances unchanged.
        if (userInfo != null) {
            binding.tvFishNum.setText(String.valueOf(userInfo.getCurrency()));
            binding.tvMasonryNum.setText(String.valueOf(userInfo.getCurrencyPro()));
        }
    }

    public final void showPayDialog(int position) {
        // The unlock callback below closes over this dress and position.
        UserDressBean dress = goodsAdapter.getItem(position);
        if (payDialog == null) {
            payDialog = new HousePayDialog(this, dress);
        } else {
            payDialog.bindDress(dress);
        }
        payDialog.showPopupWindow();
        payDialog.setUnlockCallback(selected -> {
            // Already unlocked goods make the callback do nothing.
            if (dress.getIs_unlock() == 1) return;
            switch (dress.getUnlock_type()) {
                case 2:
                    // The first callback shows loading when confirmed is true and hides it
                    // otherwise; the last argument wraps unlockGoods(position) for the manager to
                    // call.
                    unlockHelper.loadRewardVideo(this, confirmed -> {
                        if (confirmed) {
                            showLoading(true);
                        } else {
                            hideLoadingDialog();
                        }
                    }, () -> unlockGoods(position));
                    return;
                case 3:
                    // 仅会员可直接解锁
                    if (UserSession.isVipActive()) {
                        unlockGoods(position);
                    } else {
                        // Non-members are sent to the membership page and the item stays locked.
                        startActivity(VipActivity.class);
                    }
                    return;
                default:
                    // Every other unlock type calls the server directly.
                    unlockGoods(position);
                    break;
            }
        });
    }

    public final void unlockGoods(int position) {
        UserDressBean dress = goodsAdapter.getItem(position);
        // The last argument, showUserInfo, receives user info from the request to refresh both
        // balances.
        new ApiRepository().unlockDress(this, dress.getId(), httpData -> {
            // A null response shows nothing and changes no item.
            if (httpData == null) return;

            if (httpData.isStatus10002() || httpData.isStatus10001()) {
                // Either status opens the gold-shortage display and leaves the item locked.
                GoldShortageDisplay.show(this);
            } else {
                ToastUtils.showShort("已解锁");
                dress.setIs_unlock(1);
                // The row is found with indexOf rather than trusting position; if a category
                // switch has replaced the list and the item is gone, index is -1 and no row is
                // refreshed.
                int index = goodsAdapter.getData().indexOf(dress);
                if (index >= 0) goodsAdapter.notifyItemChanged(index);
            }
        }, this::showUserInfo);
    }
}
