/*
 * Wraps a single VideoView in a FrameLayout, built in code, with no layout file or attributes of
 * its own.
 */
package com.peldeno.diandian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;

/**
 * The video player screen's view: a video surface centred in the frame.
 */
public class PlayerView extends FrameLayout {

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width with WRAP_CONTENT height and CENTER gravity sets the video midway down a
        // taller frame. No field keeps the VideoView, so it is reached only as the frame's child.
        addView(new VideoView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
