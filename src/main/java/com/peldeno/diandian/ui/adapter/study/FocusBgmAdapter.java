/*
 * Lists BgmBean entries, handing each one and its layout position to a BgmListItemView that does
 * the drawing. A static focusedBgm field is shared by every instance and by any caller through its
 * getter and setter.
 */
package com.peldeno.diandian.ui.adapter.study;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.BgmBean;
import com.peldeno.diandian.widget.study.BgmListItemView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FocusBgmAdapter extends BaseQuickAdapter<BgmBean, BaseViewHolder> {
    /**
     * Static, so the value outlives any single adapter and is seen by all of them; it stays null
     * until set.
     */
    public static BgmBean focusedBgm;
    public static BgmBean getFocusedBgm() {
        return focusedBgm;
    }
    public static void setFocusedBgm(BgmBean bgmBean) {
        focusedBgm = bgmBean;
    }

    public FocusBgmAdapter(@Nullable List<BgmBean> data) {
        super(R.layout.item_focus_bgm, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BgmBean bgmBean) {
        BgmListItemView bgmListItemView = baseViewHolder.getView(R.id.vBgmListItemView);
        // getLayoutPosition is passed, so the view gets the position as currently laid out rather
        // than an index taken from the data list.
        bgmListItemView.bind(bgmBean, baseViewHolder.getLayoutPosition());
    }
}
