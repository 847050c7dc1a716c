package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peldeno.diandian.http.api.login.LoginResult;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.util.ApiRepository;
import localapi.LocalApiServer;
import session.UserSession;

/** The local API server for a test run, and the app's host setting pointed at it. */
public final class LocalApp {
    private static LocalApiServer server;

    private LocalApp() {
    }

    /** Starts the server once per Robolectric sandbox and points {@code RequestServer} at it. */
    public static synchronized LocalApiServer server() {
        if (server == null) {
            try {
                server = LocalApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("diandian.api.host", server.baseUrl());
        return server;
    }

    /**
     * Logs a user in by SMS code as LoginActivity does: the app's sendSmsCode, the code the server
     * "sent", loginWithSecret type 10, then the user info and token saved as handleLoginResult does.
     */
    public static LoginResult logIn(String phone) {
        LocalApiServer s = server();
        ApiRepository api = new ApiRepository();
        AtomicReference<Boolean> sent = new AtomicReference<>();
        api.sendSmsCode(null, phone, sent::set);
        waitUntil(() -> sent.get() != null);
        AtomicReference<LoginResult> result = new AtomicReference<>();
        boolean[] done = new boolean[1];
        api.loginWithSecret(null, 10, phone, s.smsCode(phone), "", r -> {
            result.set(r);
            done[0] = true;
        }, r -> {
            result.set(r);
            done[0] = true;
        });
        waitUntil(() -> done[0]);
        LoginResult r = result.get();
        if (r == null) {
            throw new AssertionError("login failed for " + phone);
        }
        UserSession.saveUserInfo(r.getUserInfo());
        UserSession.saveToken(r.getToken());
        return r;
    }

    /**
     * Runs the main looper until the condition holds: replies come back on OkHttp's threads and
     * are posted to it.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
