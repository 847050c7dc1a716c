package manager;

import com.peldeno.diandian.bean.PhoneInfo;

import java.util.function.Consumer;

/**
 * One-key login (the carrier's number of this phone). The carrier service is not available, so
 * it reports no phone info and no number, and the login screen offers SMS login.
 */
public final class OneKeyLoginManager {

    public static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    /** Reports the masked number and the carrier's agreement; null when unavailable. */
    public void fetchPhoneInfo(Consumer<PhoneInfo> callback) {
        callback.accept(null);
    }

    /** Reports the phone number after the user confirmed; null when unavailable. */
    public void fetchPhoneNumber(Consumer<String> callback) {
        callback.accept(null);
    }
}
