/*
 * Sends flag and bundle to setBundle; the result is the bare Status passed through.
 */
package unnamed;

import android.os.Bundle;

class SetBundleCall extends BaseStatusPassthrough {

    boolean flag;
    Bundle bundle;
    
    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.setBundle(this, flag, bundle);
    }
    
}
