/*
 * Screen for writing a study diary after a session. It shows the session tag, total minutes, the
 * time of writing and the fish earned, lets the user attach photos, and posts the diary.
 * Publishing runs through the right title button: uploadMedia fetches STS credentials, starts one
 * asynchronous OSS upload per photo, counts the completions, and when the last one lands calls
 * publishDiary with the paths in index order; that sends UserLogCreateApi, posts DiaryAddedEvent
 * and finishes. selectedMedia and photoAdapter are shared with the two photo listeners. The double
 * button plays a reward video and, if the reward was earned, calls finishTaskAndExit.
 */
package com.peldeno.diandian.ui.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.RewardVideoManager;

import app.common.Analytics;

import callback.HttpCallback;
import callback.HttpCallback2;

import annotation.SingleClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityWriteStudyDiaryBinding;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.common.TaskType;
import com.peldeno.diandian.http.api.log.UserLogCreateApi;
import com.peldeno.diandian.http.api.user.FinishTaskApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.DiaryPhotoV2Adapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import event.DiaryAddedEvent;
import event.TaskFinishedEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.CommonHelper;

import log.Logger;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import request.HttpRequest;

import session.UserSession;

import com.alibaba.sdk.android.oss.common.OSSLog;

import tip.TipDialog;

import tip.TipAlign;
import tip.TipShape;
import tip.TipStyle;

import com.hjq.toast.ToastUtils;

public class WriteStudyDiaryActivity extends AppActivityVB<ActivityWriteStudyDiaryBinding> {

    /**
     * Photos chosen in the picker, excluding the blank placeholder cell. A non-empty list makes
     * the right title button upload before publishing, and publishDiary checks it to allow a post
     * with no text.
     */
    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    public int detailId;
    public DiaryPhotoV2Adapter photoAdapter;
    /**
     * Number of finished uploads in the current batch. It is compared with selectedMedia.size() to
     * detect the final callback, and it is incremented inside a block synchronized on the
     * activity.
     */
    public volatile int uploadCount = 0;

    /**
     * Photo index mapped to its OSS object path. Entries arrive in completion order, not selection
     * order.
     */
    public HashMap<Integer, String> uploadedUrls;
    /**
     * Ordered object paths for the batch. publishDiary builds its image string from this field
     * rather than from its argument.
     */
    public List<String> imageUrls;
    // 分隔 OSS 路径与图片序号
    public static String timeSeparator = "&&##&&DIANDIANTIME&&";
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Set by onVideoComplete or by a positive onRewardVerify, read by onAdClose, and reset at the
     * start of each ad attempt.
     */
    public boolean rewardEarned = false;

    /**
     * Paths that already start with "http" (including "https") are returned unchanged; any other
     * path is prefixed with the fixed OSS host.
     */
    public static String toOssUrl(String path) {
        if (path.startsWith("http")) {
            return path;
        } else {
            return "http://oss.photostore.example/" + path;
        }
    }

    /**
     * The extra keys must match the ones initView reads: studyTag, totalTime, detailId and
     * fishNum.
     */
    public static void launch(Activity activity, String diaryTag, int totalTimeMin, int detailId, int fishNum) {
        Intent intent = new Intent(activity, WriteStudyDiaryActivity.class);
        intent.putExtra("studyTag", diaryTag);
        intent.putExtra("totalTime", totalTimeMin);
        intent.putExtra("detailId", detailId);
        intent.putExtra("fishNum", fishNum);
        activity.startActivity(intent);
    }

