// Stand-in for the REST library's interceptor chain: hands a request to the next interceptor, then the network.
package unnamed;

import java.io.IOException;

public interface InterceptorChain {
    HttpResponse proceed(RequestBuilder request, byte[] body) throws IOException;
}
