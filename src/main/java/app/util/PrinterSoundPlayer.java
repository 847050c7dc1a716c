/*
 * Plays a printer sound through a shared SoundPool, one playback per call. Each call opens the raw
 * resource as an AssetFileDescriptor and loads it. The load-complete listener plays the sample at
 * half volume and then unloads it. Descriptors stay open in a static list until releaseDescriptors
 * closes and clears them. getInstance creates the instance lazily and recreates the pool if it is
 * null.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PrinterSoundPlayer {
    public static SoundPool soundPool;

    public static PrinterSoundPlayer instance = null;

    public static PrinterSoundPlayer getInstance() {
        if (instance == null) {
            instance = new PrinterSoundPlayer();
        }
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
        }
        return instance;
    }

    public static List<AssetFileDescriptor> descriptors;

    /**
     * The constructor reassigns the static pool and list, so constructing directly replaces the
     * state that getInstance callers share.
     */
    public PrinterSoundPlayer() {
        descriptors = new ArrayList<>();
        // 初始化SoundPool
        soundPool = new SoundPool.Builder().build();
    }

    public void playPrinterSound() {
        try {
            AssetFileDescriptor afd = AppApplication.getInstance().getResources()
                    .openRawResourceFd(R.raw.printer3);

            int soundId = soundPool.load(afd, 1);

            // The descriptor is kept open because SoundPool.load completes asynchronously;
            // releaseDescriptors closes it later.
            descriptors.add(afd);

            // 设置加载完成监听器
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // 加载完成后播放
                    if (status == 0) {
                        // Left and right volume 0.5, priority 99, loop 0 (play once), rate 1.0.
                        // status 0 means the load succeeded.
                        soundPool.play(sampleId, 0.5f, 0.5f, 99, 0, 1.0f);
                    }

                    // 播放后卸载
                    soundPool.unload(sampleId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseDescriptors() {
        // A close failure is logged, and the loop carries on with the remaining descriptors.
        for (AssetFileDescriptor afd : descriptors) {
            try {
                afd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (descriptors != null) {
            descriptors.clear();
        }
    }
}
