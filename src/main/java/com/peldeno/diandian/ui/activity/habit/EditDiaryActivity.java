/*
 * Edits an existing diary entry. The screen is started with the entry's id, icon, title, text,
 * creation time and either a comma-separated file string or a list of file paths, and it shows
 * them in a three-column grid. On save, if new media was picked, it fetches temporary OSS
 * credentials and uploads each picked file asynchronously. It collects the object keys by their
 * position, and when the success count reaches the number of picked files it calls submitDiary;
 * with nothing picked it submits directly. submitDiary merges the keys with http paths still in
 * the grid, prefixes relative paths, posts the update, fires DiaryChangedEvent and closes. The two
 * item listeners keep selectedMedia and the adapter's list in step.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import annotation.SingleClick;

import callback.HttpCallback;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityWriteDiaryBinding;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.log.UserLogSetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.DiaryPhotoEditV2Adapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import log.Logger;

import event.DiaryChangedEvent;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;


import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import request.HttpRequest;

import com.alibaba.sdk.android.oss.common.OSSLog;

import com.hjq.toast.ToastUtils;

import app.util.CommonHelper;
import app.util.ImageLoader;
import app.util.PictureHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class EditDiaryActivity extends AppActivityVB<ActivityWriteDiaryBinding> {

    public static final int REQUEST_CODE = 1001;
    /**
     * Entry id read from the intent (0 when missing) and sent as the id of the update request.
     */
    public int remarkId;
    public String content;
    /**
     * Comma-separated file paths from the single-string launcher; only used when no fileUrlList
     * extra is present.
     */
    public String fileUrl;


    /**
     * Creation time in seconds; initView multiplies it by 1000L before building the Date shown in
     * timeText.
     */
    public int createTime;
    /**
     * Files picked in this session. Only these are uploaded, and an empty list means the save
     * skips the upload step.
     */
    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    public DiaryPhotoEditV2Adapter photoAdapter;

    /**
     * Appended with the item index to each local upload key, so the completion callback can split
     * the key back into object name and index. Only the part before it becomes the OSS object
     * name.
     */
    public static String separator = "&&##&&NOTEPADTIME&&";


    /**
     * Reset at the start of each upload round and filled in index order once the last upload
     * succeeds. submitDiary then appends the remaining remote paths to this same list.
     */
    public List<String> uploadedUrls;


    /**
     * Maps each picked item's position to its uploaded object name, so uploads finishing out of
     * order still land in their original slot.
     */
    public HashMap<Integer, String> urlsByIndex;
    /**
     * Successful uploads in the current round. It is only incremented inside the block
     * synchronized on the activity.
     */
    public volatile int uploadCount = 0;


    /**
     * Passes the files as one comma-separated string, which initView splits back into paths.
     */
    public static void startEditDiary(Context context, int id, String icon, String title, String content, String fileUrl, int createTime) {
        Intent intent = new Intent(context, EditDiaryActivity.class);
        intent.putExtra("remark_id", id);
        intent.putExtra("icon", icon);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("createTime", createTime);
        context.startActivity(intent);
    }

    /**
     * Passes the files as a list. initView prefers this extra over fileUrl when both are present.
     */
    public static void startEditDiaryWithFileList(Context context,
                                                  int id,
                                                  String icon,
                                                  String title,
                                                  String content,
                                                  ArrayList<String> fileUrlList,
                                                  int createTime) {
        Intent intent = new Intent(context, EditDiaryActivity.class);
        intent.putExtra("remark_id", id);
        intent.putExtra("icon", icon);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("fileUrlList", fileUrlList);
        intent.putExtra("createTime", createTime);
        context.startActivity(intent);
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
        // Missing extras default to 0, so a missing createTime shows the epoch start.
        remarkId = getIntent().getIntExtra("remark_id", 0);
        createTime = getIntent().getIntExtra("createTime", 0);
        String title = getIntent().getStringExtra("title");

        binding.targetNameText.setText(title);

        ImageLoader.loadPlain(this, getIntent().getStringExtra("icon"), binding.imageIcon);

        Date date = new Date(createTime * 1000L);
        binding.timeText.setText("" + TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(date));

        binding.titleBar.setTitle(R.string.edit_diary);


        content = getIntent().getStringExtra("content");
        binding.diaryEdit.setText(content);


        fileUrl = getIntent().getStringExtra("fileUrl");

        // The list extra wins. Only when it is absent is fileUrl split on commas, e.g.
        // "a.jpg,b.mp4" gives two paths. With neither extra the list stays empty.
        List<String> fileUrlList = getIntent().getStringArrayListExtra("fileUrlList");

        if (fileUrlList == null) {
            fileUrlList = new ArrayList<>();
            if (!StringUtils.isEmpty(fileUrl)) {
                fileUrlList = Arrays.asList(fileUrl.split(","));
            }
        }
        // 处理图片或视频展示
        photoAdapter = new DiaryPhotoEditV2Adapter();
        // With no files the grid gets one blank LocalMedia with no path, so there is a cell to
        // tap. Tapping any cell opens the picker.
        if (fileUrlList.isEmpty()) {

            LocalMedia localMedia = new LocalMedia();
            photoAdapter.addData(localMedia);
        } else {
            ArrayList<LocalMedia> mediaList = new ArrayList<>();
            for (String url : fileUrlList) {
                LocalMedia media = new LocalMedia();

                // Relative paths get the fixed OSS host prefix here, e.g. "d/a.jpg" becomes the
                // host plus "d/a.jpg". submitDiary later keeps only paths starting with "http", so
                // this is what marks them as existing remote files.
                if (!url.startsWith("http")) {
                    url = "http://oss.media-files.example/" + url;
                }

                media.setPath(url);
                mediaList.add(media);
            }

            photoAdapter.setList(mediaList);
        }


        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoList.setAdapter(photoAdapter);
        // Three columns with 14dp spacing both ways.
        binding.photoList.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(14.0F), SizeUtils.dp2px(14.0F)));
        photoAdapter.setOnItemClickListener(new PhotoItemClickListener(this));
        photoAdapter.setOnItemChildClickListener(new PhotoItemChildClickListener(this));


        // Only these two title-bar views are routed to onClick.
        setOnClickListener(binding.titleBar.getLeftView(), binding.titleBar.getRightView());


    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Left closes without saving. Right shows the progress dialog and starts the save.
        if (view == binding.titleBar.getLeftView()) {
            finish();
        } else if (view == binding.titleBar.getRightView()) {

            showDialog(false);
            // Picked media goes through the upload step first. Otherwise an empty key list is
            // passed, so only the http paths already in the grid are sent.
            if (!selectedMedia.isEmpty()) {
                //  选中了图片
                uploadMediaThenSubmit();
            } else {
                submitDiary(new ArrayList<>());
            }
        }
    }


    @Override
    public ActivityWriteDiaryBinding getViewBinding() {
        return ActivityWriteDiaryBinding.inflate(getLayoutInflater());
    }

    /**
     * Fetches OSS credentials, uploads every item of selectedMedia in parallel, and hands the
     * ordered keys to submitDiary from the completion callback of the last successful upload.
     */
    public final void uploadMediaThenSubmit() {

        showDialog(false);

        // The response carries the STS credentials, endpoint, bucket name and the path prefix used
        // for every object key.
        new HttpRequest(this)
                .api(new GetOssApi().setPathType(1))
                .request(new HttpCallback<HttpData<AuthEntity>>(this) {
                    @Override
                    public void onSucceed(HttpData<AuthEntity> result) {
                        super.onSucceed(result);
                        AuthEntity authEntity = result.getData();

                        // 构建配置 不需要配置 endPoint
                        AuthEntity.Credentials credentials = authEntity.getCredentials();
                        // One STS provider shared by every client created in the loop below.
                        OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());

                        // One configuration shared by every upload: 60 s connect and socket
                        // timeouts, at most 5 concurrent requests, 2 retries.
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(60000); // 连接超时时间
                        conf.setSocketTimeout(60000); // Socket超时时间
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败重试次数

                        OSSLog.enableLog();


                        // Cleared per round so a second save does not mix in results from an
                        // earlier attempt.
                        uploadedUrls = new ArrayList<>();
                        urlsByIndex = new HashMap<>();
                        uploadCount = 0;
                        // One upload per picked item. i is its position, and that position is
                        // carried through the key to the callback.
                        for (int i = 0; i < selectedMedia.size(); i++) {

                            String sourcePath = CommonHelper.getMediaPath(selectedMedia.get(i));
                            File file = new File(sourcePath);
                            String fileName = file.getName();
                            String tempPath = "";
                            int[] strings = {};
                            if (strings.length > 1 && strings[0] > 0) {
                                tempPath = strings[0] + "" + strings[1] + "";
                                fileName = "notepad" + UUID.randomUUID() + ".JPEG";
                            } else {
                                try {
                                    // MediaPlayer.create returns null for files it cannot play,
                                    // such as still images, which gives 0 for both sides. The size
                                    // part then becomes "00", while a 1920x1080 video gives
                                    // "19201080". Any exception is swallowed and leaves the size
                                    // part empty.
                                    MediaPlayer mediaPlayer = MediaPlayer.create(EditDiaryActivity.this, Uri.fromFile(file));
                                    int height = (mediaPlayer == null || mediaPlayer.getVideoHeight() == 0) ? 0 : mediaPlayer.getVideoHeight();
                                    int width = (mediaPlayer == null || mediaPlayer.getVideoWidth() == 0) ? 0 : mediaPlayer.getVideoWidth();
                                    tempPath = width + "" + height + "";
                                    if (mediaPlayer != null) {
                                        mediaPlayer.release();
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            // 文件保存路径
                            String key = authEntity.getFilePath() + tempPath + fileName + separator + i;


                            // A new client is built for each file, all sharing the same
                            // credentials and configuration.
                            OSSClient ossClient = new OSSClient(
                                    EditDiaryActivity.this,
                                    authEntity.getEndpoint(),
                                    stsCredentials,
                                    conf
                            );
                            // 创建上传请求
                            // 构造上传请求。
                            PutObjectRequest put = new PutObjectRequest(authEntity.getBucketName(), key.split(separator)[0], sourcePath, null);

                            // 设置上传过程回调
                            put.setProgressCallback((request, currentSize, totalSize) -> {
                                // Progress is only logged; nothing on screen changes.
                                Logger.tag("PutObject").d("currentSize: " + currentSize + " totalSize: " + totalSize);
                            });

                            // 异步上传
                            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    // Callbacks can run concurrently. Locking on the activity
                                    // serializes the counter, map and list updates, so exactly one
                                    // callback sees the final count.
                                    synchronized (EditDiaryActivity.this) {
                                        uploadCount++;
                                        // 分割字符串
                                        String[] parts = key.split(separator);
                                        // Splitting gives [object name, index], with the index
                                        // being the loop's i.
                                        if (parts.length >= 2) {
                                            String url = parts[0];
                                            String index = parts[1];

                                            // 将URL存储到带有索引的映射中
                                            if (urlsByIndex == null) {
                                                urlsByIndex = new HashMap<>();
                                            }
                                            // Stored by index, so the finishing order of uploads
                                            // does not affect the final order.
                                            urlsByIndex.put(Integer.parseInt(index), url);

                                            // Only the callback that brings the count up to
                                            // selectedMedia.size() submits. If any upload fails,
                                            // the count stays short and no submit happens.
                                            if (uploadCount == selectedMedia.size()) {
                                                // 按照索引排序上传的URL
                                                ArrayList<Map.Entry<Integer, String>> sortedEntries = new ArrayList<>(urlsByIndex.entrySet());
                                                // Entries are ordered by the string form of their
                                                // index. With indices 0, 1 and 2, the object names
                                                // come out in pick order.
                                                sortedEntries.sort(Comparator.comparing(entry -> entry.getKey().toString()));

                                                for (int j = 0; j < sortedEntries.size(); j++) {
                                                    uploadedUrls.add(sortedEntries.get(j).getValue());
                                                }
                                                submitDiary(uploadedUrls);
                                            } else {
                                                LogUtils.d("-----");
                                            }
                                        } else {
                                            // Fallback when no index was found: the whole key is
                                            // kept as is.
                                            uploadedUrls.add(key);  // 如果格式不正确，添加原始字符串
                                            if (uploadCount == selectedMedia.size()) {
                                                submitDiary(uploadedUrls);
                                            }
                                        }

                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    // Hides the dialog and shows a toast. Other uploads keep
                                    // running, but the round can no longer reach the submit call.
                                    Logger.d("hideDialog", "onFailure");
                                    EditDiaryActivity.this.hideDialog();
                                    ToastUtils.show("上传日志异常，请稍后再试");
                                    if (clientException != null) {
                                        clientException.printStackTrace();
                                    }

                                    if (serviceException != null) {
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                        Log.e("RequestId", serviceException.getRequestId());
                                        Log.e("HostId", serviceException.getHostId());
                                        Log.e("RawMessage", serviceException.getRawMessage());

                                        ToastUtils.show(serviceException.getRawMessage());
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // A credential failure is left to the base callback, so no upload starts.
                        super.onFail(e);
                    }
                });
    }


    /**
     * Builds and sends the update. When called from the upload path, the list passed in is the
     * uploadedUrls field itself.
     */
    public final void submitDiary(List<String> uploadedUrls) {
        // The trimmed text is used only for the emptiness check; the request sends the untrimmed
        // text.
        String text = binding.diaryEdit.getText().toString().trim();

        // 读取已有的网络图片地址
        List<String> images = new ArrayList<>();
        // Collects grid entries whose path starts with "http", meaning existing remote files
        // prefixed in initView. The blank placeholder (null path) and freshly picked local files
        // are skipped.
        for (int i = 0; i < photoAdapter.getData().size(); i++) {
            if (photoAdapter.getData().get(i).getPath() != null && photoAdapter.getData().get(i).getPath().startsWith("http")) {
                images.add(photoAdapter.getData().get(i).getPath());
            }
        }

        // Stops with a toast when there is no text, no picked media and no remote image, and
        // closes the dialog the caller opened.
        if (TextUtils.isEmpty(text) && selectedMedia.isEmpty() && images.isEmpty()) {
            ToastUtils.show("内容不能为空哦~");
            hideDialog();
            return;
        }

        // 更新日志
        UserLogSetApi api = new UserLogSetApi();
        api.setContent(binding.diaryEdit.getText().toString());
        // The id selects the entry being edited.
        api.setId(remarkId).setType(0x01);
        // With no new keys, only the existing remote paths are sent. These already start with
        // "http", so toFullOssUrl returns them unchanged; with none, an empty string is sent.
        if (uploadedUrls.isEmpty()) {
            if (images.isEmpty()) {
                api.setImages("");
            } else {
                api.setImages(images.stream().map(s -> toFullOssUrl(s)).collect(Collectors.joining(",")));
            }
        } else {
            // New uploads come first, followed by surviving remote paths. Relative keys are
            // prefixed, e.g. "p/00a.jpg" becomes the host plus "p/00a.jpg", and paths already
            // starting with "http" pass through.
            this.uploadedUrls.addAll(images);
            api.setImages(this.uploadedUrls.stream().map(s -> toFullOssUrlOrSelf(s)).collect(Collectors.joining(",")));
        }
        new HttpRequest(this)
                .api(api)
                .request(new HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Object>> result) {
                        super.onSucceed(result);

                        // 发送事件
                        EventBus.getDefault().post(new DiaryChangedEvent());

                        ToastUtils.show("编辑日志成功");
                        EditDiaryActivity.this.hideDialog();
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure only the dialog is hidden; the screen stays open with its
                        // state, so saving can be tried again.
                        EditDiaryActivity.this.hideDialog();
                    }
                });
    }

    /**
     * 将不完整的URL转换为完整的OSS URL
     */
    public static String toFullOssUrl(String url) {
        // Any string starting with "http", including "https", is returned unchanged; anything else
        // gets the fixed host prefix.
        if (url.startsWith("http")) {
            return url;
        }

        return "http://oss.media-files.example/" + url;
    }

    /**
     * 将相对路径转换为完整URL，如果已经是完整URL则原样返回
     */
    public static String toFullOssUrlOrSelf(String url) {

        // Delegates unchanged to toFullOssUrl.
        return toFullOssUrl(url);
    }



    /**
     * Removes a grid item. When the last one goes, the blank placeholder is restored.
     */
    public class PhotoItemChildClickListener implements OnItemChildClickListener {


        private final EditDiaryActivity activity;

        public PhotoItemChildClickListener(EditDiaryActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // selectedMedia can be shorter than the grid, for instance when the grid shows only
            // remote files. The size check keeps remove from going out of range.
            if (activity.selectedMedia.size() > position) {
                activity.selectedMedia.remove(position);
            }
            activity.photoAdapter.removeAt(position);
            // Emptying the grid also clears the selection and adds a blank cell so the picker
            // stays reachable.
            if(activity.photoAdapter.getData().isEmpty()){
                activity.photoAdapter.setList(null);
                activity.selectedMedia.clear();
                LocalMedia localMedia = new LocalMedia();
                activity.photoAdapter.addData(localMedia);
            }

        }
    }

    /**
     * Any cell tap opens the picker for up to nine images, and the result replaces the whole grid.
     */
    public class PhotoItemClickListener implements OnItemClickListener {

        private final EditDiaryActivity activity;

        public PhotoItemClickListener(EditDiaryActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            PictureHelper.getInstance().pickNineImagesWithPermission(activity, list -> replaceMedia(list));
        }

        /**
         * Replaces rather than appends. An empty pick clears everything back to the blank cell.
         * Otherwise selectedMedia gets a copy of the picks and the adapter shows the same items,
         * so the remote files shown before drop out of the next save.
         */
        private void replaceMedia(List<LocalMedia> medias) {
            if (medias.isEmpty()) {
                activity.photoAdapter.setList(null);
                activity.selectedMedia.clear();
                // 补充一个空的
                LocalMedia localMedia = new LocalMedia();
                activity.photoAdapter.addData(localMedia);
            } else {
                activity.selectedMedia.clear();
                activity.selectedMedia.addAll(medias);
                activity.photoAdapter.setList(medias);
            }
        }
    }
}
