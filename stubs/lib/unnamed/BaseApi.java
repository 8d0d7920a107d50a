// Stand-in for the REST library's base client interface: where a client's errors are routed.
package unnamed;

public interface BaseApi {
    void setErrorHandler(ErrorHandler handler);
}
