/*
 * Wraps one MediaPlayer, shared through a lazily created singleton that holds only the application
 * context. Callers register a PlayerCallback with setListener and load a URI with setSource or
 * setRemoteSource, which prepare asynchronously. They then drive playback with play, pause, seekTo
 * and stop. The callback that was current before the last setListener is kept as previousListener;
 * it is told to stop and dropped when the next source is set. Position and duration are exposed in
 * whole seconds.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import log.Logger;

public class AudioPlayer {
    @SuppressLint("StaticFieldLeak")
    public static AudioPlayer instance;
    public MediaPlayer player = new MediaPlayer();
    public Context appContext;
    public PlayerCallback listener;
    public PlayerCallback previousListener;

    public AudioPlayer(Context context) {
        // Keeping the application context rather than the caller's stops the static instance from
        // holding on to a screen.
        appContext = context.getApplicationContext();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (listener != null) {
                    listener.onCompletion2(mediaPlayer);
                }
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (listener != null) {
                    listener.onPrepared2();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Reset returns the player to idle. Returning true marks the error as handled, so
                // the completion listener is not fired for it.
                mp.reset();
                return true;
            }
        });
    }

    /**
     * Only the context of the first call is used; later contexts are ignored once the instance
     * exists.
     */
    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayer(context);
        }
        return instance;
    }

    /**
     * Returns true only when it issued start, and false when already playing. Because the source
     * is prepared asynchronously, play follows the onPrepared2 callback.
     */
    public boolean play() {
        if (player != null && !player.isPlaying()) {
            player.start();
            return true;
        }

        return false;
    }

    /**
     * 获取当前播放位置。原生player的是毫秒，这里转换为秒
     */
    public int getCurrentPosition() {
        // Integer division truncates, so 2999 ms reports as 2 seconds.
        return player != null ? player.getCurrentPosition() / 1000
                : 0;
    }

    /**
     * 获取音频的时间长度。原生player的是毫秒，这里转换为秒
     */
    public int getDuration() {
        return player != null ? player.getDuration() / 1000 : 0;
    }

    /**
     * 设置要播放的音频文件的url
     */
    public void setSource(String source) {
        Logger.tag("mediaPlay").d(appContext.toString());
        if (source == null) {
            return;
        }

        // 停止之前的播放，并将状态的变更告诉前一个回调
        if (listener != null) {
            listener.onReset();
        }

        // previousListener is set only when setListener replaced a non-null callback, so this
        // branch runs only after a listener switch. It stops the running track before the reset.
        if (previousListener != null)
        {
            // 停止前一首BGM
            previousListener.onStop();
            previousListener = null;

            if (player.isPlaying()) {
                player.stop();
            }
        }

        try {
            player.reset();
            Uri uri = Uri.parse(source);
            player.setDataSource(appContext, uri);
            // prepareAsync returns at once and playback is not started here; onPrepared2 reports
            // when play can be called. Volume is set to half on both channels.
            player.prepareAsync();
            player.setVolume(0.5f, 0.5f);
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            player.reset();
            if (listener != null) {
                listener.onStop();
            }
        }
    }   

    public void setRemoteSource(String source) {
        Logger.tag("mediaPlay").d(appContext.toString());
        if (source == null) {
            return;
        }

        // Any source without "http" in it is treated as a path on the fixed storage host and
        // prefixed. The remaining steps match setSource.
        if (!source.contains("http"))
        {
            source = "http://oss.vendor.example/" + source;
        }

        if (listener != null) {
            listener.onReset();
        }

        if (previousListener != null)
        {
            // 停止前一首BGM
            previousListener.onStop();
            previousListener = null;

            if (player.isPlaying()) {
                player.stop();
            }
        }

        try {
            player.reset();
            Uri uri = Uri.parse(source);
            player.setDataSource(appContext, uri);
            player.prepareAsync();
            player.setVolume(0.5f, 0.5f);
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            player.reset();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    public boolean pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            return true;
        }

        return false;
    }

    /**
     * Drops both callbacks, so later prepare, completion and stop events reach no one until
     * setListener is called again.
     */
    public void clearListeners() {
        if (listener != null) {
            listener = null;
        }
        if (previousListener != null) {
            previousListener = null;
        }
    }

    /**
     * 设置音频播放的位置
     */
    public void seekTo(int seconds) {
        if (player != null) {
            // Converts seconds to milliseconds, so seekTo(90) seeks to 90000 ms.
            player.seekTo(seconds * 1000);
        }
    }

    /**
     * A null argument clears only the current callback and keeps previousListener. A non-null one
     * moves the current callback into previousListener. Calling with A and then B leaves B current
     * and A to be stopped on the next source.
     */
    public void setListener(PlayerCallback listener) {
        if (listener == null) {
            this.listener = listener;
        } else {
            previousListener = this.listener;
            this.listener = listener;
        }
    }

    public interface PlayerCallback {
        void onPrepared2();

        void onStop();

        void onReset();

        void onCompletion2(MediaPlayer mediaPlayer);
    }

    public void stop() {
        try
        {
            // Does nothing unless the player is playing, so a paused or idle player sends no
            // onStop.
            if(player != null && player.isPlaying()) {
                // 暂停并回到开头而不是 stop()：停止态下 start() 会抛 IllegalStateException，暂停态可直接再次 play()
                player.pause();
                player.seekTo(0);
                if (listener != null) {
                    listener.onStop();
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
