/*
 * Lists two cash exchange options built from the cached cash config and sends an exchange request
 * when an option's button is tapped. Taps reach requestExchange through ItemChildClickListener,
 * and a successful exchange posts UserInfoEvent so user info listeners refresh.
 */
package com.peldeno.diandian.ui.fragment.task;

import androidx.recyclerview.widget.RecyclerView;

import callback.HttpCallback2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.bean.CashItem;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.vip.CashApi;
import com.peldeno.diandian.ui.activity.user.FishRewardActivity;
import com.peldeno.diandian.ui.adapter.user.CashAdapter;

import app.util.ConfigCache;

import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import com.hjq.toast.ToastUtils;

import request.HttpRequest;

public class ExchangeFishFragment extends AppFragmentVB<FishRewardActivity> {

    /**
     * Shared with ItemChildClickListener, which reads the tapped item from it by position.
     */
    public final CashAdapter cashAdapter = new CashAdapter();

    public static ExchangeFishFragment newInstance() {
        return new ExchangeFishFragment();
    }

    /**
     * Captured once when the fragment object is constructed. setupCashList reads this field rather
     * than asking the cache again.
     */
    public final ConfigApi.CashBean cashBean = ConfigCache.getInstance().getCashBean();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_fish;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupCashList();
    }
    public final void setupCashList() {
        ArrayList<CashItem> cashItems = new ArrayList<>();
        // With no cached config the list is set empty. Otherwise the target item uses type 2 and
        // the other item uses type 1, and these types are sent as they are to CashApi and pick the
        // success message.
        if (cashBean != null) {
            cashItems.add(new CashItem(R.drawable.ic_cash_target,cashBean.getTarget_mend_cash(), 2));
            cashItems.add(new CashItem(R.drawable.ic_cash_masinry,cashBean.getCurrency_pro_cash(), 1));
        }
        RecyclerView mRvCash = findViewById(R.id.rvCash);
        mRvCash.setAdapter(cashAdapter);
        cashAdapter.setList(cashItems);
        cashAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    /**
     * Exchanges one unit of the item's type. On success, type 1 shows the diamond message and any
     * other type shows the make-up card message, then UserInfoEvent is posted. On failure the
     * exception message is toasted directly.
     */
    public final void requestExchange(CashItem item) {
        new HttpRequest(this)
                .api(new CashApi()
                        .setNum(1)
                        .setType(item.getType()))
                .request(new HttpCallback2<Object>() {

                    @Override
                    public void onSucceed(Object data) {
                        if(item.getType() == 1){
                            ToastUtils.show("兑换钻石成功");
                        }else{
                            ToastUtils.show("兑换补卡券成功");
                        }
                        EventBus.getDefault().post(new UserInfoEvent());
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
