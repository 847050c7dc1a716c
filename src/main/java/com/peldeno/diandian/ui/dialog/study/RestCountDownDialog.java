/*
 * Shows a centred rest countdown and, when time runs out or the user taps continue, asks the
 * server to restore the study seat. Showing the popup starts a CountDownTimer from durationMillis
 * that writes the remaining seconds into timeText once a second. Finishing, by timeout or through
 * ContinueClickListener, cancels the timer and sends StudyRoomRestoreApi for roomId. Only a
 * successful response dismisses the popup and fires the OnFinishListener.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.study.StudyRoomRestoreApi;
import com.peldeno.diandian.http.model.HttpData;

import app.util.DateUtils2;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

import callback.HttpCallback2;
import request.HttpRequest;
import com.hjq.toast.ToastUtils;

/**
 * Rest countdown popup that is its own LifecycleOwner, so it can be handed to HttpRequest. The
 * registry goes to CREATED in the constructor, RESUMED in onShowing and DESTROYED in onDestroy.
 */
public class RestCountDownDialog extends BasePopupWindow implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final TextView timeText;
    public CountDownTimer countDownTimer;
    /**
     * Length of the next countdown; a running timer keeps the value it started with, so
     * setDurationMillis only affects a later show.
     */
    public long durationMillis;
    public final int roomId;
    public OnFinishListener callback;

    public interface OnFinishListener {
        void onFinished();
    }

    public RestCountDownDialog(Context context, int roomId, long durationMillis) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_studying_countdown);
        timeText = findViewById(R.id.tvTimeCount);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/number.ttf");
        timeText.setTypeface(typeface);
        this.roomId = roomId;
        this.durationMillis = durationMillis;
        findViewById(R.id.tvStudyContinue).setOnClickListener(
                new ContinueClickListener(this)
        );
        setPopupGravity(Gravity.CENTER);
        setBackPressEnable(false);
    }

    public void setDurationMillis(long millis) {
        this.durationMillis = millis;
    }

    public void setCallback(OnFinishListener callback) {
        this.callback = callback;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public void showPopupWindow() {
        // The timer starts only after the popup is shown, and each show restarts it from the full
        // durationMillis.
        super.showPopupWindow();
        startTimer();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void dismiss() {
        // Cancelling after dismiss(true) stops further ticks, so a dismissed popup no longer
        // writes to timeText.
        dismiss(true);
        cancelTimer();
    }

    public final void startTimer() {
        // Cancelling first means a second startTimer replaces the running timer rather than
        // leaving two counting down.
        cancelTimer();
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remainder: 65,999 ms left gives 65 seconds, which is
                // passed to DateUtils2.formatSeconds with " : " as separator.
                String text = DateUtils2.formatSeconds((int) (millisUntilFinished / 1000), " : ");
                timeText.setText(text);
            }

            @Override
            public void onFinish() {
                finishCountdown();
            }
        };
        countDownTimer.start();
    }

    public final void finishCountdown() {
        // Stopping the timer before the request means a tap on continue just before the end cannot
        // be followed by onFinish sending a second restore.
        cancelTimer();
        requestRestore();
    }

    public final void requestRestore() {
        new HttpRequest(this)
                .api(new StudyRoomRestoreApi()
                        .setSeatId(roomId))
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Dismiss comes before the callback, so the listener runs with the popup
                        // already closing.
                        RestCountDownDialog.this.dismiss();
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the popup stays open and the timer stays cancelled; only the
                        // continue button can send the request again.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    public final void cancelTimer() {
        // The null check lets startTimer, finishCountdown and dismiss all cancel freely, even when
        // no timer is running.
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onShowing() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
