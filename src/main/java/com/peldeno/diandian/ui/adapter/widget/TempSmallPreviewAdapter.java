/*
 * Shows widget template previews. The box size depends on the size type given at construction;
 * each row then loads the preview image and shows an unlock badge when the bean reports the
 * template can be unlocked.
 */
package com.peldeno.diandian.ui.adapter.widget;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.widget.WidgetPreviewApi;

import app.util.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TempSmallPreviewAdapter extends BaseQuickAdapter<WidgetPreviewApi.Bean, BaseViewHolder>
{
    
    public final int sizeType;
    
    public TempSmallPreviewAdapter(List<WidgetPreviewApi.Bean> data, int sizeType)
    {
        super(R.layout.item_temp_small_preview, data);
        this.sizeType = sizeType;
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, WidgetPreviewApi.Bean bean)
    {
        FrameLayout container = holder.getView(R.id.container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // size type -> preview width and height
        Map<Integer, int[]> sizeMap = new HashMap<>();
        sizeMap.put(1, new int[]{85, 85});
        sizeMap.put(2, new int[]{180, 85});
        sizeMap.put(3, new int[]{120, 120});
        // Types 1, 2 and 3 give 85x85, 180x85 and 120x120 dp, and any other type keeps the
        // layout's own size. For type 2 at density 3, the box becomes 540 by 255 pixels.
        int[] ints = sizeMap.get(sizeType);
        if (ints != null)
        {
            layoutParams.width = ConvertUtils.dp2px(ints[0]);
            layoutParams.height = SizeUtils.dp2px(ints[1]);
        }
        // Reassigning the params is what makes the new size take effect on the view.
        container.setLayoutParams(layoutParams);
        ImageLoader.loadPlain(this.getContext(), bean.getPreviewImg(), holder.getView(R.id.img));
        holder.setVisible(R.id.iv_unlock, bean.canUnlock());
    }
}
