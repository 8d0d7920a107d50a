// Stand-in for the REST library's outgoing request: verb, URL and headers, open to interceptors.
package unnamed;

public class RequestBuilder {
    private final String method;
    private final String url;
    private final RequestHeaders headers;

    public RequestBuilder(String method, String url, RequestHeaders headers) {
        this.method = method;
        this.url = url;
        this.headers = headers;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public RequestHeaders getHeaders() {
        return headers;
    }
}
