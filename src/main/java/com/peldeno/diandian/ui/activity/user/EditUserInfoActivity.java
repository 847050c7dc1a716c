/*
 * Screen for editing the signed-in user's nickname, sex, avatar image and avatar frame, seeded
 * from the user record cached in MMKV under "USER_INFO". Nickname and sex edits only change
 * on-screen labels and the gender field, and a picked image only stores its local path and
 * previews it. Saving with a new image first fetches temporary storage credentials, uploads the
 * file, then calls submitUserInfo with the uploaded URL; without one it resends the cached avatar.
 * The frame list loads in initData, gets an empty entry inserted at position 0, and
 * selectedFrameIndex is shared by the click handler, the preselection step and the submit request.
 * A successful submit posts a UserInfoEvent and closes the screen.
 */
package com.peldeno.diandian.ui.activity.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import annotation.SingleClick;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.base.BaseDialog;
import com.luck.picture.lib.engine.CropFileEngine;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityEditUserInfoBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.dress.HeadFrameApi;
import com.peldeno.diandian.http.api.dress.bean.HeadFrameBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.user.EditUserInfoApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.AvatarFrameAdapter;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.tencent.mmkv.MMKV;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import com.alibaba.sdk.android.oss.common.OSSLog;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import com.bumptech.glide.request.transition.Transition;

import dialog.InputDialog;
import dialog.SelectDialog;

import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

import callback.HttpCallback;
import callback.HttpCallback2;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import log.Logger;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import request.HttpRequest;

import session.UserSession;

import app.util.ActivityStateUtils;
import app.util.PermissionRequester;
import app.util.PictureHelper;

public class EditUserInfoActivity extends AppActivityVB<ActivityEditUserInfoBinding> {
  /**
   * Read once when the activity is constructed; initView and findCurrentFrameIndex treat a null
   * result as no cached user.
   */
  private final UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
  /**
   * Local path of a newly picked image, null until the picker returns one; a non-null value makes
   * save upload before submitting.
   */
  private String selectedAvatarPath;

  private final AvatarFrameAdapter avatarFrameAdapter = new AvatarFrameAdapter();
  /**
   * Adapter position of the chosen frame, -1 until the list loads or a frame is clicked; while it
   * is -1 submitUserInfo sends an empty frame string.
   */
  private int selectedFrameIndex = -1;

  /**
   * Sex code sent on save, 1 or 2 per the listener's mapping; starts at 2 and is replaced by the
   * cached value in initView.
   */
  private int gender = 2;
  @Override
  public int getTitleBarId() {
    return 0;
  }

  @Override
  public void initData() {
    loadFrameList();
  }

  @Override
  public void initView() {
    // With no cached user the labels keep their layout defaults and gender stays 2.
    if (userInfo != null) {
      binding.tvUserName.setText(userInfo.getNickname());
      gender = userInfo.getSex();
      // Only 1 shows the first label; every other value, 2 included, shows the second.
      String txGender = userInfo.getSex() == 1 ? "男" : "女";
      binding.tvUserSex.setText(txGender);
      binding.frameAvatarView.setAvatar(userInfo.getAvatar());
      binding.frameAvatarView.setAvatarFrame(userInfo.getAvatarFrame());
    }
    // All five views share onClick, which tells them apart by identity comparison.
    setOnClickListener(binding.titleBar.getLeftView(), binding.rlUserAvatar, binding.rlNiceName, binding.rlSex, binding.tvSave);
    setupFrameList();
  }


