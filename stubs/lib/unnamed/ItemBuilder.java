// Stand-in for the analytics service's transaction item hit builder.
package unnamed;

public class ItemBuilder extends HitBuilder {
    /**
     * Keys are plain names, unlike the library's &-prefixed ones such as &ti.
     */
    public ItemBuilder() {
        set("type", "item");
    }

    public ItemBuilder setTransactionId(String id) { set("transactionId", id); return this; }
    public ItemBuilder setName(String name) { set("name", name); return this; }
    public ItemBuilder setSku(String sku) { set("sku", sku); return this; }
    public ItemBuilder setPrice(double price) { set("price", price); return this; }
    public ItemBuilder setQuantity(int quantity) { set("quantity", quantity); return this; }
}
