package com.peldeno.diandian.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Tells the bill-type lists that the user's bill types changed (re-sorted or edited), so they
 * load them again. A list hears only of changes made after it started watching: one that opens
 * later loads once, by itself.
 */
public final class SortBillTypeLiveData extends MutableLiveData<Boolean> {

    private static final SortBillTypeLiveData INSTANCE = new SortBillTypeLiveData();

    private int changes;

    private SortBillTypeLiveData() {
    }

    @Override
    public void setValue(Boolean value) {
        changes++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Boolean> observer) {
        int[] heard = {changes};
        super.observe(owner, value -> {
            if (heard[0] != changes) {
                heard[0] = changes;
                observer.onChanged(value);
            }
        });
    }

    public static SortBillTypeLiveData getInstance() {
        return INSTANCE;
    }
}
