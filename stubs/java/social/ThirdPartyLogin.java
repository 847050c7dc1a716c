// Stand-in for the sign-in listener and result of the app's UMeng wrapper module.
package social;

public final class ThirdPartyLogin {

    private ThirdPartyLogin() {
    }

    public interface AuthListener {
        void onAuthComplete(ThirdPartyType type, AuthResult result);

        void onAuthError(ThirdPartyType type, Throwable throwable);

        void onAuthCancel(ThirdPartyType type);
    }

    /** A signed-in platform account. */
    public static final class AuthResult {
        public String openId;
        public String token;
        public String nickname;
        public String avatar;
        public boolean male;

        public boolean isMale() {
            return male;
        }
    }
}
