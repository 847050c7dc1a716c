/*
 * A bottom-anchored dialog that lists operation items for a post and lets the user pick one. The
 * constructor sets up the list and calls setupMenu, which turns a bitmask into the visible items
 * and attaches the click handler. Tapping Cancel closes the dialog. Tapping any other item passes
 * that item's menu type to the ItemSelectListener and leaves the dialog open.
 */
package com.peldeno.diandian.ui.dialog.social;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import com.hjq.base.BaseDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.OperateMenu;
import com.peldeno.diandian.ui.adapter.social.OperateMenuAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import config.DialogConfig;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 操作菜单弹窗 动态 显示
 */
public class RemarkOperateDialog extends BaseDialog.Builder<RemarkOperateDialog> {
    /**
     * The adapter's data is rebuilt by every setupMenu call, and the click handler reads the
     * tapped item's type from this same data.
     */
    public final OperateMenuAdapter menuAdapter = new OperateMenuAdapter();

    /**
     * When this is null, tapping report, edit or delete does nothing.
     */
    public ItemSelectListener itemSelectListener;
    public RemarkOperateDialog(Context context, int controlFlag ) {
        super(context);
        setContentView(R.layout.dialog_remark_operate);
        setDimAmount(DialogConfig.DIM_AMOUNT);
        setGravity(Gravity.BOTTOM);
        RecyclerView recyclerView = findViewById(R.id.rv_operate);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(menuAdapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(10), ConvertUtils.dp2px(0.5F), Color.parseColor("#F0F0F0")));
        setupMenu(controlFlag);
    }
    @Override
    public void show() {
        super.show();
        setDimAmount(DialogConfig.DIM_AMOUNT);
    }
    /**
     * 设置菜单项
     * @see OperateMenu 0举报 1编辑 2删除
     * @param controlFlag 位掩码，第 i 位对应菜单项 i；取消始终显示
     */
    public void setupMenu(int controlFlag) {
        ArrayList<OperateMenu> menuList = new ArrayList<>();
        String[] menuNames = { "举报", "编辑", "删除","取消"};
        for (int i = 0; i < menuNames.length; i++) {
            // Index 3 (Cancel) is always added; indices 0 to 2 are added only when their bit is
            // set. For example, controlFlag 5 (binary 101) gives report, delete and cancel, and
            // controlFlag 0 gives only cancel.
            if(i==3||(controlFlag>>i&1)!=0){
                menuList.add(new OperateMenu(i, menuNames[i]));
            }
        }
        menuAdapter.setList(menuList);
        // A new handler is attached on each call, so calling setupMenu again also replaces the
        // previous handler.
        menuAdapter.setOnItemClickListener(new MenuItemClickListener(this));
    }

    private static class MenuItemClickListener implements OnItemClickListener {
        private final RemarkOperateDialog dialog;
        public MenuItemClickListener(RemarkOperateDialog dialog) {
            this.dialog = dialog;
        }
        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The menu type is read from the adapter data, not from the position, because hidden
            // items shift positions. With controlFlag 4, position 0 holds delete, so menuType is
            // 2.
            int menuType = dialog.menuAdapter.getData().get(position).getMenuType();
            if(menuType ==3){
                dialog.dismiss();
                return;
            }
            // Choosing report, edit or delete does not dismiss the dialog; if needed, the listener
            // has to close it.
            if (dialog.itemSelectListener != null) {
                dialog.itemSelectListener.onItemSelected(menuType);
            }
        }
    }

    public interface ItemSelectListener {
        /**
         * The argument is the chosen item's menu type (0, 1 or 2), not the bitmask passed to the
         * constructor.
         */
        void onItemSelected(int controlFlag);
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

}
