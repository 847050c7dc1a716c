/*
 * Popup that previews one background-music track and lets the user select it, or, for a VIP track
 * without an active VIP session, go to the VIP purchase flow. The constructor derives the track's
 * local path, points the shared AudioPlayer at it, sets the lock label and wires the select area,
 * close icon, play box and seek bar. While playing, a 300 ms main-thread interval moves the seek
 * bar. A drag pauses, seeks, and resumes only if the box is checked.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.BgmBean;
import com.peldeno.diandian.bean.LocalBgmBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import log.Logger;

import razerdp.basepopup.BasePopupWindow;

import app.util.AudioPlayer;
import app.util.CommonHelper;
import session.UserSession;

public class MusicPreviewDialog extends BasePopupWindow {

    public final LocalBgmBean localBgm = new LocalBgmBean();
    public Utils.Consumer<LocalBgmBean> selectCallback;
    public CheckBox playCheckBox;
    public SeekBar seekBar;

    /**
     * Drag target, reset to 0 at each drag start and applied on release.
     */
    public int seekPosition;
    /**
     * Null until the first startProgressLoop.
     */
    public Disposable progressDisposable;


    public MusicPreviewDialog(final Context c, int source, BgmBean bgmBean) {
        super(c, 0, 0, 0);
        setContentView(R.layout.dialog_sound_preview);
        String dir = CommonHelper.getBgmDirectory(c.getApplicationContext());
        // No separator goes between title and id: title "Rain" and id 3 give "<dir>/Rain3.mp3".
        localBgm.setLocalPath(dir + File.separator + bgmBean.getTitle() + bgmBean.getId() + ".mp3");
        localBgm.setBgmBean(bgmBean);
        // initPlayer comes before initPlayCheckBox and initSeekBar. Its completion callback reads
        // playCheckBox and seekBar only when it fires.
        initPlayer(c);

        TextView tvLock = findViewById(R.id.tvLockMusic);
        ImageView imgLock = findViewById(R.id.ivLockMusic);
        //是否锁定
        if (bgmBean.isVip() && !UserSession.isVipActive()) {
            tvLock.setText("开通VIP解锁");
            imgLock.setVisibility(View.VISIBLE);
        } else {
            tvLock.setText("选择");
            imgLock.setVisibility(View.GONE);
        }

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(bgmBean.getTitle());

        findViewById(R.id.clLockMusic).setOnClickListener(new PlayClickListener(this, bgmBean, source, c));
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        initPlayCheckBox(c);
        initSeekBar(c);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void updateProgress(Context c, Long aLong) throws Throwable {
        int curDuration = AudioPlayer.getInstance(c).getCurrentPosition();
        Logger.d("startLooperDuration", "curDuration:" + curDuration);
        // Truncated percent: position 45000 of duration 180000 gives 0.25 * 100 = 25.
        int progress = (int) ((curDuration * 1.0f / AudioPlayer.getInstance(c).getDuration()) * 100);
        seekBar.setProgress(progress);
    }


    @Override
    public void dismiss() {
        // The close icon and PlayClickListener both close through here, so each stops the shared
        // player and the ticks.
        dismiss(true);
        AudioPlayer.getInstance(getContext()).stop();
        cancelProgressLoop();
    }

    @Override
    public Animation onCreateShowAnimation() {
        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();
        builder.withAlpha(razerdp.util.animation.AlphaConfig.IN);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();
        builder.withAlpha(razerdp.util.animation.AlphaConfig.OUT);
        return builder.toDismiss();
    }

    public final void cancelProgressLoop() {
        // Skips null and already disposed, so it can be called any number of times.
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
    }

    public final void initPlayer(Context c) {
        AudioPlayer.getInstance(c).setSource(localBgm.getLocalPath());
        // Starts paused; sound begins only when the play box is checked.
        AudioPlayer.getInstance(c).pause();
        AudioPlayer.getInstance(c).setListener(new AudioPlayer.PlayerCallback() {
            @Override
            public void onCompletion2(MediaPlayer mp) {
                // At track end it stops ticks, rewinds and clears the bar, then unchecks the box.
                // That uncheck reaches CheckedChangeListener with false if its filter lets the
                // call through.
                cancelProgressLoop();
                AudioPlayer.getInstance(c).seekTo(0);
                seekBar.setProgress(0);
                playCheckBox.setChecked(false);
            }

            @Override
            public void onPrepared2() {
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onStop() {

            }
        });
    }


    public void setSelectCallback(Utils.Consumer<LocalBgmBean> selectCallback) {
        this.selectCallback = selectCallback;
    }

    public final void initPlayCheckBox(Context c) {
        playCheckBox = (CheckBox) findViewById(R.id.cbPlay);
        playCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this,c));
    }


    public final void initSeekBar(Context c) {
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is read as a percent, as in updateProgress: 40 with duration 200000
                    // gives 80000. Only user drags count, so tick updates never change the target.
                    seekPosition = (int) (1.0f * progress / 100 * AudioPlayer.getInstance(c).getDuration());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekPosition = 0;
                // Ticks stop during the drag so they don't move the thumb under the finger.
                cancelProgressLoop();
                AudioPlayer.getInstance(c).pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AudioPlayer.getInstance(c).seekTo(seekPosition);
                // Resume only when checked, so a seek while paused stays paused.
                if (playCheckBox.isChecked()) {
                    startProgressLoop(c);
                    AudioPlayer.getInstance(c).play();
                }
            }
        });
    }

    public final void startProgressLoop(Context c) {
        // Cancelling first keeps at most one interval running. The first tick comes after 300 ms.
        // An exception from updateProgress is logged and ends the interval until the next start.
        cancelProgressLoop();
        progressDisposable = Observable.interval(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    updateProgress(c, aLong);
                }, throwable -> Logger.error("error:" + throwable));
    }

}
