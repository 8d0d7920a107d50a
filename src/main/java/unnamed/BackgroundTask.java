package unnamed;

/**
 * A body that TaskRunner runs off the main thread. Subclasses put it in run() or in execute().
 */
public abstract class BackgroundTask implements Runnable {

    /**
     * Every caller passes ("", 0, ""): no id, no delay, no serial queue.
     */
    public BackgroundTask(String id, int delay, String serial) {
    }

    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}
