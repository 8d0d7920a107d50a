package unnamed;

import android.content.Context;
import android.support.v4.view.ActionProvider;

/**
 * The support library's ActionProvider under the name MenuItemWrapper uses.
 */
public abstract class ji extends ActionProvider {
    public ji(Context context) {
        super(context);
    }
}
