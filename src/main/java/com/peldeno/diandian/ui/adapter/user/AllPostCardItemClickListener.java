/*
 * Decides what a tap on a post card opens. Cards that are unlocked, or any card while VIP is
 * active, open PostCardDetailActivity2. Other cards open UnlockPostCardDialog with the outer
 * adapter's activity binding.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.ui.activity.user.PostCardDetailActivity2;
import com.peldeno.diandian.ui.dialog.unlock.UnlockPostCardDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import session.UserSession;

public class AllPostCardItemClickListener implements OnItemClickListener {

    public final AllPostCardAdapter allPostCardAdapter;
    public final AllPostCardItemAdapter allPostCardItemAdapter;

    public AllPostCardItemClickListener(AllPostCardAdapter allPostCardAdapter, AllPostCardItemAdapter allPostCardItemAdapter) {
        this.allPostCardAdapter = allPostCardAdapter;
        this.allPostCardItemAdapter = allPostCardItemAdapter;
    }

    //快速重复点击由切面拦截
    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Uses the same test as AllPostCardItemAdapter, so the click follows what the lock label
        // shows. The item comes from the stored inner adapter, to which this listener is attached.
        if(allPostCardItemAdapter.getItem(position).getIs_unlock() == 1 || UserSession.isVipActive()){
            // The outer adapter's context is cast to Activity, so the grid must sit in a view tree
            // whose context is an Activity.
            PostCardDetailActivity2.start((Activity) allPostCardAdapter.getContext(), allPostCardItemAdapter.getItem(position));
        }else {
            new UnlockPostCardDialog(allPostCardAdapter.activityBinding, allPostCardItemAdapter.getItem(position)).showPopupWindow();
        }
    }
}
