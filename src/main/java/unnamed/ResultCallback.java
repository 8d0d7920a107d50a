/*
 * Receives the finished result of type R once its call completes.
 */
package unnamed;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