  @SingleClick
  @Override
  public void onClick(@NonNull View view) {
    if (view == binding.titleBar.getLeftView()) {
      finish();
    } else if (view == binding.rlUserAvatar) {
      // pickAvatar is handed to the permission helper as its callback rather than called directly.
      PermissionRequester.INSTANCE.requestCameraPermission(this, this::pickAvatar);
    } else if (view == binding.rlNiceName) {
      InputDialog.Builder builder = new InputDialog.Builder(this);
      builder.titleView.setText("修改昵称");
      // setContent prefills the input with the current nickname; the builder calls are chained
      // through the returned references.
      InputDialog.Builder contentBuilder = builder.setContent(userInfo.getNickname());
      contentBuilder.inputView.setHint("请输入昵称");
      contentBuilder.confirmView.setText(getString(R.string.common_confirm));
      InputDialog.Builder cancelBuilder = contentBuilder.setCancel(getString(R.string.common_cancel));
      cancelBuilder.listener = new NicknameDialogListener();
      cancelBuilder.show();
    } else if (view == binding.rlSex) {
      List<String> data = new ArrayList<>();
      data.add("男");
      data.add("女");
      // List order matters: GenderDialogListener maps position 0 to 1 and any other position to 2.
      SelectDialog.Builder builder = new SelectDialog.Builder(this)
        .setList(data);
      builder.listener = new GenderDialogListener();
      builder.show();
    } else if (view == binding.tvSave) {
      // A new image is uploaded first and submitting happens from the upload's success callback;
      // otherwise the cached avatar URL is resent unchanged.
      if (selectedAvatarPath != null) {
        uploadAvatar(selectedAvatarPath);
      } else {
        submitUserInfo(userInfo.getAvatar());
      }
    }
  }

  /**
   * Confirm only writes the text into the name label, and that label's text is what submitUserInfo
   * later sends as the nickname.
   */
  private class NicknameDialogListener implements InputDialog.OnListener {
    @Override
    public void onConfirm(BaseDialog dialog, String content) {
      binding.tvUserName.setText(content);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
  }

  private class GenderDialogListener implements SelectDialog.OnListener<String> {
    @Override
    public void onSelect(BaseDialog dialog, int position, String data) {
      // 1 男，2 女
      gender = position == 0 ? 1 : 2;
      binding.tvUserSex.setText(data);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
  }

  /**
   * Only the first returned path is kept; a null or empty result leaves the previous selection and
   * preview as they were.
   */
  private void pickAvatar() {
    PictureHelper.getInstance().pickSingleImageWithPermission(this, selectedAvatars -> {
      if (selectedAvatars == null || selectedAvatars.isEmpty()) {
        return;
      }
      selectedAvatarPath = selectedAvatars.get(0);
      binding.frameAvatarView.setAvatar(selectedAvatarPath);
    });
  }

  /**
   * Shows a blocking dialog, requests upload credentials with path type 3, builds a storage client
   * from them and uploads asynchronously; the dialog is closed by the upload failure branch, or by
   * submitUserInfo's callbacks after a successful upload.
   */
  private  void uploadAvatar(String selectedAvatarPath){
    showDialog(false);
    HttpRequest session = new HttpRequest(this)
      .api(new GetOssApi().setPathType(3));
    session.request(new HttpCallback<HttpData<AuthEntity>>(this){
      @Override
      public void onSucceed(HttpData<AuthEntity> result) {
        super.onSucceed(result);
        AuthEntity target = result.getData();
        AuthEntity.Credentials credentials = target.getCredentials();
        OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(),
          credentials.getAccessKeySecret(),
          credentials.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        // One-minute connect and socket timeouts, at most 5 concurrent requests and 2 retries per
        // failed request.
        conf.setConnectionTimeout(60 * 1000);
        conf.setSocketTimeout(60 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        OSSLog.enableLog();
        // Object key is the server-given folder path plus the current milliseconds and ".JPEG";
        // for example path "a/" at 12345 gives "a/12345.JPEG".
        String timestamp = System.currentTimeMillis() + ".JPEG";
        String objName = target.getFilePath() + timestamp;
        OSSClient ossClient = new OSSClient(getBaseContext(),
          result.getData().getEndpoint(), stsCredentials, conf);
        // Uploads straight from the local file path, with no metadata passed.
        PutObjectRequest putObjectRequest = new PutObjectRequest(result.getData().getBucketName(), objName, selectedAvatarPath, null);

        // Progress is only logged, not shown in the UI.
        putObjectRequest.setProgressCallback((request, currentSize, totalSize) -> {
          Logger.tag("PutObject").d("currentSize: " + currentSize + " totalSize: " + totalSize);
        });

        ossClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

          @Override
          public void onFailure(PutObjectRequest request, ClientException oosException, ServiceException ossException) {
            // Client errors are stack-printed and service errors logged field by field; either way
            // only the dialog is closed, so the picked path stays set and pressing save again
            // retries the whole upload.
            if (oosException != null) {
              // 请求异常。
              oosException.printStackTrace();
            }
            if (ossException != null) {
              // 服务异常。
              Logger.tag("ErrorCode").d(ossException.getErrorCode());
              Logger.tag("RequestId").d(ossException.getRequestId());
              Logger.tag("HostId").d(ossException.getHostId());
              Logger.tag("RawMessage").d(ossException.getRawMessage());
            }
            hideDialog();
          }

          @Override
          public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            // 上传成功。
            Logger.tag("PutObject").d("UploadSuccess");
            // The avatar URL sent is a fixed host prefix plus the same object key; the dialog
            // stays open until submitUserInfo's callback closes it.
            submitUserInfo("http://oss.example/" + objName);
          }
        });
      }


      @Override
      public void onFail(Exception e) {
        super.onFail(e);
      }
    });

  }

