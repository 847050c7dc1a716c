package helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, one task after another.
 */
public final class ThreadHelper {

    private static final ThreadHelper INSTANCE = new ThreadHelper();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ThreadHelper() {
    }

    public static ThreadHelper getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
