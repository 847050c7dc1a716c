// Stand-in for the share listener of the app's UMeng wrapper module: success is required, error and cancel are optional.
package social;

public final class ThirdPartyListener {

    private ThirdPartyListener() {
    }

    public interface Callback {
        void onShare(ThirdPartyType type);

        default void onError(ThirdPartyType type, Throwable throwable) {
        }

        default void onCancel(ThirdPartyType type) {
        }
    }
}
