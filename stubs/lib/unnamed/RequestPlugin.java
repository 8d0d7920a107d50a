// Stand-in for the REST library's message converter: reads a response body of its media types.
package unnamed;

import java.io.IOException;
import java.util.Collection;

public interface RequestPlugin {
    Collection<MediaType> getMediaTypes();

    <T> T read(Class<T> type, byte[] body) throws IOException;
}
