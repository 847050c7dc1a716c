/*
 * Shows one post card full screen, opened through start with the card bean and optional background
 * image bytes. initData reads both from the launching intent, blurs the background, fills the
 * image and text views and registers clicks. onClick then closes the screen, saves the card image,
 * or renders the card layout to a bitmap and shares it through ThirdPartyLoginHelper. Results from
 * the sharing platforms come back through onActivityResult, which hands them to the same helper.
 */
package com.peldeno.diandian.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.CommonHelper;
import app.util.ImageLoader;

import com.blankj.utilcode.util.ImageUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityPostCardDetailBinding;
import com.peldeno.diandian.http.api.postcard.PostCardsApi;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import annotation.SingleClick;

import social.ThirdPartyType;
import social.ThirdPartyLoginHelper;

public class PostCardDetailActivity extends AppActivityVB<ActivityPostCardDetailBinding> {

    /**
     * Set in initData from the intent; when it is null initData returns before registering click
     * handlers, so onClick only runs with a card present.
     */
    public PostCardsApi.Bean postCard;

    /**
     * The extra keys "PostCard" and "bg" must match the ones initData reads back; the bean travels
     * as a Serializable extra, and bg is used only as a blurred backdrop.
     */
    public static void start(Activity activity, PostCardsApi.Bean postCard, byte[] bg) {
        Intent intent = new Intent(activity, PostCardDetailActivity.class);
        intent.putExtra("PostCard", postCard);
        intent.putExtra("bg", bg);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void initListener() {

        }

    @Override
    public void initData() {
        // Without a card the method stops here, so no views are filled and no click handlers are
        // registered.
        postCard = (PostCardsApi.Bean) getIntent().getSerializableExtra("PostCard");
        if (postCard == null) {
            return;
        }
        // The background bytes are optional; when they give no bitmap the content layout keeps the
        // background its layout defines.
        Bitmap bm = ImageUtils.bytes2Bitmap(getIntent().getByteArrayExtra("bg"));
        if (bm != null) {
            // fastBlur works on a copy scaled to 0.3 before blurring with radius 25, which keeps
            // the blur cheap on large images.
            binding.contentLayout.setBackground(ImageUtils.bitmap2Drawable(ImageUtils.fastBlur(bm, 0.3f, 25.0f, true, false)));
        }

        ImageLoader.loadPlain(this, postCard.getCard_url(), binding.imgPostCard);
        // Only the first two #-separated parts are shown, joined without the separator: "Signed#7
        // days#x" shows "Signed7 days", while text without # is shown whole.
        String[] content = postCard.getDescription().split("#");
        if (content.length > 1) {
            binding.postCardDes.setText(content[0] + content[1]);
        } else {
            binding.postCardDes.setText(postCard.getDescription());
        }
        // This screen puts the card's get_reason text in signDays; PostCardDetailActivity2 puts
        // the title there instead.
        binding.signDays.setText(postCard.getGet_reason());
        // Only these six views reach onClick; initListener registers nothing else.
        setOnClickListener(binding.imgClose, binding.wechat, binding.wechatCircle, binding.qq,
                binding.qzone, binding.save);
    }

    @Override
    public ActivityPostCardDetailBinding inflateBinding() {
        return ActivityPostCardDetailBinding.inflate(
                getLayoutInflater());
    }

    /**
     * The fade is applied after super.finish, so closing plays the same fade pair that start uses
     * when opening.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }

    /**
     * Forwarding lets share flows started in onClick that return through an activity result reach
     * ThirdPartyLoginHelper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThirdPartyLoginHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.imgClose) {
            finish();
        } else if (view == binding.wechat) {
            // The header and footer are shown only while the card is captured for sharing
            binding.splashName.setVisibility(View.VISIBLE);
            binding.qrCode.setVisibility(View.VISIBLE);
            Bitmap bitmap = CommonHelper.captureView(binding.postCardLayout);
            bitmap = CommonHelper.roundCorners(bitmap, 0.0f);
            binding.splashName.setVisibility(View.GONE);
            binding.qrCode.setVisibility(View.GONE);
            // The same bitmap serves as both the image and its thumbnail, and the description is
            // the raw text, including any # separators that the on-screen text drops.
            ShareAction shareAction = new ShareAction(this);
            UMImage image = new UMImage(this, bitmap);
            image.setTitle(getString(R.string.app_name));
            image.setThumb(new UMImage(this, bitmap));
            image.setDescription(postCard.getDescription());
            shareAction.withMedia(image);
            // The four share branches differ only in the ThirdPartyType and the callback class
            // passed here.
            ThirdPartyLoginHelper.share(this, ThirdPartyType.WECHAT, shareAction, new WechatShareListener(this));
        } else if (view == binding.wechatCircle) {
            binding.splashName.setVisibility(View.VISIBLE);
            binding.qrCode.setVisibility(View.VISIBLE);
            Bitmap bitmap = CommonHelper.captureView(binding.postCardLayout);
            bitmap = CommonHelper.roundCorners(bitmap, 0.0f);
            binding.splashName.setVisibility(View.GONE);
            binding.qrCode.setVisibility(View.GONE);
            ShareAction shareAction = new ShareAction(this);
            UMImage image = new UMImage(this, bitmap);
            image.setTitle(getString(R.string.app_name));
            image.setThumb(new UMImage(this, bitmap));
            image.setDescription(postCard.getDescription());
            shareAction.withMedia(image);
            ThirdPartyLoginHelper.share(this, ThirdPartyType.CIRCLE, shareAction, new CircleShareListener(this));
        } else if (view == binding.qq) {
            binding.splashName.setVisibility(View.VISIBLE);
            binding.qrCode.setVisibility(View.VISIBLE);
            Bitmap bitmap = CommonHelper.captureView(binding.postCardLayout);
            bitmap = CommonHelper.roundCorners(bitmap, 0.0f);
            binding.splashName.setVisibility(View.GONE);
            binding.qrCode.setVisibility(View.GONE);
            ShareAction shareAction = new ShareAction(this);
            UMImage image = new UMImage(this, bitmap);
            image.setTitle(getString(R.string.app_name));
            image.setThumb(new UMImage(this, bitmap));
            image.setDescription(postCard.getDescription());
            shareAction.withMedia(image);
            ThirdPartyLoginHelper.share(this, ThirdPartyType.QQ, shareAction, new QqShareListener(this));
        } else if (view == binding.qzone) {
            binding.splashName.setVisibility(View.VISIBLE);
            binding.qrCode.setVisibility(View.VISIBLE);
            Bitmap bitmap = CommonHelper.captureView(binding.postCardLayout);
            bitmap = CommonHelper.roundCorners(bitmap, 0.0f);
            binding.splashName.setVisibility(View.GONE);
            binding.qrCode.setVisibility(View.GONE);
            ShareAction shareAction = new ShareAction(this);
            UMImage image = new UMImage(this, bitmap);
            image.setTitle(getString(R.string.app_name));
            image.setThumb(new UMImage(this, bitmap));
            image.setDescription(postCard.getDescription());
            shareAction.withMedia(image);
            ThirdPartyLoginHelper.share(this, ThirdPartyType.QZONE, shareAction, new QzoneShareListener(this));
        } else if (view == binding.save) {
            // Saving uses only the card image view, unlike the share branches, which capture the
            // whole postCardLayout.
            CommonHelper.saveViewWithPermission(binding.imgPostCard);
        }
    }
}
