package helper;

import com.tencent.mmkv.MMKV;

/**
 * The signed-in user's cached data (the "APP_CACHE" store: dress, backgrounds, music, prompts),
 * cleared when the user logs out.
 */
public final class StorageManager {

    private static final StorageManager INSTANCE = new StorageManager();

    private StorageManager() {
    }

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        MMKV.mmkvWithID("APP_CACHE").clearAll();
    }
}
