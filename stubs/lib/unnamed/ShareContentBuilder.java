// Stand-in for the social network's share SDK: builds the app's ShareContent.
package unnamed;

public class ShareContentBuilder {
    private String title;
    private String appId;
    private SharePermission[] permissions = {};

    public ShareContentBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareContentBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ShareContentBuilder setPermissions(SharePermission[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public ShareContent build() {
        return new ShareContent(title, appId, permissions);
    }
}
