/*
 * Lets the user edit an existing study diary entry. The text and photos passed in by start or
 * startWithUrls are shown, and tapping the title bar's right view submits the changes through
 * UserLogSetApi. Newly picked media are kept in selectedMedia. When it is non-empty, uploadImages
 * first fetches STS credentials with GetOssApi, uploads each file to OSS asynchronously, and hands
 * the ordered object keys to saveDiary only after the last success. Otherwise saveDiary is called
 * directly and resubmits the http URLs already held by the photo adapter. On a successful save a
 * StatisticsRefreshEvent carrying the incoming position is posted and the screen closes.
 */
package com.peldeno.diandian.ui.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import annotation.SingleClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityWriteStudyDiaryEditBinding;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.log.UserLogSetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.DiaryPhotoEditV2Adapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import callback.HttpCallback;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import event.StatisticsRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.CommonHelper;
import app.util.PictureHelper;

import com.alibaba.sdk.android.oss.common.OSSLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import log.Logger;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

public class EditStudyDiaryActivity extends AppActivityVB<ActivityWriteStudyDiaryEditBinding> {
    /**
     * Grid adapter holding the displayed media. When nothing is shown it holds a single LocalMedia
     * with no path as the add-photo placeholder, which saveDiary skips because its path is null.
     */
    public DiaryPhotoEditV2Adapter photoAdapter;

    public int objId;  //上个页面传入的 id
    public int position; //刷新通知中携带的 position
    public String content;  //当前传过来的待添加内容
    public String fileUrl;   //待添加日志的图片

    /**
     * Media chosen in the picker during this session; only these are uploaded. Its order matches
     * the adapter positions while the adapter list came from the picker, which the delete listener
     * relies on when removing by position.
     */
    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    public static final int REQUEST_CODE = 1001;

    //数量不确定的oss multi upload
    public volatile int uploadedCount = 0;
    /**
     * Joins an object key to its loop index (key + separator + i) so the success callback can
     * recover both by splitting; only the part before it becomes the OSS object name.
     * uploadedCount above is volatile and is only incremented inside the block synchronized on the
     * activity, counting finished uploads of the current batch.
     */
    public static String timeSeparator = "&&##&&DIANDIANTIME&&";
    /**
     * Object keys in upload order, rebuilt at the start of each upload batch and passed to
     * saveDiary, which also appends the existing http URLs to this same list.
     */
    public List<String> resultUrls;
    /**
     * Collects each finished upload's object name under its loop index, because callbacks may
     * arrive in any order; it is sorted once every upload of the batch has succeeded.
     */
    public HashMap<Integer, String> urlIndexMap;//url index 作为key 防止异步多次上传，顺序错乱，需要按index排序后再占位


