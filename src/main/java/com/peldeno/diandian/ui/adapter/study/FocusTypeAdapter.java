/*
 * Binds StudyFocusTag items into tag chips: a tag with a title shows that title, a tag without one
 * becomes the add entry, and an edit marker appears on any tag whose isEdit is set.
 */
package com.peldeno.diandian.ui.adapter.study;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.StudyFocusTag;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FocusTypeAdapter extends BaseQuickAdapter<StudyFocusTag, BaseViewHolder> {

    public FocusTypeAdapter(@Nullable List<StudyFocusTag> data) {
        super(R.layout.item_focus_type, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, StudyFocusTag studyFocusTag) {
        // Tags for which StringUtils.isEmpty(title) holds render as the add entry: the "新建" text is set but
        // hidden, and only imgAdd shows.
        if (StringUtils.isEmpty(studyFocusTag.getTitle())) {
            baseViewHolder.setText(R.id.tv_focus_name, "新建");
            baseViewHolder.setGone(R.id.tv_focus_name, true);
            baseViewHolder.setVisible(R.id.imgAdd, true);
        } else {
            // The name is made visible again here because a holder recycled from the add entry
            // arrives with it gone.
            baseViewHolder.setText(R.id.tv_focus_name, studyFocusTag.getTitle());
            baseViewHolder.setVisible(R.id.tv_focus_name, true);
            baseViewHolder.setGone(R.id.imgAdd, true);
        }
        // With false, setVisible makes the marker invisible rather than gone, so the chip keeps
        // the same width either way.
        baseViewHolder.setVisible(R.id.img_edit, studyFocusTag.isEdit());
    }
}
