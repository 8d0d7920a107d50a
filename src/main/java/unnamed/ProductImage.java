package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One product or collection image. A size the shop does not know reads as 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductImage {
    @JsonProperty("src")
    private String src;
    @JsonProperty("width")
    private float width;
    @JsonProperty("height")
    private float height;

    public String getSrc() {
        return src;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
