// Stand-in for the social network's share SDK: it posts each shared message on the registered
// app's behalf by logging it, and answers the callback with the new post's id. Nothing leaves the
// device.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;

public class ShareManager {
    private static ShareContent content;
    private static int posts;

    public static void register(ShareContent shareContent) {
        content = shareContent;
    }

    public static ShareManager from(Activity activity) {
        return new ShareManager();
    }

    public void share(ShareMessage message, boolean showDialog, ShareCallback callback) {
        if (content == null || !Arrays.asList(content.permissions).contains(SharePermission.PUBLISH_ACTION)) {
            callback.onError("The app has no permission to publish");
            return;
        }
        String postId = content.appId + "_" + ++posts;
        Log.i("ShareManager", postId + ": " + message);
        callback.onSuccess(postId);
    }

    /** The stand-in opens no screen, so no result comes back to it. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
