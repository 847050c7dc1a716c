/*
 * Binds each SignDateBean to the item_sign_date cell by showing one of four stacked icons and
 * hiding the rest. The pair isWeek and isSign picks the icon: a signed week cell shows
 * imgSignWeek, an unsigned week cell shows imgUnsignWeek, and other cells show imgSign or
 * imgUnsign. Each branch sets all four visibilities because the holder's views are reused from
 * earlier rows, so any icon left untouched could keep a stale VISIBLE state.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.SignDateBean;

public class SignDateAdapter extends BaseQuickAdapter<SignDateBean, BaseViewHolder> {

    public SignDateAdapter() {
        super(R.layout.item_sign_date);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignDateBean item) {
        ImageView imgSign = holder.getView(R.id.imgSign);
        ImageView imgUnsign = holder.getView(R.id.imgUnsign);
        ImageView imgSignWeek = holder.getView(R.id.imgSignWeek);
        ImageView imgUnsignWeek = holder.getView(R.id.imgUnsignWeek);

        // isWeek is checked first, so a week cell never shows the plain signed or unsigned icons,
        // whatever isSign is.
        if (item.isWeek()) {
            if (item.isSign()) {
                imgSign.setVisibility(View.GONE);
                imgUnsign.setVisibility(View.GONE);
                imgSignWeek.setVisibility(View.VISIBLE);
                imgUnsignWeek.setVisibility(View.GONE);
            } else {
                imgSign.setVisibility(View.GONE);
                imgUnsign.setVisibility(View.GONE);
                imgSignWeek.setVisibility(View.GONE);
                imgUnsignWeek.setVisibility(View.VISIBLE);
            }
        } else {
            if (item.isSign()) {
                imgSign.setVisibility(View.VISIBLE);
                imgUnsign.setVisibility(View.GONE);
                imgSignWeek.setVisibility(View.GONE);
                imgUnsignWeek.setVisibility(View.GONE);
            } else {
                imgSign.setVisibility(View.GONE);
                imgUnsign.setVisibility(View.VISIBLE);
                imgSignWeek.setVisibility(View.GONE);
                imgUnsignWeek.setVisibility(View.GONE);
            }
        }
    }
}
