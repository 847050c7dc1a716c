/*
 * Shows the user's current auto-renew subscription and lets them cancel it. On start it requests
 * the subscription detail, keeps it in subscribeData, and shows either the no-subscription panel
 * or the subscription panel, which showSubscribeInfo fills in. Membership rights come from the
 * config cache into a four-column grid, and tapping one opens a dialog through
 * VipItemClickListener. The cancel button sends a close request with the stored subscription id
 * and closes the screen on success, while the pay button only checks the agreement box and then
 * goes back.
 */
package com.peldeno.diandian.ui.activity.vip;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivitySubscriptionBinding;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.vip.SubscribeCloseApi;
import com.peldeno.diandian.http.api.vip.SubscribeDetailApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.adapter.vip.VipRightsAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

import app.util.WebUrls;
import app.util.ConfigCache;

import callback.HttpCallback2;

import log.Logger;

import request.HttpRequest;

/**
 * @brief 订阅会员
 *
 */
public class SubscriptionActivity extends AppActivityVB<ActivitySubscriptionBinding> {

    /**
     * Public so that VipItemClickListener can look up the tapped right by position.
     */
    public final VipRightsAdapter rightsAdapter = new VipRightsAdapter();

    /**
     * Stays null until loadSubscribeDetail gets a non-null detail; onClick and showSubscribeInfo
     * read it after that.
     */
    public SubscribeDetailApi.SubscribeData subscribeData;

    @Override
    public ActivitySubscriptionBinding inflateBinding() {
        return ActivitySubscriptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        // The view comes from inflateBinding, so no layout resource id is given.
        return 0;
    }

    @Override
    public void initData() {
        // The request is asynchronous, so the panels change later in its callback, not here.
        loadSubscribeDetail();
        getStatusBarConfig().statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        // Both buttons are sent to onClick below.
        setOnClickListener(binding.btnPay, binding.btnCancel);
        initAgreementText();
        initRecyclerView();
        loadVipEquities();
    }

    @Override
    public void onClick(View view){
        if (view == binding.btnPay) {
            // The agreement text doubles as a checkable control; paying is blocked until it is
            // ticked.
            if (!binding.tvAgreement.isChecked()) {
                ToastUtils.show(R.string.click_agreement_tip);
                return;
            }
            // After the agreement check, the pay button only leaves the screen; no order is made
            // here.
            onBackPressed();
        } else if (view == binding.btnCancel) {
            // Uses the id of the subscription loaded by loadSubscribeDetail.
            cancelSubscribe(this.subscribeData.getId());
        }
    }

    // 加载会员权益
    public final void loadVipEquities() {
        // Read from the local config cache, so no network request is made.
        List<ConfigApi.VipEquity> list = ConfigCache.getInstance().getVipEquityList();
        rightsAdapter.setList(list);
    }

    // 初始化协议文字
    public final void initAgreementText(){
        SpanUtils spanBuilder = SpanUtils.with(binding.tvAgreement);
        // 去掉点击事件的背景色
        binding.tvAgreement.setHighlightColor(0);
        spanBuilder.append("已阅读并同意").append("《会员自动续费服务协议》");
        // SpanUtils applies setClickSpan to the segment appended just before, so only the
        // agreement title is clickable.
        spanBuilder.setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.start(getContext(), getString(R.string.user_vip_auto_agreement), WebUrls.getInstance().getAuthUrl());
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#E16BCC"));
                    }
                });
        // create() writes the built spans into the text view; without it the view would show none
        // of this text.
        spanBuilder.append("；开通后到期前24小时将发起续费，可随时取消。").create();
    }

    public final void initRecyclerView() {
        binding.rvVipRights.setAdapter(rightsAdapter);
        rightsAdapter.setOnItemClickListener(new VipItemClickListener(this));
        // Four columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.rvVipRights.setLayoutManager(layoutManager);
        // Both utilities convert dp to pixels: 25dp and 15dp become the spacing values passed to
        // the decoration.
        binding.rvVipRights.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F)));
    }

    //取消订阅
    public void cancelSubscribe(int id) {
        // On success the user sees a toast and the screen closes; on failure the error is only
        // logged and the screen stays open.
        new HttpRequest(this)
                .api(new SubscribeCloseApi().setOrderSubscribeId(id))
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        ToastUtils.show(getString(R.string.subscription_canceled_tip));
                        finish();
                    }
                    @Override
                    public void onFail(Exception e) {
                        Logger.error("subscribeClose onFail err:" + e);
                    }
                });
    }

    //加载订阅详情
    public final void loadSubscribeDetail() {
        new HttpRequest(this)
                .api(new SubscribeDetailApi())
                .request(new HttpCallback2<HttpData<SubscribeDetailApi.SubscribeEntity>>()  {
                    @Override
                    public void onSucceed(HttpData<SubscribeDetailApi.SubscribeEntity> result) {
                        // If any level is missing, nothing changes: subscribeData keeps its old
                        // value and the panels keep their current visibility.
                        if(result == null || result.getData() == null || result.getData().getDetail() == null){
                            return;
                        }
                        subscribeData = result.getData().getDetail();

                        // An id of 0 means the user has no subscription, so only the
                        // no-subscription panel is shown.
                        if (subscribeData.getId() == 0) {
                            binding.clNoSub.setVisibility(View.VISIBLE);
                            binding.clSub.setVisibility(View.GONE);
                        } else {
                            binding.clNoSub.setVisibility(View.GONE);
                            binding.clSub.setVisibility(View.VISIBLE);
                            showSubscribeInfo();
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        Logger.error("subscribeDetail onFail err:" + e);
                    }
                });
    }

    public final void showSubscribeInfo() {
        binding.tvSubFrom.setText(subscribeData.getSubscribeTypeName());
        // Two decimals with the yuan sign, for example 12.5 becomes "￥12.50".
        binding.tvSubPrice.setText(String.format(Locale.getDefault(), "￥%.2f", subscribeData.getSubscribePrice()));
        // The next renewal time comes in seconds, so it is multiplied by 1000 to get milliseconds
        // before it is formatted as a date.
        binding.tvSubDate.setText(TimeUtils.millis2String(subscribeData.getSubscribeNextTime() * 1000L, "yyyy-MM-dd"));
        // The cycle is a day count, for example 30 shows as "30天".
        binding.tvSubCycle.setText(String.format(Locale.getDefault(), "%d天", subscribeData.getSubscribeCycleTime()));
    }
}
