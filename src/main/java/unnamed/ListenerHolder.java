package unnamed;

/** A listener registered through a client, kept for the service that notifies it. */
public class ListenerHolder<L> {
    private final L listener;

    ListenerHolder(L listener) {
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }
}
