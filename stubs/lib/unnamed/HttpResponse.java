// Stand-in for the REST library's raw HTTP response: status, headers and body bytes.
package unnamed;

public class HttpResponse {
    private final int status;
    private final RequestHeaders headers;
    private final byte[] body;

    public HttpResponse(int status, RequestHeaders headers, byte[] body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public RequestHeaders getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
