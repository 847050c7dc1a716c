/*
 * Runs an endless pulse on one view at a time, scaling it from 1 to 1.1 and back on both axes
 * every 500 ms. The shared INSTANCE keeps the two animators. start cancels any running pair first,
 * so starting on a new view stops the pulse on the previous one.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 脉冲动画
 * */
public class PulseAnimator {
    
    public static final PulseAnimator INSTANCE = new PulseAnimator();
    
    public static final int DURATION_MS = 500;
    /**
     * -1 equals ValueAnimator.INFINITE, so the pulse repeats until cancelAnimators is called.
     */
    public static final int REPEAT_COUNT = -1;
    public ObjectAnimator scaleYAnimator;
    public ObjectAnimator scaleXAnimator;
    
    public PulseAnimator() {}
    
    public static PulseAnimator getInstance() { return INSTANCE; }
    
    /**
     * Cancelling leaves the view at whatever scale it had reached, not reset to 1.
     */
    public void cancelAnimators() {
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
        }
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
        }
    }
    
    public void start(View view){
        cancelAnimators();
        // 在Y轴上添加动画
        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY",  1f,1.1f,1f);
        scaleYAnimator.setDuration(DURATION_MS);
        scaleYAnimator.setRepeatCount(REPEAT_COUNT);
        scaleYAnimator.start();
        
        // 同样方法在X轴上添加动画
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX",  1f, 1.1f, 1f);
        scaleXAnimator.setDuration(DURATION_MS);
        scaleXAnimator.setRepeatCount(REPEAT_COUNT);
        scaleXAnimator.start();
    }
    
}
