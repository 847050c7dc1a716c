/*
 * Binds each WeekCycleBean to a ShapeTextView that shows its week label. The bean's isSelect flag
 * sets the view's selected state, so the selected styling comes from the view's state-dependent
 * shape, and a changed selection shows only after that row is rebound.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.WeekCycleBean;

import java.util.List;

public class WeekChooseAdapter extends BaseQuickAdapter<WeekCycleBean, BaseViewHolder> {

    public WeekChooseAdapter(List<WeekCycleBean> list) {
        super(R.layout.item_choose_target_cycle, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WeekCycleBean item) {
        LinearLayout imgSignBg = holder.getView(R.id.container);
        ShapeTextView targetCycle = holder.getView(R.id.img_target_cycle);
        targetCycle.setSelected(item.isSelect());
        targetCycle.setText(item.getWeek());
    }
}
