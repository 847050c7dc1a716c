/*
 * Switches the bill type screen from the category list to the add-category form by hiding one view
 * group and showing the other.
 */
package com.peldeno.diandian.ui.fragment.book;

import android.view.View;

import annotation.SingleClick;

public class AddClickListener implements View.OnClickListener {
    private final BillTypeSetFragment fragment;

    public AddClickListener(BillTypeSetFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        fragment.billTypeGroup.setVisibility(View.GONE);
        fragment.addBillTypeGroup.setVisibility(View.VISIBLE);
    }

}
