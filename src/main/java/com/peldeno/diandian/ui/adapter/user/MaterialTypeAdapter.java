/*
 * Shows each material category title as a ShapeTextView tab whose selected state mirrors the
 * bean's flag.
 */
package com.peldeno.diandian.ui.adapter.user;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.material.MaterialTypeBean;

public class MaterialTypeAdapter extends BaseQuickAdapter<MaterialTypeBean, BaseViewHolder> {

    public MaterialTypeAdapter() {
        super(R.layout.item_material_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MaterialTypeBean materialTypeBean) {
        ShapeTextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        tvTitle.setText(materialTypeBean.getTitle());

        // Selection lives in the beans, so the caller has to change the isSelected values and
        // rebind. setSelected lets the view's state-dependent styling take effect.
        tvTitle.setSelected(materialTypeBean.isSelected());
    }
}