    @Override
    public ActivityWriteStudyDiaryBinding createBinding() {
        return ActivityWriteStudyDiaryBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Missing int extras default to 0, so an absent detailId is sent as object id 0 and an
        // absent totalTime shows 0.
        detailId = getIntent().getIntExtra("detailId", 0);
        String diaryTag = getIntent().getStringExtra("studyTag");
        // Concatenating with "" turns a missing tag into the text "null" instead of throwing.
        binding.studyTagText.setText("" + diaryTag);

        int totalTimeMin = getIntent().getIntExtra("totalTime", 0);
        binding.studyTotalTimeText.setText("" + totalTimeMin + "");

        String writeTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(""));
        binding.writeTimeText.setText("" + writeTime);
        int fishNum = getIntent().getIntExtra("fishNum", 0);

        // With fish earned, the count is shown, and the double button is shown only to non-VIP
        // users. With none, a message replaces the count and the button is hidden.
        if (fishNum > 0) {
            binding.fishNumText.setVisibility(View.VISIBLE);
            binding.fishNumText.setText("" + fishNum + "");
            if (UserSession.isVipActive()){
                binding.imageDouble.setVisibility(View.GONE);
            }else {
                binding.imageDouble.setVisibility(View.VISIBLE);
            }
        } else {
            binding.fishNumText.setVisibility(View.VISIBLE);
            binding.fishNumText.setText("本次未获得小鱼干");
            binding.imageDouble.setVisibility(View.GONE);
        }

        // 首次进入发奖励指引提示
        if (binding.imageDouble.getVisibility() == View.VISIBLE) {
            // The guide tip is anchored on the double button, so it is shown only when that button
            // is visible.
            showGuideTip(binding.imageDouble);
        }

        // Strictly more than 10 minutes is required: a 10-minute session does not trigger
        // requestTaskReward.
        if (totalTimeMin > 10) {
            requestTaskReward();
        }
        binding.userImage.loadDefaultDresses();

        // Three-column grid with 14dp spacing. Its single initial blank item gives the user a cell
        // to tap before any photo is chosen, while selectedMedia stays empty.
        photoAdapter = new DiaryPhotoV2Adapter();
        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoList.setAdapter(photoAdapter);
        binding.photoList.addItemDecoration(new SpacesItemDecoration(
                ConvertUtils.dp2px(14.0F), SizeUtils.dp2px(14.0F)));
        LocalMedia extraMedia = new LocalMedia();
        photoAdapter.addData(extraMedia);

