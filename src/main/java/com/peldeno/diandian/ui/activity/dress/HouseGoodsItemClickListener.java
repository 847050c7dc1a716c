/*
 * Handles taps in HouseDressActivity's goods list. It reads the active category from the
 * activity's own type adapter rather than from the adapter passed in. It then either places the
 * tapped goods item on the scene or hands the category and tap position to the activity.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;
import com.peldeno.diandian.http.api.dress.bean.HouseDressType;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The category comes from selectedTypePosition. Types 201, 202 and 299 go through selectDressType;
 * any other type adds a draggable view and scrolls to it.
 */
public class HouseGoodsItemClickListener implements OnItemClickListener {
   final HouseDressActivity activity;

   public HouseGoodsItemClickListener(HouseDressActivity activity) {
      this.activity = activity;
   }

   @SingleClick
   @Override
   public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
      // Looks up the item in typeAdapter at selectedTypePosition. That position must point at an
      // existing category whenever goods can be tapped, or this read fails.
      DressTypeBean type = activity.typeAdapter.getItem(activity.selectedTypePosition);
      if (type.getType() != HouseDressType.WALL && type.getType() != HouseDressType.FLOOR && type.getType() != HouseDressType.PACKAGE) {
         // 如果选择的是其他类型的物品
         activity.addDragView(activity.goodsAdapter.getItem(position), true);
      } else {
         // Here position indexes the goods list, not the category list.
         activity.selectDressType(type, position);
      }
   }
}
