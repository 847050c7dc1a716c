/*
 * Screen for writing a diary entry against a target: text plus up to nine picked photos, shown in
 * a three-column grid. AddPhotoListener and RemovePhotoListener handle picking and removing
 * photos, and they reach selectedPhotos and photoAdapter through the static accessors. Tapping the
 * title bar's right view either submits straight away or first fetches temporary OSS credentials.
 * In the second case it uploads every photo in parallel, collects the object names in selection
 * order, and then submits. A successful submit posts DiaryChangedEvent and closes the screen.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.peldeno.diandian.adapter.habit.photo.DiaryPhotoAdapter;
import annotation.SingleClick;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityWriteDiaryBinding;
import event.DiaryChangedEvent;
import com.peldeno.diandian.http.api.AddHabitDiaryApi;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.model.HttpData;
import app.util.ImageLoader;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"MemberCanBeMadeStatic","ResourceType"})
public class WriteDiaryActivity extends AppActivityVB<ActivityWriteDiaryBinding> {


    // Photos the user picked, in picker order. Each photo's index becomes the suffix of its upload
    // key and decides its place in the submitted file list.
    private ArrayList<Photo> selectedPhotos = new ArrayList<>(); /*选中的图片*/
    // Joins an object name and its selection index into one key, and onSuccess splits on it to get
    // both back. It is passed to String.split, so it is read as a regular expression.
    public static String SEPARATOR = "&&##&&DIANDIANTIME&&"; //多文件回调 分隔符

    // The request code AddPhotoListener passes to the picker; onActivityResult ignores other
    // codes.
    static final int REQUEST_PHOTO = 1001;

    // Serializes counting and map updates in the upload success callbacks. Only the callback that
    // brings uploadCount up to the number of selected photos goes on to submit.
    private static final Object LOCK = new Object();


    // Used by both photo listeners; returns null until initView has run.
    public static DiaryPhotoAdapter getPhotoAdapter(WriteDiaryActivity activity) {
        return activity.photoAdapter;
    }


    public static ArrayList<Photo> getSelectedPhotos(WriteDiaryActivity writeDiaryActivity) {
        return writeDiaryActivity.selectedPhotos;
    }



    private DiaryPhotoAdapter photoAdapter;

    // Successful uploads in the current batch. It is reset to zero before each batch and compared
    // with selectedPhotos.size() to detect the last upload.
    private volatile int uploadCount = 0;

    // Maps each selection index to its object name, filled as uploads finish in any order.
    private HashMap<Integer, String> uploadedUrls;

    // Object names in selection order, built once every upload in the batch has succeeded and then
    // passed to submitDiary.
    private List<String> uploadedPaths = null;
    private String targetId;


    // Only the target_id, title and icon extras are read back, in initView.
    public static void start(Activity activity, String targetId, String iconUrl, String colorName, String colorUrl, String title) {
        Intent intent = new Intent(activity, WriteDiaryActivity.class);
        intent.putExtra("target_id", targetId);
        intent.putExtra("icon", iconUrl);
        intent.putExtra("bgColor", colorName);
        intent.putExtra("bgColorUrl", colorUrl);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }


    @Override
    public ActivityWriteDiaryBinding getViewBinding() {
        return ActivityWriteDiaryBinding.inflate(getLayoutInflater());
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    // Shows the target title, icon and today's date, then starts the grid with one blank Photo so
    // there is a cell to tap before anything is picked. Item taps open the picker; child taps
    // remove a photo.
    @Override
    public void initView() {

        targetId=getIntent().getStringExtra("target_id");
        String title=getIntent().getStringExtra("title");
        String icon=getIntent().getStringExtra("icon");

        binding.targetNameText.setText(title);

        ImageLoader.loadImage(this, icon, binding.imageIcon);

        binding.timeText.setText("记录于："+ TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月dd日")));

        photoAdapter = new DiaryPhotoAdapter();

        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoList.setAdapter(photoAdapter);
        binding.photoList.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14)));

        Photo photo = new Photo();
        photoAdapter.addData(photo);

        photoAdapter.setOnItemClickListener(new AddPhotoListener(WriteDiaryActivity.this));
        photoAdapter.setOnItemChildClickListener(new RemovePhotoListener(WriteDiaryActivity.this));

        setOnClickListener(binding.titleBar.getLeftView(),binding.titleBar.getRightView());
    }

    @Override
    public void initData() {

    }

    // Acts only on a successful return from the picker under REQUEST_PHOTO. The result replaces
    // selectedPhotos wholesale, so photos deselected in the picker are dropped here as well. An
    // empty result restores the single blank cell, as in initView.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode&&requestCode== REQUEST_PHOTO) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            if (resultPhotos.size() == 0) {
                photoAdapter.setList(null);
                selectedPhotos.clear();

                Photo photo = new Photo();
                photoAdapter.addData(photo);

            } else {

                selectedPhotos.clear();
                selectedPhotos.addAll(resultPhotos);
                // The adapter takes the result list itself, while selectedPhotos is a separate
                // list holding the same elements, so a removal has to be applied to both.
                photoAdapter.setList(resultPhotos);

            }
        }
    }

    // The left title bar view closes the screen. The right view shows the progress dialog and then
    // submits, going through the upload path only when photos are selected and otherwise passing
    // an empty path list.
    @SingleClick
    @Override
    public void onClick(View ConvertUtils) {
        if(ConvertUtils==binding.titleBar.getLeftView()){

            finish();

        }else if(ConvertUtils==binding.titleBar.getRightView()){

            showDialog(false);
            if (!selectedPhotos.isEmpty()) {
                uploadPhotos();
            } else {
                List<String> uploadedPaths = new ArrayList<>();
                submitDiary(uploadedPaths);
            }

        }
    }


    // Fetches temporary credentials, then starts one asynchronous put per selected photo.
    // Submission happens only in the success callback that completes the batch. A failed put hides
    // the dialog and shows a toast, and because it never increments uploadCount, that batch never
    // reaches submitDiary.
    private void uploadPhotos() {

        showDialog(false);

        request.HttpRequest gethttp= new request.HttpRequest(this).api(new GetOssApi().setPathType(1));
        gethttp.request(new callback.HttpCallback<HttpData<AuthEntity>>(this){
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HttpData<AuthEntity> data) {
                super.onSucceed(data);

                AuthEntity bean=data.getData();


                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        bean.getCredentials().getAccessKeyId(),bean.getCredentials().getAccessKeySecret(),bean.getCredentials().getSecurityToken()
                );

                ClientConfiguration config = new ClientConfiguration();
                config.setConnectionTimeout(60*1000);
                config.setSocketTimeout(60*1000);
                // Up to five puts run at once, each retried at most twice on error, with 60-second
                // connect and socket timeouts.
                config.setMaxConcurrentRequest(5);
                config.setMaxErrorRetry(2);

                OSSLog.enableLog();


                // Fresh containers and a zero count for this batch, so nothing from an earlier tap
                // carries over.
                uploadedPaths = new ArrayList<>();
                uploadedUrls = new HashMap<>();
                uploadCount = 0;
                for (int i = 0; i < selectedPhotos.size(); i++) {

                    final String path = selectedPhotos.get(i).path;
                    final File file = new File(path);
                    String fileName = file.getName();


                    // 宽高信息拼接在对象名中，格式为 _st_w{宽}_st_h{高}_st_

                    int w = 0;
                    int h = 0;

                    w=selectedPhotos.get(i).width;
                    h=selectedPhotos.get(i).height;


                    int[] int_size = {w, h};


                    // Size tag kept when the photo has no width and MediaPlayer throws.
                    String image_size = "_st_w-1_st_h-1_st_";


                // A photo with a known width gets a size tag and a random smallTarget name with a
                // .JPEG extension; 1080 by 1920 gives _st_w1080_st_h1920_st_. Otherwise the file
                // keeps its own name and MediaPlayer reads the size.
                if(int_size[0] > 0){

                        image_size = "_st_w"+ int_size[0] +"_st_h"+ int_size[1] +"_st_";

                    fileName="smallTarget"+ UUID.randomUUID() +".JPEG";

                } else {
                    // 没有宽度时，用 MediaPlayer 读取视频的宽高

                    try{

                        Uri videoUri = Uri.fromFile(file);
                        final MediaPlayer mp = MediaPlayer.create(WriteDiaryActivity.this, videoUri);
                        // MediaPlayer.create returns null when it cannot open the file, which
                        // gives the tag _st_w0_st_h0_st_. The first value read here is the video
                        // height.
                        int duration = mp == null ? 0 : mp.getVideoHeight();
                        int videoWidth = mp == null ? 0 : mp.getVideoWidth();

                        image_size = "_st_w"+ videoWidth +"_st_h"+ duration +"_st_";
                        if (mp != null) {
                            mp.release();
                        }

                    } catch (Exception e) {

                    }

                    }

                    // A path prefix p, tag t, name n and index 2 give p+t+n, then the separator,
                    // then 2. Only the part before the separator becomes the uploaded object name.
                    final String key = bean.getFilePath()+image_size+fileName+ SEPARATOR +i;


                    // A new client for each photo, all sharing the same credentials and
                    // configuration.
                    OSSClient oss = new OSSClient(WriteDiaryActivity.this, bean.getEndpoint(), credentialProvider, config);


                    PutObjectRequest put = new PutObjectRequest(bean.getBucketName(), key.split(SEPARATOR)[0], path);
                    // 上传进度跟踪
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                        }
                    });


                    oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                            log.Logger.d("hideDialog", "onFailure");

                            hideDialog();
                            ToastUtils.show("上传日志异常，请稍后再试");

                            // 请求异常
                            if (clientException != null) {
                                // 本地异常，如网络异常等
                                clientException.printStackTrace();
                            }
                            if (serviceException != null) {
                                // 服务异常
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                                ToastUtils.show(serviceException.getRawMessage());
                            }
                        }

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            synchronized (LOCK) {


                            uploadCount += 1;


                            String[] list = key.split(SEPARATOR);


                            // The split normally yields the object name and the index; if the
                            // separator is not found, the else branch keeps the whole key.
                            if (list.length >= 2) {

                                String path = list[0];
                                String index = list[1];
                                if (uploadedUrls == null) {
                                    uploadedUrls = new HashMap<>();
                                }
                                // Keyed by index, so the order in which uploads finish does not
                                // affect the final order.
                                uploadedUrls.put(Integer.parseInt(index), path);
                                // Not the last upload of the batch yet, so record it and return.
                                if (uploadCount != selectedPhotos.size()) {
                                    LogUtils.d("-----");
                                    return;
                                }
                                //先对 uploadedUrls 排序
                                List<Map.Entry<Integer, String>> ls = new ArrayList<>(uploadedUrls.entrySet());

                                // Keys are compared as strings. The picker caps the selection at
                                // nine, so indices are the single digits 0 to 8 and string order
                                // matches numeric order.
                                Collections.sort(ls, new Comparator<Map.Entry<Integer, String>>() {
                                    @Override
                                    public int compare(Map.Entry<Integer, String> o1, Map.Entry<Integer, String> o2) {
                                        return (o1.getKey().toString().compareTo(o2.getKey().toString()));
                                    }
                                });
                                // 将排序后的结果封装到原有的集合中
                                for (int i = 0; i < ls.size(); i++) {
                                    uploadedPaths.add(ls.get(i).getValue());
                                }

                            } else {
                                uploadedPaths.add(key);
                                if (uploadCount != selectedPhotos.size()) {
                                    return;
                                }
                            }


                            // Runs while still holding LOCK, once per completed batch.
                            submitDiary(uploadedPaths);
                            }

                        }
                    });

                }



            }
        });

    }

    // Rejects an entry with blank text and no photos, hiding the dialog. Otherwise it sends the
    // raw text and target id. With photos it also sends a JSON array string of URLs, where names
    // not starting with http get a fixed host prefix, plus the count as a string. With no photos
    // it sends an empty URL string and 0.
    private void submitDiary(List<String> uploadedPaths) {
        if (TextUtils.isEmpty(binding.diaryEdit.getText().toString().trim())&&selectedPhotos.isEmpty()) {
            ToastUtils.show("内容不能为空哦~");
            log.Logger.d("hideDialog", "内容不能为空哦");
            hideDialog();
            return;
        }
        AddHabitDiaryApi api = new AddHabitDiaryApi();
        api.setContent(binding.diaryEdit.getText().toString());
        api.setTargetId(targetId);

        if (uploadedPaths.isEmpty()) {
            api.setFileUrl("");
            api.setPhotoNum("0");
        } else {
            JSONArray ids = new JSONArray();
            for (int i = 0; i < uploadedPaths.size(); i++) {
                String url = uploadedPaths.get(i);
                ids.add(url.startsWith("http") ? url : "http://oss.example/" + uploadedPaths.get(i));
            }

            api.setFileUrl(ids.toString());
            api.setPhotoNum(String.valueOf(uploadedPaths.size()));
        }



        request.HttpRequest gethttp= new request.HttpRequest(this).api(api);
        gethttp.request(new callback.HttpCallback<HttpData<List<Object>>>(this){
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

                hideDialog();

            }

            @Override
            public void onSucceed(HttpData<List<Object>> data) {
                super.onSucceed(data);



                // On success, other screens are notified through EventBus and this one closes; on
                // failure, only the dialog is hidden and the screen stays open.
                hideDialog();

                EventBus.getDefault().post(new DiaryChangedEvent());

                finish();

            }
        });
    }



    public static List getUploadedPaths(WriteDiaryActivity activity) {
        return activity.uploadedPaths;
    }

    public static List setUploadedPaths(WriteDiaryActivity activity, List arrayList) {
        activity.uploadedPaths = arrayList;
        return arrayList;
    }

    // Returns the count as it was before the increment.
    public static int getAndIncrementUploadCount(WriteDiaryActivity activity) {
        return activity.uploadCount++;
    }

    public static void submitDiaryFrom(WriteDiaryActivity activity, List list) {
        activity.submitDiary(list);
    }

    public static HashMap getUploadedUrls(WriteDiaryActivity activity) {
        return activity.uploadedUrls;
    }

    public static HashMap setUploadedUrls(WriteDiaryActivity activity, HashMap hashMap) {
        activity.uploadedUrls = hashMap;
        return hashMap;
    }

    public static int getUploadCount(WriteDiaryActivity activity) {
        return activity.uploadCount;
    }


}
