/*
 * Holds a shop's settings for mapping to and from JSON: name, colors, fonts, style numbers,
 * contact details, a list of pages and pricing flags. The fields carry snake_case Jackson names,
 * while toJson and fromJson use Gson, which ignores Jackson annotations and keys by Java field
 * name, so bg_color under Jackson is bgColor under Gson. A new instance holds nulls, zeros, false
 * and no page list.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;

import java.util.List;

/**
 * A Jackson mapper skips keys that match no property instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopConfig {

    @JsonProperty("name")
    private String name;

    @JsonProperty("image_cropping_style")
    private int imageCroppingStyle;

    /**
     * SettingsFragment adds one menu entry per element, in list order.
     */
    @JsonProperty("available_pages")
    private List<BlogArticle> availablePages;

    /**
     * A path that SettingsFragment.loadLogo appends to a fixed endpoint.
     */
    @JsonProperty("logo_url")
    private String logoUrl;

    @JsonProperty("shop_endpoint")
    private String shopEndpoint;

    @JsonProperty("version")
    private int version;

    /**
     * When false, the settings screen hides its logo and divider.
     */
    @JsonProperty("has_watermark")
    private boolean hasWatermark;

    @JsonProperty("has_blog")
    private boolean hasBlog;

    @JsonProperty("contact_photo")
    private String contactPhoto;

    @JsonProperty("contact_title")
    private String contactTitle;

    /**
     * Trimmed and prefixed with tel: when the contact entry is tapped.
     */
    @JsonProperty("contact_phone_number")
    private String contactPhoneNumber;

    /**
     * bgColor, fontColor and themeColor are passed to Color.parseColor, which takes forms such as
     * #RRGGBB, #AARRGGBB or a color name.
     */
    @JsonProperty("bg_color")
    private String bgColor;

    @JsonProperty("font_color")
    private String fontColor;

    /**
     * Background for pressed rows and the pressed header on the settings screen.
     */
    @JsonProperty("theme_color")
    private String themeColor;

    @JsonProperty("font_theme_color")
    private String fontThemeColor;

    @JsonProperty("social_link")
    private String socialLink;

    @JsonProperty("product_style")
    private int productStyle;

    @JsonProperty("homepage_style")
    private int homepageStyle;

    /**
     * An id that AppPrefs turns into a font file path.
     */
    @JsonProperty("font_style")
    private int fontStyle;

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("money_format")
    private String moneyFormat;

    /**
     * taxIncluded and freeShipping have no Jackson name, so both mappers key them by the Java
     * name, which Jackson takes from the public is and set methods.
     */
    private boolean taxIncluded;

    private boolean freeShipping;

    /**
     * Both conversions create a new Gson on each call.
     */
    public String toJson() {
        Gson mapper = new Gson();
        // Gson reflects over the private fields, page list included, and a default Gson leaves out
        // fields that are null.
        return mapper.toJson(this);
    }

    public static ShopConfig fromJson(String json) {
        Gson mapper = new Gson();
        // Keys absent from the JSON leave their fields at Java defaults.
        return mapper.fromJson(json, ShopConfig.class);
    }

    public int getImageCroppingStyle() {
        return imageCroppingStyle;
    }

    public void setImageCroppingStyle(int imageCroppingStyle) {
        this.imageCroppingStyle = imageCroppingStyle;
    }

    public List<BlogArticle> getAvailablePages() {
        return availablePages;
    }

    public void setAvailablePages(List<BlogArticle> availablePages) {
        this.availablePages = availablePages;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getShopEndpoint() {
        return shopEndpoint;
    }

    public void setShopEndpoint(String shopEndpoint) {
        this.shopEndpoint = shopEndpoint;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean hasWatermark() {
        return hasWatermark;
    }

    public void setHasWatermark(boolean hasWatermark) {
        this.hasWatermark = hasWatermark;
    }

    public boolean hasBlog() {
        return hasBlog;
    }

    public void setHasBlog(boolean hasBlog) {
        this.hasBlog = hasBlog;
    }

    public String getContactPhoto() {
        return contactPhoto;
    }

    public void setContactPhoto(String contactPhoto) {
        this.contactPhoto = contactPhoto;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getFontThemeColor() {
        return fontThemeColor;
    }

    public void setFontThemeColor(String fontThemeColor) {
        this.fontThemeColor = fontThemeColor;
    }

    public String getSocialLink() {
        return socialLink;
    }

    public void setSocialLink(String socialLink) {
        this.socialLink = socialLink;
    }

    public int getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(int productStyle) {
        this.productStyle = productStyle;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMoneyFormat() {
        return moneyFormat;
    }

    public void setMoneyFormat(String moneyFormat) {
        this.moneyFormat = moneyFormat;
    }

    public int getHomepageStyle() {
        return homepageStyle;
    }

    public void setHomepageStyle(int homepageStyle) {
        this.homepageStyle = homepageStyle;
    }

    public int getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public boolean isTaxIncluded() {
        return taxIncluded;
    }

    public void setTaxIncluded(boolean taxIncluded) {
        this.taxIncluded = taxIncluded;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

}
