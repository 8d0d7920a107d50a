/*
 * Checks two runtime helpers. The first is EventBus's static swap and register: register always
 * attaches to the bus most recently swapped in, and swap returns the bus it replaced. The second
 * is TaskRunner.execute: it runs a BackgroundExecutor.Task body on another thread, and a throwable
 * from that body reaches the default uncaught-exception handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneratedRuntimeTest {

  @Test
  public void registersOnTheSwappedInBusOnlyAndRestoresThePrevious() {
    final List<String> calls = new ArrayList<String>();
    // The finder returns null for every id. Only its identity matters, to check which finder the
    // listener was given.
    final ViewFinder finder = new ViewFinder() {
      @Override
      public <T extends View> T findViewById(int id) {
        return null;
      }
    };
    EventBus outer = new EventBus();
    EventBus own = new EventBus();
    // Swapping in outer first makes the next swap return outer as the previous bus.
    EventBus.swap(outer);
    EventBus previous = EventBus.swap(own);
    // Both bindables attach to own, because own is the bus swapped in at this point.
    EventBus.register(new ViewBindable() {
      @Override
      public void onViewChanged(ViewFinder f) {
        calls.add(f == finder ? "onViewChanged" : "other");
      }
    });
    EventBus.register(new ViewBindable() {
      @Override
      public void onViewChanged(ViewFinder f) {
        calls.add("second");
      }
    });
    assertSame(outer, previous);
    // Swapping previous back returns own and makes outer current again.
    assertSame(own, EventBus.swap(previous));
    // Notifying outer calls nothing. Notifying own calls both bindables in the order they
    // registered.
    outer.notifyViewChanged(finder);
    assertTrue(calls.isEmpty());
    own.notifyViewChanged(finder);
    assertEquals("[onViewChanged, second]", calls.toString());
    // Clearing the static bus keeps own from being seen by anything that runs later.
    EventBus.swap(null);
  }

  @Test
  public void backgroundBodyRunsOffTheCallerAndItsThrowableReachesTheDefaultHandler() throws Exception {
    final AtomicReference<Throwable> caught = new AtomicReference<Throwable>();
    final AtomicReference<Thread> bodyThread = new AtomicReference<Thread>();
    final CountDownLatch done = new CountDownLatch(1);
    // The current handler is saved and put back in finally, so the replacement is removed even if
    // the await fails.
    Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
      @Override
      public void uncaughtException(Thread t, Throwable e) {
        caught.set(e);
        // Counting down releases the await below once the throwable has been recorded.
        done.countDown();
      }
    });
    try {
      TaskRunner.execute(new BackgroundExecutor.Task("", 0, "") {
        @Override
        public void execute() {
          bodyThread.set(Thread.currentThread());
          throw new IllegalStateException("load failed");
        }
      });
      // If the handler is not called within 5 seconds, await returns false and the assertion
      // fails.
      assertTrue(done.await(5, TimeUnit.SECONDS));
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(saved);
    }
    assertEquals("load failed", caught.get().getMessage());
    // Comparing threads shows the body ran on a thread other than the test thread.
    assertNotSame(Thread.currentThread(), bodyThread.get());
  }
}
