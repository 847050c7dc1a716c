package util;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One countdown at a time on the main thread: ticks with the millis left, then finishes.
 * Starting a new one cancels the one running.
 */
public final class CountdownHelper {

    public static final CountdownHelper INSTANCE = new CountdownHelper();

    private CountDownTimer timer;

    private CountdownHelper() {
    }

    public void startCountdown(long totalMillis, long intervalMillis, Function1<Long, Unit> onTick, Function0<Unit> onFinish) {
        cancel();
        timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTick.invoke(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                onFinish.invoke();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
