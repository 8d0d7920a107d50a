// Stand-in for the social network's share SDK: builds a ShareMessage.
package unnamed;

public class ShareMessageBuilder {
    private String message;
    private String name;
    private String caption;
    private String description;
    private String imageUrl;
    private String link;

    public ShareMessageBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ShareMessageBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ShareMessageBuilder setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    public ShareMessageBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareMessageBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareMessageBuilder setLink(String link) {
        this.link = link;
        return this;
    }

    public ShareMessage build() {
        return new ShareMessage(message, name, caption, description, imageUrl, link);
    }
}
