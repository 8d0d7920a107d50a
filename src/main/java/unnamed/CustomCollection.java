/*
 * Jackson fills id, title and image from the same-named JSON keys and ignores other keys; a
 * missing id stays 0, and a missing title or image stays null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomCollection {
    @JsonProperty("id")
    private int id;
    @JsonProperty("title")
    private String title;
    @JsonProperty("image")
    private ProductImage image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ProductImage getImage() {
        return image;
    }
}
