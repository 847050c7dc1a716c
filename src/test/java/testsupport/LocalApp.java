package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import callback.HttpCallback2;
import localapi.LocalApiServer;
import request.ApiRequest;
import request.HttpRequest;
import session.UserSession;

/** The local API server for a test run, and the app's host setting (and HTTP proxy) pointed at it. */
public final class LocalApp {
    private static LocalApiServer server;

    private LocalApp() {
    }

    /** Starts the server once per Robolectric sandbox and points {@code RequestServer} and the HTTP proxy at it. */
    public static synchronized LocalApiServer server() {
        if (server == null) {
            try {
                server = LocalApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("diandian.api.host", server.baseUrl());
        // The code's fixed hosts (uploads, assets: http://oss.example/...) go to the server as an HTTP proxy;
        // calls to 127.0.0.1 stay direct (Java's default http.nonProxyHosts).
        System.setProperty("http.proxyHost", java.net.URI.create(server.baseUrl()).getHost());
        System.setProperty("http.proxyPort", Integer.toString(server.port()));
        return server;
    }

    /**
     * Logs a user in by SMS code through LoginActivity, reached from SplashActivity when nobody is
     * logged in: agreement ticked, code requested, the code
     * the server "sent" entered, login; the main screen it then starts is taken off the queue.
     */
    public static void logIn(String phone) {
        Intent login = null;
        if (UserSession.getUserId() == 0) {
            // Nobody logged in: the app starts (consent given on an earlier run) and the splash opens the login screen.
            MMKV setting = MMKV.mmkvWithID("SETTING");
            setting.putBoolean("SHOW_PERMISSION_PAGE_v2", true).putInt("OPEN_APP_COUNT", Math.max(1, setting.getInt("OPEN_APP_COUNT", 0)));
            server();
            Robolectric.buildActivity(SplashActivity.class).setup();
            login = nextStarted();
            if (login == null || !LoginActivity.class.getName().equals(login.getComponent().getClassName())) {
                throw new AssertionError("the splash did not open the login screen: " + login);
            }
        }
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        enterCode(activity, phone);
        if (nextStarted() == null) {
            throw new AssertionError("login failed for " + phone);
        }
    }

    /** Starts the app as a user does after logging in: SplashActivity (consent given on an earlier run) opens MainActivity. */
    public static MainActivity startMain() {
        MMKV.mmkvWithID("SETTING").putBoolean("SHOW_PERMISSION_PAGE_v2", true).putInt("OPEN_APP_COUNT", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Taps.opened(splash, MainActivity.class);
    }

    /** On LoginActivity: ticks the agreement, opens the phone form, asks for a code and logs in with it. */
    public static void enterCode(LoginActivity activity, String phone) {
        LocalApiServer s = server();
        activity.binding.agreeImage.performClick();
        activity.binding.phoneLayout.performClick();
        activity.binding.phoneEdit.setText(phone);
        activity.binding.getCodeView.performClick();
        waitUntil(() -> s.smsCode(phone) != null);
        activity.binding.codeEdit.setText(s.smsCode(phone));
        activity.binding.loginPhoneText.performClick();
    }

    /** Runs the app (main looper, clock and replies) until it starts a screen; that screen's intent, or null if none comes. */
    public static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 1000 && app.peekNextStartedActivity() == null; i++) {
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return app.getNextStartedActivity();
    }

    /** Lets 100 ms of app time pass: the main looper runs what falls due. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs the main looper until the condition holds: replies come back on OkHttp's threads and
     * are posted to it.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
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

    /** Calls the server through the app's request framework: {@code call(api, new Reply<Type>() {})}. */
    public static <T> T call(ApiRequest api, Reply<T> reply) {
        new HttpRequest(null).api(api).request(reply);
        waitUntil(() -> reply.done);
        if (reply.error != null) throw new AssertionError(reply.error);
        return reply.value;
    }

    /** A reply of the type its subclass names. */
    public abstract static class Reply<T> implements HttpCallback2<T> {
        T value;
        Exception error;
        boolean done;

        @Override
        public void onSucceed(T result) {
            value = result;
            done = true;
        }

        @Override
        public void onFail(Exception e) {
            error = e;
            done = true;
        }
    }
}
