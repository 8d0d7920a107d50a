/*
 * Adds a fixed set of headers to every request sent through a RestTemplate that holds this
 * interceptor. The map starts empty after injection, setHeaders swaps in a whole new map, and
 * intercept copies each entry onto the request before passing it down the execution chain.
 */
package unnamed;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import java.io.IOException;
import java.util.HashMap;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;

@EBean
public class HeaderInterceptor implements ClientHttpRequestInterceptor {
    HashMap<String, String> headers;

    @AfterInject
    public void initHeaders() {
        headers = new HashMap<>();
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        for (String headerKey : headers.keySet()) {
            // set replaces any value already sent under that header name rather than adding a
            // second one.
            request.getHeaders().set(headerKey, headers.get(headerKey));
        }
        return execution.execute(request, body);
    }
}
