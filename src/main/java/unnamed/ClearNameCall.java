/*
 * Forwards the name field to GamesCallbacks.clearName and answers with a ClearNameStatusHolder
 * made through createResult; the constructor passes a null client upward.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class ClearNameCall extends BaseGamesResult {

    String name;

    public ClearResultValue createResult(Status status){
        return new ClearNameStatusHolder(this, status);
    }
    
    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.clearName(this, name);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    protected ClearNameCall() {
        super(null);
    }
    
}
