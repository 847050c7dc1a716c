/*
 * Shows one post card full screen, opened with start and a card bean. initData reads the bean,
 * loads its image and fills the description and title. onClick closes the screen, saves the card
 * image, or shares the card's image URL through ShareUtils rather than capturing the view as
 * PostCardDetailActivity does. onActivityResult hands platform results to ThirdPartyLoginHelper.
 */
package com.peldeno.diandian.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.ImageLoader;
import app.util.ShareUtils;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityPostCardDetail2Binding;
import com.peldeno.diandian.http.api.postcard.AllPostCardApi;

import social.ThirdPartyLoginHelper;

import app.util.CommonHelper;

public class PostCardDetailActivity2 extends AppActivityVB<ActivityPostCardDetail2Binding> {

    public AllPostCardApi.Bean postCard;

    /**
     * Unlike PostCardDetailActivity.start, no background bytes are passed, and this screen sets no
     * blurred backdrop.
     */
    public static void start(Activity activity, AllPostCardApi.Bean postCard) {
        Intent intent = new Intent(activity, PostCardDetailActivity2.class);
        intent.putExtra("PostCard", postCard);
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
        // A missing card ends initData before the click handlers are registered, so onClick never
        // sees a null postCard.
        postCard = (AllPostCardApi.Bean) getIntent().getSerializableExtra("PostCard");
        if (postCard == null) {
            return;
        }
        ImageLoader.loadPlain(this, postCard.getCard_url(), binding.imgPostCard);
        // Same rule as PostCardDetailActivity: only the first two #-separated parts are joined, so
        // "a#b#c" shows "ab".
        String[] content = postCard.getDescription().split("#");
        if (content.length > 1) {
            binding.postCardDes.setText(content[0] + content[1]);
        } else {
            binding.postCardDes.setText(postCard.getDescription());
        }
        // Here signDays holds the card title.
        binding.signDays.setText(postCard.getTitle());
        setOnClickListener(binding.imgClose, binding.wechat, binding.wechatCircle, binding.qq,
                binding.qzone, binding.save);
    }

    @Override
    public ActivityPostCardDetail2Binding inflateBinding() {
        return ActivityPostCardDetail2Binding.inflate(
                getLayoutInflater());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }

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
            // Relative card paths are resolved against the storage host
            String path = postCard.getCard_url().startsWith("http")
            ? postCard.getCard_url()
                    : "http://oss.example/" + postCard.getCard_url();
            // A card_url such as "cards/x.png" gets the host prepended, while one already starting
            // with "http" is passed unchanged.
            ShareUtils.shareToWeChat(this, getString(R.string.app_name), postCard.getDescription(),
                    path);
        } else if (view == binding.wechatCircle) {
            // The wechatCircle, qq and qzone buttons resolve the path the same way and make the
            // identical shareToWeChat call.
            String path = postCard.getCard_url().startsWith("http")
                    ? postCard.getCard_url()
                    : "http://oss.example/" + postCard.getCard_url();
            ShareUtils.shareToWeChat(this, getString(R.string.app_name), postCard.getDescription(),
                    path);
        } else if (view == binding.qq) {
            String path = postCard.getCard_url().startsWith("http")
                    ? postCard.getCard_url()
                    : "http://oss.example/" + postCard.getCard_url();
            ShareUtils.shareToWeChat(this, getString(R.string.app_name), postCard.getDescription(),
                    path);
        } else if (view == binding.qzone) {
            String path = postCard.getCard_url().startsWith("http")
                    ? postCard.getCard_url()
                    : "http://oss.example/" + postCard.getCard_url();
            ShareUtils.shareToWeChat(this, getString(R.string.app_name), postCard.getDescription(),
                    path);
        } else if (view == binding.save) {
            // Saves only the card image view, as PostCardDetailActivity does.
            CommonHelper.saveViewWithPermission(binding.imgPostCard);
        }
    }
}
