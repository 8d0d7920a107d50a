// Stand-in for the REST library's unchecked exception: an HTTP error status or a failed exchange.
package unnamed;

public class ApiException extends RuntimeException {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
