package com.peldeno.diandian.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldeno.diandian.databinding.TabItemDesignRankBinding;

/**
 * The tab row of the rank screen, drawn with the rank screen's tab item.
 */
public class TabRankAdapter extends TabAdapter {

    public TabRankAdapter(Context context, int mode, boolean fixed) {
        super(context, mode, fixed);
    }

    @Override
    protected TabHolder createDesignHolder(LayoutInflater inflater, ViewGroup parent) {
        TabItemDesignRankBinding item = TabItemDesignRankBinding.inflate(inflater, parent, false);
        return new TabHolder(item.getRoot(), item.titleText, item.lineImage);
    }
}
