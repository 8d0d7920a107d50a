package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the *ActivityBuilder classes: b is the intent for the activity, a(key, value) puts an
 * extra, a(requestCode) starts it (for a result from an activity) and start() starts it plainly.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityIntentBuilder<I extends ActivityIntentBuilder<I>> {

    protected final Context context;
    protected final Intent b;

    public ActivityIntentBuilder(Context context, Class<?> activityClass) {
        this.context = context;
        this.b = new Intent(context, activityClass);
    }

    /**
     * From an activity the request code comes back to it in onActivityResult (-1: no result);
     * any other context just starts the intent.
     */
    public void a(int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(b, requestCode);
        } else {
            context.startActivity(b);
        }
    }

    public void start() {
        a(-1);
    }

    public I flags(int flags) {
        b.setFlags(flags);
        return (I) this;
    }

    public I setFlags(int flags) {
        return flags(flags);
    }

    public I a(String key, String value) {
        b.putExtra(key, value);
        return (I) this;
    }

    public I a(String key, int value) {
        b.putExtra(key, value);
        return (I) this;
    }

    public I a(String key, float value) {
        b.putExtra(key, value);
        return (I) this;
    }

    public I a(String key, boolean value) {
        b.putExtra(key, value);
        return (I) this;
    }
}
