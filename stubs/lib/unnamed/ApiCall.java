// Stand-in for the REST library's response entity: the answer's headers and decoded body.
package unnamed;

public class ApiCall<T> {
    private final RequestHeaders headers;
    private final T body;

    public ApiCall(RequestHeaders headers, T body) {
        this.headers = headers;
        this.body = body;
    }

    public RequestHeaders getHeaders() {
        return headers;
    }

    public T getBody() {
        return body;
    }
}
