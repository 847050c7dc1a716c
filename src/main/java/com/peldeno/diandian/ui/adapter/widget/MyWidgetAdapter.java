/*
 * Shows the user's own widgets in a multi-type list where each widget kind gets its own layout,
 * taken from WidgetManager's layout table. Filling each row, and wiring its clicks, is handed to
 * WidgetManager.bindWidgetItem.
 */
package com.peldeno.diandian.ui.adapter.widget;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;

import app.util.WidgetManager;

public class MyWidgetAdapter extends BaseMultiItemQuickAdapter<WidgetMineApi.Bean, BaseViewHolder>
{
    public MyWidgetAdapter()
    {
        // one item type per known widget layout
        for (Integer key : WidgetManager.getInstance().layoutIds.keySet())
        {
            Integer layoutId = WidgetManager.INSTANCE.layoutIds.get(key);
            // Keys mapped to null are skipped, so no item type is registered for them.
            if (layoutId == null)
            {
                continue;
            }
            this.addItemType(key, layoutId);
        }
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, WidgetMineApi.Bean bean)
    {
        // Any click that bindWidgetItem reports from inside the widget is routed to the adapter's
        // item click, using the row view and its current layout position rather than the inner
        // view that was tapped.
        WidgetManager.getInstance().bindWidgetItem(getContext(), holder, bean, v -> {
            onWidgetItemClick(holder, v);
        });
    }
    
    private void onWidgetItemClick(BaseViewHolder holder, View v)
    {
        View view = holder.itemView;
        this.setOnItemClick(view, holder.getLayoutPosition());
    }
}
