/*
 * Plays a raw video resource with a MediaPlayer whose output is drawn onto the TextureView's
 * surface. initView creates the player and attaches the surface when the texture becomes
 * available. If the texture already exists at that point, it makes the callback call itself. A
 * missing player, a playback error and normal completion all lead to onVideoEnd. The skip button's
 * visibility doubles as the "not yet ended" flag that onResume checks before starting playback.
 * onPause pauses the player and onDestroy releases it.
 */
package com.peldeno.diandian.ui.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityStudyVideoBinding;

/**
 * The study-room introduction video, played on the TextureView. "Skip" and, once the video has
 * ended, "study now" go on: to the study room when opened from the home page, back to it when
 * opened from the study room itself ({@code fromStudyRoom}).
 */
public class StudyVideoActivity extends AppActivityVB<ActivityStudyVideoBinding> implements TextureView.SurfaceTextureListener {

    public static final String FROM_STUDY_ROOM = "fromStudyRoom";

    public MediaPlayer player;
    /**
     * Read from the intent in initView; it is false when the extra is missing.
     */
    public boolean fromStudyRoom;

    public static void launch(Context context, boolean fromStudyRoom) {
        Intent intent = new Intent(context, StudyVideoActivity.class);
        intent.putExtra(FROM_STUDY_ROOM, fromStudyRoom);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ActivityStudyVideoBinding inflateBinding() {
        return ActivityStudyVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        fromStudyRoom = getIntent().getBooleanExtra(FROM_STUDY_ROOM, false);
        // Hidden at start; only onVideoEnd shows it.
        binding.tvStudyNow.setVisibility(View.GONE);
        setOnClickListener(binding.tvJump, binding.tvStudyNow);
        player = MediaPlayer.create(this, R.raw.study_video);
        // MediaPlayer.create returns null when the resource cannot be prepared. The page then goes
        // straight to the ended state and registers no surface listener.
        if (player == null) {
            onVideoEnd();
            return;
        }
        player.setOnCompletionListener(mp -> onVideoEnd());
        // Returning true marks the error as handled, so the completion listener is not called as
        // well.
        player.setOnErrorListener((mp, what, extra) -> {
            onVideoEnd();
            return true;
        });
        binding.video.setSurfaceTextureListener(this);
        // The listener is not called for a surface that already exists, so in that case the method
        // is invoked directly.
        if (binding.video.isAvailable()) {
            onSurfaceTextureAvailable(binding.video.getSurfaceTexture(), binding.video.getWidth(), binding.video.getHeight());
        }
    }

    /** The video is over: "study now" takes the place of "skip". */
    public void onVideoEnd() {
        binding.tvJump.setVisibility(View.GONE);
        binding.tvStudyNow.setVisibility(View.VISIBLE);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.tvJump || view == binding.tvStudyNow) {
            if (!fromStudyRoom) {
                startActivity(AllLibraryActivity.class);
            }
            finish();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        if (player != null) {
            // This only routes output to the surface; playback itself is started in onResume.
            player.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        if (player != null) {
            // The surface is detached before the texture goes away, and returning true lets the
            // TextureView release the SurfaceTexture.
            player.setSurface(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts or resumes only while skip is visible, that is, before the video has
        // ended, so returning to an ended page does not replay it.
        if (player != null && binding.tvJump.getVisibility() == View.VISIBLE) {
            player.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Clearing the field after release makes the null checks in the other callbacks skip
            // the freed player.
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
