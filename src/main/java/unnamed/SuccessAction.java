package unnamed;

/**
 * An action run once a call has succeeded.
 */
public interface SuccessAction {
    void run();
}
