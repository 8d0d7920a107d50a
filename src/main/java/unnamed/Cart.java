package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;

import java.util.List;

/**
 * The cart of the shop endpoint's cart.js. Line items are variants with their quantity; prices are
 * in cents.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cart {
    @JsonProperty("items")
    private List<ProductVariant> items;
    @JsonProperty("total_price")
    private double totalPrice;

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static Cart fromJson(String json) {
        return new Gson().fromJson(json, Cart.class);
    }

    public List<ProductVariant> getItems() {
        return items;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
