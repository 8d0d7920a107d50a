/*
 * Builds a HeaderInterceptor by hand from a Context, without annotation injection. Construction
 * and updateContext both store the context and reset the header map to an empty one through
 * initHeaders.
 */
package unnamed;

import android.content.Context;

public final class ConfiguredHeaderInterceptor extends HeaderInterceptor {
    private ConfiguredHeaderInterceptor(Context context) {
        this.context = context;
        init();
    }

    public static ConfiguredHeaderInterceptor create(Context context) {
        return new ConfiguredHeaderInterceptor(context);
    }

    private Context context;

    private void init() {
        initHeaders();
    }

    public void updateContext(Context context) {
        this.context = context;
        init();
    }
}
