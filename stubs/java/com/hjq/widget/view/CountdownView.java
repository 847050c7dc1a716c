// Stand-in for the AndroidProject widget module's com.hjq.widget.view.CountdownView: a "get code" button that counts 60 seconds down while disabled.
package com.hjq.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private CharSequence originalText;
    private int remaining;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the countdown; the button stays disabled until it ends. */
    public void start() {
        if (remaining == 0) originalText = getText();
        remaining = TOTAL_SECONDS;
        setEnabled(false);
        handler.removeCallbacks(tick);
        tick();
    }

    private void tick() {
        if (remaining <= 0) {
            stop();
            return;
        }
        setText(remaining + " 秒");
        remaining--;
        handler.postDelayed(tick, 1000);
    }

    /** Stops the countdown and gives the button back its text. */
    public void stop() {
        handler.removeCallbacks(tick);
        if (originalText != null) setText(originalText);
        remaining = 0;
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (remaining > 0) stop();
        super.onDetachedFromWindow();
    }
}
