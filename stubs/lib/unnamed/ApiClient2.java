// Stand-in for the REST library's client template: HttpURLConnection through the interceptors, bodies
// read by the first plugin that takes the answer's media type.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiClient2 {
    private static final Pattern VARIABLE = Pattern.compile("\\{[^}]*\\}");
    private final List<RequestPlugin> plugins = new ArrayList<>();
    private List<Interceptor> interceptors = new ArrayList<>();

    public List<RequestPlugin> getPlugins() {
        return plugins;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public void setInterceptors(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    /** Fills the template's {name} variables in order with the URL-encoded values. */
    public String expand(String template, Object... values) {
        Matcher variable = VARIABLE.matcher(template);
        StringBuffer url = new StringBuffer();
        for (int i = 0; variable.find(); i++) {
            String value = values[i] == null ? "" : URLEncoder.encode(String.valueOf(values[i]), StandardCharsets.UTF_8);
            variable.appendReplacement(url, Matcher.quoteReplacement(value.replace("+", "%20")));
        }
        return variable.appendTail(url).toString();
    }

    /** Sends the request (no body) and decodes the answer; an error status or a failed exchange throws ApiException. */
    public <T> ApiCall<T> exchange(String method, String url, RequestHeaders headers, Class<T> type) {
        HttpResponse response;
        try {
            response = proceed(0, new RequestBuilder(method, url, headers), new byte[0]);
        } catch (IOException e) {
            throw new ApiException("I/O error on " + method + " " + url + ": " + e, e);
        }
        if (response.getStatus() >= 400) {
            throw new ApiException(response.getStatus() + " on " + method + " " + url, null);
        }
        String contentType = response.getHeaders().getHeader("Content-Type");
        MediaType answerType = MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
        for (RequestPlugin plugin : plugins) {
            for (MediaType mediaType : plugin.getMediaTypes()) {
                if (mediaType.includes(answerType)) {
                    try {
                        return new ApiCall<>(response.getHeaders(), plugin.read(type, response.getBody()));
                    } catch (IOException e) {
                        throw new ApiException("Could not read " + url + ": " + e, e);
                    }
                }
            }
        }
        throw new ApiException("No plugin reads " + answerType + " for " + type.getSimpleName(), null);
    }

    private HttpResponse proceed(final int index, RequestBuilder request, byte[] body) throws IOException {
        if (index < interceptors.size()) {
            return interceptors.get(index).intercept(request, body, (next, nextBody) -> proceed(index + 1, next, nextBody));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setRequestMethod(request.getMethod());
        for (Map.Entry<String, List<String>> header : request.getHeaders().asMap().entrySet()) {
            for (String value : header.getValue()) {
                if (value != null) connection.addRequestProperty(header.getKey(), value);
            }
        }
        if (body.length > 0 || "POST".equals(request.getMethod())) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body);
        }
        int status = connection.getResponseCode();
        RequestHeaders headers = new RequestHeaders();
        // In the order they came: the map of getHeaderFields lists a name's values last first.
        for (int i = 0; connection.getHeaderField(i) != null; i++) {
            if (connection.getHeaderFieldKey(i) != null) headers.add(connection.getHeaderFieldKey(i), connection.getHeaderField(i));
        }
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(out);
            in.close();
        }
        return new HttpResponse(status, headers, out.toByteArray());
    }
}
