/*
 * Plays an end-of-study sound through a lazily created singleton that holds a static SoundPool and
 * a list of opened file descriptors. Both play methods act only when the STUDY_END flag in the
 * SETTING MMKV store is true. They vibrate for 30 ms, start an asynchronous load, and register a
 * load-complete listener that plays the clip once at half volume and unloads it. playStudyEndSound
 * uses a bundled raw resource, while playLastEndSound uses the local path of a LocalBgmBean cached
 * under APP_CACHE. releaseSounds closes the collected descriptors.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppApplication;
import com.peldeno.diandian.bean.LocalBgmBean;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StudyEndSoundPlayer {
    public static StudyEndSoundPlayer instance;
    public static SoundPool soundPool;
    public static List<AssetFileDescriptor> loadedDescriptors;

    /**
     * The constructor overwrites the static fields, so any direct construction replaces the shared
     * pool and descriptor list.
     */
    public StudyEndSoundPlayer() {
        loadedDescriptors = new ArrayList<>();
        soundPool = new SoundPool.Builder().build();
    }

    public static StudyEndSoundPlayer getInstance()
    {
        // The null check is unsynchronized, so the lazy creation assumes calls come from one
        // thread.
        if (instance == null) {
            instance = new StudyEndSoundPlayer();
        }
        // Recreates the pool if soundPool was set back to null, while the existing instance is
        // kept.
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
        }

        return instance;
    }

    public void playStudyEndSound()
    {
        // The flag defaults to false, so nothing plays until the setting is turned on.
        boolean override = MMKV.mmkvWithID("SETTING").getBoolean("STUDY_END", false);
        if (override) {
            try {
                com.blankj.utilcode.util.VibrateUtils.vibrate(30);
            } catch (Exception ex) {
                // ignore
            }

            AssetFileDescriptor file = null;
            try {
                file = AppApplication.getInstance().getResources().openRawResourceFd(R.raw.finish_study);
                // load returns immediately and playback waits for the listener.
                // setOnLoadCompleteListener keeps a single listener per pool, so each call
                // replaces the previous one.
                final int soundId = soundPool.load(file, 1);
                // Descriptors stay open after loading and are closed only by releaseSounds.
                loadedDescriptors.add(file);

                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool pool, int id, int status) {
                        // Arguments are left and right volume 0.5, priority 99, no loop and normal
                        // rate. Unloading right away means every later call loads the clip again.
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

    public void playLastEndSound () {
        // Nothing plays when no LastUsedEndSound bean has been stored or the setting flag is off.
        LocalBgmBean localBgmBean = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("LAST_USED_END_SOUND", LocalBgmBean.class);
        boolean override = MMKV.mmkvWithID("SETTING").getBoolean("STUDY_END", false);
        if (override && localBgmBean != null) {
            try {
                com.blankj.utilcode.util.VibrateUtils.vibrate(30);
            } catch (Exception ex) {
                // ignore
            }

            AssetFileDescriptor file = null;
            try {
                file = AppApplication.getInstance().getResources().openRawResourceFd(R.raw.finish_study);
                // The clip is loaded from the bean's file path. The raw resource descriptor opened
                // above is also tracked so releaseSounds closes it.
                final int soundId = soundPool.load(localBgmBean.getLocalPath(), 1);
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

    public void releaseSounds() {
        // The list is iterated before the null check, which relies on the constructor having
        // created it.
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
