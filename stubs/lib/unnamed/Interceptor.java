// Stand-in for the REST library's request interceptor: sees each request before it is sent.
package unnamed;

import java.io.IOException;

public interface Interceptor {
    HttpResponse intercept(RequestBuilder request, byte[] body, InterceptorChain chain) throws IOException;
}
