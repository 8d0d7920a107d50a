package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of products. An empty page ends the paging.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductList {
    @JsonProperty("products")
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }
}
