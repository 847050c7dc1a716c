// Stand-in for the guide/tip popup library's show-once store: the keys of tips already shown, kept in SharedPreferences.
package store;

import android.content.Context;
import android.content.SharedPreferences;

public class TipStore {

    private final SharedPreferences prefs;

    public TipStore(Context context) {
        prefs = context.getSharedPreferences("tip_store", Context.MODE_PRIVATE);
    }

    /** Whether the tip with this key was already shown. */
    public boolean contains(String key) {
        return prefs.getBoolean(key, false);
    }

    /** Marks the key shown, so its tip does not show again. */
    public void showOnce(String key) {
        prefs.edit().putBoolean(key, true).apply();
    }
}
