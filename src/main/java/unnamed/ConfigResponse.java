/*
 * Jackson maps the JSON "config" field into a ShopConfig and skips unknown fields instead of
 * failing.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigResponse {
    @JsonProperty("config")
    private ShopConfig config;

    public ShopConfig getConfig() {
        return config;
    }
}
