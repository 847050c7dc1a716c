/*
 * Popup for choosing how many items to show per row: 4, 3 or 1. The constructor preselects the
 * option whose row count equals the signed-in user's target line number. Tapping an item moves the
 * highlight and updates selectedIndex, which is the one piece of state shared by the constructor
 * and both listeners. Confirming dismisses the popup and hands the highlighted row count to
 * callback.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.ArrangementBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.ui.adapter.study.ArrangementAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import razerdp.basepopup.BasePopupWindow;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import session.UserSession;

public class ArrangementDialog extends BasePopupWindow {
    public final UserInfo userInfo;
    /**
     * Index into the adapter list of the highlighted option. The constructor and ItemClickListener
     * write it, and ConfirmClickListener reads it.
     */
    public int selectedIndex = 0;
    /**
     * Receives the chosen row count on confirm. While it is null, confirm only dismisses.
     */
    public Utils.Consumer<Integer> callback;

    public ArrangementDialog(Context context) {
        super(context);
        userInfo = UserSession.getUserInfo();
        setContentView(R.layout.dailog_arrangement);
        List<ArrangementBean> list = new ArrayList<>();
        list.add(new ArrangementBean(4, "一行4个"));
        list.add(new ArrangementBean(3, "一行3个"));
        list.add(new ArrangementBean(1, "一行1个"));
        // Finds the first option whose row equals the user's target line number and takes its list
        // position. For example, targetLineNum 3 gives index 1. With no match, selectedIndex stays
        // 0 and no item is flagged selected.
        Optional<Integer> firstUsed = list.stream().filter(this::isMatch).map(list::indexOf).findFirst();
        if (firstUsed.isPresent()) {
            selectedIndex = firstUsed.orElse(0);
            list.get(selectedIndex).setSelected(true);
        }
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.rvArrangement);
        ArrangementAdapter adapter = new ArrangementAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(adapter));
        findViewById(R.id.tv_confirm_sure).setOnClickListener(new ConfirmClickListener(adapter));

        // The items are given to the adapter last, already carrying the selected flag set above,
        // so the first bind shows the preselection.
        adapter.setList(list);
    }

    /**
     * 是否是当前选中项
     */
    private boolean isMatch(ArrangementBean arrangementBean) {
        // With no user info, no option matches and nothing is preselected.
        return userInfo != null && userInfo.getTargetLineNum() == arrangementBean.getRow();
    }


    public void setCallback(Utils.Consumer<Integer> callback) {
        this.callback = callback;
    }


    public class ConfirmClickListener implements View.OnClickListener {
        public final ArrangementDialog dialog;
        public final ArrangementAdapter arrangementAdapter;

        public ConfirmClickListener(ArrangementAdapter adapter) {
            dialog = ArrangementDialog.this;
            this.arrangementAdapter = adapter;
        }

        /**
         * 确定按钮点击
         */
        @Override
        @SingleClick
        public void onClick(View v) {
            dialog.dismiss();
            if (dialog.callback != null) {
                // Reads selectedIndex at tap time and sends that item's row. For example, index 2
                // sends 1.
                dialog.callback.accept(arrangementAdapter.getItem(dialog.selectedIndex).getRow());
            }
        }
    }

    /**
     * 列表点击
     */
    public class ItemClickListener implements OnItemClickListener {
        public final ArrangementDialog dialog;
        public final ArrangementAdapter arrangementAdapter;

        public ItemClickListener(ArrangementAdapter arrangementAdapter) {
            dialog = ArrangementDialog.this;
            this.arrangementAdapter = arrangementAdapter;
        }

        @Override
        @SingleClick
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Clears the old item before flagging the new one, and notifies both positions so only
            // those two rows rebind. Tapping the already highlighted row clears it and then sets
            // it again, so it stays selected.
            arrangementAdapter.getItem(dialog.selectedIndex).setSelected(false);
            arrangementAdapter.notifyItemChanged(dialog.selectedIndex);
            dialog.selectedIndex = position;
            arrangementAdapter.getItem(dialog.selectedIndex).setSelected(true);
            arrangementAdapter.notifyItemChanged(dialog.selectedIndex);
        }
    }
}
