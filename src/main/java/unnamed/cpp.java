package unnamed;

/**
 * An action run once a call has succeeded.
 */
public interface cpp {
    void a();
}
