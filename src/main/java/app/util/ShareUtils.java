/*
 * Generates QR code bitmaps with ZXing and shares web links through Umeng media objects. Every
 * share method builds a UMWeb from the URL supplied by WebUrls, with a title, description and
 * thumbnail. The two dialog variants hand it to ShareDialog, whose callback toasts the outcome and
 * runs onSuccess only on a completed share. shareToWeChat skips the dialog and shares directly
 * through ThirdPartyLoginHelper. onShareStart and onShareEnd have empty bodies.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import dialog.ShareDialog;
import log.Logger;
import com.google.zxing.qrcode.QRCodeWriter;
import social.ThirdPartyListener;
import social.ThirdPartyLoginHelper;
import social.ThirdPartyType;
import com.hjq.toast.ToastUtils;

public class ShareUtils {

    public static void onShareStart(ThirdPartyType type) {
    }

    public static Bitmap createQRCode(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 hint makes non-ASCII content encode correctly instead of using the encoder's
        // default charset.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix bitMatrix;
        try {
            bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // One int per pixel in row-major order. With width 200, pixel (3, 2) sits at index
            // 2*200+3 = 403.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules become black because RGB_565 ignores alpha, and unset
                        // modules become white.
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            Logger.d("createQRCode", "err:" + e.getMessage());//生成二维码失败
        }
        return null;
    }

    public static void onShareEnd(ThirdPartyType type) {
    }

    public static void shareWebWithResId(Activity activity, String title, String description, int resId, Runnable onSuccess) {
        String wxPyqUrl = WebUrls.getInstance().getShareUrl();
        UMWeb web = new UMWeb(wxPyqUrl);
        web.setTitle(title);

        UMImage umImage = new UMImage(activity, resId);
        web.setThumb(umImage);
        web.setDescription(description);
        ShareDialog.Builder shareDialog = new ShareDialog.Builder(activity)
                .withMedia(web);
        // The callback is assigned directly on the builder's listener field before show is called.
        shareDialog.listener = new ThirdPartyListener.Callback() {

            @Override
            public void onShare(ThirdPartyType type) {
                ToastUtils.show("分享成功");
                // onSuccess is optional and runs only after a successful share, never on error or
                // cancel.
                if (onSuccess != null)
                    onSuccess.run();
            }

            @Override
            public void onError(ThirdPartyType type, Throwable err) {
                ToastUtils.show(err.getMessage());
            }

            @Override
            public void onCancel(ThirdPartyType type) {
                ToastUtils.show("分享取消");
            }

        };
        shareDialog.show();
    }

    public static void shareWebWithImageUrl(Activity activity, String title, String description, String thumbImgUrl, Runnable onSuccess) {
        String wxPyqUrl = WebUrls.getInstance().getShareUrl();
        UMWeb web = new UMWeb(wxPyqUrl);
        web.setTitle(title);

        // Unlike shareWebWithResId, the thumbnail is loaded from an image URL instead of a
        // drawable resource id.
        UMImage umImage = new UMImage(activity, thumbImgUrl);
        web.setThumb(umImage);
        web.setDescription(description);
        ShareDialog.Builder shareDialog = new ShareDialog.Builder(activity)
                .withMedia(web);
        shareDialog.listener = new ThirdPartyListener.Callback() {

            @Override
            public void onShare(ThirdPartyType type) {
                ToastUtils.show("分享成功");
                if (onSuccess != null)
                    onSuccess.run();
            }

            @Override
            public void onError(ThirdPartyType type, Throwable err) {
                ToastUtils.show(err.getMessage());
            }

            @Override
            public void onCancel(ThirdPartyType type) {
                ToastUtils.show("分享取消");
            }

        };
        shareDialog.show();
    }

    public static void shareToWeChat(Activity activity, String title, String description, String imageUrl) {
        ShareAction shareAction = new ShareAction(activity);
        UMWeb web = new UMWeb(WebUrls.getInstance().getShareUrl());
        web.setTitle(title);
        web.setThumb(new UMImage(activity, imageUrl));
        web.setDescription(description);
        shareAction.withMedia(web);
        // The share goes straight to WeChat, with NoOpCallback passed as the result handler.
        ThirdPartyLoginHelper.share(activity, ThirdPartyType.WECHAT, shareAction, new NoOpCallback());
    }
}
