/*
 * Completes a call once: setResult keeps the first result, releases the latch that await and
 * getResult block on, then calls the result callback and the status listeners outside the lock.
 * Failures found here (an exception in execute, a timeout, an interrupt, a cancel) go through
 * fail, which builds a result with toResult and passes it to setResult, so they race with the
 * service's answer and whichever comes first wins.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A call handed to a GoogleApiClient: once the client is connected it runs execute on the service
 * client registered under its key; the service answers through setResult. The call is its own
 * PendingResult. When it fails, is canceled or times out, it completes with toResult(status).
 */
public abstract class ApiOperation<R extends Result, C> implements PendingResult<R>, ResultHolder<R> {
    /**
     * Status codes that fail passes to toResult for the failures this class detects itself.
     */
    static final int INTERNAL_ERROR = 8;
    static final int INTERRUPTED = 14;
    static final int TIMEOUT = 15;
    static final int CANCELED = 16;

    final Object key;
    /**
     * Counted down once, by the first setResult; every later await or getResult returns at once.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<StatusListener> statusListeners = new ArrayList<>();
    private ResultCallback<R> callback;
    private R result;
    private boolean canceled;

    protected ApiOperation(Object key, GoogleApiClient client) {
        this.key = key;
    }

    /** Sends the call to the service client. */
    protected abstract void execute(C serviceClient);

    /** The call's result for a failure status. */
    protected abstract R toResult(Status status);

    @SuppressWarnings("unchecked")
    void start(Object serviceClient) {
        try {
            // A RuntimeException from execute does not reach the caller; the call completes with
            // an INTERNAL_ERROR result instead.
            execute((C) serviceClient);
        } catch (RuntimeException e) {
            fail(INTERNAL_ERROR);
        }
    }

    private void fail(int statusCode) {
        setResult(toResult(new Status(statusCode)));
    }

    @Override
    public void setResult(R answer) {
        ResultCallback<R> toCall;
        List<StatusListener> toTell;
        synchronized (this) {
            // First result wins: an answer arriving after a timeout or cancel is dropped, and so
            // is a timeout after an answer.
            if (result != null) {
                return;
            }
            result = answer;
            // A canceled call completes without its callback, but the status listeners still hear
            // the CANCELED status.
            toCall = canceled ? null : callback;
            // Listeners are copied under the lock so they run without holding it.
            toTell = new ArrayList<>(statusListeners);
            done.countDown();
        }
        if (toCall != null) {
            toCall.onResult(answer);
        }
        for (StatusListener listener : toTell) {
            listener.onStatus(answer.getStatus());
        }
    }

    @Override
    public R await(long time, TimeUnit unit) {
        try {
            // On timeout the TIMEOUT result is stored, unless an answer landed first; either way
            // the stored result is returned.
            if (!done.await(time, unit)) {
                fail(TIMEOUT);
            }
        } catch (InterruptedException e) {
            fail(INTERRUPTED);
        }
        return result;
    }

    @Override
    public R getResult() {
        try {
            done.await();
        } catch (InterruptedException e) {
            fail(INTERRUPTED);
        }
        return result;
    }

    @Override
    public void cancel() {
        synchronized (this) {
            if (result != null) {
                return;
            }
            // Set before fail so that setResult skips the callback.
            canceled = true;
        }
        fail(CANCELED);
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public void deliverStatus(StatusListener listener) {
        synchronized (this) {
            // A listener added before completion is called later by setResult; after completion it
            // is called at once.
            if (result == null) {
                statusListeners.add(listener);
                return;
            }
        }
        listener.onStatus(result.getStatus());
    }

    @Override
    public void setResultCallback(ResultCallback<R> resultCallback) {
        synchronized (this) {
            if (result == null) {
                callback = resultCallback;
                return;
            }
            // A callback set after a canceled completion is never called.
            if (canceled) {
                return;
            }
        }
        resultCallback.onResult(result);
    }

    @Override
    public void setResultCallback(ResultCallback<R> resultCallback, long time, TimeUnit unit) {
        setResultCallback(resultCallback);
        // Posted on the main looper; if the answer came first, the posted fail does nothing. For
        // example, 5 SECONDS posts after 5000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                fail(TIMEOUT);
            }
        }, unit.toMillis(time));
    }
}
