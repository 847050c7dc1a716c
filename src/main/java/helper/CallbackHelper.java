package helper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a result consumer that got no result with an empty list. A null consumer is left alone.
 */
public final class CallbackHelper {

    private CallbackHelper() {
    }

    /** Every caller hands on a list and reads it with isEmpty(), so "no result" is an empty list. */
    public static <T> void acceptNull(Utils.Consumer<List<T>> callback) {
        acceptEmpty(callback);
    }

    public static <T> void acceptEmpty(Utils.Consumer<List<T>> callback) {
        if (callback != null) {
            callback.accept(new ArrayList<>());
        }
    }
}
