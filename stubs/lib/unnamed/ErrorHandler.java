// Stand-in for the REST library's error callback: receives a failed call's exception.
package unnamed;

public interface ErrorHandler {
    void onError(ApiException error);
}
