/*
 * Shows a status panel with an animation or icon, a message and a retry text, on top of the
 * layout's other children. The panel is inflated lazily by the first show(). Until then,
 * setMessage, setMessageRes, setIcon, setIconRes and setAnimationRes have no views to update and
 * return without effect, while setListener still stores its listener. show and hide switch the
 * panel's visibility, and the retry text is visible only while a listener is set; clicks on it are
 * forwarded to that listener.
 */
package com.peldeno.diandian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.peldeno.diandian.R;

/**
 * 页面状态切换
 *
 */
public final class StatusLayout extends FrameLayout {

    public ViewGroup rootView;

    public LottieAnimationView animationView;
    public TextView messageView;
    public TextView retryView;

    public StatusLayout.OnRetryListener listener;

    public StatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示重试的监听
     */
    public interface OnRetryListener {

        /**
         * 点击了重试
         */
        void onRetry(StatusLayout layout);
    }

    /**
     * 设置重试监听
     */
    public void setListener(StatusLayout.OnRetryListener listener) {
        this.listener = listener;
        if (isShowing()) {
            retryView.setVisibility(this.listener == null ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 初始化布局
     */
    public final void initView() {
        // Inflated without attaching so the background check below runs first; adding it last in a
        // FrameLayout places it above the earlier children.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_status_layout, this, false);
        animationView = rootView.findViewById(R.id.iv_status_icon);
        messageView = rootView.findViewById(R.id.iv_status_text);
        retryView = rootView.findViewById(R.id.iv_status_retry);

        // A panel without a background of its own takes the theme's window background and becomes
        // clickable, so touches land on it instead of on the content beneath.
        if (rootView.getBackground() == null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            rootView.setBackground(typedArray.getDrawable(0));
            rootView.setClickable(true);
            typedArray.recycle();
        }

        // 设置文本重试监听
        retryView.setOnClickListener(retryClickListener);
        addView(rootView);
    }

    /**
     * 显示状态布局
     */
    public void show() {
        if (rootView == null) {
            // 这里采用延迟加载的机制
            initView();
        }
        // The retry visibility is refreshed only when the panel goes from hidden to shown;
        // setListener covers listener changes made while it is showing.
        if (isShowing()) {
            return;
        }
        retryView.setVisibility(listener == null ? View.INVISIBLE : View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
    }


    /**
     * 重试点击事件
     */
    public final View.OnClickListener retryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }
            listener.onRetry(StatusLayout.this);
        }
    };

    /**
     * 是否正在显示中
     */
    public boolean isShowing() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Before the first show there is no panel to hide; hiding uses INVISIBLE, so the panel
        // keeps its place in layout.
        if (rootView == null) {
            return;
        }

        if (isShowing()) {
            rootView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置动画资源
     */
    public void setAnimationRes(@RawRes int resId) {
        if (animationView == null) {
            return;
        }

        animationView.setAnimation(resId);
        if (!animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }
    /**
     * 设置消息文本
     */
    public void setMessageRes(@StringRes int id) {
        setMessage(getResources().getString(id));
    }

    public void setMessage(@Nullable CharSequence text) {
        if (messageView == null) {
            return;
        }

        // A null message clears the text instead of being passed on.
        messageView.setText(text == null ? "" : text);
    }

    /**
     * 设置提示图标
     */
    public void setIconRes(@DrawableRes int id) {
        setIcon(ContextCompat.getDrawable(getContext(), id));
    }

    public void setIcon(Drawable drawable) {
        if (animationView == null) {
            return;
        }

        // A running animation is stopped first so the static drawable is not replaced by further
        // animation frames.
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
        }

        animationView.setImageDrawable(drawable);
    }
}
