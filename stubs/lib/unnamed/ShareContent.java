// Stand-in for the social network's share SDK: the app's registration (title, app id, permissions).
package unnamed;

public class ShareContent {
    final String title;
    final String appId;
    final SharePermission[] permissions;

    ShareContent(String title, String appId, SharePermission[] permissions) {
        this.title = title;
        this.appId = appId;
        this.permissions = permissions;
    }
}
