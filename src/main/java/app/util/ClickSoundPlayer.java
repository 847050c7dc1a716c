/*
 * Plays a short click sound with a 30 ms vibration when the CLICK_SOUND flag in the SETTING MMKV
 * store is on, which it is by default. A lazily created singleton shares one static SoundPool.
 * Each playClick opens the raw click resource, queues it on that pool, and records its descriptor
 * so that releaseSounds can later close every descriptor opened so far.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppApplication;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClickSoundPlayer {
    public static ClickSoundPlayer instance;
    public static SoundPool        soundPool;
    public static List<AssetFileDescriptor> descriptors;

    public ClickSoundPlayer() {
        descriptors = new ArrayList<>();
        soundPool = new SoundPool.Builder().build();
    }

    public static ClickSoundPlayer getInstance() {
        if (instance == null) {
            instance = new ClickSoundPlayer();
        }
        // soundPool is public and static, so a null left there by other code is replaced before
        // the instance is returned.
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
        }
        return instance;
    }

    public void playClick() {
        MMKV mmkv = MMKV.mmkvWithID("SETTING");
        boolean sign_success = mmkv.getBoolean("CLICK_SOUND", true);
        if (sign_success) {
            try {
                // Vibration failures are swallowed so that they cannot stop the sound from being
                // loaded and played below.
                com.blankj.utilcode.util.VibrateUtils.vibrate(30L);
            } catch (Exception e) {
            }
            try {
                AssetFileDescriptor afd = AppApplication.getInstance().getResources().openRawResourceFd(R.raw.click);
                final int soundId = soundPool.load(afd, 1);
                descriptors.add(afd);
                // Loading is asynchronous, so playback waits for this callback. The listener is
                // set on the shared pool after each load call. It plays whichever sample finished
                // at half volume, priority 99, no loop and normal rate, then unloads it.
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        soundPool.play(sampleId, 0.5f, 0.5f, 99, 0, 1);
                        soundPool.unload(sampleId);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void vibrate() {
        com.blankj.utilcode.util.VibrateUtils.vibrate(30L);
    }

    /**
     * Closes each descriptor that playClick collected, logs any close failure and keeps going,
     * then empties the list so a later call does not close them again.
     */
    public void releaseSounds() {
        for (AssetFileDescriptor descriptor : descriptors) {
            try {
                descriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (descriptors != null) {
            descriptors.clear();
        }
    }
}