  /**
   * Square 100:100 crop with a circular dimmed overlay, free-style resizing, visible grid and
   * frame, hidden bottom controls, and colours taken from the picture-selector resources.
   */
  private UCrop.Options buildCropOptions() {
    UCrop.Options options = new UCrop.Options();
    options.setHideBottomControls(true);
    options.setFreeStyleCropEnabled(true);
    options.setShowCropFrame(true);
    options.setShowCropGrid(true);
    options.setCircleDimmedLayer(true);
    options.withAspectRatio(100, 100);
    options.isCropDragSmoothToCenter(false);
    options.isForbidCropGifWebp(false);
    options.isForbidSkipMultipleCrop(false);
    options.setMaxScaleMultiplier(100);

    options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
    options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
    options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.ps_color_white));
    return options;
  }

  /**
   * Adapts the picture selector's crop hook to UCrop, supplying Glide-based image loading for the
   * crop screen.
   */
  public class AvatarCropFileEngine implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                            ArrayList<String> dataSource, int requestCode) {
      UCrop.Options options = buildCropOptions();
      UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
      uCrop.withOptions(options);
      uCrop.setImageEngine(new UCropImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
          // Glide refuses to start a load for a destroyed activity, so loading is skipped once the
          // context is no longer alive.
          if (!ActivityStateUtils.isContextAlive(context)) {
            return;
          }
          // Thumbnails are decoded at 180 by 180 pixels whatever the view size.
          Glide.with(context).load(url).override(180, 180).into(imageView);
        }

        @Override
        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
          // Decodes a bitmap bounded by the size UCrop asks for and hands it back through call.
          Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
              if (call != null) {
                call.onCall(resource);
              }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
              // When the target is cleared the callback receives null, so UCrop's side must accept
              // a null bitmap.
              if (call != null) {
                call.onCall(null);
              }
            }
          });
        }
      });
      // Started against the fragment so the crop result comes back to it under requestCode.
      uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
  }

  /**
   * The parameter is a remote avatar URL, not a local path; the nickname comes from the label
   * text, so only confirmed edits are sent.
   */
  private void submitUserInfo(String selectedAvatarPath) {
    // Example: with position 2 selected, the icon of the adapter's item 2 is sent as the frame.
    String headFrameUrl = selectedFrameIndex == -1 ? "" : avatarFrameAdapter.getItem(selectedFrameIndex).getIcon();

    HttpRequest request = new HttpRequest(this)
      .api(new EditUserInfoApi()
        .setAvatar(selectedAvatarPath)
        .setNickname(binding.tvUserName.getText().toString())
        .setSex(gender)
        .setAvatarFrame(headFrameUrl));

    request.request(new HttpCallback<HttpData<List<Object>>>(this) {
      @Override
      public void onSucceed(HttpData<List<Object>> result) {
        super.onSucceed(result);
        // Posts on the default EventBus so listeners can refresh the user data before this screen
        // finishes.
        UserInfoEvent editUserInfoEvent = new UserInfoEvent();
        EventBus.getDefault().post(editUserInfoEvent);
        finish();
        // Closes the dialog on both outcomes; on the direct-submit path no dialog was shown
        // beforehand.
        hideDialog();
      }

      @Override
      public void onFail(Exception e) {
        super.onFail(e);
        hideDialog();
      }
    });
  }

  @Override
  public ActivityEditUserInfoBinding getViewBinding() {
    return ActivityEditUserInfoBinding.inflate(getLayoutInflater());
  }

  private void setupFrameList() {
    // The adapter starts empty; items arrive later from loadFrameList.
    binding.rvAvatarFrame.setAdapter(avatarFrameAdapter);
    avatarFrameAdapter.setOnItemClickListener(new AvatarItemClickListener());
  }

  private class AvatarItemClickListener implements OnItemClickListener {
    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
      // A VIP-only frame picked without an active VIP session opens the purchase dialog and leaves
      // the selection unchanged.
      if (avatarFrameAdapter.getItem(position).getIsVip() == 1 && !UserSession.isVipActive()) {
        BuyVipDialog.show(getContext(), 13);
        return;
      }

      // Re-clicking the selected frame does nothing; otherwise the old row is unselected, the new
      // one selected, both rows refreshed, and the frame only previewed until save.
      if (selectedFrameIndex != position) {
        if (selectedFrameIndex != -1) {
          avatarFrameAdapter.getItem(selectedFrameIndex).setSelected(false);
          avatarFrameAdapter.notifyItemChanged(selectedFrameIndex);
        }
        selectedFrameIndex = position;
        avatarFrameAdapter.getItem(selectedFrameIndex).setSelected(true);
        avatarFrameAdapter.notifyItemChanged(selectedFrameIndex);
        showFramePreview(avatarFrameAdapter.getItem(selectedFrameIndex).getIcon());
      }
    }
  }

  private void loadFrameList() {
    HttpRequest request = new HttpRequest(this)
      .api(new HeadFrameApi());
    // Uses HttpCallback2 with an empty failure handler, so a failed load leaves the frame section
    // hidden with no message.
    request.request(new HttpCallback2<HttpData<BaseEntity<HeadFrameBean>>>() {

      @Override
      public void onSucceed(HttpData<BaseEntity<HeadFrameBean>> result) {
        // A missing or empty list keeps the group hidden and selectedFrameIndex at -1.
        if (result.getData() == null || result.getData().getList() == null || result.getData().getList().isEmpty()) {
          return;
        }

        binding.groupAvatarFrame.setVisibility(View.VISIBLE);
        avatarFrameAdapter.setList(result.getData().getList());
        // 在首位插入空头像框
        avatarFrameAdapter.addData(0, new HeadFrameBean());
        // Must run after the insert so the found index matches adapter positions.
        selectCurrentFrame();
      }

      @Override
      public void onFail(Exception e) {
      }
    });
  }

  private void showFramePreview(String icon) {
    binding.frameAvatarView.setAvatarFrame(icon);
  }

  private void selectCurrentFrame() {
    // Replaces the -1 sentinel; a position is always set here, falling back to 0.
    selectedFrameIndex = findCurrentFrameIndex(avatarFrameAdapter.getData());
    avatarFrameAdapter.getItem(selectedFrameIndex).setSelected(true);
    avatarFrameAdapter.notifyItemChanged(selectedFrameIndex);
  }

  /**
   * Returns the position of the first item whose icon matches the cached frame, or 0 when none
   * match or no user is cached. Example: if the cached frame equals the second server item's icon,
   * that item sits at position 2 after the insert, so 2 is returned.
   */
  private int findCurrentFrameIndex(List<HeadFrameBean> dataList) {
    if (userInfo == null) {
      return 0;
    }

    return dataList.stream()
      .filter(this::isCurrentFrame)
      .map(dataList::indexOf)
      .findFirst()
      .orElse(0);
  }

  private boolean isCurrentFrame(HeadFrameBean item) {
    // Matches by icon string alone; no other field of the item is compared.
    return item.getIcon().equals(userInfo.getAvatarFrame());
  }
}
