/*
 * Base class for list adapters that show remark rows, holding the activity and the stored user
 * info that subclasses use when binding. It offers three network actions: praise a remark, post a
 * reply, and report a remark. Each action builds a request bound to the activity and reacts in its
 * success and failure callbacks. On success, praise and reply update the remark models in place.
 * The class also turns second-based timestamps into relative labels and sets the like icon.
 * Subclasses supply the layout and `convert`.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.PraiseApi;
import com.peldeno.diandian.http.api.circle.RemarkApi;
import com.peldeno.diandian.http.api.circle.RemarkListApi;
import com.peldeno.diandian.http.api.circle.ReportApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.social.RemarkOperateDialog;
import com.peldeno.diandian.ui.dialog.social.SendTextDialog;
import com.tencent.mmkv.MMKV;

import event.RefreshEvents;

import com.hjq.toast.ToastUtils;

public abstract class RemarkBaseAdapter extends BaseQuickAdapter<RemarkListApi.RemarkBean.RemarkData, BaseViewHolder> {
    public final AppCompatActivity activity;
    /**
     * Read once, when the adapter is constructed, from the default MMKV store under "USER_INFO".
     * Later changes to the store are not seen. It can be null when nothing is stored, which
     * `submitRemark` and the avatar click handler check.
     */
    public final UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);

    public RemarkBaseAdapter(AppCompatActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    /**
     * Sends `PraiseApi` with the remark id and type 99. On success it changes the model and the
     * given TextView directly rather than notifying the adapter, so the row is not rebound.
     */
    public void praiseRemark(RemarkListApi.RemarkBean.RemarkData remark, TextView tvLike) {
        request.HttpRequest request = (request.HttpRequest) new request.HttpRequest(activity)
                .api(new PraiseApi().setObjId(remark.getId()).setType(99));
        request.request(new callback.HttpCallback2<HttpData<PraiseApi.PraiseBean>>() {

            @Override
            public void onSucceed(HttpData<PraiseApi.PraiseBean> result) {
                // With no data in the response, the model and the view keep their previous state.
                if (result.getData() == null) {
                    return;
                }
                PraiseApi.PraiseBean data = result.getData();
                remark.setIsPraise(data.getIsPraise());
                // The count is adjusted locally from the returned `isPraise`, not taken from the
                // server. For example, a count of 5 becomes 4 when `isPraise` is 0 and 6 when it
                // is 1.
                int newNum = remark.getPraiseNum();
                if (data.getIsPraise() == 0 && newNum > 0) {
                    newNum--;
                } else {
                    newNum++;
                }
                remark.setPraiseNum(newNum);
                setLikeIcon(tvLike, remark.getIsPraise());
                tvLike.setText(String.valueOf(newNum));
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Takes a timestamp in seconds and compares the elapsed milliseconds against rising
     * thresholds, with a month taken as 30 days. For example, 90 minutes ago gives 5,400,000 ms,
     * which is at least an hour and less than a day, so 5,400,000 / 3,600,000 = 1 yields "1小时前". A
     * future timestamp gives a negative difference and falls into the first branch.
     */
    public String formatTime(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        long targetTimeMillis = timestamp * 1000L;
        long timeDifference = currentTimeMillis - targetTimeMillis;

        long second = 1000L;
        long minute = 60 * second;
        long hour = 60 * minute;
        long day = 24 * hour;
        long month = 30 * day;

        if (timeDifference < minute) {
            return "刚刚";
        } else if (timeDifference < hour) {
            long minutes = timeDifference / minute;
            return String.format("%d分钟前", minutes);
        } else if (timeDifference < day) {
            long hours = timeDifference / hour;
            return String.format("%d小时前", hours);
        } else if (timeDifference < month) {
            long days = timeDifference / day;
            return String.format("%d天前", days);
        } else {
            // At 30 days or more, an absolute date in yyyy/MM/dd form is shown instead of a
            // relative label.
            return TimeUtils.millis2String(targetTimeMillis, "yyyy/MM/dd");
        }
    }

    /**
     * `data` is the remark being replied to, and the reply text is read from its `remarkContent`,
     * so callers must set that field first. The dialog is dismissed on both success and failure.
     */
    public void submitRemark(SendTextDialog dialog, RemarkListApi.RemarkBean.RemarkData data, OnRemarkAddedListener callback) {

        request.HttpRequest request = (request.HttpRequest) new request.HttpRequest(activity)
                .api(new RemarkApi().setObjId(data.getId()).setType(99).setContent(data.getRemarkContent()));
        request.request(new callback.HttpCallback2<HttpData<RemarkApi.RemarkResult>>() {

            @Override
            public void onSucceed(HttpData<RemarkApi.RemarkResult> result) {
                dialog.dismiss();
                // A missing result or an id of 0 counts as no reply created. In that case there is
                // no toast, no callback and no change to `childNum`, although the dialog has
                // already closed.
                if (result == null || result.getData() == null) {
                    return;
                }
                RemarkApi.RemarkResult remarkResult = result.getData();
                if (remarkResult.getId() == 0) {
                    return;
                }
                ToastUtils.show("评论成功");
                RemarkListApi.RemarkBean.RemarkData newData = new RemarkListApi.RemarkBean.RemarkData();
                newData.setId(remarkResult.getId());
                // Stored in seconds to match `formatTime`, so the new row reads as "刚刚".
                newData.setCreateTime(System.currentTimeMillis() / 1000L);
                newData.setToNickname(data.getNickname());
                newData.setContent(data.getRemarkContent());
                // Without stored user info, the avatar, nickname and user id of the local reply
                // stay unset.
                if (userInfo != null) {
                    newData.setAvatar(userInfo.getAvatar());
                    newData.setNickname(userInfo.getNickname());
                    newData.setUserId(userInfo.getId());
                }
                newData.setContent(data.getRemarkContent());
                newData.setToUserId(data.getUserId());
                if (callback != null) {
                    callback.onRemarkAdded(newData);
                }
                // The parent's reply count is raised only after the callback has run.
                data.setChildNum(data.getChildNum() + 1);
                // Posts a refresh event on the default EventBus so that subscribers elsewhere can
                // reload.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvents.Refresh());
            }

            @Override
            public void onFail(Exception e) {
                dialog.dismiss();
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * The dialog is closed only on success, so it stays open after a failure. The response body is
     * ignored.
     */
    public void submitReport(RemarkOperateDialog dialog, int remarkId) {
        request.HttpRequest request = (request.HttpRequest) new request.HttpRequest(activity)
                .api(new ReportApi().setObjId(remarkId).setType(99));
        request.request(new callback.HttpCallback2<Object>() {

            @Override
            public void onSucceed(Object o) {
                ToastUtils.show("举报成功");
                dialog.dismiss();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * A value of 0 shows the default icon, and any other value shows the selected icon, drawn at
     * the left of the text with its intrinsic bounds.
     */
    public void setLikeIcon(TextView tvNum, int selected) {
        int drawableId = selected == 0 ? R.drawable.icon_like_default : R.drawable.icon_like_selected;
        tvNum.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), drawableId), null, null, null);
    }

    /**
     * Receives the locally built reply after the server has accepted it.
     */
    public interface OnRemarkAddedListener {
        void onRemarkAdded(RemarkListApi.RemarkBean.RemarkData data);
    }
}
