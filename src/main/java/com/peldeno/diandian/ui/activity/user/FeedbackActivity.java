/*
 * Collects a feedback text and photos, uploads each photo to Alibaba Cloud OSS with temporary
 * credentials, then posts the text and the uploaded object keys to the feedback API. The photo
 * grid's adapter keeps an empty-string placeholder at index 0 whenever fewer than three photos are
 * held, and the counts and checks below depend on it. A submit click either posts the text at once
 * or runs prepareUpload, requestUploadAuth and uploadPhotos, and then submitFeedback once every
 * upload has succeeded. Both listener classes pass clicks through the shared SingleClickAspect,
 * which drops a repeat of the same call within the annotation's interval.
 */
package com.peldeno.diandian.ui.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import annotation.SingleClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityFeedbackBinding;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.user.FeedbackApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.ReportPhotoAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import log.Logger;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.alibaba.sdk.android.oss.common.OSSLog;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;


import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import app.util.ClickSoundPlayer;
import app.util.PictureHelper;

import callback.HttpCallback2;

import request.HttpRequest;

public class FeedbackActivity extends AppActivityVB<ActivityFeedbackBinding> {
    /**
     * Number of columns in the photo grid.
     */
    public static final int SPAN_COUNT = 3;
    /**
     * Successful uploads in the current batch; reset in uploadPhotos and read and changed only
     * while holding the activity's lock.
     */
    public int uploadedCount = 0;
    /**
     * Items are file paths plus the "" placeholder, so getData().size() counts the placeholder
     * too.
     */
    public final ReportPhotoAdapter photoAdapter = new ReportPhotoAdapter();
    /**
     * Object keys of finished uploads in completion order, which may differ from the grid order.
     */
    public List<String> uploadedUrls;
    /**
     * Joins an object key to its photo index in objectKey; everything from the separator on is cut
     * off before upload.
     */
    public static final String TIME_SEPARATOR = "&&##&&DIANDIANTIME&&";

    /**
     * Child-click handler that removes a photo. If the removal leaves a real path at index 0, for
     * example after removing one of three photos, a placeholder is put back in front.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        photoAdapter.removeAt(position);
        if (!photoAdapter.getItem(0).equals("")) {
            photoAdapter.addData(0, "");
        }
        photoAdapter.notifyItemChanged(0);
        updateSubmitState();
    }

    /**
     * Submit is enabled by any text or by more than one item, meaning at least one photo besides
     * the placeholder; with three photos and no placeholder the size is 3, so it stays enabled.
     */
    public final void updateSubmitState() {
        binding.tvCommit.setEnabled(!StringUtils.isEmpty(binding.etReport.getText().toString()) || photoAdapter.getData().size() > 1);
    }

    /**
     * Submit-button listener; onClick wraps the real work in the SingleClickAspect throttle before
     * onClickBody runs.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        /**
         * Join-point description of onClick, built once in the static block and reused for every
         * click.
         */
        public static JoinPoint.StaticPart staticPart;
        public static Annotation singleClickAnnotation;
        private final FeedbackActivity activity;

        static {
            initJoinPoint();
        }

        public SubmitClickListener(FeedbackActivity activity) {
            this.activity = activity;
        }

