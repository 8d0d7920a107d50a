// Stand-in for the social network's share SDK: one post to share.
package unnamed;

public class ShareMessage {
    final String message;
    final String name;
    final String caption;
    final String description;
    final String imageUrl;
    final String link;

    ShareMessage(String message, String name, String caption, String description, String imageUrl, String link) {
        this.message = message;
        this.name = name;
        this.caption = caption;
        this.description = description;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    @Override
    public String toString() {
        return message + " | " + name + " | " + caption + " | " + description + " | " + imageUrl + " | " + link;
    }
}
