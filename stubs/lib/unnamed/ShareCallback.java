// Stand-in for the social network's share SDK: how a share ends; each answer does nothing unless
// the app overrides it.
package unnamed;

public class ShareCallback {
    public void onSuccess(Object data) {
    }

    public void onError(String error) {
    }

    public void onCancel() {
    }

    public void onFailure(Throwable throwable) {
    }
}
