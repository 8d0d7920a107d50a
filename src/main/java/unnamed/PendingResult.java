package unnamed;

import java.util.concurrent.TimeUnit;

/** A call's result that may not be there yet. */
public interface PendingResult<R extends Result> {
    /** Waits at most the given time; past it the call fails with a timeout status. */
    R await(long time, TimeUnit unit);

    /** Drops the call: no callback runs, await returns the canceled failure result. */
    void cancel();

    /** Hands the result's status to the listener once the result is there. */
    void deliverStatus(StatusListener listener);

    /** Waits until the result is there. */
    R getResult();

    boolean isCanceled();

    void setResultCallback(ResultCallback<R> callback);

    /** As setResultCallback, but the call fails with a timeout status past the given time. */
    void setResultCallback(ResultCallback<R> callback, long time, TimeUnit unit);
}
