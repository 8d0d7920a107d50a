// Stand-in for the social network's share SDK: the permissions an app asks for.
package unnamed;

public enum SharePermission {
    PUBLISH_ACTION
}
