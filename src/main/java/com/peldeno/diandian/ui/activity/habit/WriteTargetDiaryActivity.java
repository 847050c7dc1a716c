/*
 * Lets the user write a text diary entry for one target, attach photos and post it to the server.
 * Chosen photos are kept in the same order in both selectedMedia and the grid adapter; a blank
 * LocalMedia fills the grid when nothing is chosen. Tapping the title bar's right button either
 * submits the text at once or first fetches temporary storage credentials and uploads each photo
 * asynchronously. The upload callbacks share uploadCount, uploadedPaths and imageUrls. The
 * callback that finishes the last upload puts the object keys back in selection order and calls
 * submitDiary, which posts a TargetChangedEvent and closes the screen on success.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import annotation.SingleClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityWriteDiaryBinding;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.log.UserLogCreateApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.DiaryPhotoV2Adapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import event.TargetChangedEvent;

import com.hjq.toast.ToastUtils;

import log.Logger;


import app.util.CommonHelper;
import app.util.ImageLoader;
import app.util.PictureHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class WriteTargetDiaryActivity extends AppActivityVB<ActivityWriteDiaryBinding> {
    /**
     * Separator placed between an object key and the photo's selection index, so the index can be
     * split back out when its upload finishes.
     */
    public static String TIME_TAG = "&&##&&" + "DIANDIAN" + "TIME" + "&&";
    public int targetId;
    public DiaryPhotoV2Adapter photoAdapter;

    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Maps a photo's selection index to its uploaded object key; it is rebuilt on every credential
     * response.
     */
    public HashMap<Integer, String> uploadedPaths;
    /**
     * Object keys in selection order, built once every upload has finished and then read by
     * submitDiary.
     */
    public List<String> imageUrls;

    /**
     * Count of finished uploads for the current batch; it is written under the activity's lock in
     * the success callback and reset whenever a new batch starts.
     */
    public volatile int uploadCount = 0;

    /**
     * Packs the target's id, icon, colours and title as extras; initView reads back only the id,
     * title and icon.
     */
    public static void start(Activity activity, int targetId, String icon, String bgColor, String bgColorUrl, String title) {
        Intent intent = new Intent(activity, WriteTargetDiaryActivity.class);
        intent.putExtra("target_id", targetId); // 将目标 ID 传递给下一个 Activity
        intent.putExtra("icon", icon);
        intent.putExtra("bgColor", bgColor);
        intent.putExtra("bgColorUrl", bgColorUrl);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Returns 0, and the screen's views come from getViewBinding below.
        return 0;
    }

    @Override
    public ActivityWriteDiaryBinding getViewBinding() {
        return ActivityWriteDiaryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Falls back to 0 when the caller passed no target id.
        targetId = getIntent().getIntExtra("target_id", 0); // 获取传递的目标 ID
        String title = getIntent().getStringExtra("title");

        binding.targetNameText.setText(title);
        ImageLoader.loadPlain(this, getIntent().getStringExtra("icon"), binding.imageIcon);

        binding.timeText.setText("记录于：" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月dd日")));
        photoAdapter = new DiaryPhotoV2Adapter();
        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoList.setAdapter(photoAdapter);
        binding.photoList.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(14.0f), SizeUtils.dp2px(14.0f)));

        // The blank entry is the grid's only item while no photo is chosen, so the grid always has
        // an item to tap to open the picker.
        LocalMedia entity = new LocalMedia();

        photoAdapter.addData(entity);

        photoAdapter.setOnItemClickListener(new PhotoItemClickListener(this));
        photoAdapter.setOnItemChildClickListener(new PhotoItemChildClickListener(this));
        setOnClickListener(binding.titleBar.getLeftView(), binding.titleBar.getRightView());
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        // The back button closes the screen without saving anything.
        if (view == binding.titleBar.getLeftView()) {//返回
            finish();
            return;
        }
        if (view == binding.titleBar.getRightView()) {
            showDialog(false);
            // Without photos the diary goes straight to submitDiary with an empty list;
            // submitDiary then rejects it if the text is blank as well.
            if (!selectedMedia.isEmpty()) {
                uploadPhotos();
            } else {
                submitDiary(new ArrayList<>());
            }
        }
    }

    /**
     * 照片列表 item 点击事件监听器。
     * <p>
     * 此类实现了 {@link OnItemClickListener}，用于处理照片列表中的点击操作。
     * 当用户点击某一项照片时，会触发此监听器中的逻辑处理。
     * </p>
     */
    public static class PhotoItemClickListener implements OnItemClickListener {

        private final WriteTargetDiaryActivity activity;

        public PhotoItemClickListener(WriteTargetDiaryActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            PictureHelper.getInstance().pickNineImagesWithPermission(activity, selectedList -> {
                // An empty pick clears both lists and puts the blank entry back, so the grid never
                // ends up with no items.
                if (selectedList.isEmpty()) {
                    getPhotoAdapter(activity).setList(null);
                    activity.selectedMedia.clear();
                    LocalMedia entity = new LocalMedia();
                    activity.photoAdapter.addData(entity);
                    return;
                }
                // Clears first and then adds, so selectedMedia matches the adapter's list item for
                // item, which the child-click removal depends on.
                getSelectedMedia(activity).clear();
                activity.selectedMedia.addAll(selectedList);
                activity.photoAdapter.setList(selectedList);
            });
        }
    }

    /**
     * 子项点击事件
     */
    public static class PhotoItemChildClickListener implements OnItemChildClickListener {

        private final WriteTargetDiaryActivity activity;

        public PhotoItemChildClickListener(WriteTargetDiaryActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            getSelectedMedia(activity).remove(position);
            activity.photoAdapter.removeAt(position);

            // After the last photo is removed, the blank entry is restored, as in the empty-pick
            // case.
            if (activity.photoAdapter.getData().isEmpty()) {
                activity.photoAdapter.setList(null);
                activity.selectedMedia.clear();
                LocalMedia entity = new LocalMedia();
                activity.photoAdapter.addData(entity);
            }
        }
    }

    /**
     * Shows the dialog again here as well, because onClick has already shown it before calling
     * this method.
     */
    public final void uploadPhotos() {
        showDialog(false);
        new request.HttpRequest(this).api(new GetOssApi().setPathType(1)).request(new callback.HttpCallback<HttpData<AuthEntity>>(this) {

            @Override
            public void onSucceed(HttpData<AuthEntity> data) {
                super.onSucceed(data);
                // A response without credentials ends the attempt: the dialog is hidden, the count
                // is reset and the user sees a toast.
                if (data == null || data.getData() == null) {
                    hideDialog();
                    uploadCount = 0;
                    ToastUtils.show("上传日志异常，请稍后再试");
                    return;
                }
                AuthEntity authEntity = data.getData();
                AuthEntity.Credentials credentials = authEntity.getCredentials();
                // Builds temporary token credentials from the server's reply; the same provider
                // and configuration are reused for every photo in this batch.
                OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());

                // 客户端配置
                ClientConfiguration config = new ClientConfiguration();
                config.setConnectionTimeout(60 * 1000);
                config.setSocketTimeout(60 * 1000);
                config.setMaxConcurrentRequest(5);
                config.setMaxErrorRetry(2);

                OSSLog.enableLog();
                imageUrls = new ArrayList<>();
                uploadCount = 0;
                uploadedPaths = new HashMap<>();
                // Starts one asynchronous put per photo in selection order, using the loop index i
                // as that photo's order key.
                for (int i = 0; i < selectedMedia.size(); i++) {
                    String imagePath = CommonHelper.getMediaPath(selectedMedia.get(i));
                    Logger.d("upLoadPhoto", "imagePath:" + imagePath);
                    File file = new File(imagePath);
                    final String filename = file.getName();
                    // 对象路径后附加分隔标记和序号，用于上传完成后按选择顺序排序
                    String imagePathAndName = authEntity.getFilePath() + filename + TIME_TAG + i;
                    final OSSClient client = new OSSClient(WriteTargetDiaryActivity.this, authEntity.getEndpoint(), stsCredentials, config);
                    // Only the part before the tag is uploaded as the object key. For example, the
                    // second photo "a.jpg" gives filePath + "a.jpg" + TIME_TAG + "1", and the
                    // stored key is filePath + "a.jpg".
                    final PutObjectRequest request = new PutObjectRequest(authEntity.getBucketName(), imagePathAndName.split(TIME_TAG)[0], imagePath, null);
                    request.setProgressCallback((request1, currentSize, totalSize) -> {
                        Logger.tag("PutObject").d("currentSize: " + currentSize + " totalSize: " + totalSize);
                    });
                    client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            Logger.d("hideDialog", "onFailure");
                            WriteTargetDiaryActivity.this.hideDialog();
                            // 请求异常
                            ToastUtils.show("上传日志异常，请稍后再试");
                            if (clientException != null) {
                                // 本地异常
                                clientException.printStackTrace();
                            }
                            if (serviceException != null) {
                                // 服务异常
                                Logger.tag("ErrorCode").d(serviceException.getErrorCode());
                                Logger.tag("RequestId").d(serviceException.getRequestId());
                                Logger.tag("HostId").d(serviceException.getHostId());
                                Logger.tag("RawMessage").d(serviceException.getRawMessage());
                                ToastUtils.show(serviceException.getRawMessage());
                            }
                        }

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                          // Holding the activity's lock makes the increment, the map insert and
                          // the completion check run as one step for each callback, so only the
                          // callback that brings the count to the selection size submits.
                          synchronized (WriteTargetDiaryActivity.this) {
                            uploadCount++;
                            // Splitting the local string again recovers the key and the index. For
                            // example, [filePath + "a.jpg", "1"] stores key 1 mapped to filePath +
                            // "a.jpg".
                            String[] parts = imagePathAndName.split(TIME_TAG);
                            if (parts.length >= 2) {
                                String photoPath = parts[0];
                                String photoIndex = parts[1];

                                if (uploadedPaths == null) {
                                    uploadedPaths = new HashMap<>();
                                }
                                uploadedPaths.put(Integer.parseInt(photoIndex), photoPath);
                                if (uploadCount == selectedMedia.size()) {
                                    ArrayList<Map.Entry<Integer, String>> entryList = new ArrayList<>(uploadedPaths.entrySet());
                                    // Keys are compared as strings, which gives the same order as
                                    // numbers while every index is a single digit, for example 0,
                                    // 1, 2.
                                    entryList.sort(Comparator.comparing(entry -> String.valueOf(entry.getKey())));
                                    for (int i = 0; i < entryList.size(); i++) {
                                        imageUrls.add(entryList.get(i).getValue());
                                    }
                                    submitDiary(imageUrls);
                                } else {
                                    LogUtils.d("-----");
                                }
                            } else {
                                // If the tag cannot be found, the whole string is used as the key,
                                // in completion order.
                                imageUrls.add(imagePathAndName);
                                if (uploadCount == selectedMedia.size()) {
                                    submitDiary(imageUrls);
                                }
                            }
                          }
                        }
                    });
                }

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                WriteTargetDiaryActivity.this.hideDialog();
            }
        });

    }

    public final void submitDiary(List<String> imagePathsList) {
        // Blank text is rejected only when no photo is chosen; the check trims the text, but the
        // content that is sent is not trimmed.
        if (TextUtils.isEmpty(binding.diaryEdit.getText().toString().trim()) && selectedMedia.isEmpty()) {
            ToastUtils.show("内容不能为空哦~");
            Logger.d("hideDialog", "内容不能为空哦");
            hideDialog();
            return;
        }
        UserLogCreateApi api = new UserLogCreateApi();
        api.setContent(binding.diaryEdit.getText().toString());
        api.setObjId(targetId).setType(1);

        // Reads the joined keys from the imageUrls field, and uses the argument only to check
        // whether it is empty.
        if (imagePathsList.isEmpty()) {
            api.setImages("");
        } else {
            // Each key becomes a URL and the URLs are joined with commas. For example, keys
            // "x/a.jpg" and "x/b.jpg" give two URLs separated by ",".
            String images = imageUrls.stream()
                    .map(WriteTargetDiaryActivity::toOssUrl)
                    .collect(Collectors.joining(","));
            api.setImages(images);
        }
        new request.HttpRequest(this).api(api).request(new callback.HttpCallback<HttpData<List<Object>>>(this) {
            @Override
            public void onSucceed(HttpData<List<Object>> data) {
                super.onSucceed(data);
                ToastUtils.show("添加日志成功");
                WriteTargetDiaryActivity.this.hideDialog();
                // Tells subscribers that the target's data changed before this screen closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new TargetChangedEvent());
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                WriteTargetDiaryActivity.this.hideDialog();
            }
        });
    }

    public static String toOssUrl(String path) {
        // Any path already starting with "http", "https" included, is left as it is; every other
        // path gets the fixed prefix in front, so "x/a.jpg" becomes that prefix plus "x/a.jpg".
        if (!path.startsWith("http")) {
            path = "http://oss.example/" + path;
        }
        return path;
    }

    /**
     * Static accessors that read or write the activity's fields from outside an instance; the
     * setters return the value they assigned.
     */
    public static com.peldeno.diandian.ui.adapter.target.DiaryPhotoV2Adapter getPhotoAdapter(WriteTargetDiaryActivity activity) {
        return activity.photoAdapter;
    }

    public static java.util.ArrayList getSelectedMedia(WriteTargetDiaryActivity activity) {
        return activity.selectedMedia;
    }

    public static int getUploadCount(WriteTargetDiaryActivity activity) {
        return activity.uploadCount;
    }

    public static int setUploadCount(WriteTargetDiaryActivity activity, int value) {
        return activity.uploadCount = value;
    }

    public static int incrementUploadCount(WriteTargetDiaryActivity activity) {
        // Returns the count from before the increment, as the postfix operator does.
        return activity.uploadCount++;
    }

    public static List getImageUrls(WriteTargetDiaryActivity activity) {
        return activity.imageUrls;
    }

    public static List setImageUrls(WriteTargetDiaryActivity activity, List value) {
        return activity.imageUrls = value;
    }

    public static HashMap getUploadedPaths(WriteTargetDiaryActivity activity) {
        return activity.uploadedPaths;
    }

    public static HashMap setUploadedPaths(WriteTargetDiaryActivity activity, HashMap value) {
        return activity.uploadedPaths = value;
    }

    public static void submitDiaryOf(WriteTargetDiaryActivity activity, List imagePathsList) {
        activity.submitDiary(imagePathsList);
    }
}
