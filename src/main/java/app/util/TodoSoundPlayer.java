package app.util;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppApplication;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TodoSoundPlayer {
    public static TodoSoundPlayer instance;
    public static SoundPool         soundPool;
    public static List<AssetFileDescriptor> descriptors;

    public TodoSoundPlayer() {
        descriptors = new ArrayList<>();
        soundPool = new SoundPool.Builder().build();
    }

    public static TodoSoundPlayer getInstance() {
        if (instance == null) {
            instance = new TodoSoundPlayer();
        }
        // soundPool is public and static; if other code has left it null, a new pool is built
        // before the instance is returned.
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
        }
        return instance;
    }

    public void playSuccess() {
        MMKV mmkv = MMKV.mmkvWithID("SETTING");
        boolean sign_success = mmkv.getBoolean("SIGN_SUCCESS", true);
        if (sign_success) {
            try {
                // Vibration failures are swallowed so that they cannot stop the sound from being
                // loaded and played.
                com.blankj.utilcode.util.VibrateUtils.vibrate(30L);
            } catch (Exception e) {
            }
            try {
                AssetFileDescriptor afd = AppApplication.getInstance().getResources().openRawResourceFd(R.raw.todo_success);
                final int soundId = soundPool.load(afd, 1);
                descriptors.add(afd);
                // Loading is asynchronous, so playback happens in this callback. The listener on
                // the shared pool is set after each load. It plays whichever sample finished at
                // half volume, priority 99, no loop and normal rate, then unloads it.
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
     * Closes each recorded descriptor, logs any close failure and continues, then empties the list
     * so the same descriptors are not closed twice.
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
