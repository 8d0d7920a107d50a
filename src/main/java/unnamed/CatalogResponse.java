package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of the home screen: its products and the collections shown as banners.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CatalogResponse {
    @JsonProperty("products")
    private List<Product> products;
    @JsonProperty("custom_collections")
    private List<CustomCollection> customCollections;

    public List<Product> getProducts() {
        return products;
    }

    public List<CustomCollection> getCustomCollections() {
        return customCollections;
    }
}
