package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the @Background bodies on a pool thread. A Throwable a body lets out reaches the default
 * uncaught-exception handler, as on any thread.
 */
public final class TaskRunner {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private TaskRunner() {
    }

    public static void execute(BackgroundTask task) {
        EXECUTOR.execute(task);
    }
}
