/*
 * Shared background pool that runs the reminder jobs away from the calling thread.
 */
package calendar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description: 提醒线程独立出去
 */
public class ReminderExecutor {
    public static ExecutorService executor;

    static {
        // Two worker threads, so at most two reminder jobs run at the same time.
        executor = Executors.newFixedThreadPool(2);
    }

    public static void execute(Runnable cancel) {
        // Any exception from submitting is swallowed, for example a rejection after
        // shutdownExecutor, and the task is then never run.
        try {
            executor.execute(cancel);
        } catch (Exception ignored) {
        }
    }

    public static void shutdownExecutor() {
        executor.shutdown();
    }
}
