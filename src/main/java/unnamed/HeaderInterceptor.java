package unnamed;

import java.io.IOException;
import java.util.HashMap;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;

@EBean
public class HeaderInterceptor implements Interceptor {
    HashMap<String, String> headers;

    @AfterInject
    public void initHeaders() {
        headers = new HashMap<>();
    }

    /**
     * The map is kept by reference, so later edits to the caller's map change the headers on later
     * requests.
     */
    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public HttpResponse intercept(RequestBuilder request, byte[] body, InterceptorChain interceptorChain) throws IOException {
        // Each configured header overwrites any header of the same name already on the request.
        // headers must not be null here.
        for (String headerKey : headers.keySet()) {
            request.getHeaders().put(headerKey, headers.get(headerKey));
        }
        return interceptorChain.proceed(request, body);
    }
}
