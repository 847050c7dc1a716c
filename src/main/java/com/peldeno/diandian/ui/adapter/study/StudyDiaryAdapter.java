/*
 * Binds study diary entries: tag, session length, write time, optional text and an optional
 * nine-image grid built from a comma-separated image string. Tapping a grid image opens
 * ImagePreview over the same images at the tapped index. Delete, edit and container taps go to the
 * adapter's child-click listener rather than being handled here.
 */
package com.peldeno.diandian.ui.adapter.study;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.log.UserLog;

import java.util.ArrayList;
import java.util.List;

import app.ui.widget.GlideImageLoader;
import preview.ImagePreview;
import previewbean.PreviewImageInfo;

public class StudyDiaryAdapter extends BaseQuickAdapter<UserLog, BaseViewHolder> {

    public StudyDiaryAdapter() {
        super(R.layout.item_diary_study);
        // Static setter, so this loader applies to every NineGridView in the process, not only to
        // this adapter's grids.
        NineGridView.setImageLoader(new GlideImageLoader());
        // Registers these view ids so taps on them reach whatever item-child click listener the
        // owner sets.
        addChildClickViewIds(R.id.delete, R.id.edit, R.id.container);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserLog item) {
        if (item.getContent().isEmpty()) {
            holder.setGone(R.id.tvDiaryContent, true);
        } else {
            holder.setVisible(R.id.tvDiaryContent, true);
        }
        // getDuration is divided by 60 with integer division, so 119 shows 1 minute; getCreateTime
        // is multiplied by 1000L to turn seconds into milliseconds before formatting.
        holder.setText(R.id.tvStudyTag, item.getTitle())
                .setText(R.id.tvStudyTotalTime, "本次自习时长：" + (item.getDuration() / 60) + "分钟")
                .setText(R.id.tvWriteTime, TimeUtils.millis2String(item.getCreateTime() * 1000L, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")))
                .setText(R.id.tvDiaryContent, item.getContent());

        NineGridView nineGridView = (NineGridView) holder.getView(R.id.photos);

        if (StringUtils.isEmpty(item.getImages())) {
            holder.setGone(R.id.photos, true);
        } else {
            holder.setVisible(R.id.photos, true);
            // Each entry that does not start with "http" gets the storage base put in front, so
            // two relative names give two prefixed entries while an entry already starting with
            // http is kept as it is.
            String[] strs = item.getImages().split(",");
            List<PreviewImageInfo> resultList = new ArrayList<>();
            for (String str : strs) {
                PreviewImageInfo imageInfo = new PreviewImageInfo();
                if (!str.startsWith("http")) {
                    str = "http://oss.example/" + str;
                }
                imageInfo.setOriginUrl(str);
                imageInfo.setThumbnailUrl(str);
                resultList.add(imageInfo);
            }

            // A second list is built from the same array in the same order, so a grid index picks
            // the matching entry in resultList.
            ArrayList<com.lzy.ninegrid.ImageInfo> imageInfo = new ArrayList<>();
            for (String str : strs) {
                com.lzy.ninegrid.ImageInfo info = new com.lzy.ninegrid.ImageInfo();
                if (str != null && !str.startsWith("http")) {
                    str = "http://oss.example/" + str;
                }
                info.setThumbnailUrl(str);
                info.setBigImageUrl(str);
                imageInfo.add(info);
            }

            // split drops trailing empty strings, so an images value made only of commas gives an
            // empty array and no grid adapter is set.
            if (strs.length > 0) {
                nineGridView.setAdapter(new NineGridViewAdapter(getContext(), imageInfo) {
                    @Override
                    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<com.lzy.ninegrid.ImageInfo> imageInfo) {
                        // super runs first, then ImagePreview opens over resultList starting at
                        // the tapped index.
                        super.onImageItemClick(context, nineGridView, index, imageInfo);
                        ImagePreview preview = ImagePreview.getInstance().setContext(StudyDiaryAdapter.this.getContext());
                        preview.enabled = true;
                        ImagePreview listPreview = preview.setImageInfoList(resultList);
                        listPreview.index = index;
                        listPreview.start();
                    }
                });
            }
        }


    }
}
