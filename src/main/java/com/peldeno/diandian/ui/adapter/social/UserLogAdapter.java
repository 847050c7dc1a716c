/*
 * Binds LogListData log entries to item_user_log rows, showing counts, time, title, a type badge
 * and a nine-cell image grid. Each row's buttons get listener objects that capture the bound item
 * and its views at bind time. Those listeners call back into the adapter's request methods
 * (praise, give fish, delete, report) or start an editor screen. Request callbacks update the
 * captured item and view in place rather than rebinding the row. The comment popup and the
 * more-actions menu are held in fields, created on first use and reused for every later row.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import annotation.SingleClick;

import callback.HttpCallback2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.PraiseApi;
import com.peldeno.diandian.http.api.circle.ReportApi;
import com.peldeno.diandian.http.api.circle.bean.LogListData;
import com.peldeno.diandian.http.api.log.UserLogDelApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.user.GiveFishApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.habit.EditDiaryActivity;
import com.peldeno.diandian.ui.activity.study.EditStudyDiaryActivity;
import com.peldeno.diandian.ui.dialog.social.CommendListPwn;
import com.peldeno.diandian.ui.dialog.social.RemarkOperateDialog;
import com.tencent.mmkv.MMKV;

import event.RefreshEvent;

import previewbean.PreviewImageInfo;

import log.Logger;

import preview.ImagePreview;

import relation.Relation;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

import app.util.ImageLoader;
import app.util.ScreenUtils2;

import app.ui.widget.GlideImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserLogAdapter extends BaseQuickAdapter<LogListData, BaseViewHolder> {

    public final AppCompatActivity activity;
    public final Relation viewType;
    /**
     * Read from MMKV once, when the adapter is constructed, so a later change to the stored user
     * is not seen here; convert and the fish listener test it for null before comparing ids.
     */
    public final UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
    /**
     * Shared by all rows: the first comment click creates it, and later clicks rebind it to the
     * clicked row with bindData.
     */
    public CommendListPwn commentDialog;
    public RemarkOperateDialog moreDialog;

    /**
     * Pixels taken off the screen height, together with dp_35, to size the comment popup; convert
     * reads it on each bind.
     */
    public int horizontalOffset = 0;
    /**
     * Copied into each bound item's nickname during convert, so a new value reaches only rows
     * bound after setKeyword.
     */
    public String keyword;

    public UserLogAdapter(AppCompatActivity activity, final Relation viewType) {
        super(R.layout.item_user_log);
        this.viewType = viewType;
        this.activity = activity;
        // setImageLoader is a static call, so every NineGridView uses the Glide loader once any
        // instance of this adapter has been built.
        NineGridView.setImageLoader(new GlideImageLoader());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LogListData item) {
        TextView tvFish = holder.getView(R.id.tv_fish_num);
        tvFish.setText(String.valueOf(item.getShareNum()));
        TextView tvLike = holder.getView(R.id.tv_like_num);
        tvLike.setText(String.valueOf(item.getPraiseNum()));
        TextView tvComment = holder.getView(R.id.tv_comment);
        tvComment.setText(String.valueOf(item.getRemarkNum()));
        holder.setText(R.id.tv_publish_content, item.getContent());
        // createTime is in seconds and is scaled by 1000 to the milliseconds millis2String
        // expects; a value of 0 shows empty text instead of a date.
        holder.setText(R.id.tv_time, item.getCreateTime() == 0 ? "" : TimeUtils.millis2String(item.getCreateTime() * 1000, "yyyy/MM/dd HH:mm"));
        holder.setText(R.id.tv_log_title, item.getTitle());
        TextView tvType = holder.getView(R.id.tv_publish_type);
        // Type 1 rows show their own header icon and a blue badge; any other type gets the study
        // badge in red and hides the icon.
        if (item.getType() == 1) {
            holder.setGone(R.id.iv_log_header, false);
            ImageLoader.loadPlain(getContext(), item.getIcon(), holder.findView(R.id.iv_log_header));
            tvType.setText(getContext().getString(R.string.sign));
            tvType.setBackgroundResource(R.drawable.bg_shape_blue);
        } else {
            tvType.setText(getContext().getString(R.string.study));
            tvType.setBackgroundResource(R.drawable.bg_shape_red);
            holder.setGone(R.id.iv_log_header, true);
        }

        final int screenWidth = ScreenUtils2.getScreenWidth(getContext());
        // Height left for the comment popup: a 2000 px screen with an offset of 150 and a dp_35 of
        // 105 px leaves 2000 - 150 - 105 = 1745 px.
        final int screenHeight = ScreenUtils2.getScreenHeight(getContext()) - horizontalOffset - getContext().getResources().getDimensionPixelSize(R.dimen.dp_35);
        // Overwrites whatever the item held in its nickname field with the adapter's current
        // keyword, which may be null.
        item.setNickname(keyword);
        holder.getView(R.id.tv_comment).setOnClickListener(new CommentClickListener(item, screenWidth, screenHeight));
        tvLike.setCompoundDrawablesWithIntrinsicBounds(buildLikeDrawable(item.getIsPraise()),
                null, null, null);
        tvLike.setOnClickListener(new LikeClickListener(tvLike, item));
        tvFish.setOnClickListener(new GiveFishClickListener(item, tvFish));
        // The top-right button becomes an edit icon when the logged-in user wrote this log;
        // otherwise it is a report icon.
        if (userInfo != null && userInfo.getId() == item.getUserId()) {
            holder.setImageResource(R.id.iv_report, R.drawable.ic_edit_todo);
        } else {
            holder.setImageResource(R.id.iv_report, R.drawable.icon_report);
        }
        holder.getView(R.id.iv_report).setOnClickListener(new MoreClickListener(item, holder));
        NineGridView nineGridView = holder.getView(R.id.photos);
        // Images arrive as one comma-separated string; a null or empty value hides the grid
        // entirely.
        if (StringUtils.isEmpty(item.getImages())) {
            holder.setGone(R.id.photos, true);
        } else {
            String[] imageArr = item.getImages().split(",");
            List<String> imageData = Arrays.asList(imageArr);
            holder.setVisible(R.id.photos, true);
            // Relative image paths are resolved against the image host
            List<PreviewImageInfo> imageInfoList = new ArrayList<>();
            // The same prefixing is done twice over the same split: once into the preview list
            // used on tap, once into the grid's own list, so both lists keep the same order.
            for (String imgUrl : imageData) {
                PreviewImageInfo imageInfo = new PreviewImageInfo();
                imgUrl = imgUrl.startsWith("http") ? imgUrl : "http://oss.media.example/" + imgUrl;
                imageInfo.setOriginUrl(imgUrl);
                imageInfo.setThumbnailUrl(imgUrl);
                imageInfoList.add(imageInfo);
            }
            final List<ImageInfo> imageList = new ArrayList<>();
            for (int i = 0; i < imageData.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                String url = imageData.get(i);
                url = url != null && !url.startsWith("http") ? "http://oss.media.example/" + imageData.get(i) : url;
                imageInfo.setThumbnailUrl(url);
                imageInfo.setBigImageUrl(url);
                imageList.add(imageInfo);
            }
            // A tap runs the grid's default handling first, then opens the full-screen preview
            // over the preview list at the tapped index, which lines up because both lists share
            // one order.
            nineGridView.setAdapter(new NineGridViewAdapter(activity, imageList) {
                @Override
                public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageList) {
                    super.onImageItemClick(context, nineGridView, index, imageList);
                    ImagePreview build = ImagePreview.getInstance().setContext(UserLogAdapter.this.getContext());
                    build.enabled = true;
                    ImagePreview preview = build.setImageInfoList(imageInfoList);
                    preview.index = index;
                    preview.start();
                }
            });
        }
    }

    /**
     * Toggles the like on the server and treats the returned isPraise as the new state, moving the
     * local count one step that way without going below zero: a count of 3 becomes 2 on isPraise 0
     * and 4 on 1. A null payload or a failure leaves the row unchanged.
     */
    public final void doPraise(TextView tvLike, LogListData item) {
        new HttpRequest(activity)
                .api(new PraiseApi()
                        .setObjId(item.getId())
                        .setType(item.getType()))
                .request(new HttpCallback2<HttpData<PraiseApi.PraiseBean>>() {
                    @Override
                    public void onSucceed(HttpData<PraiseApi.PraiseBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        PraiseApi.PraiseBean bean = data.getData();
                        item.setIsPraise(bean.getIsPraise());
                        int praiseNum = item.getPraiseNum();
                        if (bean.getIsPraise() == 0) {
                            praiseNum = Math.max(0, praiseNum - 1);
                        } else {
                            praiseNum++;
                        }
                        item.setPraiseNum(praiseNum);
                        tvLike.setCompoundDrawablesWithIntrinsicBounds(buildLikeDrawable(bean.getIsPraise()), null, null, null);
                        tvLike.setText(String.valueOf(praiseNum));
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * An isPraise of 0 maps to the default icon; any other value maps to the selected icon.
     */
    public final Drawable buildLikeDrawable(int isPraise) {
        int resId = isPraise == 0 ? R.drawable.icon_like_default
                : R.drawable.icon_like_selected;
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        return drawable;
    }

    /**
     * Sends a give-fish request for this log. A non-null payload stores one more than the share
     * number as the award number, refreshes the fish text and toasts success; a failure logs the
     * stack trace and toasts the exception message.
     */
    public final void doGiveFish(TextView tvFish, LogListData item) {
        new HttpRequest(activity).api(new GiveFishApi()
                .setObjId(item.getId())
                .setType(item.getType()))
                .request(new HttpCallback2<HttpData<GiveFishApi.GiveBean>>() {
                    @Override
                    public void onSucceed(HttpData<GiveFishApi.GiveBean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        int fishNum = item.getShareNum() + 1;
                        item.setAwardNum(fishNum);
                        tvFish.setText(String.valueOf(item.getShareNum()));
                        ToastUtils.show("赠送小鱼干成功");
                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.logStackTrace(e.getStackTrace());
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Splits the image string as convert does but keeps the raw, unprefixed paths. Type 1 opens
     * the diary editor with the creation time cast to int; type 2 opens the study editor with
     * duration divided by 60, so 5400 becomes 90. Any other type opens nothing.
     */
    public final void openEditor(LogListData item) {
        String[] imageArr = StringUtils.isEmpty(item.getImages()) ? new String[0] : item.getImages().split(",");
        ArrayList<String> picUrls = new ArrayList<>(Arrays.asList(imageArr));

        if (item.getType() == 1) {
            EditDiaryActivity.startEditDiaryWithFileList(getContext(), item.getId(), item.getIcon(), item.getTitle(), item.getContent(), picUrls, (int) item.getCreateTime());
        } else if (item.getType() == 2) {
            EditStudyDiaryActivity.startWithUrls(getContext(), item.getTitle(), item.getDuration() / 60, item.getId(), item.getContent(), picUrls, 0);
        }

    }

    /**
     * Types 1 and 2 both call the same delete API with the id and remove the row at the given
     * position on success. Only type 1 also posts a RefreshEvent on the default EventBus; any
     * other type sends no request.
     */
    private void delete(int id, int type, int position) {
        if (type == 1) {
            new HttpRequest(activity).api(new UserLogDelApi().setId(id)).request(new HttpCallback2<Object>() {
                @Override
                public void onSucceed(Object data) {
                    removeAt(position);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                }

                @Override
                public void onFail(Exception e) {
                    ToastUtils.show(e.getMessage());
                }
            });
        } else if (type == 2) {
            new HttpRequest(activity).api(new UserLogDelApi().setId(id)).request(new HttpCallback2<Object>() {
                @Override
                public void onSucceed(Object data) {
                    removeAt(position);
                }

                @Override
                public void onFail(Exception e) {
                    ToastUtils.show(e.getMessage());
                }
            });
        }
    }

    /**
     * Only success gives feedback, as a toast; a failed report is silent.
     */
    public final void sendReport(int id, int type) {
        new HttpRequest(activity).api(new ReportApi()
                .setObjId(id)
                .setType(type)).request(new HttpCallback2<Object>() {
            @Override
            public void onSucceed(Object data) {
                ToastUtils.show("举报成功");
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * convert reads this value when it builds each row's comment listener, so only rows bound
     * after the call use the new offset.
     */
    public void setHorizontalOffset(int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Keeps the width and height worked out at bind time, so the values reflect the screen and
     * offset as they were when the row was last bound.
     */
    public class CommentClickListener implements View.OnClickListener {
        private final LogListData data;
        private final int availableHeight;
        private final int screenWidth;

        public CommentClickListener(LogListData data, int screenWidth, int availableHeight) {
            this.data = data;
            this.screenWidth = screenWidth;
            this.availableHeight = availableHeight;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            // The first click builds the popup with this row's data and sizes. Later clicks only
            // rebind the data, so the popup keeps the sizes from that first click.
            if (commentDialog == null) {
                commentDialog = new CommendListPwn(activity, data, screenWidth, availableHeight);
            } else {
                commentDialog.bindData(data);
            }
            commentDialog.showPopupWindow();
        }
    }

    public class LikeClickListener implements View.OnClickListener {
        private final TextView view;
        private final LogListData data;

        public LikeClickListener(TextView view, LogListData data) {
            this.view = view;
            this.data = data;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            doPraise(view, data);
        }
    }

    public class GiveFishClickListener implements View.OnClickListener {
        private final LogListData data;
        private final TextView view;

        public GiveFishClickListener(LogListData item, TextView view) {
            this.data = item;
            this.view = view;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            // Giving fish to one's own log is refused here, with a toast and no request.
            if (userInfo != null && userInfo.getId() == data.getUserId()) {
                ToastUtils.show("不能给自己赠送小鱼干");
                return;
            }
            doGiveFish(view, data);
        }
    }

    public class MoreClickListener implements View.OnClickListener {
        private final LogListData data;
        private final BaseViewHolder holder;

        public MoreClickListener(LogListData data, BaseViewHolder holder) {
            this.data = data;
            this.holder = holder;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            // Menu mode 6 for the user's own logs, 1 for others
            int actionMode = 1;
            // MYSELF view gives every row the own-log menu; FRIEND view gives it only to rows the
            // logged-in user wrote; every other view keeps mode 1.
            if (UserLogAdapter.this.viewType == Relation.MYSELF || (viewType == Relation.FRIEND && userInfo.getId() == data.getUserId())) {
                actionMode = 6;
            }
            // The menu dialog is shared, so its mode is set again on each click before showing; a
            // reused dialog then lists the items for this row.
            if (moreDialog == null) {
                moreDialog = new RemarkOperateDialog(getContext(), actionMode);
            } else {
                moreDialog.setupMenu(actionMode);
            }
            moreDialog.show();
            // Selected item: 2 deletes, 0 reports, 1 edits
            moreDialog.setItemSelectListener(selectData -> {
                if (selectData == 2) {
                    // The layout position is read when the item is picked, not when the row was
                    // bound.
                    delete(data.getId(), data.getType(), holder.getLayoutPosition());
                } else if (selectData == 0) {
                    sendReport(data.getId(), data.getType());
                } else if (selectData == 1) {
                    openEditor(data);
                }
                moreDialog.dismiss();
            });
        }
    }
}
