/*
 * Holds one product variant from the shop API. Jackson fills it through the @JsonProperty keys and
 * skips unknown keys. toJson and fromJson use Gson instead, which ignores those Jackson
 * annotations and works with the Java field names. So toJson writes compareAtPrice, not
 * compare_at_price, and fromJson only fills fields whose keys match the Java names. Text made by
 * toJson round-trips through fromJson, but a raw API payload read by fromJson leaves its
 * multi-word fields at their defaults.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;

import java.util.List;

/**
 * A payload key with no matching field is skipped, so extra server fields do not make parsing
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductVariant {
    /**
     * Stored as an int, so only ids within the int range fit.
     */
    @JsonProperty("id")
    private int id;
    @JsonProperty("title")
    private String title;
    /**
     * This is a primitive field, so an absent or null price stays 0.0 and looks the same as a real
     * price of zero.
     */
    @JsonProperty("price")
    private double price;
    @JsonProperty("barcode")
    private String barcode;
    /**
     * Gets the same 0.0 default as price when the key is absent.
     */
    @JsonProperty("compare_at_price")
    private double compareAtPrice;
    @JsonProperty("fulfillment_service")
    private String fulfillmentService;
    /**
     * A double that holds whatever the grams key carries, and is 0.0 when the key is absent.
     */
    @JsonProperty("grams")
    private double grams;
    @JsonProperty("inventory_management")
    private String inventoryManagement;
    @JsonProperty("inventory_policy")
    private String inventoryPolicy;
    /**
     * quantity and inventory_quantity are separate keys mapped to separate fields. Neither is
     * derived from the other here.
     */
    @JsonProperty("quantity")
    private int quantity;
    @JsonProperty("inventory_quantity")
    private int inventoryQuantity;
    @JsonProperty("old_inventory_quantity")
    private int oldInventoryQuantity;
    @JsonProperty("inventory_quantity_adjustment")
    private int inventoryQuantityAdjustment;
    @JsonProperty("metafield")
    private String metafield;
    @JsonProperty("option1")
    private String option1;
    @JsonProperty("option2")
    private String option2;
    @JsonProperty("option3")
    private String option3;
    @JsonProperty("position")
    private int position;
    /**
     * Kept as text while id is an int, so comparing it with a numeric id needs a conversion.
     */
    @JsonProperty("product_id")
    private String productId;
    /**
     * Boolean fields default to false when their key is absent.
     */
    @JsonProperty("requires_shipping")
    private boolean requiresShipping;
    @JsonProperty("sku")
    private String sku;
    @JsonProperty("taxable")
    private boolean taxable;
    @JsonProperty("image_id")
    private String imageId;
    /**
     * Timestamps are kept as the raw strings from the payload; no date parsing happens here.
     */
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    /**
     * A nested object parsed into a ProductImage, whereas image below is kept as a plain string.
     */
    @JsonProperty("featured_image")
    private ProductImage featuredImage;
    @JsonProperty("available")
    private boolean available;
    @JsonProperty("image")
    private String image;
    @JsonProperty("variant_title")
    private String variantTitle;
    @JsonProperty("product_title")
    private String productTitle;
    @JsonProperty("vendor")
    private String vendor;
    /**
     * Stays null when the key is absent, rather than becoming an empty list.
     */
    @JsonProperty("options")
    private List<String> options;
    @JsonProperty("url")
    private String url;

    /**
     * A new Gson is built on every call, so no mapper state carries over between
     * serialisations.
     */
    public String toJson() {
        // Gson leaves out fields whose value is null and writes featuredImage as a nested object.
        return new Gson().toJson(this);
    }

    public static ProductVariant fromJson(String jsonStr) {
        // Returns null for null or empty input and throws JsonSyntaxException for malformed text.
        return new Gson().fromJson(jsonStr, ProductVariant.class);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Returned as stored, with no rounding or currency handling.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCompareAtPrice() {
        return compareAtPrice;
    }

    public void setCompareAtPrice(double compareAtPrice) {
        this.compareAtPrice = compareAtPrice;
    }

    public String getFulfillmentService() {
        return fulfillmentService;
    }

    public void setFulfillmentService(String fulfillmentService) {
        this.fulfillmentService = fulfillmentService;
    }

    public double getGrams() {
        return grams;
    }

    public void setGrams(double grams) {
        this.grams = grams;
    }

    public String getInventoryManagement() {
        return inventoryManagement;
    }

    public void setInventoryManagement(String inventoryManagement) {
        this.inventoryManagement = inventoryManagement;
    }

    public String getInventoryPolicy() {
        return inventoryPolicy;
    }

    public void setInventoryPolicy(String inventoryPolicy) {
        this.inventoryPolicy = inventoryPolicy;
    }

    /**
     * Returns 0 when the key was absent, the same as a real zero count.
     */
    public int getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(int inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public int getOldInventoryQuantity() {
        return oldInventoryQuantity;
    }

    public void setOldInventoryQuantity(int oldInventoryQuantity) {
        this.oldInventoryQuantity = oldInventoryQuantity;
    }

    /**
     * Read and written as given; nothing here combines it with the other inventory fields.
     */
    public int getInventoryQuantityAdjustment() {
        return inventoryQuantityAdjustment;
    }

    public void setInventoryQuantityAdjustment(int inventoryQuantityAdjustment) {
        this.inventoryQuantityAdjustment = inventoryQuantityAdjustment;
    }

    public String getMetafield() {
        return metafield;
    }

    public void setMetafield(String metafield) {
        this.metafield = metafield;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isRequiresShipping() {
        return requiresShipping;
    }

    public void setRequiresShipping(boolean requiresShipping) {
        this.requiresShipping = requiresShipping;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the held object itself, so changes made through it show up in this variant.
     */
    public ProductImage getFeaturedImage() {
        return featuredImage;
    }

    public void setFeaturedImage(ProductImage featuredImage) {
        this.featuredImage = featuredImage;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVariantTitle() {
        return variantTitle;
    }

    public void setVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public List<String> getOptions() {
        return options;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here and in toJson.
     */
    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
