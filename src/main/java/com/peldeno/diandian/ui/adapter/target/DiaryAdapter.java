/*
 * Binds diary entries. Each row gets day, year-month and weekday text from a timestamp in seconds,
 * the shared avatar, the title and content, and a photo grid built from a comma-separated image
 * string. Tapping a grid image opens a full-screen preview starting at that image. The avatar URL
 * is one value for the whole list, set through setAvatarUrl and read on each bind.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.log.UserLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import preview.ImagePreview;
import previewbean.PreviewImageInfo;
import app.ui.widget.GlideImageLoader;
import app.util.ImageLoader;

public class DiaryAdapter extends BaseQuickAdapter<UserLog, BaseViewHolder> {
    /**
     * One avatar for every row. A later change shows only on rows that are bound again.
     */
    public String avatarUrl;

    public DiaryAdapter() {
        super(R.layout.item_diary);
        // setImageLoader is static, so this loader applies to every NineGridView in the process,
        // not only this adapter's.
        NineGridView.setImageLoader(new GlideImageLoader());
        addChildClickViewIds(R.id.delete, R.id.edit, R.id.container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserLog item) {
        // Seconds since the epoch. The products below use 1000L so they are done in long; in int,
        // 3,000,000 × 1000 would already pass 2,147,483,647 and wrap.
        int createTime = item.getCreateTime();
        // Visibility is set in both branches because a recycled holder may have hidden the content
        // view for an earlier entry.
        if (item.getContent().isEmpty()) {
            holder.setGone(R.id.tvDiaryContent, true);
        } else {
            holder.setVisible(R.id.tvDiaryContent, true);
        }

        ImageLoader.loadPlain(getContext(), avatarUrl, holder.getView(R.id.imgIcon));
        Date date = new Date(createTime * 1000L);
        holder.setText(R.id.tvDay, TimeUtils.getSafeDateFormat("dd").format(date))
                .setText(R.id.tvYearMonth, TimeUtils.getSafeDateFormat("yyyy-MM").format(date))
                .setText(R.id.tvWeek, TimeUtils.getChineseWeek(createTime * 1000L))
                .setText(R.id.tvHabitTitle, item.getTitle())
                .setText(R.id.tvDiaryContent, item.getContent());
        NineGridView photos = holder.getView(R.id.photos);
        // StringUtils.isEmpty treats both null and "" as empty, and either one hides the grid.
        if (StringUtils.isEmpty(item.getImages())) {
            holder.setGone(R.id.photos, true);
        } else {
            holder.setVisible(R.id.photos, true);
            // Two parallel lists are built from the same split, one for the preview and one for
            // the grid. Both apply the same prefix rule and keep the same order, so an index
            // tapped in the grid picks the same image in the preview.
            String[] split = item.getImages().split(",");
            List<PreviewImageInfo> previewDataList = new ArrayList<>();
            for (String s : split) {
                PreviewImageInfo info = new PreviewImageInfo();
                String url = s;
                if (!s.startsWith("http")) {
                    url = "http://images.example/" + s;
                }
                info.setOriginUrl(url);
                info.setThumbnailUrl(url);
                previewDataList.add(info);
            }
            List<ImageInfo> imageInfoList = new ArrayList<>();

            for (int i = 0; i < split.length; i++) {
                ImageInfo info = new ImageInfo();
                String s = split[i];
                if (s != null && !s.startsWith("http")) {
                    s = "http://images.example/" + s;
                }
                info.setThumbnailUrl(s);
                info.setBigImageUrl(s);
                imageInfoList.add(info);
            }

            // String.split drops trailing empty strings, so an images value of only commas, such
            // as ",", yields zero parts and no grid adapter is set.
            if (split.length > 0)
                photos.setAdapter(new com.lzy.ninegrid.NineGridViewAdapter(getContext(), imageInfoList) {
                    @Override
                    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                        // The library's default click handling runs first. Then the shared
                        // ImagePreview instance is given this adapter's context, enabled, loaded
                        // with the preview list, positioned at the tapped index and started.
                        super.onImageItemClick(context, nineGridView, index, imageInfo);
                        ImagePreview preview = ImagePreview.getInstance().setContext(DiaryAdapter.this.getContext());
                        preview.enabled = true;
                        ImagePreview previewWithImages = preview.setImageInfoList(previewDataList);
                        previewWithImages.index = index;
                        previewWithImages.start();
                    }
                });
        }
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
