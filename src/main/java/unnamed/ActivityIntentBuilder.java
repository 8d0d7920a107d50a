package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Base of the *ActivityBuilder classes: AndroidAnnotations' builder (intent, extra(key, value),
 * flags and start(), which is startForResult(-1)) with the launch a builder falls back to when it
 * holds no fragment.
 */
public abstract class ActivityIntentBuilder<I extends ActivityIntentBuilder<I>>
        extends org.androidannotations.api.builder.ActivityIntentBuilder<I> {

    public ActivityIntentBuilder(Context context, Class<?> activityClass) {
        super(context, activityClass);
    }

    /**
     * From an activity the request code comes back to it in onActivityResult (-1: no result);
     * any other context just starts the intent.
     */
    @Override
    public void startForResult(int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }
}
