/*
 * Reads the typed name and the icon of the currently selected item and passes both to
 * createBillType, which rejects an empty name before sending.
 */
package com.peldeno.diandian.ui.fragment.book;

import android.view.View;
import android.widget.EditText;

import annotation.SingleClick;

public class SaveClickListener implements View.OnClickListener {
    private final EditText text;
    private final BillTypeSetFragment fragment;

    public SaveClickListener(BillTypeSetFragment fragment, EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        String icon = fragment.iconAdapter.getItem(fragment.selectedIconIndex).getIcon();
        fragment.createBillType(text.getText().toString(), icon);
    }

}
