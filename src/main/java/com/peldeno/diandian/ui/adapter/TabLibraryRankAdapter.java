/*
 * Supplies the TabAdapter base with holders built from the library rank tab item layout; the
 * constructor passes mode and fixed through unchanged.
 */
package com.peldeno.diandian.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldeno.diandian.databinding.TabItemDesignLibraryRankBinding;

/**
 * The tab row of the library rank screen, drawn with that screen's tab item.
 */
public class TabLibraryRankAdapter extends TabAdapter {

    public TabLibraryRankAdapter(Context context, int mode, boolean fixed) {
        super(context, mode, fixed);
    }

    @Override
    protected TabHolder createDesignHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false so the root is returned unattached; the holder wraps
        // that root with its title text and line image.
        TabItemDesignLibraryRankBinding item = TabItemDesignLibraryRankBinding.inflate(inflater, parent, false);
        return new TabHolder(item.getRoot(), item.titleText, item.lineImage);
    }
}
