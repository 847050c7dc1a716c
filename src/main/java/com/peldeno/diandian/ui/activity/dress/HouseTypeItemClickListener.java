/*
 * Switches the highlighted dress type and loads that type's goods. Tapping the type already
 * highlighted does nothing. Otherwise the previous row is cleared, selectedTypePosition is moved
 * to the tapped row, the row is marked and both rows are refreshed. The goods request is then made
 * with the tapped type's value. This relies on selectedTypePosition starting at 0, matching the
 * first type marked when the list loads.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class HouseTypeItemClickListener implements OnItemClickListener {
   final HouseDressActivity activity;

   public HouseTypeItemClickListener(HouseDressActivity activity) {
      this.activity = activity;
   }

   @SingleClick
   @Override
   public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
      if (activity.selectedTypePosition == position) {
         return;
      }

      // 更新之前选中的项目
      activity.typeAdapter.getItem(activity.selectedTypePosition).setSelected(false);
      activity.typeAdapter.notifyItemChanged(activity.selectedTypePosition);
      activity.selectedTypePosition = position;

      // 更新当前点击的项目
      activity.typeAdapter.getItem(position).setSelected(true);
      activity.typeAdapter.notifyItemChanged(activity.selectedTypePosition);
      DressTypeBean type = activity.typeAdapter.getItem(activity.selectedTypePosition);

      // 加载并显示对应类型的商品
      activity.loadGoodsByType(type.getType());
   }
}
