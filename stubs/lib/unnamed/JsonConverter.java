// Stand-in for the REST library's Jackson message converter: reads JSON bodies of its media types.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JsonConverter implements RequestPlugin {
    private List<MediaType> mediaTypes = new ArrayList<>(List.of(MediaType.parse("application/json")));

    @Override
    public Collection<MediaType> getMediaTypes() {
        return mediaTypes;
    }

    public void setMediaTypes(List<MediaType> mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    @Override
    public <T> T read(Class<T> type, byte[] body) throws IOException {
        return new JsonMapper().fromJson(body, type);
    }
}
