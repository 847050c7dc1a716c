package com.peldeno.diandian.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

/**
 * A user's round avatar with the avatar frame (a decoration the user wears) drawn over it.
 */
public class FrameAvatarView extends FrameLayout {

    /** How far the avatar sits inside the frame, as a part of the view's size. */
    private static final float AVATAR_INSET = 0.14f;

    private final ImageView avatarView;
    private final ImageView frameView;

    public FrameAvatarView(Context context) {
        this(context, null);
    }

    public FrameAvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int inset = (int) (Math.min(w, h) * AVATAR_INSET);
        LayoutParams params = (LayoutParams) avatarView.getLayoutParams();
        params.setMargins(inset, inset, inset, inset);
        avatarView.setLayoutParams(params);
    }

    public void setAvatar(String url) {
        Glide.with(this).load(url).circleCrop().into(avatarView);
    }

    /** The frame over the avatar; none when the url is empty. */
    public void setAvatarFrame(String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(this).clear(frameView);
            frameView.setImageDrawable(null);
            return;
        }
        Glide.with(this).load(url).into(frameView);
    }
}
