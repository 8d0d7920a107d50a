/*
 * Jackson reads the "custom_collections" array into CustomCollection objects and ignores other
 * keys; if that key is absent, getCustomCollections returns null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomCollectionList {
    @JsonProperty("custom_collections")
    private List<CustomCollection> customCollections;

    public List<CustomCollection> getCustomCollections() {
        return customCollections;
    }
}
