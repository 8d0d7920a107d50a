package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A product as the lists show it: image is the main one, images all of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Product {
    @JsonProperty("id")
    private int id;
    @JsonProperty("handle")
    private String handle;
    @JsonProperty("image")
    private ProductImage image;
    @JsonProperty("images")
    private List<ProductImage> images;

    public int getId() {
        return id;
    }

    public String getHandle() {
        return handle;
    }

    public ProductImage getImage() {
        return image;
    }

    public List<ProductImage> getImages() {
        return images;
    }
}