        //region AspectJ 优化点击
        public static void initJoinPoint() {
            Factory factory = new Factory("FeedbackActivity.java", SubmitClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.user.FeedbackActivity$c", "android.view.View", "v", "", "void"), 121);
        }

        /**
         * Refuses an empty submission: no text and only one item, which is the placeholder.
         * Otherwise, when photos exist, it starts the upload chain; with text only it posts
         * feedback with an empty image string.
         */
        public static final void onClickBody(SubmitClickListener listener, View v, JoinPoint joinPoint) {
            String content = listener.activity.binding.etReport.getText().toString();
            boolean isOnlyHasOnePhoto = listener.activity.photoAdapter.getData().size() == 1 ? true : false;
            if ((StringUtils.isEmpty(content) && isOnlyHasOnePhoto)) {
                ToastUtils.showShort(R.string.feedback_empty_tip);
                return;
            }
            //只有文字、没有添加图片时，直接提交反馈
            String firstData = listener.activity.photoAdapter.getItem(0);
            // Upload runs if there is more than one item, or if the single item is a real path
            // rather than the placeholder.
            if (!isOnlyHasOnePhoto || !StringUtils.isEmpty(firstData)) {
                listener.activity.prepareUpload();
            } else {
                listener.activity.submitFeedback("");
            }
        }

        // 同一方法、同样参数在间隔时间内重复点击时忽略
        public static final void onClickAround(SubmitClickListener listener, View v, JoinPoint joinPoint,
                SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
            // Builds a tag such as "Class.onClick(view)" from the declaring type, method name and
            // arguments, so that only a repeat of the same call on the same view counts as a
            // double click.
            Signature signature = proceedingJoinPoint.getSignature();
            String className = signature.getDeclaringType().getName();
            String methodName = signature.getName();
            StringBuilder builder = new StringBuilder(className + "." + methodName);
            builder.append("(");
            Object[] args = proceedingJoinPoint.getArgs();
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (i == 0) {
                    builder.append(arg);
                } else {
                    builder.append(", ");
                    builder.append(arg);
                }
            }
            String tag = builder.append(")").toString();
            long currentTimeMillis = System.currentTimeMillis();
            // Skips the click if the last accepted click had the same tag and came less than
            // singleClick.value() milliseconds ago. The last time and tag live in the single
            // aspect instance, so every throttled listener shares them.
            if (currentTimeMillis
                    - SingleClickAspect.getLastTime(aspect)
                    < singleClick.value()
                    && tag.equals(SingleClickAspect.getLastTag(aspect))) {
                Logger.tag("SingleClick");
                Logger.printf("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
                return;
            }
            // Only accepted clicks update the stored time and tag, so a burst of rapid clicks is
            // measured from its first accepted click.
            SingleClickAspect.setLastTime(aspect,
                    currentTimeMillis);
            SingleClickAspect.setLastTag(aspect,
                    tag);
            ClickSoundPlayer.getInstance().playClick();
            onClickBody(listener, v, proceedingJoinPoint);
        }

        /**
         * Builds the join point by hand and sends it through the aspect's around logic; the body
         * runs only through onClickAround.
         */
        @Override
        @SingleClick()
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
                Annotation clickAnnotation = singleClickAnnotation;
                if (clickAnnotation == null) {
                    clickAnnotation = SubmitClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                    singleClickAnnotation = clickAnnotation;
                }
                onClickAround(this, v, joinPoint, aspect, proceedingJoinPoint, (SingleClick) clickAnnotation);
            } catch (Throwable throwable) {
                // Throws the caught Throwable itself, without wrapping it, by way of the unchecked
                // generic cast in rethrow.
                throw rethrow(throwable);
            }
        }

        /**
         * Because T is inferred as an unchecked type, the cast is erased, so checked exceptions
         * escape without being declared; the return type only lets callers write "throw".
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        //endregion
    }

    /**
     * Item-click listener of the photo grid; any item click, not only on the placeholder, opens
     * the picker through the same throttle as the submit button.
     */
    public static class PhotoClickListener implements OnItemClickListener {
        public static JoinPoint.StaticPart staticPart;
        public static Annotation singleClickAnnotation;
        private final FeedbackActivity activity;

        static {
            initJoinPoint();
        }

        public PhotoClickListener(FeedbackActivity activity) {
            this.activity = activity;
        }

        //region AspectJ 优化点击
        public static void initJoinPoint() {
            Factory factory = new Factory("FeedbackActivity.java", PhotoClickListener.class);
            // Join-point description of onItemClick with its three parameter types, used to build
            // each click's join point.
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.peldeno.diandian.ui.activity.user.FeedbackActivity$a", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 81);
        }

        /**
         * Replaces every item with the picked paths, so earlier picks are discarded. Below three
         * paths a placeholder goes in front; for example, two picks give ["", a, b], size 3.
         */
        private void onImagesPicked(List list) {
            activity.photoAdapter.setList(list);
            if (list.size() < 3) {
                activity.photoAdapter.addData(0, "");
            }
            activity.photoAdapter.notifyItemChanged(0);
            activity.updateSubmitState();
        }

        /**
         * The picker result comes back through the lambda into onImagesPicked; position is not
         * used, since the whole list is replaced.
         */
        public static final void onItemClickBody(PhotoClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
            PictureHelper.getInstance().pickThreeImagesWithPermission(listener.activity, list -> listener.onImagesPicked(list));
        }

        // 同一方法、同样参数在间隔时间内重复点击时忽略
        public static final void onItemClickAround(PhotoClickListener listener, BaseQuickAdapter adapter, View view, int position,
                JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
            // Same tag building as the submit listener; here the arguments are adapter, view and
            // position, so clicks on different positions are not treated as repeats.
            Signature signature = proceedingJoinPoint.getSignature();
            String className = signature.getDeclaringType().getName();
            String methodName = signature.getName();
            StringBuilder builder = new StringBuilder(className + "." + methodName);
            builder.append("(");
            Object[] args = proceedingJoinPoint.getArgs();
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (i == 0) {
                    builder.append(arg);
                } else {
                    builder.append(", ");
                    builder.append(arg);
                }
            }
            String tag = builder.append(")").toString();
            long currentTimeMillis = System.currentTimeMillis();
            // Drops the click if it repeats the last accepted tag within the annotation's
            // interval, using the same shared aspect state as the submit button.
            if (currentTimeMillis
                    - SingleClickAspect.getLastTime(aspect)
                    < singleClick.value()
                    && tag.equals(SingleClickAspect.getLastTag(aspect))) {
                Logger.tag("SingleClick");
                Logger.printf("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
                return;
            }
            SingleClickAspect.setLastTime(aspect,
                    currentTimeMillis);
            SingleClickAspect.setLastTag(aspect,
                    tag);
            ClickSoundPlayer.getInstance().playClick();
            onItemClickBody(listener, adapter, view, position, proceedingJoinPoint);
        }

        /**
         * Passes the three arguments as an array to the join point, so getArgs() in
         * onItemClickAround sees them in this order.
         */
        @Override
        @SingleClick()
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{adapter, view, position});
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
                Annotation clickAnnotation = singleClickAnnotation;
                if (clickAnnotation == null) {
                    // Looks up the annotation with the raw parameter types BaseQuickAdapter, View
                    // and int, then caches it in the static field.
                    clickAnnotation = PhotoClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class)
                            .getAnnotation(SingleClick.class);
                    singleClickAnnotation = clickAnnotation;
                }
                onItemClickAround(this, adapter, view, position, joinPoint, aspect, proceedingJoinPoint, (SingleClick) clickAnnotation);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        //endregion
    }

    @Override
    public ActivityFeedbackBinding inflateBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getTitleLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // Sets up a three-column grid with 14dp spacing, then adds the first placeholder so the
        // grid opens with one item.
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        binding.rvPhotos.setAdapter(photoAdapter);
        binding.rvPhotos.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(14.0F), SizeUtils.dp2px(14.0F)));
        photoAdapter.addData("");
        photoAdapter.setOnItemClickListener(new PhotoClickListener(this));
        // Child clicks, such as a delete control inside an item, remove the photo, while item
        // clicks open the picker.
        photoAdapter.setOnItemChildClickListener(this::onPhotoItemClick);
        binding.etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current character count and recomputes the submit state after each
                // edit.
                binding.tvTextCount.setText(String.valueOf(editable.length()));
                updateSubmitState();
            }
        });
        binding.tvCommit.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void initData() {
    }

    public static boolean isNonEmptyPath(String p) {
        return !StringUtils.isEmpty(p);
    }

    /**
     * Counts the real photos by skipping the "" placeholder; uploadPhotos compares against this to
     * know when the batch is complete.
     */
    public final int countValidPhotos() {
        return (int) photoAdapter.getData().stream()
                .filter(FeedbackActivity::isNonEmptyPath)
                .count();
    }

    /**
     * Shows the progress dialog before the network chain starts; each failure path below and the
     * final submit hide it again.
     */
    public final void prepareUpload() {
        showDialog(false);
        requestUploadAuth();
    }

    public final void requestUploadAuth() {
        // Fetches temporary OSS credentials, bucket, endpoint and file path for path type 0, then
        // hands them to uploadPhotos.
        new HttpRequest(this).api(new GetOssApi().setPathType(0)).request(new HttpCallback2<HttpData<AuthEntity>>() {
            @Override
            public void onSucceed(HttpData<AuthEntity> result) {
                // A success response without data counts as failure: the dialog is hidden and a
                // failure toast shown, and nothing is uploaded.
                if (result == null || result.getData() == null) {
                    hideDialog();
                    com.hjq.toast.ToastUtils.show(getString(R.string.feedback_failed));
                    return;
                }
                AuthEntity entity = result.getData();
                uploadPhotos(entity);
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Progress callback of each upload; it only logs bytes sent against total size.
     */
    public static void logUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
        Logger.tag("PutObject").d("currentSize: " + currentSize + " totalSize: " + totalSize);
    }

    /**
     * Starts one asynchronous upload per real photo with the STS credentials. The batch ends in
     * onSuccess once the number of successful uploads equals countValidPhotos().
     */
    public final void uploadPhotos(AuthEntity authEntity) {
        if (authEntity == null) {
            hideDialog();
            return;
        }
        AuthEntity.Credentials crendential = authEntity.getCredentials();
        OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(
                crendential.getAccessKeyId(),
                crendential.getAccessKeySecret(),
                crendential.getSecurityToken());
        // 60-second connection and socket timeouts, at most five concurrent requests and two
        // retries per failed request.
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(60000); // OSS端的超时时间
        config.setSocketTimeout(60000);
        config.setMaxConcurrentRequest(5); // 最大并发
        config.setMaxErrorRetry(2);
        OSSLog.enableLog();
        StringBuilder urls = new StringBuilder();
        // Resets the counter and URL list under the same lock the success callbacks take, so a new
        // batch starts from zero.
        synchronized (this) {
            uploadedCount = 0;
            uploadedUrls = new ArrayList<>();
        }
        Set<String> fileNames = new HashSet<>();
        for (int i = 0; i < photoAdapter.getData().size(); i++) {
            String path = photoAdapter.getData().get(i);
            if (StringUtils.isEmpty(path)) continue;
            String fileName = new File(path).getName();
            // A name that an earlier photo already uses gets the index in front, e.g. "2_a.jpg",
            // so no upload overwrites another.
            while (!fileNames.add(fileName)) fileName = i + "_" + fileName;
            // For example, a file path "fb/" and a photo "a.jpg" at index 1 give
            // "fb/a.jpg&&##&&DIANDIANTIME&&1"; the request below stores the object under
            // "fb/a.jpg" only.
            String objectKey = authEntity.getFilePath() + fileName + TIME_SEPARATOR + i;

            // A separate client is created for each photo, all sharing the same credentials and
            // configuration.
            OSSClient ossClient = new OSSClient(this, authEntity.getEndpoint(), stsCredentials, config);
            PutObjectRequest putObjectRequest = new PutObjectRequest(authEntity.getBucketName(), objectKey.split(TIME_SEPARATOR)[0], path, null);
            putObjectRequest.setProgressCallback(FeedbackActivity::logUploadProgress);

            ossClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    Logger.logTagged("hideDialog", "onFailure");
                    hideDialog();
                    com.hjq.toast.ToastUtils.show(getString(R.string.feedback_failed));
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常，如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Logger.tag("ErrorCode").d(serviceException.getErrorCode());
                        Logger.tag("RequestId").d(serviceException.getRequestId());
                        Logger.tag("HostId").d(serviceException.getHostId());
                        Logger.tag("RawMessage").d(serviceException.getRawMessage());
                        com.hjq.toast.ToastUtils.show(serviceException.getRawMessage());
                    }
                }

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Locks the activity so that updates of the count and list from concurrent
                    // callbacks do not interleave.
                    synchronized (FeedbackActivity.this) {
                        uploadedCount++;
                        // objectKey always ends in the separator followed by the index digits, so
                        // the split gives at least two parts and this branch runs.
                        if (objectKey.split(TIME_SEPARATOR).length >= 2) {
                            String url = objectKey.split(TIME_SEPARATOR)[0];
                            uploadedUrls.add(url);
                            // The last success joins all keys with commas and drops the trailing
                            // comma, for example "fb/a.jpg,fb/b.jpg", before posting.
                            if (uploadedCount == countValidPhotos()) {
                                for (int i = 0; i < uploadedUrls.size(); i++) {
                                    urls.append(uploadedUrls.get(i)).append(",");
                                }
                                submitFeedback(urls.substring(0, urls.length() - 1));
                                uploadedCount = 0;
                            } else {
                                LogUtils.d("-----");
                            }
                        } else {
                            if (uploadedCount == photoAdapter.getData().size()) {
                                uploadedCount = 0;
                                submitFeedback(urls.toString());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts the current text and the comma-joined keys, or "" when there are no photos. Success
     * hides the dialog, shows a toast and closes the screen; failure hides the dialog and keeps
     * the input so the user can retry.
     */
    public final void submitFeedback(String imgs) {
        FeedbackApi feedbackApi = new FeedbackApi();
        feedbackApi.setReason(binding.etReport.getText().toString()).setImgs(imgs);
        new HttpRequest(this).api(feedbackApi).request(new HttpCallback2<HttpData<String>>() {
            @Override
            public void onSucceed(HttpData<String> result) {
                hideDialog();
                Logger.log("report onSucceed:" + result.getData());
                ToastUtils.showShort(R.string.feedback_success);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                Logger.log("report onFail:" + e);
                ToastUtils.showShort(R.string.feedback_failed);
            }
        });
    }


}