        photoAdapter.setOnItemClickListener(new PhotoItemClickListener(this));
        photoAdapter.setOnItemChildClickListener(new PhotoItemChildClickListener(this));
        // These three views are routed to onClick below; other views do not reach it.
        setOnClickListener(binding.titleBar.getLeftView(), binding.titleBar.getRightView(), binding.imageDouble);
    }

    /**
     * Builds an auto-dismissing, masked tip with an arrow, anchored on the given view. The
     * message, shape, anchor and show-once key are set in one chain that ends with show().
     */
    public final void showGuideTip(View anchor) {
        // 使用 TipDialog.TipBuilder 链式显示引导提示
        TipDialog.TipBuilder builder = new TipDialog.TipBuilder(WriteStudyDiaryActivity.this);
        builder.setAutoDismiss(true);
        builder.setDismissOnTouchOutside(true);
        builder.setAlign(TipAlign.CENTER);
        builder.setStyle(TipStyle.NORMAL);
        builder.setOffset(0);
        builder.setShowMask(true);
        builder.setShowArrow(true);
        builder.enableAnimation();

        builder.setMessage("点击这里获取双倍小鱼干！")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(anchor)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_DOUBLE_FISH2")
                .show();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        if (view == binding.titleBar.getLeftView()) {
            finish();
        } else if (view == binding.titleBar.getRightView()) {
            // The loading dialog is shown before either branch. Each path hides it on failure, and
            // on success through publishDiary.
            showDialog(false);
            if (!selectedMedia.isEmpty()) {
                uploadMedia();
            } else {
                // An empty list sends publishDiary down its no-image branch. Whether the post is
                // allowed then depends on the text.
                List<String> kk = new ArrayList<>();
                publishDiary(kk);
            }
        } else if (view == binding.imageDouble) {
            // Plays the reward video. This branch does not publish the diary.
            showRewardAdThenPublish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the interaction listener and drops the ad reference. The reference is usually
        // already null, because it is cleared right after the ad is shown.
        if (rewardVideoAd != null) {
            rewardVideoAd.setRewardAdInteractionListener(null);
            rewardVideoAd = null;
        }
    }

    /**
     * Loads a reward video with the fallback code id and shows it as soon as it loads. Completion
     * or a positive verification marks the reward earned, and closing the ad then calls
     * finishTaskAndExit or shows a failure toast.
     */
    public final void showRewardAdThenPublish() {
        showDialog(true);
        // Cleared first, so a reward from an earlier attempt cannot carry over to this one.
        rewardEarned = false;
        String rewardCodeId = RewardVideoManager.getRewardFallbackCodeId();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.getApplicationContext());
        TTAdNative.RewardVideoAdListener adListener = new TTAdNative.RewardVideoAdListener() {
            public void onError(int code,String msg){
                hideDialog();
                ToastUtils.show("");
                Analytics.trackEventWithLabel("video_ad_fail_post_card",msg);
            }
            public void onRewardVideoAdLoad(TTRewardVideoAd ad){
                rewardVideoAd = ad;
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Every ad callback hides the loading dialog, so it closes on whichever
                        // event arrives first.
                        hideDialog();
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        hideDialog();
                        // The close event is the only point where the reward is acted on;
                        // completion and verification only set the flag.
                        if (rewardEarned) {
                            finishTaskAndExit();
                        } else {
                            ToastUtils.show("发放奖励失败");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        hideDialog();
                        // Finishing the video counts as earned even if onRewardVerify never
                        // reports success.
                        rewardEarned = true;
                    }

                    @Override
                    public void onVideoError() {
                        hideDialog();
                        Logger.tag("").e("Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        hideDialog();
                        // A failed verification leaves the flag as it was, so an earlier
                        // completion still counts.
                        if (b) {
                            rewardEarned = true;
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        hideDialog();

                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        hideDialog();
                    }
                });
                rewardVideoAd.showRewardVideoAd(WriteStudyDiaryActivity.this);
                // Only the field is cleared. The listener stays attached to the ad object that is
                // being shown, so its callbacks still fire.
                rewardVideoAd = null;
            }
            public void onRewardVideoCached(){}
            public void onRewardVideoCached(TTRewardVideoAd ad){

            }
        };
        // Requests up to three ads at a 1080x1920 express size. The listener above shows whichever
        // ad loads.
        adNative.loadRewardVideoAd(
                new AdSlot.Builder()
                        .setCodeId(rewardCodeId)
                        .setAdCount(3)
                        .setExpressViewAcceptedSize(1080, 1920)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build(),
                adListener
        );
    }

    // 上传图片
    public final void uploadMedia() {
        // Uploads every selected photo to OSS with temporary credentials from GetOssApi (path type
        // 2), then publishes once all uploads succeed.
        showDialog(true);
        new HttpRequest(this)
                .api(new GetOssApi().setPathType(2))
                .request(new HttpCallback<HttpData<AuthEntity>>(this) {
                    @Override
                    public void onSucceed(HttpData<AuthEntity> data) {
                        super.onSucceed(data);
                        // 先get stsToken
                        if (data == null || data.getData() == null) {
                            ToastUtils.show("上传日志异常，请稍后再试");
                            uploadCount = 0;
                            hideDialog();
                            return;
                        }

                        AuthEntity authEntity = data.getData();
                        AuthEntity.Credentials credentials = authEntity.getCredentials();

                        OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(
                                credentials.getAccessKeyId(),
                                credentials.getAccessKeySecret(),
                                credentials.getSecurityToken()
                        );
                        // This one config is shared by all clients created in the loop: 60 s
                        // connect and socket timeouts, up to 5 retries and at most 2 concurrent
                        // requests.
                        ClientConfiguration ossClientConfig = new ClientConfiguration();
                        ossClientConfig.setConnectionTimeout(60 * 1000);
                        ossClientConfig.setSocketTimeout(60 * 1000);
                        ossClientConfig.setMaxErrorRetry(5);
                        ossClientConfig.setMaxConcurrentRequest(2);

                        OSSLog.enableLog();

                        // Reset for each batch, so a second press of the title button starts from
                        // an empty map, empty list and zero count.
                        imageUrls = new ArrayList<>();
                        uploadedUrls = new HashMap<>();
                        uploadCount = 0;
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            // 要上传的文件
                            String mediaPath = CommonHelper.getMediaPath(selectedMedia.get(i));
                            File file = new File(mediaPath);
                            String fileName = file.getName();

                            String fileWidthAndHeight = "";
                            int[] widthAndHeight = {};
                            if (widthAndHeight.length > 1 && widthAndHeight[0] > 0) {
                                fileWidthAndHeight = widthAndHeight[0] + "" + widthAndHeight[1] + "";
                                fileName = "diandian" + UUID.randomUUID() + "." + "JPEG";
                            } else {
                                // Reads dimensions through MediaPlayer. A null player yields 0 for
                                // both, giving "00". Any exception is ignored and leaves the text
                                // empty.
                                try {
                                    Uri uri = Uri.fromFile(file);
                                    MediaPlayer mediaPlayer = MediaPlayer.create(WriteStudyDiaryActivity.this, uri);
                                    int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                                    int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                                    fileWidthAndHeight = width + "" + height + "";
                                    if (mediaPlayer != null) {
                                        mediaPlayer.release();
                                    }
                                } catch (Exception ignored) {
                                }
                            }

                            // Composite key: dimensions and file name follow the server-given
                            // path, then the marker and the photo's index in selectedMedia.
                            String OSSPath = authEntity.getFilePath() + fileWidthAndHeight + fileName + timeSeparator + i;

                            // A separate client is created for each photo, all sharing the same
                            // credentials and config.
                            OSSClient ossClient = new OSSClient(
                                    WriteStudyDiaryActivity.this,
                                    authEntity.getEndpoint(),
                                    stsCredentials,
                                    ossClientConfig
                            );

                            final String key = OSSPath;
                            PutObjectRequest put = new PutObjectRequest(
                                    authEntity.getBucketName(),
                                    key.split(timeSeparator)[0],
                                    mediaPath,
                                    null
                            );
                            put.setProgressCallback(new OSSProgressCallback<>() {
                                @Override
                                public void onProgress(PutObjectRequest upLoadRequest, long currentSize, long totalSize) {
                                    Logger.tag("PutObject").d("currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });
                            ossClient.asyncPutObject(put, new OSSCompletedCallback<>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    // Completions of concurrent uploads may overlap, so the
                                    // counter, map and list are updated under the activity's
                                    // monitor.
                                    synchronized (WriteStudyDiaryActivity.this) {
                                        uploadCount++;
                                        String[] split = key.split(timeSeparator);
                                        // The normal path: the index after the marker is parsed
                                        // and stored with the object path.
                                        if (split.length >= 2) {
                                            String url = split[0];
                                            String index = split[1];
                                            if (uploadedUrls == null) {
                                                uploadedUrls = new HashMap<>();
                                            }
                                            uploadedUrls.put(Integer.parseInt(index), url);//乱序
                                            // The upload whose completion brings the count up to
                                            // selectedMedia.size() assembles the list and
                                            // publishes. Earlier completions only log.
                                            if (uploadCount == selectedMedia.size()) {
                                                List<Map.Entry<Integer, String>> list = new ArrayList<>(uploadedUrls.entrySet());
                                                // Keys are sorted by their string form. Example:
                                                // completions for indexes 2, 0 and 1 come out as 0,
                                                // 1, 2.
                                                list.sort(Comparator.comparing(entry -> entry.getKey().toString()));
                                                for (int i = 0; i < list.size(); i++) {
                                                    imageUrls.add(list.get(i).getValue());
                                                }
                                                publishDiary(imageUrls);

                                            } else {
                                                LogUtils.d("-----");
                                            }
                                        } else {
                                            // When the key has no marker, the whole key is
                                            // appended in completion order instead.
                                            imageUrls.add(key);
                                            if (uploadCount == selectedMedia.size()) {
                                                publishDiary(imageUrls);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    Logger.debug("hideDialog", "onFailure");
                                    hideDialog();
                                    ToastUtils.show("上传日志异常，请稍后再试");
                                    // 请求异常
                                    if (clientException != null) {
                                        // 客户端异常，例如网络异常等
                                        clientException.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // 服务端异常
                                        Logger.tag("ErrorCode").e(serviceException.getErrorCode());
                                        Logger.tag("RequestId").e(serviceException.getRequestId());
                                        Logger.tag("HostId").e(serviceException.getHostId());
                                        Logger.tag("RawMessage").e(serviceException.getRawMessage());
                                        ToastUtils.show(serviceException.getRawMessage());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }
                });
    }

    /**
     * Posts the diary. It is refused only when the trimmed text is empty and no photo is selected;
     * the text itself is sent untrimmed.
     */
    public final void publishDiary(List<String> imgs) {
        String content = binding.diaryEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content) && selectedMedia.isEmpty()) {
            ToastUtils.show("内容不能为空哦~");
            hideDialog();
            return;
        }

        UserLogCreateApi api = new UserLogCreateApi();
        api.setContent(binding.diaryEdit.getText().toString());

        // Type 2 with detailId as the object id ties the diary to the launching study record.
        api.setObjId(detailId).setType(2);
        if (imgs.isEmpty()) {
            api.setImages("");
        } else {
            // Each stored path becomes a full URL through toOssUrl, and the URLs are joined with
            // commas. Example: "d/a.jpg" and "d/b.jpg" become the host-prefixed paths joined by
            // one comma.
            api.setImages(imageUrls.stream()
                    .map(WriteStudyDiaryActivity::toOssUrl)
                    .collect(Collectors.joining(",")));
        }

        new HttpRequest(this)
                .api(api)
                .request(new HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Object>> data) {
                        super.onSucceed(data);
                        ToastUtils.show("添加自习笔记成功");
                        // Subscribers to DiaryAddedEvent are notified before the dialog closes and
                        // the screen finishes.
                        EventBus.getDefault().post(new DiaryAddedEvent());
                        hideDialog();
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }
                });
    }

    /**
     * Claims the doubled study reward for detailId. On success it shows the returned award; on
     * success or failure it hides the double button, so the reward can be tried only once per
     * screen.
     */
    public final void finishTaskAndExit() {
        new HttpRequest(this).api(new FinishTaskApi().setType(TaskType.DAY_STUDY_DOUBLE).setObjId(detailId)).request(new HttpCallback2<HttpData<FinishTaskApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<FinishTaskApi.Bean> data) {
                if (data != null && data.getData() != null) {
                    FinishTaskApi.Bean bean = data.getData();
                    binding.fishNumText.setText("" + bean.getAward() + "");
                    binding.imageDouble.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
                binding.imageDouble.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reports the study task (without an object id) and posts TaskFinishedEvent on success.
     * Failures are dropped silently.
     */
    public final void requestTaskReward() {
        new HttpRequest(this).api(new FinishTaskApi().setType(TaskType.DAY_STUDY_DOUBLE)).request(new HttpCallback<HttpData<FinishTaskApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<FinishTaskApi.Bean> data) {
                super.onSucceed(data);
                EventBus.getDefault().post(new TaskFinishedEvent());
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

}
