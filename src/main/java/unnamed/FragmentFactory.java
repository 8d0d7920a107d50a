package unnamed;

import android.os.Bundle;

/**
 * Base of the fragment builders: args (also named arguments) become the new fragment's arguments.
 */
public abstract class FragmentFactory {

    protected final Bundle args = new Bundle();
    protected final Bundle arguments = args;

    public abstract Object build();
}
