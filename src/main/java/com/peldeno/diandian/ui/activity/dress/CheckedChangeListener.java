/*
 * Forwards changes of the folder checkbox to the activity, which collapses or expands the bottom
 * panel from the checked state; the handler carries the SingleClick annotation.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.widget.CompoundButton;

import annotation.SingleClick;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   final HouseDressActivity activity;

   public CheckedChangeListener(HouseDressActivity activity) {
      this.activity = activity;
   }

   @SingleClick
   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // 根据选中状态，调整底部布局的百分比高度
      activity.applyPercentHeight(isChecked);
   }
}
