package com.peldeno.diandian.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * Tells the bill-type lists that the user's bill types changed (re-sorted or edited), so they
 * load them again.
 */
public final class SortBillTypeLiveData extends MutableLiveData<Boolean> {

    private static final SortBillTypeLiveData INSTANCE = new SortBillTypeLiveData();

    private SortBillTypeLiveData() {
    }

    public static SortBillTypeLiveData getInstance() {
        return INSTANCE;
    }
}
