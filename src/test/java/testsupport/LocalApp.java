package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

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
