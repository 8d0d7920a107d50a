package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tells the classes registered on it that the views changed. One bus is current at a time: a _ or
 * Impl class makes its own bus current while it registers, then restores the previous one.
 * AndroidAnnotations' OnViewChangedNotifier does the same but hands on a HasViews, whose plain
 * View findViewById(int) the views here cannot implement: on this platform View's findViewById
 * is final and generic, and Activity's is generic too.
 */
public class EventBus {

    private static EventBus current;

    private final Set<ViewBindable> bindables = new LinkedHashSet<ViewBindable>();

    /**
     * Makes the given bus current (null for none) and returns the one that was.
     */
    public static EventBus swap(EventBus bus) {
        EventBus previous = current;
        current = bus;
        return previous;
    }

    /**
     * Adds the bindable to the current bus. With no current bus it is ignored.
     */
    public static void register(ViewBindable bindable) {
        if (current != null) {
            current.bindables.add(bindable);
        }
    }

    /**
     * Hands the finder to every registered bindable, in the order they registered.
     */
    public void notifyViewChanged(ViewFinder finder) {
        for (ViewBindable bindable : bindables) {
            bindable.onViewChanged(finder);
        }
    }
}
