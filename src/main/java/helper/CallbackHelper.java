package helper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a result consumer that got no result: with null, or with an empty list. A null consumer
 * is left alone.
 */
public final class CallbackHelper {

    private CallbackHelper() {
    }

    public static <T> void acceptNull(Utils.Consumer<T> callback) {
        if (callback != null) {
            callback.accept(null);
        }
    }

    public static <T> void acceptEmpty(Utils.Consumer<List<T>> callback) {
        if (callback != null) {
            callback.accept(new ArrayList<>());
        }
    }
}
