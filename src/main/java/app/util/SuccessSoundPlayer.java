/*
 * Same design as StudyEndSoundPlayer: a lazily created singleton with a static SoundPool and
 * descriptor list plays the bundled success clip once after vibrating. It is gated by the
 * SIGN_SUCCESS flag in the SETTING store. The clip is unloaded after each play, and releaseSounds
 * closes the descriptors opened along the way.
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

public class SuccessSoundPlayer {
    public static SuccessSoundPlayer instance;
    public static SoundPool soundPool;
    public static List<AssetFileDescriptor> loadedDescriptors;

    public SuccessSoundPlayer() {
        loadedDescriptors = new ArrayList<>();
        soundPool = new SoundPool.Builder().build();
    }

    public static SuccessSoundPlayer getInstance()
    {
        if (instance == null) {
            instance = new SuccessSoundPlayer();
        }
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
        }

        return instance;
    }

    public void playSuccessSound()
    {
        // Unlike the study-end flag, SIGN_SUCCESS defaults to true, so the sound plays unless the
        // user turned it off.
        boolean override = MMKV.mmkvWithID("SETTING").getBoolean("SIGN_SUCCESS", true);
        if (override) {
            try {
                com.blankj.utilcode.util.VibrateUtils.vibrate(30);
            } catch (Exception ex) {
                // ignore
            }

            AssetFileDescriptor file = null;
            try {
                file = AppApplication.getInstance().getResources().openRawResourceFd(R.raw.success);
                // The load is asynchronous, and the listener below plays and unloads the clip once
                // it completes.
                final int soundId = soundPool.load(file, 1);
                // The descriptor is kept open until releaseSounds closes it.
                loadedDescriptors.add(file);

                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool pool, int id, int status) {
                        pool.play(id, 0.5f, 0.5f, 99, 0, 1);
                        pool.unload(id);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void vibrate()
    {
        com.blankj.utilcode.util.VibrateUtils.vibrate(30);
    }

    public void releaseSounds() {
        // Relies on the constructor having created the list, because the null check only comes
        // after the loop.
        for (AssetFileDescriptor file : loadedDescriptors) {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (loadedDescriptors != null) {
            loadedDescriptors.clear();
        }
    }
}
