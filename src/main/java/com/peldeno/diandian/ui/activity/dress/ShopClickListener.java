/*
 * Opens the shop screen from a tap; the activity attaches it to the empty goods view.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.view.View;

import annotation.SingleClick;

public class ShopClickListener implements View.OnClickListener {
   final HouseDressActivity activity;

   public ShopClickListener(HouseDressActivity activity) {
      this.activity = activity;
   }

   @SingleClick
   @Override
   public void onClick(View v) {
      activity.startActivity(HouseShopActivity.class);
   }
}
