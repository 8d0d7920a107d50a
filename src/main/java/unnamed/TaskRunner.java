package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs the @Background bodies on a pool thread. A Throwable a body lets out reaches the default
 * uncaught-exception handler, as on any thread. Not BackgroundExecutor.execute: its pool is a fixed
 * one of twice the processors, and it submits the task, so a Throwable would stay in the Future.
 */
public final class TaskRunner {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private TaskRunner() {
    }

    public static void execute(BackgroundExecutor.Task task) {
        EXECUTOR.execute(task);
    }
}
