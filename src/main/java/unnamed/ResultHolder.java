package unnamed;

/** What a service answers into: it completes a call with its result. */
public interface ResultHolder<R> {
    void setResult(R result);
}
