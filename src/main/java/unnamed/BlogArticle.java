package unnamed;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A blog article or a shop page: a title and an HTML body.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlogArticle {
    @JsonProperty("title")
    private String title;
    @JsonProperty("body_html")
    private String bodyHtml;

    public String getTitle() {
        return title;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    /**
     * Turns the body into a whole page in the stored shop config's font and colours, so a web view
     * shows it as the rest of the app.
     */
    public void wrapBodyWithStyle(Context context) {
        ShopConfig config = AppPrefs.getAppConfig(context);
        String font = AppPrefs.getFontFilePath(config.getFontStyle(), 0, context);
        bodyHtml = "<html><head><style>@font-face{font-family:shop;src:url('file:///android_asset/" + font + "')}"
                + "body{font-family:shop;color:" + config.getFontColor() + ";background-color:" + config.getBgColor() + "}"
                + "</style></head><body>" + bodyHtml + "</body></html>";
    }
}
