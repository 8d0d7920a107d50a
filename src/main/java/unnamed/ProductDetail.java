package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A product as the shop endpoint's products/{handle}.js gives it. Images are protocol-relative URLs
 * ("//host/path") and the price is in cents.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetail {
    @JsonProperty("title")
    private String title;
    @JsonProperty("vendor")
    private String vendor;
    @JsonProperty("description")
    private String description;
    @JsonProperty("price")
    private double price;
    @JsonProperty("url")
    private String url;
    @JsonProperty("images")
    private List<String> images;
    @JsonProperty("options")
    private List<Option> options;
    @JsonProperty("variants")
    private List<ProductVariant> variants;

    public String getTitle() {
        return title;
    }

    public String getVendor() {
        return vendor;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getImages() {
        return images;
    }

    public List<Option> getOptions() {
        return options;
    }

    public List<ProductVariant> getVariants() {
        return variants;
    }

    /**
     * One option of the product, such as "Size"; variant option1..3 hold its values in this order.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Option {
        @JsonProperty("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
