// Stand-in for hongyang TagAdapter: the tags' data and the view of each tag.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    View viewAt(FlowLayout parent, int position) {
        return getView(parent, position, getItem(position));
    }

    /** notifyDataChanged: rebuilds the tags of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (layout != null) layout.fill();
    }
}