    /**
     * Opens the editor with images given as one comma-separated string, e.g. "a.jpg,b.jpg", which
     * initView splits into two entries; position is echoed back in the refresh event after saving.
     */
    public static void start(Activity context, String studyTag, int totalTime, int obj_id, String content, String url,int position) {
        Intent intent = new Intent(context, EditStudyDiaryActivity.class);
        intent.putExtra("obj_id",obj_id);
        intent.putExtra("studyTag", studyTag);
        intent.putExtra("totalTime", totalTime);
        intent.putExtra("content", content);
        intent.putExtra("fileUrl", url);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    /**
     * Same as start but passes the images as a list under fileUrlList, which initView prefers over
     * fileUrl when present.
     */
    public static void startWithUrls(Context context, String studyTag, int totalTime, int obj_id, String content, ArrayList<String> urls,int position) {
        Intent intent = new Intent(context, EditStudyDiaryActivity.class);
        intent.putExtra("obj_id",obj_id);
        intent.putExtra("studyTag", studyTag);
        intent.putExtra("totalTime", totalTime);
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("fileUrlList", urls);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    // 相对路径补全为完整地址
    public static String toPhotoUrl(String url) {
        // Relative paths get the OSS host prefix, and anything already starting with "http" is
        // returned unchanged, e.g. "log/1.jpg" becomes the host followed by "log/1.jpg".
        return !url.startsWith("http") ? "http://oss.files.example/".concat(url) : url;
    }

    /**
     * Applies the same prefix rule to URLs being submitted with the diary.
     */
    public static String toSubmitUrl(String url) {
        return !url.startsWith("http") ? "http://oss.files.example/".concat(url) : url;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Reads the intent extras and fills the header, text and photo grid; missing int extras
     * default to 0, so objId is 0 when no id was passed.
     */
    @Override
    public void initView() {
        position = getIntent().getIntExtra("position",0);
        objId = getIntent().getIntExtra("obj_id", 0);
        String studyTag = getIntent().getStringExtra("studyTag");
        binding.studyTagText.setText("" + studyTag);
        int totalTime = getIntent().getIntExtra("totalTime", 0);
        binding.studyTotalTimeText.setText("" + totalTime + "");

        String nowDateStr = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(""));
        binding.writeTimeText.setText("" + nowDateStr);

        binding.userImage.loadDefaultDresses();
        binding.titleBar.setTitle("");

        content = getIntent().getStringExtra("content");
        binding.diaryEdit.setText(content);

        fileUrl = getIntent().getStringExtra("fileUrl");
        List<String> fileUrlList = getIntent().getStringArrayListExtra("fileUrlList");

        List<String> photoList = new ArrayList<>();

        // A passed list wins; otherwise fileUrl is split on commas, and a null or empty fileUrl
        // yields an empty list. Arrays.asList gives a fixed-size list, which is only read here.
        try {
            if (null == fileUrlList) {
                fileUrlList = TextUtils.isEmpty(fileUrl) ? new ArrayList<>() : Arrays.asList(fileUrl.split(","));
            }
            photoList = fileUrlList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        photoAdapter = new DiaryPhotoEditV2Adapter();

        // An empty list shows one placeholder item. Otherwise each stored path becomes a
        // LocalMedia with its full URL, so saveDiary later recognises it as already uploaded by
        // its http prefix.
        if (photoList.isEmpty()) {
            LocalMedia emptyMedia = new LocalMedia();  // 添加空白占位符
            photoAdapter.addData(emptyMedia);  // 将空白占位符添加到适配器中
        } else {
            ArrayList<LocalMedia> mediaList = new ArrayList<>();
            for (String photoUrl : photoList) {
                LocalMedia media = new LocalMedia();
                media.setPath(toPhotoUrl(photoUrl)); //呈现给用户使用主域名
                mediaList.add(media);
            }
            photoAdapter.setList(mediaList);
        }

        // Three-column grid with 14dp spacing in both directions.
        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoList.setAdapter(photoAdapter);
        binding.photoList.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(14), SizeUtils.dp2px(14)));

        // Tapping any item opens the picker; a child click deletes that item.
        photoAdapter.setOnItemClickListener(new OnPhotoItemClickListener(this));
        photoAdapter.setOnItemChildClickListener(new OnPhotoChildClickListener(this));

        // 添加点击事件处理
        setOnClickListener(binding.titleBar.getLeftView(), binding.titleBar.getRightView());
    }

    @Override
    public void initData() {
    }

    /**
     * The left view closes without saving. The right view shows the loading dialog and either
     * uploads the new media first or saves directly with an empty list, in which case saveDiary
     * keeps only the adapter's http URLs.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.titleBar.getLeftView()) {
            finish();
        } else if (view == binding.titleBar.getRightView()) {
            showDialog(false);
            if (!selectedMedia.isEmpty()) {
                uploadImages();
            } else {
                // 上传日志
                saveDiary(new ArrayList<>());
            }
        }
    }

    /**
     * Supplies the view binding used by initView and the save path.
     */
    @Override
    public ActivityWriteStudyDiaryEditBinding createBinding() {
        return ActivityWriteStudyDiaryEditBinding.inflate(getLayoutInflater());
    }

    /**
     * Requests OSS credentials (path type 2), then starts one asynchronous upload per item in
     * selectedMedia. The save happens only from the callback of the last successful upload, so if
     * any upload fails the count never reaches the total and that batch is not saved; the failure
     * callback only hides the dialog and shows toasts. A failed credential request likewise just
     * hides the dialog.
     */
    public final void uploadImages() {
        showDialog(true);
        new HttpRequest(this)
                .api(new GetOssApi().setPathType(2))
                .request(new HttpCallback<HttpData<AuthEntity>>(this) {
                    @Override
                    public void onSucceed(HttpData<AuthEntity> result) {
                        super.onSucceed(result);
                        AuthEntity data = result.getData();
                        // oss 配置 初始化
                        AuthEntity.Credentials credentials = data.getCredentials();
                        // Temporary STS credentials from the server sign every upload of this
                        // batch.
                        OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(
                                credentials.getAccessKeyId(),
                                credentials.getAccessKeySecret(),
                                credentials.getSecurityToken()
                        );
                        // 配置请求（可选）
                        ClientConfiguration config = new ClientConfiguration();
                        // 60 s connect and socket timeouts, at most 5 concurrent requests and 2
                        // retries per request.
                        config.setConnectionTimeout((int) TimeUnit.SECONDS.toMillis(60));
                        config.setSocketTimeout((int) TimeUnit.SECONDS.toMillis(60));
                        config.setMaxConcurrentRequest(5);
                        config.setMaxErrorRetry(2);

                        // 上传
                        OSSLog.enableLog();
                        // Batch state is reset before any upload starts, so callbacks from this
                        // batch count from zero.
                        resultUrls = new ArrayList<>();
                        urlIndexMap = new HashMap<>();
                        uploadedCount = 0;
                        //异步上传 oss 数量不确定
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            // Each file is sized and named before upload, and the size string
                            // becomes part of the object key.
                            String path = CommonHelper.getMediaPath(selectedMedia.get(i));
                            File file = new File(path);
                            String fileName = file.getName();
                            // 只读取图片宽高，非图片时为 -1
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Decodes only the header, so no bitmap is allocated; for files
                            // BitmapFactory cannot read, the width stays -1 and the file is
                            // treated as a video.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);
                            int[] imageSize = {options.outWidth, options.outHeight};
                            String pictureSize = "";
                            if(imageSize[0] > 0 ){
                                // Width and height are concatenated without a separator, e.g. 1080
                                // by 1920 gives "10801920". Images also get a random name with a
                                // .JPEG extension, while other files keep their own name.
                                pictureSize = "" + imageSize[0] + "" + imageSize[1] + "";
                                fileName = "diandian" + UUID.randomUUID() + ".JPEG";
                            }else{
                                try {
                                    // MediaPlayer.create returns null when it cannot open the
                                    // file, giving "00" as the size, and any exception leaves the
                                    // size empty. The player is released as soon as the dimensions
                                    // are read.
                                    MediaPlayer mediaPlayer = MediaPlayer.create(EditStudyDiaryActivity.this, Uri.fromFile(file));
                                    int videoHeight = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                                    int videoWidth = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                                    pictureSize = "" + videoWidth + "" + videoHeight + "";
                                    if (mediaPlayer != null) {
                                        mediaPlayer.release();
                                    }
                                }catch(Exception exception){
                                }

                            }

                            // 这里使用 stsCredentials, endpoint 和 config 来初始化 OSSClient
                            final String key = data.getFilePath() + pictureSize + fileName + timeSeparator + i;

                            // A client is built per file with the shared credentials and config.
                            // The object name is the key with the separator and index cut off, and
                            // the local path is the upload source.
                            OSSClient ossClient = new OSSClient(EditStudyDiaryActivity.this,data.getEndpoint(),stsCredentials,config);
                            PutObjectRequest putObjectRequest = new PutObjectRequest(data.getBucketName(),
                                    key.split(timeSeparator)[0],
                                    path,
                                    null);

                            // 上传进度回调 可选
                            putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    // Progress is only logged.
                                    Logger.tag("PutObject").d("currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });

                            // 上传回调
                            ossClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest,PutObjectResult>() {

                                // Runs on an SDK callback thread; the synchronized block keeps the
                                // counter, map and list consistent across concurrent completions.
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    synchronized (EditStudyDiaryActivity.this) {
                                        uploadedCount++;
                                        // Splitting the captured key yields the object name and
                                        // its loop index, e.g. "path/img.JPEG" and "2".
                                        String[] urlIndex = key.split(timeSeparator);
                                        if (urlIndex.length >= 2) {
                                            String url = urlIndex[0];
                                            String index = urlIndex[1];
                                            if (urlIndexMap == null) {
                                                urlIndexMap = new HashMap<>();
                                            }
                                            // 使用索引作为键
                                            urlIndexMap.put(Integer.parseInt(index), url);

                                            // 在所有任务都完成时进行排序
                                            if (uploadedCount == selectedMedia.size()) {
                                                // Every upload of the batch has succeeded, so the
                                                // entries are ordered by key, compared as their
                                                // decimal text, and the object names are appended to
                                                // resultUrls before saving.
                                                List<Map.Entry<Integer, String>> entryList = new ArrayList<>(urlIndexMap.entrySet());
                                                // 按照索引排序
                                                Collections.sort(entryList, new Comparator<Map.Entry<Integer, String>>() {
                                                    @Override
                                                    public int compare(Map.Entry<Integer, String> o1, Map.Entry<Integer, String> o2) {
                                                        String value1 = o1.getKey().toString();
                                                        String value2 = o2.getKey().toString();
                                                        return value1.compareTo(value2);
                                                    }
                                                });
                                                for (int i = 0; i < entryList.size(); i++) {
                                                    resultUrls.add(entryList.get(i).getValue());
                                                }
                                                saveDiary(resultUrls);
                                            } else {
                                                LogUtils.d("-----");
                                            }
                                        } else {
                                            // Without an index the whole key is stored, and saving
                                            // still waits for the last upload.
                                            resultUrls.add(key);
                                            if (uploadedCount == selectedMedia.size()) {
                                                saveDiary(resultUrls);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    // Hides the dialog and reports the error; the remaining
                                    // uploads of the batch continue, but this one is never
                                    // counted.
                                    Logger.d("hideDialog","onFailure");
                                    hideDialog();
                                    ToastUtils.show("上传日志异常，请稍后再试");
                                    if (clientException != null) {
                                        clientException.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // 服务异常
                                        Logger.tag("ErrorCode").d(serviceException.getErrorCode());
                                        Logger.tag("RequestId").d(serviceException.getRequestId());
                                        Logger.tag("HostId").d(serviceException.getHostId());
                                        Logger.tag("RawMessage").d(serviceException.getRawMessage());

                                        // The server's raw message is shown after the generic
                                        // toast.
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
     * Builds and sends the edit request. imageUrls is the uploaded key list or empty, and existing
     * media are the adapter paths beginning with "http". The save stops early when the trimmed
     * text, the new selection and the existing media are all empty, e.g. text "   " with only the
     * placeholder shown.
     */
    public final void saveDiary(List<String> imageUrls) {
        String content = binding.diaryEdit.getText().toString().trim();
        ArrayList<String> mediaUrls = new ArrayList<>();
        for (int i = 0; i < photoAdapter.getData().size(); i++) {
            if (photoAdapter.getData().get(i).getPath() != null && photoAdapter.getData().get(i).getPath().startsWith("http")) {
                mediaUrls.add(photoAdapter.getData().get(i).getPath());
            }
        }

        // 内容不能为空
        if (TextUtils.isEmpty(content) && selectedMedia.isEmpty() && mediaUrls.isEmpty()) {
            ToastUtils.show("内容不能为空哦~");
            hideDialog();
            return;
        }
        // The untrimmed text is sent, with the diary id from the intent and type 2.
        UserLogSetApi userLogSetApi = new UserLogSetApi();
        userLogSetApi.setContent(binding.diaryEdit.getText().toString()).setId(objId).setType(2);
        // Without uploads, existing URLs are prefixed and joined with commas, or an empty string
        // is sent when there are none.
        if (imageUrls.isEmpty()) {
            if (mediaUrls.isEmpty()) {
                userLogSetApi.setImages("");
            } else {
                String imageStr = mediaUrls.stream().map(i -> EditStudyDiaryActivity.toPhotoUrl(i)).collect(java.util.stream.Collectors.joining(","));
                userLogSetApi.setImages(imageStr);
            }
        } else {
            // With uploads, existing URLs are appended to resultUrls itself, which is the list
            // passed in from the upload callback, and all are prefixed and comma-joined with new
            // uploads first.
            resultUrls.addAll(mediaUrls);//处理同时编辑 视频和图片
            String imageStr = resultUrls.stream().map(i -> EditStudyDiaryActivity.toSubmitUrl(i)).collect(Collectors.joining(","));
            userLogSetApi.setImages(imageStr);
        }
        new HttpRequest(this)
                .api(userLogSetApi)
                .request(new HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Object>> result) {
                        super.onSucceed(result);
                        ToastUtils.show("编辑自习笔记成功");

                        // Lets the listing screen refresh the entry at the position it passed in.
                        EventBus.getDefault().post(new StatisticsRefreshEvent(position));//通知更新数据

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
     * Deletes the tapped item from both the selection and the adapter; the selection is only
     * shortened when it has an entry at that position.
     */
    public static class OnPhotoChildClickListener implements OnItemChildClickListener {
        private final EditStudyDiaryActivity activity;

        public OnPhotoChildClickListener(EditStudyDiaryActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // 删除图片
            if (activity.selectedMedia.size() > position) {
                activity.selectedMedia.remove(position);
            }
            activity.photoAdapter.removeAt(position);
            List<LocalMedia> list = activity.photoAdapter.getData();
            // Deleting the last item restores the placeholder and clears the selection.
            if (activity.photoAdapter.getData().isEmpty()) {
                activity.photoAdapter.setList(null);
                activity.selectedMedia.clear();
                LocalMedia emptyMedia = new LocalMedia();  // 添加空白占位符
                activity.photoAdapter.addData(emptyMedia);  // 将空白占位符添加到适配器中
            }
        }
    }

    /**
     * Opens the picker from any item, including the placeholder.
     */
    public static class OnPhotoItemClickListener implements OnItemClickListener {
        private final EditStudyDiaryActivity activity;

        public OnPhotoItemClickListener(EditStudyDiaryActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The picked result replaces the whole selection rather than adding to it.
            PictureHelper.getInstance().pickNineImagesWithPermission(activity, result -> {
                refreshPhotos(result);
            });
        }

        /**
         * An empty result shows the placeholder. Otherwise the result becomes both the selection
         * and the displayed list, which drops previously shown server photos from the adapter, so
         * saveDiary will not resubmit them.
         */
        private void refreshPhotos(List<LocalMedia> result) {
            if (result.isEmpty()){
                activity.photoAdapter.setList(null);
                activity.selectedMedia.clear();
                LocalMedia emptyMedia = new LocalMedia();  // 添加空白占位符
                activity.photoAdapter.addData(emptyMedia);  // 将空白占位符添加到适配器中
            }else{
                activity.selectedMedia.clear();
                activity.selectedMedia.addAll(result);
                activity.photoAdapter.setList(result);
            }


        }
    }
}
