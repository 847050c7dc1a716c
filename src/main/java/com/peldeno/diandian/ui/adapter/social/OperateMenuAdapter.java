/*
 * Binds operation menu items to one text row each, showing the item's name in a color chosen by
 * its menu type.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.OperateMenu;

public class OperateMenuAdapter extends BaseQuickAdapter<OperateMenu, BaseViewHolder> {
    public OperateMenuAdapter() {
        super(R.layout.item_operate_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OperateMenu item) {
        TextView menu = holder.getView(R.id.tv_item_menu);
        menu.setText(item.getMenuName());
        // Type 2 renders red and all other types render black. Both branches set the color, so a
        // recycled row does not keep red.
        if (item.getMenuType()==2){
            menu.setTextColor(ContextCompat.getColor(getContext(),R.color.red));
        }else {
            menu.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
        }
    }
}
